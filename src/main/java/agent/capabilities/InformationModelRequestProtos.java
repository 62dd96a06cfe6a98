/*
 * Holds the protobuf file descriptor for the information model request message, built once when
 * the class loads. The static initialiser checks runtime compatibility, then parses the embedded
 * serialized descriptor with the Uuid file as its only dependency. It takes message type 0 and
 * builds its reflection accessor table. The static descriptor, fieldAccessorTable and
 * getDescriptor values are what message classes read. They are usable only after this initialiser
 * completes.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class InformationModelRequestProtos extends GeneratedFile {
  private InformationModelRequestProtos() {}
  static {
    // Throws at class load if the protobuf runtime cannot support these descriptors, so no partly
    // built descriptor is ever published.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "InformationModelRequest");
  }
  /**
   * No extensions are declared, so both overloads do nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      fieldAccessorTable;
  private static  Descriptors.FileDescriptor
      fileDescriptor;
  static {
    String[] descriptorData = {
      "\n0informationmodel/information_model_req" +
      "uest.proto\022\021hivemq.pulse.grpc\032\nuuid.proto" +
      "\"\357\001\n\034InformationModelRequestProto\022B\n\034inf" +
      "ormation_model_identifier\030\001 \001(\0132\034.hivemq." +
      "pulse.grpc.UuidProto\0220\n\nproject_id\030\002 \001(\013" +
      "2\034.hivemq.pulse.grpc.UuidProto\022.\n\010agent_i" +
      "d\030\003 \001(\0132\034.hivemq.pulse.grpc.UuidProto\022)\n" +
      "!information_model_current_version\030\004 \001(\004B" +
      "=\n9com.hivemq.pulse.agent.server.communi" +
      "cation.message.protoP\001b\006proto3"
    };
    // Linking resolves the message's UUID-typed fields against Uuid's descriptor. That dependency
    // array must follow the file's import order.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          UuidOuterClass.getDescriptor(),
        });
    descriptor = getDescriptor().getMessageType(0);
    // Accessor names are matched by position to the message's four fields in declaration order.
    // Reordering them would bind reflection calls to the wrong field.
    fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        descriptor,
        new String[] { "InformationModelIdentifier", "ProjectId", "AgentId", "InformationModelCurrentVersion", });
    fileDescriptor.resolveAllFeaturesImmutable();
    // Forces Uuid's descriptor class to finish its own static initialisation.
    UuidOuterClass.getDescriptor();
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
}
