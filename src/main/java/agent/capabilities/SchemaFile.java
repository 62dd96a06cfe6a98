/*
 * Builds a protobuf file descriptor once, at class load, from embedded serialized descriptor data.
 * It then takes five message descriptors from it and pairs each with a field accessor table. These
 * static fields are package-private so that other classes in the package can use them for
 * reflection, and they are valid only once the static block has finished. No extensions are
 * declared, so both registerAllExtensions overloads leave the registry unchanged.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class SchemaFile extends GeneratedFile {
    private SchemaFile() {}
    static final Descriptors.Descriptor schemaProtoDescriptor;
    static final GeneratedMessage.FieldAccessorTable schemaProtoAccessorTable;
    static final Descriptors.Descriptor fieldProtoDescriptor;
    static final GeneratedMessage.FieldAccessorTable fieldProtoAccessorTable;
    static final Descriptors.Descriptor dataTypeProtoDescriptor;
    static final GeneratedMessage.FieldAccessorTable dataTypeProtoAccessorTable;
    static final Descriptors.Descriptor objectTypeDescriptor;
    static final GeneratedMessage.FieldAccessorTable objectTypeAccessorTable;
    static final Descriptors.Descriptor arrayTypeDescriptor;
    static final GeneratedMessage.FieldAccessorTable arrayTypeAccessorTable;

    /**
     * No extensions are defined, so nothing is added.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Narrows the registry to the lite type, so both overloads share one implementation.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private static  Descriptors.FileDescriptor
            fileDescriptor;
    static {
        // Class loading fails if the protobuf runtime is incompatible with the generated code.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "Schema");
        // Serialized descriptor of the source .proto file, split across string literals; the
        // runtime parses these bytes, so a hand edit would break descriptor building.
        String[] descriptorData = {
                "\n\027deployment/schema.proto\022\021hivemq.pulse.grpc\"<\n\013SchemaProto\022-\n\006fi"
                        + "elds\030\001 \003(\0132\035.hivemq.pulse.grpc.FieldProto\"]\n\nFieldProto\022\014\n\004"
                        + "name\030\001 \001(\t\022.\n\004type\030\002 \001(\0132 .hivemq.pulse.grpc.Dat"
                        + "aTypeProto\022\021\n\tformat_id\030\003 \001(\t\"\320\003\n\rDataTyp"
                        + "eProto\022=\n\006scalar\030\001 \001(\0162+.hivemq.pulse.grpc"
                        + ".DataTypeProto.ScalarKindH\000\022=\n\006object\030\002 \001("
                        + "\0132+.hivemq.pulse.grpc.DataTypeProto.ObjectTypeH\000\022"
                        + ";\n\005array\030\003 \001(\0132*.hivemq.pulse.grpc.DataType"
                        + "Proto.ArrayTypeH\000\032;\n\nObjectType\022-\n\006fields\030"
                        + "\001 \003(\0132\035.hivemq.pulse.grpc.FieldProto\032C\n\t"
                        + "ArrayType\0226\n\felement_type\030\001 \001(\0132 .hivemq."
                        + "pulse.grpc.DataTypeProto\"z\n\nScalarKind\022\033\n"
                        + "\027SCALAR_KIND_UNSPECIFIED\020\000\022\013\n\007BIG_INT\020\001\022\017\n"
                        + "\013BIG_DECIMAL\020\002\022\013\n\007BOOLEAN\020\003\022\n\n\006STRING\020\004\022"
                        + "\r\n\tDATE_TIME\020\005\022\t\n\005BYTES\020\006B\006\n\004kindB=\n9com."
                        + "hivemq.pulse.agent.server.communication."
                        + "message.protoP\001b\006proto3"
        };
        // An empty dependency array is passed, so the descriptor is built from this data alone and
        // may refer only to types it defines itself.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // Top-level message types are taken by declaration index 0, 1 and 2, so reordering the
        // messages in the source file would change which descriptor each field receives.
        schemaProtoDescriptor =
                getDescriptor().getMessageType(0);
        // Accessor names are camel-case field names in descriptor field order, followed by any
        // oneof names; they are resolved to getter and setter methods when a message class calls
        // ensureFieldAccessorsInitialized.
        schemaProtoAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                schemaProtoDescriptor,
                new String[] { "Items", });
        fieldProtoDescriptor =
                getDescriptor().getMessageType(1);
        fieldProtoAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                fieldProtoDescriptor,
                new String[] { "AgentId", "Unit", "ErrorMessage", });
        dataTypeProtoDescriptor =
                getDescriptor().getMessageType(2);
        dataTypeProtoAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                dataTypeProtoDescriptor,
                new String[] { "ScalarKind", "Object", "Array", "Kind", });
        // Nested types are indexed inside the third top-level message, as 0 and 1 in their
        // declaration order.
        objectTypeDescriptor =
                dataTypeProtoDescriptor.getNestedType(0);
        objectTypeAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                objectTypeDescriptor,
                new String[] { "Properties", });
        arrayTypeDescriptor =
                dataTypeProtoDescriptor.getNestedType(1);
        arrayTypeAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                arrayTypeDescriptor,
                new String[] { "ElementType", });
        // Runs last, after every descriptor has been looked up, to resolve feature settings across
        // the whole file.
        fileDescriptor.resolveAllFeaturesImmutable();
    }
    /**
     * The static block assigns the descriptor before it calls this method; code outside the class
     * sees it only after initialization has finished.
     */
    public static  Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }
}
