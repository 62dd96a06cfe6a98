package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class GetUngovernedTopicsServiceProto extends GeneratedFile {
    private static Descriptors.FileDescriptor descriptor;

    private GetUngovernedTopicsServiceProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "GetUngovernedTopicsService");
        String[] descriptorData = new String[]{"\n-discovery/get_ungoverned_topics_service.proto\u0012\u0011hivemq.pulse.grpc\u001a.discovery/get_ungoverned_topics_response.proto\u001a-discovery/get_ungoverned_topics_request.proto2\u00bc\u0001\n\u0017UngovernedTopicsService\u0012\u00a0\u0001\n*OpenBidirectionalGetUngovernedTopicsStream\u0012:.hivemq.pulse.grpc.GetUngovernedTopicsResponseOrErrorProto\u001a2.hivemq.pulse.grpc.GetUngovernedTopicsRequestProto(\u00010\u0001B=\n9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UngovernedTopicsResponseProtos.getDescriptor(), GetUngovernedTopicsRequestProto.getDescriptor()});
        descriptor.resolveAllFeaturesImmutable();
        UngovernedTopicsResponseProtos.getDescriptor();
        GetUngovernedTopicsRequestProto.getDescriptor();
    }
}
