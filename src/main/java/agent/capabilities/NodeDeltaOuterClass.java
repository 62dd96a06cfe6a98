/*
 * Builds the descriptor for a message with a previous identifier field and an updated node field
 * when the class loads, resolving against the node and uuid descriptors. It then wraps that
 * descriptor in a reflective accessor table. Callers reach the message type through descriptor and
 * its fields through fieldAccessorTable, and both are ready once the static block finishes.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NodeDeltaOuterClass extends GeneratedFile {
    private NodeDeltaOuterClass() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "NodeDelta");
    }

    /**
     * No extensions are declared, so registering does nothing; the ExtensionRegistry overload just
     * forwards here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    final static Descriptors.Descriptor descriptor;
    final static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    static {
        // Serialized file descriptor data, kept as concatenated string literals and parsed by
        // internalBuildGeneratedFileFrom.
        java.lang.String[] descriptorData = {
                "\n!informationmodel/node_delta.proto\022\021hi" + "vemq.pulse.grpc\032\033informationmodel/nod"
                        + "e.proto\032\nuuid.proto\"\177\n\016NodeDelta" + "Proto\0229\n\023previous_identifier\030\001 \001(\0132"
                        + "\034.hivemq.pulse.grpc.UuidProto\0222\n\014updated"
                        + "_node\030\002 \001(\0132\034.hivemq.pulse.grpc.NodePro"
                        + "toB=\n9com.hivemq.pulse.agent.server.comm"
                        + "unication.message.protoP\001b\006proto3"
        };
        // Passing the node and uuid file descriptors lets the field types named in the data
        // resolve to their message types.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] { NodeOuterClass.getDescriptor(),
                        UuidOuterClass.getDescriptor(), });
        descriptor = getDescriptor().getMessageType(0);
        // Accessor names are the camel-cased field names in field order, used to find getters and
        // setters by reflection.
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor,
                new java.lang.String[] { "PreviousIdentifier", "UpdatedNode", });
        fileDescriptor.resolveAllFeaturesImmutable();
        // These calls only touch the dependency classes so that their static initialisers have
        // run.
        NodeOuterClass.getDescriptor();
        UuidOuterClass.getDescriptor();
    }
}
