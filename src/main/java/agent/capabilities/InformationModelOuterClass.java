/*
 * Builds and holds the protobuf descriptors for an information-model message and its five nested
 * messages, so that message classes can look up their schema and reflective accessors in one
 * place. Two static blocks run in order on first use. The first checks that the protobuf runtime
 * accepts this class's declared version. The second parses the embedded serialized descriptor
 * against the descriptors of the files it imports, picks each message descriptor by index, and
 * pairs it with a FieldAccessorTable of camel-case field names. Message classes read the
 * package-private descriptor and table fields, and any call to getDescriptor initializes this
 * class before they are used.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.TimestampProto;

public final class InformationModelOuterClass extends GeneratedFile {
  /**
   * Private constructor: the class only carries static state and is never instantiated.
   */
  private InformationModelOuterClass() {}
  /**
   * Registers nothing into the lite registry, because no extensions are added here. The
   * full-registry overload below forwards to this one, so both entry points behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // ExtensionRegistry is a subtype of ExtensionRegistryLite, so the cast only selects the other
    // overload and cannot fail.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Each message has a descriptor and an accessor table. Both are final, are assigned exactly once
   * in the static block below, and are read directly by the message classes of this package.
   */
  static final Descriptors.Descriptor
    informationModelDescriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      informationModelFieldAccessorTable;
  static final Descriptors.Descriptor
    metadataDescriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      metadataFieldAccessorTable;
  static final Descriptors.Descriptor
    completeGraphDescriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      completeGraphFieldAccessorTable;
  static final Descriptors.Descriptor
    completeGraphDeltaDescriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      completeGraphDeltaFieldAccessorTable;
  static final Descriptors.Descriptor
    subGraphDescriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      subGraphFieldAccessorTable;
  static final Descriptors.Descriptor
    subGraphDeltaDescriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      subGraphDeltaFieldAccessorTable;
  /**
   * Returns the file descriptor built in the static block. Calling this static method initializes
   * the class first, so callers from outside receive the built value.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  /**
   * Not final because it is assigned inside the static block after parsing. No other shown code
   * writes it.
   */
  private static  Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Runs before the descriptor block. If the protobuf runtime on the classpath does not accept
    // the declared major, minor and patch version, class initialization fails here.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "InformationModel");
  }
  static {
    // Serialized file descriptor, split across concatenated literals. Its bytes are parsed as they
    // stand, so any edit changes or breaks the message definitions that every table below relies
    // on.
    String[] descriptorData = {
      "\n(informationmodel/information_model.pro" +
      "to\022\021hivemq.pulse.grpc\032\037google/protobuf/t" +
      "imestamp.proto\032\033informationmodel/node.pr" +
      "oto\032!informationmodel/node_delta.proto\032\037" +
      "informationmodel/relation.proto\032%informat" +
      "ionmodel/relation_delta.proto\032(informatio" +
      "nmodel/ignored_deviation.proto\032.informat" +
      "ionmodel/ignored_deviation_delta.proto\032," +
      "informationmodel/node_activation_delta.pr" +
      "oto\032+informationmodel/custom_type_byteco" +
      "de.proto\0321informationmodel/custom_type_b" +
      "ytecode_delta.proto\032\nuuid.proto\"\323\016\n\025Info" +
      "rmationModelProto\0220\n\nidentifier\030\001 \001(\0132\034." +
      "hivemq.pulse.grpc.UuidProto\022\014\n\004name\030\002 \001(" +
      "\t\022\030\n\013description\030\003 \001(\tH\001\210\001\001\022H\n\010metadata" +
      "\030\004 \001(\01321.hivemq.pulse.grpc.InformationMo" +
      "delProto.MetadataH\002\210\001\001\022\017\n\007version\030\005 \001(\004" +
      "\022P\n\016complete_graph\030\006 \001(\01326.hivemq.pulse." +
      "grpc.InformationModelProto.CompleteGraph" +
      "H\000\022[\n\024complete_graph_delta\030\007 \001(\0132;.hivem" +
      "q.pulse.grpc.InformationModelProto.Compl" +
      "eteGraphDeltaH\000\022F\n\tsub_graph\030\010 \001(\01321.hiv" +
      "emq.pulse.grpc.InformationModelProto.Sub" +
      "GraphH\000\022Q\n\017sub_graph_delta\030\t \001(\01326.hivem" +
      "q.pulse.grpc.InformationModelProto.SubGr" +
      "aphDeltaH\000\032\230\001\n\010Metadata\022\036\n\026implementatio" +
      "n_version\030\001 \001(\004\0225\n\021created_timestamp\030\002 \001" +
      "(\0132\032.google.protobuf.Timestamp\0225\n\021updated" +
      "_timestamp\030\003 \001(\0132\032.google.protobuf.Times" +
      "tamp\032\371\001\n\rCompleteGraph\022+\n\005nodes\030\001 \003(\0132\034.h" +
      "ivemq.pulse.grpc.NodeProto\0223\n\trelations\030" +
      "\002 \003(\0132 .hivemq.pulse.grpc.RelationProto\022D" +
      "\n\022ignored_deviations\030\003 \003(\0132(.hivemq.pulse" +
      ".grpc.IgnoredDeviationProto\022@\n\014custom_ty" +
      "pes\030\004 \003(\0132*.hivemq.pulse.grpc.CustomType" +
      "BytecodeProto\032\361\002\n\022CompleteGraphDelta\0225\n\n" +
      "nodeDeltas\030\001 \003(\0132!.hivemq.pulse.grpc.Node" +
      "DeltaProto\022=\n\016relationDeltas\030\002 \003(\0132%.hiv" +
      "emq.pulse.grpc.RelationDeltaProto\022M\n\026ign" +
      "oredDeviationDeltas\030\003 \003(\0132-.hivemq.pulse" +
      ".grpc.IgnoredDeviationDeltaProto\022I\n\024node" +
      "ActivationDeltas\030\004 \003(\0132+.hivemq.pulse.gr" +
      "pc.NodeActivationDeltaProto\022K\n\022custom_ty" +
      "pe_deltas\030\005 \003(\0132/.hivemq.pulse.grpc.Custo" +
      "mTypeBytecodeDeltaProto\032\361\001\n\010SubGraph\022A\n\033" +
      "originating_node_identifier\030\001 \001(\0132\034.hive" +
      "mq.pulse.grpc.UuidProto\022+\n\005nodes\030\002 \003(\0132\034" +
      ".hivemq.pulse.grpc.NodeProto\0223\n\trelation" +
      "s\030\003 \003(\0132 .hivemq.pulse.grpc.RelationProt" +
      "o\022@\n\014custom_types\030\004 \003(\0132*.hivemq.pulse.g" +
      "rpc.CustomTypeBytecodeProto\032\225\002\n\rSubGraph" +
      "Delta\022A\n\033originating_node_identifier\030\001 \001(" +
      "\0132\034.hivemq.pulse.grpc.UuidProto\0225\n\nnodeD" +
      "eltas\030\002 \003(\0132!.hivemq.pulse.grpc.NodeDelt" +
      "aProto\022=\n\016relationDeltas\030\003 \003(\0132%.hivemq." +
      "pulse.grpc.RelationDeltaProto\022K\n\022custom_t" +
      "ype_deltas\030\004 \003(\0132/.hivemq.pulse.grpc.Cust" +
      "omTypeBytecodeDeltaProtoB\007\n\005graphB\016\n\014_de" +
      "scriptionB\013\n\t_metadataB=\n9com.hivemq.pul" +
      "se.agent.server.communication.message.pro" +
      "toP\001b\006proto3"
    };
    // Parses the bytes and links them to the descriptors of the files they import. Every imported
    // file must be in the dependency array, or building the descriptor throws.
    fileDescriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          TimestampProto.getDescriptor(),
          NodeOuterClass.getDescriptor(),
          NodeDeltaOuterClass.getDescriptor(),
          RelationOuterClass.getDescriptor(),
          RelationDeltaOuterClass.getDescriptor(),
          IgnoredDeviationOuterClass.getDescriptor(),
          IgnoredDeviationDeltaProtos.getDescriptor(),
          NodeActivationDeltaOuterClass.getDescriptor(),
          CustomTypeBytecodeProtos.getDescriptor(),
          CustomTypeBytecodeDeltaProtos.getDescriptor(),
          UuidOuterClass.getDescriptor(),
        });
    // Index 0 is the first top-level message declared in the serialized descriptor. Every
    // getMessageType and getNestedType index must match the declaration order there, or a table
    // would be paired with the wrong message.
    informationModelDescriptor =
      getDescriptor().getMessageType(0);
    // The names follow the message's field order, with Graph last as the oneof over the four graph
    // alternatives rather than a tenth field. ensureFieldAccessorsInitialized later resolves each
    // name to the matching get, set and has methods, so the count and order must match the
    // descriptor.
    informationModelFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        informationModelDescriptor,
        new String[] {
          "Identifier",
          "Name",
          "Description",
          "Metadata",
          "Version",
          "CompleteGraph",
          "CompleteGraphDelta",
          "SubGraph",
          "SubGraphDelta",
          "Graph",
        });
    // Nested types are indexed within the outer message's descriptor: Metadata is 0, and the
    // following four messages take 1 to 4 in declaration order.
    metadataDescriptor =
      informationModelDescriptor.getNestedType(0);
    metadataFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        metadataDescriptor,
        new String[] {
          "ImplementationVersion",
          "CreatedTimestamp",
          "UpdatedTimestamp",
        });
    completeGraphDescriptor =
      informationModelDescriptor.getNestedType(1);
    completeGraphFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        completeGraphDescriptor,
        new String[] {
          "Nodes",
          "Relations",
          "IgnoredDeviations",
          "CustomTypes",
        });
    completeGraphDeltaDescriptor =
      informationModelDescriptor.getNestedType(2);
    completeGraphDeltaFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        completeGraphDeltaDescriptor,
        new String[] {
          "NodeDeltas",
          "RelationDeltas",
          "IgnoredDeviationDeltas",
          "NodeActivationDeltas",
          "CustomTypeDeltas",
        });
    subGraphDescriptor =
      informationModelDescriptor.getNestedType(3);
    subGraphFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        subGraphDescriptor,
        new String[] {
          "OriginatingNodeIdentifier",
          "Nodes",
          "Relations",
          "CustomTypes",
        });
    subGraphDeltaDescriptor =
      informationModelDescriptor.getNestedType(4);
    subGraphDeltaFieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        subGraphDeltaDescriptor,
        new String[] {
          "OriginatingNodeIdentifier",
          "NodeDeltas",
          "RelationDeltas",
          "CustomTypeDeltas",
        });
    // Resolves the feature settings of every descriptor in the file and freezes them. This runs
    // after all tables are created and before other classes use the descriptors.
    fileDescriptor.resolveAllFeaturesImmutable();
    // Touching each dependency's descriptor keeps its class initialized alongside this one. The
    // same descriptors were already obtained for the dependency array, so these calls return
    // existing objects.
    TimestampProto.getDescriptor();
    NodeOuterClass.getDescriptor();
    NodeDeltaOuterClass.getDescriptor();
    RelationOuterClass.getDescriptor();
    RelationDeltaOuterClass.getDescriptor();
    IgnoredDeviationOuterClass.getDescriptor();
    IgnoredDeviationDeltaProtos.getDescriptor();
    NodeActivationDeltaOuterClass.getDescriptor();
    CustomTypeBytecodeProtos.getDescriptor();
    CustomTypeBytecodeDeltaProtos.getDescriptor();
    UuidOuterClass.getDescriptor();
  }
}
