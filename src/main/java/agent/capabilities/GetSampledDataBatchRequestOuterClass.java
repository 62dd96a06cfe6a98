package agent.capabilities;

public final class GetSampledDataBatchRequestOuterClass extends com.google.protobuf.GeneratedFile {
    private GetSampledDataBatchRequestOuterClass() {
    }

    public static void registerAllExtensions(
            final com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            final com.google.protobuf.ExtensionRegistry registry) {
        GetSampledDataBatchRequestOuterClass.registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    static final com.google.protobuf.Descriptors.Descriptor
            DESCRIPTOR;
    static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
            FIELD_ACCESSOR_TABLE;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return FILE_DESCRIPTOR;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            FILE_DESCRIPTOR;

    static {
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4, /* minor= */ 33, /* patch= */ 5, /* suffix= */
                "",
                "GetSampledDataBatchRequest");
        java.lang.String[] descriptorData = {"\n" +
                ".discovery/get_sampled_data_batch_request.proto\u0012\u0011hivemq.pulse.grpc\"" +
                "E\n" +
                "\u001FGetSampledDataBatchRequestProto\u0012\u0012\n" +
                "\n" +
                "request_id\u0018\u0001 \u0001(\u0003\u0012\u000E\n" +
                "\u0006topics\u0018\u0002 \u0003(\tB=\n" +
                "9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3",};
        FILE_DESCRIPTOR = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{});
        DESCRIPTOR = getDescriptor().getMessageType(0);
        FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                DESCRIPTOR,
                new java.lang.String[]{"BatchId", "Topics",});
        getDescriptor().resolveAllFeaturesImmutable();
    }

}
