package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NodeActivationDeltaOuterClass extends GeneratedFile {
    static final Descriptors.Descriptor NODE_ACTIVATION_DELTA_DESCRIPTOR;
    static final GeneratedMessage.FieldAccessorTable NODE_ACTIVATION_DELTA_FIELD_ACCESSOR_TABLE;
    private static Descriptors.FileDescriptor descriptor;

    private NodeActivationDeltaOuterClass() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4, /* minor= */ 33, /* patch= */ 5, /* suffix= */ "", "NodeActivationDelta");
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n,informationmodel/node_activation_delta.proto\u0012\u0011hivemq.pulse.grpc\u001a\nuuid.proto\"a\n\u0018NodeActivationDeltaProto\u00125\n\u000fnode_identifier\u0018\u0001 \u0001(\u000b2\u001c.hivemq.pulse.grpc.UuidProto\u0012\u000e\n\u0006active\u0018\u0002 \u0001(\bB=\n9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{UuidOuterClass.getDescriptor()});
        NODE_ACTIVATION_DELTA_DESCRIPTOR = getDescriptor().getMessageType(0);
        NODE_ACTIVATION_DELTA_FIELD_ACCESSOR_TABLE = new GeneratedMessage.FieldAccessorTable(NODE_ACTIVATION_DELTA_DESCRIPTOR, new String[]{"NodeIdentifier", "Active"});
        descriptor.resolveAllFeaturesImmutable();
        UuidOuterClass.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
