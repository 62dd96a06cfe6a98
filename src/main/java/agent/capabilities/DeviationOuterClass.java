/*
 * Builds at class load the file descriptor for a single message type from serialized descriptor
 * data, resolving it against the Uuid and protobuf Timestamp file descriptors it depends on. It
 * then exposes that type's descriptor along with a field accessor table for reflective access.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.TimestampProto;

public final class DeviationOuterClass extends GeneratedFile {
  private DeviationOuterClass() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "Deviation");
  }
  /**
   * This file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Delegates to the lite overload, which registers nothing.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    deviationProtoDescriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      deviationProtoFieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes kept as string literals and passed unchanged to the descriptor
    // builder.
    String[] descriptorData = {
      "\n\032deviations/deviation.proto\022\021hivemq.pul" +
      "se.grpc\032\nuuid.proto\032\037google/protobuf/tim" +
      "estamp.proto\"\375\002\n\016DeviationProto\0222\n\014devia" +
      "tion_id\030\001 \001(\0132\034.hivemq.pulse.grpc.UuidPr" +
      "oto\022-\n\007node_id\030\002 \001(\0132\034.hivemq.pulse.grpc" +
      ".UuidProto\022>\n\016deviation_type\030\003 \001(\0162&.hiv" +
      "emq.pulse.grpc.DeviationProto.Type\022\026\n\016fi" +
      "eld_selector\030\004 \001(\t\022\026\n\tdata_type\030\005 \001(\tH\000\210" +
      "\001\001\022\r\n\005count\030\006 \001(\005\0223\n\017last_occurrence\030\007 " +
      "\001(\0132\032.google.protobuf.Timestamp\"F\n\004Type\022" +
      "\021\n\rMISSING_FIELD\020\000\022\024\n\020UNEXPECTED_FIELD\020\001" +
      "\022\025\n\021UNEXPECTED_FORMAT\020\002B\014\n\n_data_typeB=\n" +
      "9com.hivemq.pulse.agent.server.communicat" +
      "ion.message.protoP\001b\006proto3"
    };
    // The dependency array must supply every file this descriptor refers to, or building the
    // descriptor fails when class initialization runs.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          UuidOuterClass.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
        });
    deviationProtoDescriptor =
      getDescriptor().getMessageType(0);
    // The names are in field order; the accessor table uses them to locate the generated accessors
    // for each field.
    deviationProtoFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        deviationProtoDescriptor,
        new String[] { "Start", "End", "Type", "Name", "Note", "Count", "Time", });
    descriptor.resolveAllFeaturesImmutable();
    // Touches the dependency descriptors once more so that their classes are initialized along
    // with this one.
    UuidOuterClass.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
  }

}
