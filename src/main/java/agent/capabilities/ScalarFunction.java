/*
 * Protobuf enum that maps the wire numbers 0 to 6 onto constants, plus UNRECOGNIZED for numbers
 * outside that set. forNumber is the central lookup, and both valueOf(int) and the internal value
 * map use it. getValueDescriptor and valueOf(descriptor) link each constant to the enum descriptor
 * of ExpressionProtoOuterClass by position. For that reason, declaration order matters: each
 * constant's descriptor index must equal its ordinal.
 */
package agent.capabilities;

import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

public enum ScalarFunction implements ProtocolMessageEnum {

    /**
     * <code>SCALAR_FUNCTION_UNSPECIFIED = 0;</code>
     */
    SCALAR_FUNCTION_UNSPECIFIED(0),
    /**
     * <code>ABS = 1;</code>
     */
    ABS(1),
    /**
     * <code>ROUND = 2;</code>
     */
    ROUND(2),
    /**
     * <code>EVENT_TIME = 3;</code>
     */
    EVENT_TIME(3),
    /**
     * <code>INGESTION_TIME = 4;</code>
     */
    INGESTION_TIME(4),
    /**
     * <code>MAX = 5;</code>
     */
    MAX(5),
    /**
     * <code>MIN = 6;</code>
     */
    MIN(6),
    /**
     * UNRECOGNIZED represents wire numbers that this code does not know. Its -1 is never a wire
     * value, so getNumber and getValueDescriptor refuse it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SCALAR_FUNCTION_UNSPECIFIED = 0;</code>
     */
    @SuppressWarnings("unused")
    public static final int SCALAR_FUNCTION_UNSPECIFIED_VALUE = 0;
    /**
     * <code>ABS = 1;</code>
     */
    @SuppressWarnings("unused")
    public static final int ABS_VALUE = 1;
    /**
     * <code>ROUND = 2;</code>
     */
    @SuppressWarnings("unused")
    public static final int ROUND_VALUE = 2;
    /**
     * <code>EVENT_TIME = 3;</code>
     */
    @SuppressWarnings("unused")
    public static final int EVENT_TIME_VALUE = 3;
    /**
     * <code>INGESTION_TIME = 4;</code>
     */
    @SuppressWarnings("unused")
    public static final int INGESTION_TIME_VALUE = 4;
    /**
     * <code>MAX = 5;</code>
     */
    @SuppressWarnings("unused")
    public static final int MAX_VALUE = 5;
    /**
     * <code>MIN = 6;</code>
     */
    @SuppressWarnings("unused")
    public static final int MIN_VALUE = 6;

    static {
        // Class loading fails if the protobuf runtime is incompatible with the generated code.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                33,
                5,
                "",
                "ScalarFunctionProto");
    }

    /**
     * Returns the wire number; for example, MAX gives 5. UNRECOGNIZED has no wire number, so
     * asking for one throws instead of returning -1.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     *
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public static ScalarFunction valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     *
     * @return The enum associated with the given numeric wire value.
     */
    public static ScalarFunction forNumber(int value) {
        // Unknown numbers give null, not UNRECOGNIZED: forNumber(5) is MAX, while forNumber(7) is
        // null, so callers must handle null.
        switch (value) {
            case 0:
                return SCALAR_FUNCTION_UNSPECIFIED;
            case 1:
                return ABS;
            case 2:
                return ROUND;
            case 3:
                return EVENT_TIME;
            case 4:
                return INGESTION_TIME;
            case 5:
                return MAX;
            case 6:
                return MIN;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ScalarFunction>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets protobuf internals resolve numbers through forNumber, so they get the same null result
     * for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
            ScalarFunction> internalValueMap =
            new Internal.EnumLiteMap<ScalarFunction>() {
                public ScalarFunction findValueByNumber(int number) {
                    return ScalarFunction.forNumber(number);
                }
            };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
        // Uses the ordinal as the descriptor index; for example, ROUND has ordinal 2 and maps to
        // the descriptor's third value.
        return getDescriptor().getValues().get(ordinal());
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        // Uses the first enum type of the ExpressionProtoOuterClass file descriptor, so reordering
        // the enums in that file would change which enum this binds to.
        return ExpressionProtoOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a fresh copy on every call, so one copy is kept here for
     * valueOf(descriptor).
     */
    private static final ScalarFunction[] VALUES = values();

    public static ScalarFunction valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value unknown to this code and maps to UNRECOGNIZED; any other
        // index selects the constant at the same position.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private ScalarFunction(int value) {
        this.value = value;
    }
}
