/*
 * Builds, once at class load, the schema descriptor for three message types from an embedded
 * serialized descriptor and two dependency descriptors. It also builds a reflection accessor table
 * for each type. Other classes read these through the package-private static fields.
 */
package agent.capabilities;

import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class DeploymentUnitOuterClass extends GeneratedFile {
  private DeploymentUnitOuterClass() {}

  static {
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5,
      /* suffix= */ "",
      "DeploymentUnit");
    java.lang.String[] descriptorData = {"\n deployment/deployment_unit.proto\u0012\021hive"+
    "mq.pulse.grpc\032\nuuid.proto\032\037deployment/sub"+
    "_query_plan.proto\"\265\001\n\023DeploymentUnitProto"+
    "\022.\n\010agent_id\030\001 \001(\0132\034.hivemq.pulse.grpc.U"+
    "uidProto\0220\n\006deploy\030\002 \001(\0132\036.hivemq.pulse."+
    "grpc.DeployProtoH\000\0224\n\010undeploy\030\003 \001(\0132 .h"+
    "ivemq.pulse.grpc.UndeployProtoH\000B\006\n\004unit"+
    "\"K\n\013DeployProto\022<\n\016sub_query_plan\030\001 \001(\0132"+
    "$.hivemq.pulse.grpc.SubQueryPlanProto\"\177\n\r"+
    "UndeployProto\0225\n\017parent_query_id\030\001 \001(\0132\034."+
    "hivemq.pulse.grpc.UuidProto\0227\n\021sub_query"+
    "_plan_id\030\002 \001(\0132\034.hivemq.pulse.grpc.UuidPr"+
    "otoB=\n9com.hivemq.pulse.agent.server.comm"+
    "unication.message.protoP\001b\006proto3"};
    // Parses the embedded descriptor and links it against the dependency descriptors passed here,
    // which forces those classes to load first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          agent.capabilities.UuidOuterClass.getDescriptor(),
          agent.capabilities.SubQueryPlanProtoOuterClass.getDescriptor(),
        });
    // The type indexes 0, 1 and 2 follow the order in which the types appear in the serialized
    // descriptor, so each descriptor field must use the matching index.
    deploymentUnitProtoDescriptor =
      getDescriptor().getMessageType(0);
    // The property names are matched by position to the type's fields, so their order and spelling
    // must match the schema.
    deploymentUnitProtoFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        DeploymentUnitOuterClass.deploymentUnitProtoDescriptor,
        new java.lang.String[] { "Id", "Deploy", "Undeploy", "Unit", });
    deployProtoDescriptor =
      getDescriptor().getMessageType(1);
    deployProtoFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        DeploymentUnitOuterClass.deployProtoDescriptor,
        new java.lang.String[] { "Plan", });
    undeployProtoDescriptor =
      getDescriptor().getMessageType(2);
    undeployProtoFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        DeploymentUnitOuterClass.undeployProtoDescriptor,
        new java.lang.String[] { "First", "Second", });
    // Finalises feature resolution for the descriptor. The dependency getDescriptor calls that
    // follow make sure those classes are fully initialized too.
    DeploymentUnitOuterClass.descriptor.resolveAllFeaturesImmutable();
    agent.capabilities.UuidOuterClass.getDescriptor();
    agent.capabilities.SubQueryPlanProtoOuterClass.getDescriptor();
  }
  /**
   * This schema declares no extensions, so registering does nothing; the ExtensionRegistry
   * overload only forwards here.
   */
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
  /**
   * Not final, but it is assigned only once, in the static block above.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static final  com.google.protobuf.Descriptors.Descriptor
    deploymentUnitProtoDescriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      deploymentUnitProtoFieldAccessorTable;
  static final  com.google.protobuf.Descriptors.Descriptor
    deployProtoDescriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      deployProtoFieldAccessorTable;
  static final  com.google.protobuf.Descriptors.Descriptor
    undeployProtoDescriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      undeployProtoFieldAccessorTable;
}
