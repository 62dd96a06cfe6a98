package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

/**
 * Descriptor holder for informationmodel/ignored_deviation_delta.proto.
 */
public final class IgnoredDeviationDeltaProtos
        extends
        GeneratedFile {
    static final Descriptors.Descriptor
            descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_fieldAccessorTable;
    private static Descriptors.FileDescriptor
            fileDescriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "IgnoredDeviationDelta");
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        new String[]{"\n.informationmodel/ignored_deviation_delta.proto\u0012\u0011hivemq.pulse.grpc\u001a(informationmodel/ignored_deviation.proto\u001a\nuuid.proto\"\u00b7\u0001\n\u001aIgnoredDeviationDeltaProto\u00129\n\u0013previous_identifier\u0018\u0001 \u0001(\u000b2\u001c.hivemq.pulse.grpc.UuidProto\u0012H\n\u0011updated_deviation\u0018\u0002 \u0001(\u000b2(.hivemq.pulse.grpc.IgnoredDeviationProtoH\0\u0088\u0001\u0001B\u0014\n\u0012_updated_deviationB=\n9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3"},
                        new Descriptors.FileDescriptor[]{
                                IgnoredDeviationOuterClass.getDescriptor(),
                                UuidOuterClass.getDescriptor()});
        descriptor
                = getDescriptor().getMessageType(0);
        internal_static_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                descriptor,
                new String[]{"PreviousIdentifier", "UpdatedDeviation"});
        fileDescriptor.resolveAllFeaturesImmutable();
        IgnoredDeviationOuterClass
                .getDescriptor();
        UuidOuterClass.getDescriptor();
    }

    private IgnoredDeviationDeltaProtos() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }
}
