/*
 * Holds the protobuf file descriptor for the file that declares the deviations service. It is
 * built once in the static initializer from serialized descriptor data plus the descriptors of the
 * two files it depends on. The gRPC descriptor suppliers reach the service definition through
 * getDescriptor.
 */
package agent.capabilities;

import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class GetDeviationsServiceProto extends GeneratedFile {
    private GetDeviationsServiceProto() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "GetDeviationsService");
    }

    /**
     * Empty because the file declares no extensions; the ExtensionRegistry overload forwards here.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n\'deviations/get_deviations_service.proto\022\021hivem" +
                        "q.pulse.grpc\032\'deviations/get_deviations_request.prot" +
                        "o\032(deviations/get_deviations_response.proto2\244\001\n" +
                        "\021DeviationsService\022\216\001\n$OpenBidirectionalGetD" +
                        "eviationsStream\0224.hivemq.pulse.grpc.GetDe" +
                        "viationsResponseOrErrorProto\032,.hivemq.pul" +
                        "se.grpc.GetDeviationsRequestProto(\0010\001B=\n9c" +
                        "om.hivemq.pulse.agent.server.communicati" +
                        "on.message.protoP\001b\006proto3"
        };
        // Calling the dependencies' getDescriptor here forces those classes to initialize first,
        // so their descriptors exist before this file links against them.
        descriptor =
                com.google.protobuf.Descriptors.FileDescriptor
                        .internalBuildGeneratedFileFrom(descriptorData,
                                new com.google.protobuf.Descriptors.FileDescriptor[]{
                                        GetDeviationsRequestOuterClass.getDescriptor(),
                                        GetDeviationsResponseOuterClass.getDescriptor(),
                                });
        // Resolves feature settings across the file's descriptors once, at class load.
        descriptor.resolveAllFeaturesImmutable();
        // The return values are unused; these calls only make sure the dependency classes are
        // initialized.
        GetDeviationsRequestOuterClass.getDescriptor();
        GetDeviationsResponseOuterClass.getDescriptor();
    }
}
