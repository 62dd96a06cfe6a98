/*
 * Holds the descriptor for a file defining one message type with two fields, built once in the
 * static block from an embedded serialized descriptor. The first message type of that file becomes
 * descriptor, and fieldAccessorTable binds it to the accessor names MostSignificantBits and
 * LeastSignificantBits. The ExtensionRegistryLite overload of registerAllExtensions does nothing,
 * and the other overload forwards to it.
 */
package agent.capabilities;

import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class UuidOuterClass extends GeneratedFile {
  private UuidOuterClass() {}

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "Uuid");
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    descriptor;
  static final
  com.google.protobuf.GeneratedMessage.FieldAccessorTable
    fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    String[] descriptorData = {
    "\n\nuuid.proto\022\021hivemq.pulse.grpc\"J\n\tUuidPro" +
    "to\022\035\n\025most_significant_bits\030\001 \001(\006\022\036\n\026lea" +
    "st_significant_bits\030\002 \001(\006B=\n9com.hivemq" +
    ".pulse.agent.server.communication.message" +
    ".protoP\001b\006proto3"
    };
    // The file is built with an empty dependency array, so it imports no other descriptors.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Must run after fileDescriptor is assigned, since getDescriptor returns that field.
    descriptor =
      getDescriptor().getMessageType(0);
    fieldAccessorTable = new 
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        descriptor,
        new String[] { "MostSignificantBits", "LeastSignificantBits", });
    // Resolves features once all descriptors and the accessor table exist.
    fileDescriptor.resolveAllFeaturesImmutable();
  }
}
