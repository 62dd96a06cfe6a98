/*
 * Builds and holds the protobuf descriptors for the request message and its delete sub-message,
 * parsing a serialized descriptor string when the class loads. The static block links that data to
 * the Uuid descriptor it depends on. It then looks up each message type by its position and pairs
 * it with a field accessor table that reflection uses to find the accessors.
 * AgentEventsRequestProto and its Builder read these package-private fields, so this class must
 * finish initializing before either is used reflectively.
 */
package agent.capabilities;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class AgentEventsRequestOuterClass extends GeneratedFile {
    private AgentEventsRequestOuterClass() {}
    static {
        // Checks when the class loads that the protobuf runtime on the classpath accepts the
        // version this code declares, so an incompatible runtime fails here instead of at first
        // use.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "AgentEventsRequest");
    }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Forwards to the lite overload so callers holding a full ExtensionRegistry get the same,
     * empty, registration.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    static final com.google.protobuf.Descriptors.Descriptor
            agentEventsRequestProtoDescriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            agentEventsRequestProtoFieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            deleteAgentEventsProtoDescriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            deleteAgentEventsProtoFieldAccessorTable;
    /**
     * Assigned once in the static block below and afterwards only read through getDescriptor.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\n!events/agent_events_request.proto\022\021hivemq." +
                        "pulse.grpc\032\nuuid.proto\"\276\001\n\027AgentEventsReque" +
                        "stProto\0220\n\nrequest_id\030\001 \001(\0132\034.hivemq.puls" +
                        "e.grpc.UuidProto\022\025\n\revent_type_id\030\002 \001(\t\022\021" +
                        "\n\tevent_ids\030\003 \003(\t\022;\n\006delete\030\004 \001(\0132).hivem" +
                        "q.pulse.grpc.DeleteAgentEventsProtoH\000B\n\n" +
                        "\010mutation\"\030\n\026DeleteAgentEventsProtoB=\n9co" +
                        "m.hivemq.pulse.agent.server.communicatio" +
                        "n.message.protoP\001b\006proto3"
        };
        // Parses the serialized descriptor and links it to the Uuid file descriptor, which must be
        // available because request_id has a type defined there.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                UuidOuterClass.getDescriptor(),
                        });
        // Message types are looked up by declaration order: index 0 is the request and index 1 the
        // delete message, and each descriptor field must match its index.
        agentEventsRequestProtoDescriptor =
                getDescriptor().getMessageType(0);
        // These are the camel-case stems reflection joins with get, set or has to find accessors;
        // Mutation names the oneof that holds Delete.
        agentEventsRequestProtoFieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                agentEventsRequestProtoDescriptor,
                new String[] { "RequestId", "EventTypeId", "EventIds", "Delete", "Mutation", });
        deleteAgentEventsProtoDescriptor =
                getDescriptor().getMessageType(1);
        // An empty name array, because the delete message has no fields.
        deleteAgentEventsProtoFieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                deleteAgentEventsProtoDescriptor,
                new String[] {  });
        // Freezes the resolved feature settings for the file before any message uses it.
        descriptor.resolveAllFeaturesImmutable();
        UuidOuterClass.getDescriptor();
    }

    public static  com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
