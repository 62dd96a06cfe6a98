/*
 * Holds the descriptors for an acknowledgement request message and a response message. They are
 * built the same way as the information-model descriptors: a runtime version check, then parsing
 * of an embedded serialized descriptor, then one descriptor and FieldAccessorTable per message.
 * InformationModelAckRequestProto reads the request pair from the package-private fields.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class InformationModelAckOuterClass extends GeneratedFile {
  private InformationModelAckOuterClass() {}
  /**
   * Registers nothing; the full-registry overload forwards here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    acknowledgementRequestDescriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      acknowledgementRequestFieldAccessorTable;
  static final Descriptors.Descriptor
    acknowledgementResponseDescriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      acknowledgementResponseFieldAccessorTable;
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static  Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Must run before the descriptor block; a runtime that rejects the declared version stops
    // class initialization.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "InformationModelAck");
  }
  static {
    String[] descriptorData = {
      "\n,informationmodel/information_model_ack" +
      ".proto\022\021hivemq.pulse.grpc\"?\n\037Information" +
      "ModelAckRequestProto\022\034\n\024acknowledged_ver" +
      "sion\030\001 \001(\004\"\"\n InformationModelAckRespon" +
      "seProtoB=\n9com.hivemq.pulse.agent.server" +
      ".communication.message.protoP\001b\006proto3"
    };
    // The empty array means the serialized descriptor imports no other files, so it is built from
    // its own bytes alone.
    fileDescriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    acknowledgementRequestDescriptor =
      getDescriptor().getMessageType(0);
    acknowledgementRequestFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        acknowledgementRequestDescriptor,
        new String[] {
          "AcknowledgedVersion",
        });
    acknowledgementResponseDescriptor =
      getDescriptor().getMessageType(1);
    // The response message has no fields, so its accessor table is given no names.
    acknowledgementResponseFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        acknowledgementResponseDescriptor,
        new String[] {
        });
    // Freezes feature resolution only after both tables exist.
    fileDescriptor.resolveAllFeaturesImmutable();
  }
}
