/*
 * Builds, once at class load, the protobuf file descriptor for the deviation-detail service from
 * embedded serialized descriptor data. The request and response outer classes supply the
 * dependency descriptors, so both are initialized before this descriptor exists. No message
 * descriptors or field accessor tables are set up here; callers only get the file descriptor
 * through getDescriptor.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

/**
 * Defines the DeviationDetailService.
 *
 * Protobuf file {@code deviations/get_deviation_detail_service.proto}
 */
public final class GetDeviationDetailServiceOuterClass extends GeneratedFile {
    private GetDeviationDetailServiceOuterClass() {}
    static {
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 33,
            /* patch= */ 5,
            /* suffix= */ "",
            "GetDeviationDetailService");
    }
    /**
     * There are no extensions to add, so this is empty; the ExtensionRegistry overload only casts
     * and delegates to it.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  Descriptors.FileDescriptor
    descriptor;
    static {
        String[] descriptorData = {
            "\n-deviations/get_deviation_detail_service.p" +
        "roto\022\021hivemq.pulse.grpc\032-deviations/get_" +
        "deviation_detail_request.proto\032.deviation" +
        "s/get_deviation_detail_response.proto2\270\001" +
        "\n\026DeviationDetailService\022\235\001\n)OpenBidirecti" +
        "onalGetDeviationDetailStream\0229.hivemq.pu" +
        "lse.grpc.GetDeviationDetailResponseOrErr" +
        "orProto\0321.hivemq.pulse.grpc.GetDeviation" +
        "DetailRequestProto(\0010\001B=\n9com.hivemq.pul" +
        "se.agent.server.communication.message.pro" +
        "toP\001b\006proto3"
        };
        // The dependency array supplies the already-built descriptors that the service's request
        // and response types are resolved against.
        descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                GetDeviationDetailRequestOuterClass.getDescriptor(),
                GetDeviationDetailResponseOuterClass.getDescriptor(),
        });
        descriptor.resolveAllFeaturesImmutable();
        // These calls only force the static initialization of the dependency classes; their
        // results are discarded.
        GetDeviationDetailRequestOuterClass.getDescriptor();
        GetDeviationDetailResponseOuterClass.getDescriptor();
      }
}
