package agent.capabilities;

import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class DeploymentServiceOuterClass extends GeneratedFile {
  private DeploymentServiceOuterClass() {}

  static {
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5,
      /* suffix= */ "",
      "DeploymentServiceOuterClass");
    java.lang.String[] descriptorData = {"\n#deployment/deployment_service.proto\u0012\u0011hiv"+
    "emq.pulse.grpc\u001a\u001fdeployment/deployme"+
    "nt_ack.proto\u001a deployment/deployment_uni"+
    "t.proto2\u0081\u0001\n\021DeploymentService\u0012l\n\027S"+
    "ubscribeForDeployments\u0012%.hivemq.pulse."+
    "grpc.DeploymentAckProto\u001a&.hivemq.pulse"+
    ".grpc.DeploymentUnitProto(\u00010\u0001B=\n9co"+
    "m.hivemq.pulse.agent.server.communication"+
    ".message.protoP\u0001b\006proto3"};
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          agent.capabilities.DeploymentAckProtos.getDescriptor(),
          agent.capabilities.DeploymentUnitOuterClass.getDescriptor(),
        });
    DeploymentServiceOuterClass.descriptor.resolveAllFeaturesImmutable();
    agent.capabilities.DeploymentAckProtos.getDescriptor();
    agent.capabilities.DeploymentUnitOuterClass.getDescriptor();
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
}
