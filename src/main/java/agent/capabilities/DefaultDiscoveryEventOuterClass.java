/*
 * Builds, once at class load, the protobuf file descriptor for a message whose two fields are
 * accessed by the names SuggestedDataTypeId and SuggestedSerializationFormatId. It exposes that
 * message's descriptor and reflection accessor table to classes in this package. The static blocks
 * run in order: version check, then descriptor parsing, message lookup and accessor table, then
 * feature resolution. No extensions are declared, so both registerAllExtensions methods add
 * nothing.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class DefaultDiscoveryEventOuterClass extends GeneratedFile {
	private DefaultDiscoveryEventOuterClass() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	static {
		RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
				/* major= */ 4,
				/* minor= */ 33,
				/* patch= */ 5,
				/* suffix= */ "",
				"DefaultDiscoveryEvent");
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	private static Descriptors.FileDescriptor fileDescriptor;

	static final Descriptors.Descriptor
			eventDescriptor;
	static final GeneratedMessage.FieldAccessorTable
			eventFieldAccessorTable;

	static {
		String[] descriptorData = {
				"\n$events/default_discovery_event.proto\022\021hivemq.pulse." +
						"grpc\"g\n\032DefaultDiscoveryEventProto\022\036\n\026sug" +
						"gested_data_type_id\030\001 \001(\t\022)\n!suggested_s" +
						"erialization_format_id\030\002 \001(\tB=\n9com.hive" +
						"mq.pulse.agent.server.communication.mess" +
						"age.protoP\001b\006proto3"
		};
		fileDescriptor = Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {
						});
		eventDescriptor =
				getDescriptor().getMessageType(0);
		// The accessor names are matched to the descriptor's fields by position, so they must stay
		// in field declaration order.
		eventFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				eventDescriptor,
				new String[] {
						"SuggestedDataTypeId", "SuggestedSerializationFormatId",
				});
		fileDescriptor.resolveAllFeaturesImmutable();
	}
}
