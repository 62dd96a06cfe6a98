/*
 * Builds, once per class load, the protobuf file descriptor for an agent events service
 * definition, and hands it out. The first static block checks the protobuf runtime against the
 * 4.33.5 level this class declares. The second parses the embedded serialized descriptor and links
 * it to the descriptors of Empty and of three message classes in this package, so those classes
 * initialize first. getDescriptor returns the result, the class holds no other state, and it
 * cannot be instantiated.
 */
package agent.capabilities;

import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class AgentEventsServiceProto extends GeneratedFile {
    /**
     * Private, so the class is used only through its static members.
     */
    private AgentEventsServiceProto() {}
    static {
        // Throws during class initialization if the protobuf runtime on the classpath is
        // incompatible with 4.33.5, so a mismatch surfaces before any descriptor is built.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 33,
            /* patch= */ 5,
            /* suffix= */ "",
            "AgentEventsServiceOuterClass");
    }

    /**
     * Empty body, so registering this file leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, so a full registry also receives nothing.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Assigned exactly once by the static block below and never reassigned afterwards.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
    static {
        // Serialized descriptor split over concatenated literals; it is opaque, and changing any
        // character alters the parsed descriptor or makes parsing fail.
        java.lang.String[] descriptorData = {
            "\n!events/agent_events_service.proto\022\021hiv" +
            "emq.pulse.grpc\032\033google/protobuf/empty.pr" +
            "oto\032%events/agent_event_notification.proto\032\037" +
            "events/agent_events_chunk.proto\032!events/a" +
            "gent_events_request.proto2\372\001\n\022AgentEvent" +
            "sService\022d\n\032SendAgentEventNotification\022.." +
            "hivemq.pulse.grpc.AgentEventNotification" +
            "Proto\032\026.google.protobuf.Empty\022~\n\"OpenBid" +
            "irectionalAgentEventsStream\022(.hivemq.pul" +
            "se.grpc.AgentEventsChunkProto\032*.hivemq.p" +
            "ulse.grpc.AgentEventsRequestProto(\0010\001B=\n9" +
            "com.hivemq.pulse.agent.server.communicat" +
            "ion.message.protoP\001b\006proto3"
        };
        // Every dependency descriptor is passed in so names referenced by the serialized data
        // resolve; calling getDescriptor on each forces that class to initialize first.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.protobuf.EmptyProto.getDescriptor(),
              agent.capabilities.AgentEventNotificationOuterClass.getDescriptor(),
              agent.capabilities.AgentEventsChunk.getFileDescriptor(),
              agent.capabilities.AgentEventsRequestOuterClass.getDescriptor(),
            });
        // Resolves feature settings for every element now, so later readers see a fully resolved,
        // immutable descriptor.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
        agent.capabilities.AgentEventNotificationOuterClass.getDescriptor();
        agent.capabilities.AgentEventsChunk.getFileDescriptor();
        agent.capabilities.AgentEventsRequestOuterClass.getDescriptor();
    }

    /**
     * Returns the one shared descriptor built during class initialization.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
        return descriptor;
    }
}
