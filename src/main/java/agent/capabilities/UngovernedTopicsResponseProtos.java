/*
 * Builds, once at class load, the descriptor for a proto3 schema file that declares three message
 * types, and exposes a reflective accessor table for each. The serialized descriptor is linked
 * against the Timestamp and ErrorResponseOuterClass descriptors it depends on. Each message type
 * is then fetched by index and paired with the property names its accessors use. Message classes
 * in the package read these fields to support reflection, so this static block must finish before
 * any of them is used.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.TimestampProto;

public final class UngovernedTopicsResponseProtos
        extends GeneratedFile {
    private UngovernedTopicsResponseProtos() {
    }

    static {
        // Fails class loading if the protobuf runtime is older than the gencode version recorded
        // here.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                33,
                5,
                "",
                "GetUngovernedTopicsResponse");
    }

    /**
     * Empty because the schema registers no extensions. The ExtensionRegistry overload forwards
     * here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor and accessor table for the message type at index 0, whose accessor names are
     * RequestId, Error, Response and Result.
     */
    static final Descriptors.Descriptor
            errorOrResponseDescriptor;
    static final GeneratedMessage.FieldAccessorTable
            errorOrResponseAccessorTable;
    /**
     * Index 1, with accessor names Results and TotalCount.
     */
    static final Descriptors.Descriptor
            responseDescriptor;
    static final GeneratedMessage.FieldAccessorTable
            responseAccessorTable;
    /**
     * Index 2, with accessor names Topic, SuggestedDataTypeId and SuggestedSerializationFormatId.
     */
    static final Descriptors.Descriptor
            topicDescriptor;
    static final GeneratedMessage.FieldAccessorTable
            topicAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Set once in the static block below and returned by getDescriptor.
     */
    private static Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // Serialized form of the schema file, parsed as-is by internalBuildGeneratedFileFrom.
        // Changing any character alters or breaks the resulting descriptor.
        String[] descriptorData = {
                "\n.discovery/get_ungoverned_topics_response.proto\022\021hive" +
                        "mq.pulse.grpc\032\037google/protobuf/timestamp.proto\032\024erro" +
                        "r_response.proto\"\310\001\n\'GetUngovernedTopicsResponseOrE" +
                        "rrorProto\022\022\n\nrequest_id\030\001 \001(\003\0226\n\005error\030\002 \001(" +
                        "\0132%.hivemq.pulse.grpc.ErrorResponseProtoH" +
                        "\000\022G\n\010response\030\003 \001(\01323.hivemq.pulse.grpc.G" +
                        "etUngovernedTopicsResponseProtoH\000B\010\n\006res" +
                        "ult\"q\n GetUngovernedTopicsResponseProto\022" +
                        "8\n\007results\030\001 \003(\0132\'.hivemq.pulse.grpc.Ungo" +
                        "vernedTopicProto\022\023\n\013total_count\030\002 \001(\005\"p\n" +
                        "\024UngovernedTopicProto\022\r\n\005topic\030\001 \001(\t\022\036\n\026s" +
                        "uggested_data_type_id\030\002 \001(\t\022)\n!suggested" +
                        "_serialization_format_id\030\003 \001(\tB=\n9com.h" +
                        "ivemq.pulse.agent.server.communication.m" +
                        "essage.protoP\001b\006proto3"
        };
        // Linking against the dependency descriptors lets fields that refer to types declared in
        // those files resolve.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                TimestampProto.getDescriptor(),
                                ErrorResponseOuterClass.getDescriptor(),
                        });
        // Indices follow the order in which message types appear in the serialized schema.
        // Reordering them there would pair these tables with the wrong types.
        errorOrResponseDescriptor =
                getDescriptor().getMessageType(0);
        errorOrResponseAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                errorOrResponseDescriptor,
                new String[]{"Version", "Error", "Response", "Result",});
        responseDescriptor =
                getDescriptor().getMessageType(1);
        responseAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                responseDescriptor,
                new String[]{"Topics", "Count",});
        topicDescriptor =
                getDescriptor().getMessageType(2);
        topicAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                topicDescriptor,
                new String[]{"Topic", "Name", "Pattern",});
        // Runs only after every accessor table is set up, finishing feature resolution for all
        // descriptors in the file.
        fileDescriptor.resolveAllFeaturesImmutable();
        // Calling these static methods forces the dependency classes to complete their own static
        // initialization here.
        TimestampProto.getDescriptor();
        ErrorResponseOuterClass.getDescriptor();
    }
}
