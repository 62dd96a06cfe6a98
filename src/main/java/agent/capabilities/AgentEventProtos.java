/*
 * Holds the protobuf file descriptor for the agent event message and makes it ready when the class
 * loads. Static initialisation first checks runtime compatibility. It then parses the embedded
 * serialized descriptor against the descriptors of the six event files it depends on, takes the
 * first message type, and builds the reflection accessor table for it. Other classes read the
 * shared descriptor, descriptor and fieldAccessorTable statics; getDescriptor returns null only if
 * it is called re-entrantly before this initialiser has finished.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class AgentEventProtos extends GeneratedFile {
  private AgentEventProtos() {}
  static {
    // Runs at class load and throws if the protobuf runtime on the classpath cannot support these
    // descriptors. This stops descriptor building from going ahead with an unsupported library.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "AgentEvent");
  }
  /**
   * No extensions are declared, so this does nothing. The ExtensionRegistry overload below just
   * forwards to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of message type 0 in this file, set once by the static initialiser below.
   */
  static final Descriptors.Descriptor
    descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      fieldAccessorTable;
  private static  Descriptors.FileDescriptor
      fileDescriptor;
  static {
    String[] descriptorData = {
      "\n\030events/agent_event.proto\022\021hivemq.pulse" +
      ".grpc\032+events/default_deviation_detail_ev" +
      "ent.proto\032$events/default_deviation_event" +
      ".proto\032+events/default_discovery_detail_e" +
      "vent.proto\032$events/default_discovery_even" +
      "t.proto\032,events/quatenor_discovery_detai" +
      "l_event.proto\032%events/quatenor_discovery" +
      "_event.proto\"\241\004\n\017AgentEventProto\022M\n\023spar" +
      "kplug_discovery\030\001 \001(\0132..hivemq.pulse.grpc" +
      ".QuatenorDiscoveryEventProtoH\000\022Z\n\032spark" +
      "plug_discovery_detail\030\003 \001(\01324.hivemq.puls" +
      "e.grpc.QuatenorDiscoveryDetailEventProto" +
      "H\000\022J\n\021default_discovery\030\004 \001(\0132-.hivemq.p" +
      "ulse.grpc.DefaultDiscoveryEventProtoH\000\022W" +
      "\n\030default_discovery_detail\030\005 \001(\01323.hivem" +
      "q.pulse.grpc.DefaultDiscoveryDetailEvent" +
      "ProtoH\000\022J\n\021default_deviation\030\006 \001(\0132-.hiv" +
      "emq.pulse.grpc.DefaultDeviationEventProto" +
      "H\000\022W\n\030default_deviation_detail\030\007 \001(\01323.h" +
      "ivemq.pulse.grpc.DefaultDeviationDetailEv" +
      "entProtoH\000\022\020\n\010event_id\030\002 \001(\tB\007\n\005eventB=\n" +
      "9com.hivemq.pulse.agent.server.communicat" +
      "ion.message.protoP\001b\006proto3"
    };
    // Parses the serialized file descriptor and links it to the dependency file descriptors. These
    // must be listed in the same order as the imports recorded in the data, or linking fails.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          DefaultDeviationDetailEventProtos.getDescriptor(),
          DefaultDeviationEventFile.getDescriptor(),
          DefaultDiscoveryDetailEventOuterClass.getDescriptor(),
          DefaultDiscoveryEventOuterClass.getDescriptor(),
          QuatenorDiscoveryDetailEventOuter.getDescriptor(),
          QuatenorDiscoveryEventOuter.getDescriptor(),
        });
    descriptor = getDescriptor().getMessageType(0);
    // Names are matched by position to the message's fields in declaration order, followed by its
    // oneofs. The final "Event" entry is the oneof whose current case appears as EventCase.
    fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        descriptor,
        new String[] { "QuatenorDiscovery", "QuatenorDiscoveryDetail", "DefaultDiscovery", "DefaultDiscoveryDetail", "DefaultDeviation", "DefaultDeviationDetail", "EventId", "Event", });
    // Freezes the resolved language features so later descriptor reads need no further resolution.
    fileDescriptor.resolveAllFeaturesImmutable();
    // Touches each dependency again to ensure its descriptor class has run its own static
    // initialiser.
    DefaultDeviationDetailEventProtos.getDescriptor();
    DefaultDeviationEventFile.getDescriptor();
    DefaultDiscoveryDetailEventOuterClass.getDescriptor();
    DefaultDiscoveryEventOuterClass.getDescriptor();
    QuatenorDiscoveryDetailEventOuter.getDescriptor();
    QuatenorDiscoveryEventOuter.getDescriptor();
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
}
