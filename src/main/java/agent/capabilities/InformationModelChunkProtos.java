/*
 * Holds the built descriptor for a chunk message and its nested ChunkMetadata message, together
 * with the reflection tables that generated message classes use to reach their fields. Everything
 * is set up in the static initializer when the class loads: the serialized descriptor is parsed
 * against the already built descriptors of its dependencies, and the accessor tables are then
 * created from the resulting message types. Other classes read the package-private descriptor and
 * table fields, or the file descriptor through getDescriptor. There are no extensions to register.
 */
package agent.capabilities;

import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class InformationModelChunkProtos extends GeneratedFile {
  private InformationModelChunkProtos() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "InformationModelChunk");
  }
  /**
   * Empty because the file declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload, so both registry kinds behave the same.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    descriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    chunkMetadataDescriptor;
  static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    chunkMetadataFieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialized form of the file descriptor, split into string pieces; it is only ever parsed by
    // the library, not read by hand.
    String[] descriptorData = {
      "\n.informationmodel/information_model_ch" +
      "unk.proto\022\021hivemq.pulse.grpc\032\033informatio" +
      "nmodel/node.proto\032\037informationmodel/rela" +
      "tion.proto\032(informationmodel/ignored_dev" +
      "iation.proto\032+informationmodel/custom_ty" +
      "pe_bytecode.proto\032\nuuid.proto\"\323\005\n\032Inform" +
      "ationModelChunkProto\022M\n\010metadata\030\001 \001(\0132;" +
      ".hivemq.pulse.grpc.InformationModelChunk" +
      "Proto.ChunkMetadata\022+\n\005nodes\030\002 \003(\0132\034.hiv" +
      "emq.pulse.grpc.NodeProto\0223\n\trelations\030\003 " +
      "\003(\0132 .hivemq.pulse.grpc.RelationProto\022D\n" +
      "\022ignored_deviations\030\004 \003(\0132(.hivemq.pulse" +
      ".grpc.IgnoredDeviationProto\022@\n\014custom_ty" +
      "pes\030\005 \003(\0132*.hivemq.pulse.grpc.CustomType" +
      "BytecodeProto\032\373\002\n\rChunkMetadata\022B\n\034infor" +
      "mation_model_identifier\030\001 \001(\0132\034.hivemq.p" +
      "ulse.grpc.UuidProto\022\036\n\026information_model" +
      "_name\030\002 \001(\t\022*\n\035information_model_descrip" +
      "tion\030\003 \001(\tH\000\210\001\001\022!\n\031information_model_ver" +
      "sion\030\004 \001(\004\022\023\n\013chunk_index\030\005 \001(\r\022\024\n\ftotal" +
      "_chunks\030\006 \001(\r\022\023\n\013total_nodes\030\007 \001(\r\022\027\n\017to" +
      "tal_relations\030\010 \001(\r\022 \n\030total_ignored_de" +
      "viations\030\t \001(\r\022\032\n\022total_custom_types\030\n \001" +
      "(\rB \n\036_information_model_descriptionB=\n9" +
      "com.hivemq.pulse.agent.server.communicat" +
      "ion.message.protoP\001b\006proto3"
    };
    // The dependency descriptors passed here must match the imports recorded in the serialized
    // data or building fails; calling their getDescriptor also makes each one get built first.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          NodeOuterClass.getDescriptor(),
          RelationOuterClass.getDescriptor(),
          IgnoredDeviationOuterClass.getDescriptor(),
          CustomTypeBytecodeProtos.getDescriptor(),
          UuidOuterClass.getDescriptor(),
        });
    // Index 0 is the first top-level message type; ChunkMetadata is taken just below as its nested
    // type 0.
    descriptor = getDescriptor().getMessageType(0);
    // The names are the camel-case field names in field-number order; each must match a declared
    // field so the reflective accessors can be found, and ChunkMetadata's table below follows the
    // same rule.
    fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      descriptor,
      new String[] { "Metadata", "Nodes", "Relations", "IgnoredDeviations", "CustomTypes", });
    chunkMetadataDescriptor = descriptor.getNestedType(0);
    chunkMetadataFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      chunkMetadataDescriptor,
      new String[] { "InformationModelIdentifier", "InformationModelName", "InformationModelDescription", "InformationModelVersion", "ChunkIndex", "TotalChunks", "TotalNodes", "TotalRelations", "TotalIgnoredDeviations", "TotalCustomTypes", });
    // Resolves the feature settings for every descriptor in the file before any message uses them.
    fileDescriptor.resolveAllFeaturesImmutable();
    // These calls only make sure each dependency class has finished its own static initialization.
    NodeOuterClass.getDescriptor();
    RelationOuterClass.getDescriptor();
    IgnoredDeviationOuterClass.getDescriptor();
    CustomTypeBytecodeProtos.getDescriptor();
    UuidOuterClass.getDescriptor();
  }
}
