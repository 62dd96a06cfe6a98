package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class AgentEventsChunk extends GeneratedFile {
    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static final Descriptors.Descriptor messageDescriptor;

    static final GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            4,
            33,
            5,
            "",
            "AgentEventsChunk");
        java.lang.String[] descriptorData = {
            "\n\u001fevents/agent_events_chunk.proto\u0012\u0011hivemq.pulse.grpc\u001a\u0014error_response.proto\u001a\u001fevents/agent_events_batch.proto\u001a\nuuid.proto\"\u0088\u0002\n\u0015AgentEventsChunkProto\u00120\n\nrequest_id\u0018\u0001 \u0001(\u000b2\u001c.hivemq.pulse.grpc.UuidProto\u0012\u0015\n\revent_type_id\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bchunk_index\u0018\u0003 \u0001(\r\u0012\u0014\n\ftotal_chunks\u0018\u0004 \u0001(\r\u00129\n\u0005batch\u0018\u0005 \u0001(\u000b2(.hivemq.pulse.grpc.AgentEventsBatchProtoH\u0000\u00126\n\u0005error\u0018\u0006 \u0001(\u000b2%.hivemq.pulse.grpc.ErrorResponseProtoH\u0000B\b\n\u0006resultB=\n9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3"
        };
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
                AgentEventsBatch.getDescriptor(),
                ErrorResponseOuterClass.getDescriptor(),
                UuidOuterClass.getDescriptor(),
            });
        messageDescriptor = getFileDescriptor().getMessageType(0);
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            messageDescriptor,
            new java.lang.String[] { "RequestId", "EventTypeId", "ChunkIndex", "TotalChunks", "Batch", "Error", "Result", });
        fileDescriptor.resolveAllFeaturesImmutable();
        AgentEventsBatch.getDescriptor();
        ErrorResponseOuterClass.getDescriptor();
        UuidOuterClass.getDescriptor();
    }

    private AgentEventsChunk() {
    }
}
