package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class DeleteDeviationRequestOuterClass extends GeneratedFile {
    private DeleteDeviationRequestOuterClass() {}

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "DeleteDeviationRequest");
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor DESCRIPTOR;
    static final GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptorFile;
    }
    private static Descriptors.FileDescriptor descriptorFile;
    static {
        var descriptorData =
                new String[]
                        { "\n)deviations/delete_deviation_request.proto\u0012\u0011"
                                + "hivemq.pulse.grpc\u001a\nuuid.p"
                                + "roto\"e\n\u001bDeleteDeviationRequestProto\u0012\u0012"
                                + "\n\nrequest_id\u0018\u0001 \u0001(\u0003\u00122\n\fdev"
                                +
                                "iation_id\u0018\u0002 \u0001(\u000b2\u001c.hivemq.pulse.grpc"
                                + ".UuidProtoB=\n9com.hivemq.pulse.agent."
                                + "server.communication.message.protoP\u0001b"
                                + "\u0006proto3" };
        descriptorFile = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] { UuidOuterClass.getDescriptor(), });
        DESCRIPTOR = getDescriptor().getMessageType(0);
        internalFieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        DESCRIPTOR,
                        new String[]
                                { "RequestId", "Deviation", });
        descriptorFile.resolveAllFeaturesImmutable();
        UuidOuterClass.getDescriptor();
    }
}
