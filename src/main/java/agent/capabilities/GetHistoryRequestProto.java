/*
 * Builds the protobuf file descriptor for a history request file when the class loads, and exposes
 * it through getDescriptor. It also keeps the file's first message descriptor and its reflection
 * field table in package-visible static fields. The file depends on the Uuid file descriptor,
 * which is initialized before this one is linked.
 */
package agent.capabilities;

import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class GetHistoryRequestProto extends GeneratedFile {
    private GetHistoryRequestProto() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "GetHistoryRequest");
    }

    /**
     * Package-private so classes in this package can reach the message descriptor; assigned once
     * in the static block below.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalFieldAccessorTable;

    /**
     * Empty because the file declares no extensions; the ExtensionRegistry overload forwards here.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    static {
        String[] descriptorData = {
                "\n!history/get_history_request.proto\022\021hivemq." +
                        "pulse.grpc\032\nuuid.proto\"\323\001\n\026GetHistoryReques" +
                        "tProto\022\022\n\nrequest_id\030\001 \001(\003\022\023\n\006cursor\030\002 \001(\t" +
                        "H\000\210\001\001\0225\n\017tag_or_field_id\030\003 \001(\0132\034.hivemq.p" +
                        "ulse.grpc.UuidProto\022\030\n\020max_history_size\030\004" +
                        " \001(\005\022\036\n\021max_history_bytes\030\005 \001(\003H\001\210\001\001B\t\n\007_c" +
                        "ursorB\024\n\022_max_history_bytesB=\n9com.hivemq" +
                        ".pulse.agent.server.communication.messag" +
                        "e.protoP\001b\006proto3"
        };
        fileDescriptor =
                com.google.protobuf.Descriptors.FileDescriptor
                        .internalBuildGeneratedFileFrom(descriptorData,
                                new com.google.protobuf.Descriptors.FileDescriptor[]{
                                        UuidOuterClass.getDescriptor(),
                                });
        // Index 0 selects the first message type declared in the file.
        descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case field names in field order. The table later looks up matching
        // accessor methods by these names, so they must track the message's fields.
        internalFieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                descriptor,
                new String[]{"RequestId", "Cursor", "TimeRange", "Limit", "PageSize",});
        // Resolves feature settings for the file's descriptors once, at class load.
        fileDescriptor.resolveAllFeaturesImmutable();
        // The result is unused; the call only makes sure the Uuid class is initialized.
        UuidOuterClass.getDescriptor();
    }
}
