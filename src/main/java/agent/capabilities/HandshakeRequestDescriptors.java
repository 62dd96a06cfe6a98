/*
 * Builds the protobuf file descriptor for the handshake request and capability messages, once per
 * class load, from serialized descriptor data, with the Uuid file as its only dependency. The
 * static block then takes each message descriptor by its index in that file, plus one nested type,
 * and pairs each with a FieldAccessorTable naming its fields. These static fields are
 * package-private, so classes in the same package can read them. The indices and name lists must
 * stay in step with the serialized data. No extensions are declared, so both registration methods
 * add nothing.
 */
package agent.capabilities;

public final class HandshakeRequestDescriptors extends
        com.google.protobuf.GeneratedFile {
    private HandshakeRequestDescriptors() {}

    static {
        // Checks at class load that the protobuf runtime on the classpath can handle this code,
        // failing class initialization otherwise.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "InitialAgentToServerHandshakeRequest");
    }
    /**
     * Empty, because the file declares no extensions to add to a registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * A full registry is a subtype of the lite one, so this overload only forwards to the lite
     * version.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Descriptor and reflection table for message type 0. Each pair below is assigned exactly once
     * in the static block.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_InitialAgentToServerHandshakeRequestProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_InitialAgentToServerHandshakeRequestProto_fieldAccessorTable;
    /**
     * Pair for message type 1, which also owns the nested features type.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_AgentCapabilitiesProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_AgentCapabilitiesProto_fieldAccessorTable;
    /**
     * Nested type 0 of message type 1, reached through that message's descriptor rather than the
     * file.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_AgentCapabilitiesProto_FeaturesProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_AgentCapabilitiesProto_FeaturesProto_fieldAccessorTable;
    /**
     * Each capability pair from here on describes a message with the single field Supported, at
     * file indices 2 through 10 in the order assigned below.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_StoredTopicsCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_StoredTopicsCapabilityProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_QuatenorCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_QuatenorCapabilityProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_QuatenorFanoutCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_QuatenorFanoutCapabilityProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_DiscoveryEventsCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_DiscoveryEventsCapabilityProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_DeviationEventsCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_DeviationEventsCapabilityProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_EmaComputationCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_EmaComputationCapabilityProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TrafficDiscoveryCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_TrafficDiscoveryCapabilityProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TrafficGovernanceCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_TrafficGovernanceCapabilityProto_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TypeSystemCapabilityProto_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_TypeSystemCapabilityProto_fieldAccessorTable;

    /**
     * Returns the descriptor built once in the static block; every call returns the same object.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor data split across string literals, which the protobuf library
        // parses into the file's message and field definitions. Any change here shifts the indices
        // and field lists used below.
        String[] descriptorData = {
                "\n9handshake/initial_agent_to_server_hand" +
                        "shake_request.proto\022\021hivemq.pulse.grpc\032\nuu" +
                        "id.proto\"\232\002\n)InitialAgentToServerHandsha" +
                        "keRequestProto\022\025\n\ragent_version\030\001 \001(\t\022\033\n" +
                        "\023application_version\030\002 \001(\t\0220\n\nagent_uuid" +
                        "\030\003 \001(\0132\034.hivemq.pulse.grpc.UuidProto\0222\n\fp" +
                        "roject_uuid\030\004 \001(\0132\034.hivemq.pulse.grpc.Uu" +
                        "idProto\022\022\n\ncluster_id\030\005 \001(\t\022?\n\014capabilit" +
                        "ies\030\006 \001(\0132).hivemq.pulse.grpc.AgentCapab" +
                        "ilitiesProto\"\216\006\n\026AgentCapabilitiesProto\022" +
                        "I\n\010features\030\001 \001(\01327.hivemq.pulse.grpc.Ag" +
                        "entCapabilitiesProto.FeaturesProto\032\250\005\n\015F" +
                        "eaturesProto\022E\n\rstored_topics\030\001 \001(\0132..hi" +
                        "vemq.pulse.grpc.StoredTopicsCapabilityPr" +
                        "oto\022<\n\010quatenor\030\002 \001(\0132*.hivemq.pulse.gr" +
                        "pc.QuatenorCapabilityProto\022K\n\020discovery" +
                        "_events\030\003 \001(\01321.hivemq.pulse.grpc.Discov" +
                        "eryEventsCapabilityProto\022K\n\020deviation_ev" +
                        "ents\030\004 \001(\01321.hivemq.pulse.grpc.DeviationE" +
                        "ventsCapabilityProto\022I\n\017ema_computation\030" +
                        "\005 \001(\01320.hivemq.pulse.grpc.EmaComputation" +
                        "CapabilityProto\022M\n\021traffic_discovery\030\006 \001" +
                        "(\01322.hivemq.pulse.grpc.TrafficDiscoveryC" +
                        "apabilityProto\022O\n\022traffic_governance\030\007 \001" +
                        "(\01323.hivemq.pulse.grpc.TrafficGovernance" +
                        "CapabilityProto\022J\n\020sparkplug_fanout\030\010 \001(\013" +
                        "20.hivemq.pulse.grpc.QuatenorFanoutCapa" +
                        "bilityProto\022A\n\013type_system\030\t \001(\0132,.hivemq" +
                        ".pulse.grpc.TypeSystemCapabilityProto\"0\n" +
                        "\033StoredTopicsCapabilityProto\022\021\n\tsupported" +
                        "\030\001 \001(\010\",\n\027QuatenorCapabilityProto\022\021\n\011sup" +
                        "ported\030\001 \001(\010\"2\n\035QuatenorFanoutCapability" +
                        "Proto\022\021\n\tsupported\030\001 \001(\010\"3\n\036DiscoveryEven" +
                        "tsCapabilityProto\022\021\n\tsupported\030\001 \001(\010\"3\n\036" +
                        "DeviationEventsCapabilityProto\022\021\n\tsuppor" +
                        "ted\030\001 \001(\010\"2\n\035EmaComputationCapabilityProt" +
                        "o\022\021\n\tsupported\030\001 \001(\010\"4\n\037TrafficDiscoveryC" +
                        "apabilityProto\022\021\n\tsupported\030\001 \001(\010\"5\n Traf" +
                        "ficGovernanceCapabilityProto\022\021\n\tsupporte" +
                        "d\030\001 \001(\010\".\n\031TypeSystemCapabilityProto\022\021\n\ts" +
                        "upported\030\001 \001(\010B=\n9com.hivemq.pulse.agent" +
                        ".server.communication.message.protoP\001b\006pr" +
                        "oto3"
        };
        // Builds the file descriptor and resolves references to other files against the listed
        // dependency descriptors. Building fails if a referenced type cannot be found among them.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                UuidOuterClass.getDescriptor(),
                        });
        // getMessageType takes top-level messages by their position in the descriptor data, so
        // index 0 must be the first message defined there.
        internal_static_InitialAgentToServerHandshakeRequestProto_descriptor =
                getDescriptor().getMessageType(0);
        // Camel-case field names, in the descriptor's field order, used to find accessor methods
        // by reflection. The table is not yet tied to a message or builder class;
        // ensureFieldAccessorsInitialized binds those later.
        internal_static_InitialAgentToServerHandshakeRequestProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_InitialAgentToServerHandshakeRequestProto_descriptor,
                new String[] { "AgentVersion", "ApplicationVersion", "AgentUuid", "ProjectUuid", "ClusterId", "Capabilities", });
        internal_static_AgentCapabilitiesProto_descriptor =
                getDescriptor().getMessageType(1);
        // A single name, Features, because this message has one field.
        internal_static_AgentCapabilitiesProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_AgentCapabilitiesProto_descriptor,
                new String[] { "Features", });
        // Nested types are indexed within their parent, so this 0 counts from the start of message
        // type 1's nested types, not the file's.
        internal_static_AgentCapabilitiesProto_FeaturesProto_descriptor =
                internal_static_AgentCapabilitiesProto_descriptor.getNestedType(0);
        // Nine names, one per field of the nested features message in field order. A new field in
        // that message needs a name in the matching slot here.
        internal_static_AgentCapabilitiesProto_FeaturesProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_AgentCapabilitiesProto_FeaturesProto_descriptor,
                new String[] { "Tools", "Resources", "Prompts", "Sampling", "Logging", "Roots", "Elicitation", "Completion", "Tasks", });
        // Indices 2 through 10 follow the message order in the descriptor data, not the order of
        // the features fields.
        internal_static_StoredTopicsCapabilityProto_descriptor =
                getDescriptor().getMessageType(2);
        internal_static_StoredTopicsCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_StoredTopicsCapabilityProto_descriptor,
                new String[] { "Supported", });
        internal_static_QuatenorCapabilityProto_descriptor =
                getDescriptor().getMessageType(3);
        internal_static_QuatenorCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_QuatenorCapabilityProto_descriptor,
                new String[] { "Supported", });
        // A capability's file index is independent of its slot in the features table:
        // QuatenorFanout is message type 4 here but the eighth name in that table.
        internal_static_QuatenorFanoutCapabilityProto_descriptor =
                getDescriptor().getMessageType(4);
        internal_static_QuatenorFanoutCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_QuatenorFanoutCapabilityProto_descriptor,
                new String[] { "Supported", });
        internal_static_DiscoveryEventsCapabilityProto_descriptor =
                getDescriptor().getMessageType(5);
        internal_static_DiscoveryEventsCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_DiscoveryEventsCapabilityProto_descriptor,
                new String[] { "Supported", });
        internal_static_DeviationEventsCapabilityProto_descriptor =
                getDescriptor().getMessageType(6);
        internal_static_DeviationEventsCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_DeviationEventsCapabilityProto_descriptor,
                new String[] { "Supported", });
        // Each capability table repeats the name Supported. Tables are per message, so the shared
        // name does not link them.
        internal_static_EmaComputationCapabilityProto_descriptor =
                getDescriptor().getMessageType(7);
        internal_static_EmaComputationCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_EmaComputationCapabilityProto_descriptor,
                new String[] { "Supported", });
        internal_static_TrafficDiscoveryCapabilityProto_descriptor =
                getDescriptor().getMessageType(8);
        internal_static_TrafficDiscoveryCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_TrafficDiscoveryCapabilityProto_descriptor,
                new String[] { "Supported", });
        internal_static_TrafficGovernanceCapabilityProto_descriptor =
                getDescriptor().getMessageType(9);
        internal_static_TrafficGovernanceCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_TrafficGovernanceCapabilityProto_descriptor,
                new String[] { "Supported", });
        // Index 10 is the last message type read; an index beyond the file's message count would
        // throw.
        internal_static_TypeSystemCapabilityProto_descriptor =
                getDescriptor().getMessageType(10);
        internal_static_TypeSystemCapabilityProto_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_TypeSystemCapabilityProto_descriptor,
                new String[] { "Supported", });
        // Resolves the feature settings of every descriptor in the file once, after all tables
        // exist and before any descriptor is handed out.
        descriptor.resolveAllFeaturesImmutable();
        UuidOuterClass.getDescriptor();
    }
}
