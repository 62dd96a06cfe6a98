package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class QuatenorDiscoveryEventOuter extends GeneratedFile {
    private QuatenorDiscoveryEventOuter() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "QuatenorDiscoveryEvent");
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor QuatenorDiscoveryEventDescriptor;
    static final GeneratedMessage.FieldAccessorTable QuatenorDiscoveryEventFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {
                "\n&events/sparkplug_discovery_event.proto\u0012\u0011hivemq.pulse.grpc\"U\n\u001cSparkplugDiscoveryEventProto\u0012\r\n\u0005topic\u0018\u0001 \u0001(\t\u0012\u0017\n\u000fbirth_timestamp\u0018\u0002 \u0001(\u0004J\u0004\b\u0003\u0010\u0004R\u0007metricsB=\n9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3"
        };
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        QuatenorDiscoveryEventDescriptor = getDescriptor().getMessageType(0);
        QuatenorDiscoveryEventFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(QuatenorDiscoveryEventDescriptor, new String[]{"Topic", "BirthTimestamp"});
        fileDescriptor.resolveAllFeaturesImmutable();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
