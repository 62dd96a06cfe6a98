/*
 * Holds the file-level descriptor for two response message types, plus a reflection accessor table
 * for each, all built once in a static initializer. The descriptor is rebuilt from an embedded
 * serialized form and linked to the descriptors of DeviationOuterClass and
 * ErrorResponseOuterClass, so those classes load first. The two message descriptors are then
 * picked by index and paired with the accessor names that reflection uses.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.RuntimeVersion;

public final class GetDeviationsResponseOuterClass extends com.google.protobuf.GeneratedFile {
    private GetDeviationsResponseOuterClass() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "GetDeviationsResponse");
    }

    /**
     * This file declares no extensions, so this overload does nothing; the full-registry overload
     * only forwards here.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Package-private so that message classes in the same package can read these descriptors and
     * tables.
     */
    static final Descriptors.Descriptor RESPONSE_OR_ERROR_DESCRIPTOR;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable RESPONSE_OR_ERROR_FIELD_ACCESSORS;
    static final Descriptors.Descriptor RESPONSE_DESCRIPTOR;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable RESPONSE_FIELD_ACCESSORS;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    static {
        // The serialized descriptor is split across string pieces and passed unchanged to
        // internalBuildGeneratedFileFrom. That call parses it and resolves its imports against the
        // dependency descriptors listed below.
        String[] descriptorData = {
                "\n(deviations/get_deviations_response.prot" +
                        "o\022\021hivemq.pulse.grpc\032\032deviations/deviatio" +
                        "n.proto\032\024error_response.proto\"\274\001\n!GetDevi" +
                        "ationsResponseOrErrorProto\022\022\n\nrequest_id" +
                        "\030\001 \001(\003\0226\n\005error\030\002 \001(\0132%.hivemq.pulse.grp" +
                        "c.ErrorResponseProtoH\000\022A\n\010response\030\003 \001(\013" +
                        "2-.hivemq.pulse.grpc.GetDeviationsRespon" +
                        "seProtoH\000B\010\n\006result\"P\n\032GetDeviationsResp" +
                        "onseProto\0222\n\007results\030\001 \003(\0132!.hivemq.puls" +
                        "e.grpc.DeviationProtoB=\n9com.hivemq.puls" +
                        "e.agent.server.communication.message.pro" +
                        "toP\001b\006proto3"
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                DeviationOuterClass.getDescriptor(),
                                ErrorResponseOuterClass.getDescriptor(),
                        });
        // Indexes 0 and 1 follow the order in which messages are declared in the descriptor, so
        // reordering them would swap which message each field holds.
        RESPONSE_OR_ERROR_DESCRIPTOR = getDescriptor().getMessageType(0);
        // Reflection combines these name stems with prefixes such as get and set to find accessor
        // methods, so they must match the methods of the message classes.
        RESPONSE_OR_ERROR_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                RESPONSE_OR_ERROR_DESCRIPTOR,
                new String[] { "Timestamp", "Error", "Response", "Result", });
        RESPONSE_DESCRIPTOR = getDescriptor().getMessageType(1);
        RESPONSE_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                RESPONSE_DESCRIPTOR,
                new String[] { "Deviations", });
        // Resolves the descriptor's features once, before any message class reads it.
        descriptor.resolveAllFeaturesImmutable();
        // Calling each dependency's getDescriptor forces those classes to finish initializing
        // here.
        DeviationOuterClass.getDescriptor();
        ErrorResponseOuterClass.getDescriptor();
    }
}
