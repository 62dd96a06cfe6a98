/*
 * Builds, at class load, the protobuf file descriptor for the history response messages, once the
 * descriptors it depends on (Timestamp and the error response file) are built. It then creates the
 * reflection tables for the three message types in that descriptor. Other generated classes read
 * the static descriptor and table fields, all of which are fixed once class initialization ends.
 * The private constructor means the class only carries static state.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.TimestampProto;

public final class GetHistoryResponseOuterClass extends GeneratedFile {
    private GetHistoryResponseOuterClass() {
    }

    static {
        // Static blocks run in text order, so this check precedes descriptor building; it stops
        // class initialization if the protobuf runtime does not fit this generated code.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "GetHistoryResponse");
    }

    /**
     * No extensions are declared, so there is nothing to add; the ExtensionRegistry overload
     * forwards here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Package-private so the message classes can fetch their descriptor and accessor table; each
     * is assigned once in the static block below.
     */
    static final Descriptors.Descriptor responseOrErrorDescriptor;

    static final GeneratedMessage.FieldAccessorTable responseOrErrorFieldAccessorTable;

    static final Descriptors.Descriptor responseDescriptor;

    static final GeneratedMessage.FieldAccessorTable responseFieldAccessorTable;

    static final Descriptors.Descriptor queryDatapointDescriptor;

    static final GeneratedMessage.FieldAccessorTable queryDatapointFieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized file descriptor; the message indexes and field names used below depend on its
        // contents, so it must only change together with them.
        String[] descriptorData = {
                "\n\"history/get_history_response.proto\022\021hivemq.pulse.grpc\032\037google/protobuf/timestamp.proto\032\024error_response.proto\"\266\001\n\036GetHistoryResponseOrErrorProto\022\022\n\nrequest_id\030\001 \001(\003\0226\n\005error\030\002 \001(\0132%.hivemq.pulse.grpc.ErrorResponseProtoH\000\022>\n\bresponse\030\003 \001(\0132*.hivemq.pulse.grpc.GetHistoryResponseProtoH\000B" +
                        "\b\n\006result\"\206\003\n\027GetHistoryResponseProto\022\023\n\006cursor\030\001 \001(\tH\000\210\001\001\0227\n\007results\030\002 \003(\0132&.hivemq.pulse.grpc.QueryDatapointProto\022%\n\030totalAvailableDataPoints\030\003 \001(\005H\001\210\001\001\022\033\n\016totalBytesUsed" +
                        "\030\004 \001(\003H\002\210\001\001\022:\n\021earliestTimestamp\030\005 \001(\0132\032.google.protobuf.TimestampH\003\210\001\001\0228\n\017latestTimestamp\030\006 \001(\0132\032.google.protobu" +
                        "f.TimestampH\004\210\001\001B\t\n\007_cursorB\033\n\031_totalAvailableDataPointsB\021\n\017_totalBytesUsedB\024\n\022_earliestTimestampB\022\n\020_latestTim" +
                        "estamp\"U\n\023QueryDatapointProto\022-\n\ttimestamp\030\001 \001(\0132\032.google.protobuf.Timestamp\022\017\n\007payload\030\002 \001(\tB=\n9com.hivemq.pu" +
                        "lse.agent.server.communication.message.protoP\001b\006proto3"
        };

        // The dependency array must hold every file this descriptor imports, and building fails if
        // one is missing; the calls build those descriptors first.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
                TimestampProto.getDescriptor(),
                ErrorResponseOuterClass.getDescriptor()
        });

        // Message types are fetched by declaration index 0, 1 and 2. Each name array lists that
        // type's fields and then its oneofs in descriptor order, and reflection matches them to
        // accessor methods by these names.
        responseOrErrorDescriptor = getDescriptor().getMessageType(0);
        responseOrErrorFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(responseOrErrorDescriptor, new String[] {"RequestId", "Error", "Response", "Result"});
        responseDescriptor = getDescriptor().getMessageType(1);
        responseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(responseDescriptor, new String[] {"Topic", "Entries", "Limit", "IntervalMs", "StartTime", "EndTime" });
        queryDatapointDescriptor = getDescriptor().getMessageType(2);
        queryDatapointFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(queryDatapointDescriptor, new String[] {"Timestamp", "Payload" });
        descriptor.resolveAllFeaturesImmutable();

        // Made only so the dependency classes end up initialized; the returned descriptors are
        // discarded.
        TimestampProto.getDescriptor();
        ErrorResponseOuterClass.getDescriptor();
    }
}
