package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class InitialServerToAgentHandshakeResponseOuterClass extends GeneratedFile {
    private InitialServerToAgentHandshakeResponseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.FileDescriptor fileDescriptor;

    static final Descriptors.Descriptor handshakeResponseDescriptor;
    static final GeneratedMessage.FieldAccessorTable handshakeResponseFieldAccessorTable;
    static final Descriptors.Descriptor serverInformationDescriptor;
    static final GeneratedMessage.FieldAccessorTable serverInformationFieldAccessorTable;
    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "InitialServerToAgentHandshakeResponse");
        String[] descriptorData = { "\n:handshake/initial_server_to_agent_handshake_response.proto\u0012\u0011hivemq.pulse.grpc\"\u00f0\u0002\n*InitialServerToAgentHandshakeResponseProto\u0012\u0016\n" + "\u000eserver_version\u0018\u0001 \u0001(\t\u0012]\n\u000bstatus_code\u0018\u0002 \u0001(\u000e2H.hivemq.pulse.grpc.InitialServer" + "ToAgentHandshakeResponseProto.StatusCode\u0012E\n\u0012server_infor" + "mation\u0018\u0003 \u0001(\u000b2).hivemq.pulse.grpc.ServerInformati" + "onProto\u0012\u001c\n\u0014latest_agent_version\u0018\u0004 \u0001(\t\u0012\u001b\n\u000efail" + "ed_message\u0018\u0005 \u0001(\tH\u0000\u0088\u0001\u0001\"6\n\n" + "StatusCode\u0012\u000f\n\u000bUNSPECIFIED\u0010\u0000\u0012\u000b\n\u0007SUCCESS\u0010\u0001\u0012\n\n" + "\u0006FAILED\u0010\u0002B\u0011\n" + "\u000f_failed_message\"[\n" + "\u0016ServerInformationProto\u0012\"\n" + "\u001aheartbeat_interval_seconds\u0018\u0001 \u0001(\u0005\u0012\u001d\n" + "\u0015enabled_feature_flags\u0018\u0002 \u0003(\tB=\n" + "9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3" };
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        handshakeResponseDescriptor = getDescriptor().getMessageType(0);
        handshakeResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                handshakeResponseDescriptor,
                new String[] { "ServerVersion", "StatusCode", "ServerInformation", "LatestAgentVersion", "FailedMessage", });
        serverInformationDescriptor = getDescriptor().getMessageType(1);
        serverInformationFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                serverInformationDescriptor,
                new String[] { "HeartbeatIntervalSeconds", "EnabledFeatureFlags", });
        fileDescriptor.resolveAllFeaturesImmutable();
    }
}
