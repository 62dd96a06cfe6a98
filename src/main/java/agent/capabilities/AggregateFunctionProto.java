/*
 * Immutable protobuf message describing an aggregate function: an enum kind, two optional operands
 * of type DeploymentAckProto2, and an optional int argument. Instances come from Builder or from
 * PARSER, which feeds wire bytes through Builder.mergeFrom and then buildPartial; writeTo and
 * getSerializedSize go the other way. Kind uses implicit presence, so zero means unset and is
 * never written, while the other three fields carry presence bits. Builder and message each keep
 * their own bitField0 with different layouts, and buildPartial0 translates one into the other. The
 * descriptor and reflection table come from LogicalBridgeProto.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AggregateFunctionProto extends GeneratedMessage
        implements AggregateFunctionProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Throws during class initialization if the protobuf runtime is incompatible with 4.33.5,
        // before the default instance or any other instance exists.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "AggregateFunctionProto");
    }

    // Use AggregateFunctionProto.newBuilder() to construct.
    private AggregateFunctionProto(GeneratedMessage.Builder<?> builder) {
        // Only the base builder state, such as unknown fields, is taken here; field values are
        // copied in afterwards by Builder.buildPartial0.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE: kind is 0, both operands stay null and no presence bit is
     * set.
     */
    private AggregateFunctionProto() {
        kind_ = 0;
    }

    /**
     * The same descriptor is returned by Builder.getDescriptor, and the Kind enum descriptor is
     * read from it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return LogicalBridgeProto.aggregateFunctionProtoDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and Builder on first use; later calls reuse
        // the initialized table.
        return LogicalBridgeProto.aggregateFunctionProtoFieldAccessorTable
                .ensureFieldAccessorsInitialized(AggregateFunctionProto.class, Builder.class);
    }

    /**
     * Constants 0..12 mirror the wire numbers; UNRECOGNIZED stands for any other number read from
     * the wire and has no usable number of its own.
     */
    public enum Kind implements ProtocolMessageEnum {
        KIND_UNSPECIFIED(0),
        SUM(1),
        PRODUCT(2),
        SMA(3),
        MAX(4),
        MIN(5),
        FIRST(6),
        LAST(7),
        MEDIAN(8),
        STDDEV(9),
        VARIANCE(10),
        COUNT(11),
        EMA(12),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>KIND_UNSPECIFIED = 0;</code>
         */
        public static final int KIND_UNSPECIFIED_VALUE = 0;
        /**
         * <code>SUM = 1;</code>
         */
        public static final int SUM_VALUE = 1;
        /**
         * <code>PRODUCT = 2;</code>
         */
        public static final int PRODUCT_VALUE = 2;
        /**
         * <code>SMA = 3;</code>
         */
        public static final int SMA_VALUE = 3;
        /**
         * <code>MAX = 4;</code>
         */
        public static final int MAX_VALUE = 4;
        /**
         * <code>MIN = 5;</code>
         */
        public static final int MIN_VALUE = 5;
        /**
         * <code>FIRST = 6;</code>
         */
        public static final int FIRST_VALUE = 6;
        /**
         * <code>LAST = 7;</code>
         */
        public static final int LAST_VALUE = 7;
        /**
         * <code>MEDIAN = 8;</code>
         */
        public static final int MEDIAN_VALUE = 8;
        /**
         * <code>STDDEV = 9;</code>
         */
        public static final int STDDEV_VALUE = 9;
        /**
         * <code>VARIANCE = 10;</code>
         */
        public static final int VARIANCE_VALUE = 10;
        /**
         * <code>COUNT = 11;</code>
         */
        public static final int COUNT_VALUE = 11;
        /**
         * <code>EMA = 12;</code>
         */
        public static final int EMA_VALUE = 12;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 33,
                    /* patch= */ 5,
                    /* suffix= */ "",
                    "Kind");
        }

        /**
         * Lookup the protobuf runtime uses to map wire numbers to constants; it delegates to
         * forNumber, so unknown numbers give null.
         */
        private static final Internal.EnumLiteMap<Kind> VALUE_MAP = new Internal.EnumLiteMap<Kind>() {
            @Override
            public Kind findValueByNumber(int number) {
                return Kind.forNumber(number);
            }
        };

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Kind valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Kind forNumber(int value) {
            // Returns null, not UNRECOGNIZED, for numbers outside 0..12: forNumber(13) is null,
            // and callers such as getKind turn that null into UNRECOGNIZED.
            return switch (value) {
                case 0 -> KIND_UNSPECIFIED;
                case 1 -> SUM;
                case 2 -> PRODUCT;
                case 3 -> SMA;
                case 4 -> MAX;
                case 5 -> MIN;
                case 6 -> FIRST;
                case 7 -> LAST;
                case 8 -> MEDIAN;
                case 9 -> STDDEV;
                case 10 -> VARIANCE;
                case 11 -> COUNT;
                case 12 -> EMA;
                default -> null;
            };
        }

        public static Internal.EnumLiteMap<Kind> internalGetValueMap() {
            return VALUE_MAP;
        }

        public final int getNumber() {
            // UNRECOGNIZED holds -1 only as a placeholder, so asking for its number throws rather
            // than letting -1 reach the wire.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            // ordinal() indexes the descriptor's value list, so this relies on the constants being
            // declared in the same order as the descriptor's values; reordering them would return
            // the wrong descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            // Kind is the first enum type, index 0, nested in the message descriptor.
            return AggregateFunctionProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() allocates a fresh array on every call.
         */
        private static final Kind[] VALUES = values();

        public static Kind valueOf(Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors of any other enum type, even one with matching numbers.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index -1 maps to UNRECOGNIZED; any other index selects the constant at that
            // position, again relying on declaration order.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        Kind(int value) {
            this.value = value;
        }
    }

    /**
     * Message-side presence bits: 0x1 is firstOperand, 0x2 is secondOperand and 0x4 is intArg, and
     * kind has no bit. Builder uses a different layout, where kind takes 0x1 and the others shift
     * up one place.
     */
    private int bitField0;

    public static final int KIND_FIELD_NUMBER = 1;
    /**
     * Raw wire number, kept even when it matches no Kind constant so it is written back unchanged
     * by writeTo.
     */
    private int kind_ = 0;

    @Override
    public int getKindValue() {
        // Returns the raw number, e.g. 42 from a sender whose Kind has more values, where getKind
        // would only say UNRECOGNIZED.
        return kind_;
    }

    @Override
    public Kind getKind() {
        Kind result = Kind.forNumber(kind_);
        // Never returns null: kind_ 42 gives UNRECOGNIZED here, while kind_ 3 gives SMA.
        return result == null ? Kind.UNRECOGNIZED : result;
    }

    public static final int FIRST_OPERAND_FIELD_NUMBER = 2;
    /**
     * Null when absent; the getters substitute the default instance, so they never return null.
     */
    private DeploymentAckProto2 firstOperand_;

    @Override
    public boolean hasFirstOperand() {
        // Presence comes only from the bit, so an operand explicitly set to the default instance
        // still reports true and is serialized.
        return ((bitField0 & 0x00000001) != 0);
    }

    @Override
    public DeploymentAckProto2 getFirstOperand() {
        return firstOperand_ == null ? DeploymentAckProto2.getDefaultInstance() : firstOperand_;
    }

    @Override
    public DeploymentAckProtoOrBuilder getFirstOperandOrBuilder() {
        // Returns the same object as getFirstOperand, because an immutable message serves as its
        // own read-only view.
        return firstOperand_ == null ? DeploymentAckProto2.getDefaultInstance() : firstOperand_;
    }

    public static final int SECOND_OPERAND_FIELD_NUMBER = 3;
    private DeploymentAckProto2 secondOperand_;

    @Override
    public boolean hasSecondOperand() {
        // Bit 0x2 on the message side, which corresponds to bit 0x4 in Builder.
        return ((bitField0 & 0x00000002) != 0);
    }

    @Override
    public DeploymentAckProto2 getSecondOperand() {
        // Returns the default instance when absent, so callers must use hasSecondOperand to tell
        // unset from empty.
        return secondOperand_ == null ? DeploymentAckProto2.getDefaultInstance() : secondOperand_;
    }

    @Override
    public DeploymentAckProtoOrBuilder getSecondOperandOrBuilder() {
        return secondOperand_ == null ? DeploymentAckProto2.getDefaultInstance() : secondOperand_;
    }

    public static final int INT_ARG_FIELD_NUMBER = 4;
    /**
     * Has explicit presence, unlike kind_: a value of 0 that was set still makes hasIntArg true
     * and is written.
     */
    private int intArg_ = 0;

    @Override
    public boolean hasIntArg() {
        return ((bitField0 & 0x00000004) != 0);
    }

    @Override
    public int getIntArg() {
        // Returns 0 when unset, the same as an explicit 0; hasIntArg tells them apart.
        return intArg_;
    }

    /**
     * Tri-state cache: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is required, so the check always ends true and that result is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A zero kind is the implicit default and is omitted; any non-zero number is written, even
        // one that maps to no Kind constant.
        if (kind_ != Kind.KIND_UNSPECIFIED.getNumber()) {
            output.writeEnum(1, kind_);
        }
        // Fields are written in ascending field-number order, and only those with a presence bit
        // set, so absent operands are not written as empty messages.
        if (((bitField0 & 0x00000001) != 0)) {
            output.writeMessage(2, getFirstOperand());
        }
        if (((bitField0 & 0x00000002) != 0)) {
            output.writeMessage(3, getSecondOperand());
        }
        if (((bitField0 & 0x00000004) != 0)) {
            output.writeInt32(4, intArg_);
        }
        // Unknown fields captured while parsing are written after the known ones, so unrecognized
        // data survives a parse and reserialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize caches the result, with -1 meaning not computed; the cache stays valid
        // because the message is immutable.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each branch must mirror one in writeTo, or nested length prefixes will disagree with the
        // bytes written. Example: kind SUM and intArg 5 give computeEnumSize(1, 1) = 2 (one tag
        // byte plus one varint byte) and computeInt32Size(4, 5) = 2, so 4 bytes plus any unknown
        // fields.
        size = 0;
        if (kind_ != Kind.KIND_UNSPECIFIED.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, kind_);
        }
        if (((bitField0 & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(2, getFirstOperand());
        }
        if (((bitField0 & 0x00000002) != 0)) {
            size += CodedOutputStream.computeMessageSize(3, getSecondOperand());
        }
        if (((bitField0 & 0x00000004) != 0)) {
            size += CodedOutputStream.computeInt32Size(4, intArg_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type falls back to the superclass comparison.
        if (!(obj instanceof AggregateFunctionProto other)) {
            return super.equals(obj);
        }
        // kind_ is compared by raw number, so two different unrecognized numbers are unequal even
        // though both read as UNRECOGNIZED.
        if (kind_ != other.kind_) {
            return false;
        }
        // Presence must match before values are compared, so an absent operand and one set to the
        // default instance are unequal.
        if (hasFirstOperand() != other.hasFirstOperand()) {
            return false;
        }
        if (hasFirstOperand()) {
            if (!getFirstOperand()
                    .equals(other.getFirstOperand())) {
                return false;
            }
        }
        if (hasSecondOperand() != other.hasSecondOperand()) {
            return false;
        }
        if (hasSecondOperand()) {
            if (!getSecondOperand()
                    .equals(other.getSecondOperand())) {
                return false;
            }
        }
        if (hasIntArg() != other.hasIntArg()) {
            return false;
        }
        if (hasIntArg()) {
            if (getIntArg()
                    != other.getIntArg()) {
                return false;
            }
        }
        // Unknown fields also take part, so two messages with identical known fields can still
        // differ.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not computed, so a hash that happens to be 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and value, and only present optional fields
        // contribute, which keeps the hash consistent with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + KIND_FIELD_NUMBER;
        hash = (53 * hash) + kind_;
        if (hasFirstOperand()) {
            hash = (37 * hash) + FIRST_OPERAND_FIELD_NUMBER;
            hash = (53 * hash) + getFirstOperand().hashCode();
        }
        if (hasSecondOperand()) {
            hash = (37 * hash) + SECOND_OPERAND_FIELD_NUMBER;
            hash = (53 * hash) + getSecondOperand().hashCode();
        }
        if (hasIntArg()) {
            hash = (37 * hash) + INT_ARG_FIELD_NUMBER;
            hash = (53 * hash) + getIntArg();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static AggregateFunctionProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // The byte-source overloads parse through PARSER and throw InvalidProtocolBufferException
        // on malformed input.
        return PARSER.parseFrom(data);
    }

    public static AggregateFunctionProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AggregateFunctionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AggregateFunctionProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AggregateFunctionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AggregateFunctionProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AggregateFunctionProto parseFrom(InputStream input) throws IOException {
        // Stream overloads go through parseWithIOException, so plain I/O failures reach the caller
        // as IOException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static AggregateFunctionProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AggregateFunctionProto parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can share one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static AggregateFunctionProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AggregateFunctionProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static AggregateFunctionProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AggregateFunctionProto prototype) {
        // Copies the prototype's set fields into the fresh builder through the typed mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a bare Builder is returned; any other
        // instance is merged in field by field.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // The parent is notified of changes when this builder is nested inside another builder.
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of the message: each setter marks a presence bit and calls onChanged,
     * and build or buildPartial produces a new immutable message from the current state.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            AggregateFunctionProtoOrBuilder {
        /**
         * Same descriptor as the message class, so reflection works identically on both.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return LogicalBridgeProto.aggregateFunctionProtoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LogicalBridgeProto.aggregateFunctionProtoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(AggregateFunctionProto.class, Builder.class);
        }

        // Construct using AggregateFunctionProto.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library's alwaysUseFieldBuilders flag is set, the nested operand builders
            // are created eagerly instead of on first use.
            if (AggregateFunctionProto.alwaysUseFieldBuilders) {
                getFirstOperandFieldBuilder();
                getSecondOperandFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets the base state, such as unknown fields, before this builder's own fields.
            super.clear();
            bitField0 = 0;
            kind_ = 0;
            firstOperand_ = null;
            if (firstOperandBuilder_ != null) {
                // Disposing detaches the nested builder from this parent, so later edits to it no
                // longer notify this builder.
                firstOperandBuilder_.dispose();
                firstOperandBuilder_ = null;
            }
            secondOperand_ = null;
            if (secondOperandBuilder_ != null) {
                secondOperandBuilder_.dispose();
                secondOperandBuilder_ = null;
            }
            intArg_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return LogicalBridgeProto.aggregateFunctionProtoDescriptor;
        }

        @Override
        public AggregateFunctionProto getDefaultInstanceForType() {
            // Shared empty message, used as the reference point for merging and comparison.
            return AggregateFunctionProto.getDefaultInstance();
        }

        @Override
        public AggregateFunctionProto build() {
            AggregateFunctionProto result = buildPartial();
            // isInitialized is always true for this type, so this never throws and behaves like
            // buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AggregateFunctionProto buildPartial() {
            AggregateFunctionProto result = new AggregateFunctionProto(this);
            // With no bit set, the result keeps the zero defaults from construction, so the copy
            // step is skipped.
            if (bitField0 != 0) {
                buildPartial0(result);
            }
            // Tells the base builder that a message was produced from its current state.
            onBuilt();
            return result;
        }

        private void buildPartial0(AggregateFunctionProto result) {
            // Example: a builder with kind, secondOperand and intArg set has bitField0 0b1101.
            // kind is copied with no target bit, bit 0x4 becomes message bit 0x2, and bit 0x8
            // becomes 0x4, so result.bitField0 is 0b0110.
            int from_bitField0 = bitField0;
            if (((from_bitField0 & 0x00000001) != 0)) {
                result.kind_ = kind_;
            }
            int to_bitField0 = 0;
            if (((from_bitField0 & 0x00000002) != 0)) {
                // Uses the nested builder's build when one exists, since firstOperand_ is nulled
                // once that builder takes over.
                result.firstOperand_ = firstOperandBuilder_ == null ? firstOperand_ : firstOperandBuilder_.build();
                to_bitField0 |= 0x00000001;
            }
            if (((from_bitField0 & 0x00000004) != 0)) {
                result.secondOperand_ = secondOperandBuilder_ == null ? secondOperand_ : secondOperandBuilder_.build();
                to_bitField0 |= 0x00000002;
            }
            if (((from_bitField0 & 0x00000008) != 0)) {
                result.intArg_ = intArg_;
                to_bitField0 |= 0x00000004;
            }
            // OR keeps any bits already on result; a fresh result starts at 0.
            result.bitField0 |= to_bitField0;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the typed path; anything else goes through reflective
            // merging in the superclass.
            if (other instanceof AggregateFunctionProto) {
                return mergeFrom((AggregateFunctionProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(AggregateFunctionProto other) {
            // Merging the default instance would change nothing, so this returns early without
            // calling onChanged.
            if (other == AggregateFunctionProto.getDefaultInstance()) {
                return this;
            }
            // A zero kind in other never overwrites a kind already set here.
            if (other.kind_ != 0) {
                setKindValue(other.getKindValue());
            }
            if (other.hasFirstOperand()) {
                // Operands merge recursively instead of replacing: fields set in other's operand
                // overlay the existing one.
                mergeFirstOperand(other.getFirstOperand());
            }
            if (other.hasSecondOperand()) {
                mergeSecondOperand(other.getSecondOperand());
            }
            if (other.hasIntArg()) {
                // The last value set wins: other's intArg replaces this one whenever other has it,
                // even when it is 0.
                setIntArg(other.getIntArg());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the builder always counts as initialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is fieldNumber * 8 + wireType: 8 is field 1 as a varint, 18 is
                    // field 2 length-delimited, 26 is field 3 length-delimited and 32 is field 4
                    // as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0 -> done = true;
                        case 8 -> {
                            // Stores the raw number without checking it against Kind, so unknown
                            // numbers are kept here rather than moved to unknown fields.
                            kind_ = input.readEnum();
                            bitField0 |= 0x00000001;
                        }
                        case 18 -> {
                            // Parses into the nested builder, so a second occurrence of field 2
                            // merges with the first instead of replacing it.
                            input.readMessage(
                                    getFirstOperandFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0 |= 0x00000002;
                        }
                        case 26 -> {
                            input.readMessage(
                                    getSecondOperandFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0 |= 0x00000004;
                        }
                        case 32 -> {
                            // A repeated occurrence overwrites the earlier one, so the last value
                            // wins.
                            intArg_ = input.readInt32();
                            bitField0 |= 0x00000008;
                        }
                        default -> {
                            // Any other tag, including a known field number with an unexpected
                            // wire type, is kept as an unknown field.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException directly when the parse error wraps one.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields read before the error stay in the
                // builder and listeners are notified; PARSER relies on this to attach a partial
                // message.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder-side presence bits: 0x1 is kind, 0x2 is firstOperand, 0x4 is secondOperand and
         * 0x8 is intArg.
         */
        private int bitField0;

        private int kind_ = 0;

        @Override
        public int getKindValue() {
            return kind_;
        }

        public Builder setKindValue(int value) {
            // Accepts any int, including numbers outside Kind, in which case getKind then reports
            // UNRECOGNIZED.
            kind_ = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        @Override
        public Kind getKind() {
            Kind result = Kind.forNumber(kind_);
            return result == null ? Kind.UNRECOGNIZED : result;
        }

        public Builder setKind(Kind value) {
            if (value == null) {
                // Null is rejected here; UNRECOGNIZED is rejected below, because getNumber throws
                // for it.
                throw new NullPointerException();
            }
            bitField0 |= 0x00000001;
            kind_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearKind() {
            // Clears both the bit and the value, back to the implicit default of 0.
            bitField0 &= ~0x00000001;
            kind_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds the value only until a field builder exists; after that it is null and
         * firstOperandBuilder_ holds the value.
         */
        private DeploymentAckProto2 firstOperand_;
        private SingleFieldBuilder<
                DeploymentAckProto2, DeploymentAckProto2.Builder, DeploymentAckProtoOrBuilder> firstOperandBuilder_;

        public boolean hasFirstOperand() {
            return ((bitField0 & 0x00000002) != 0);
        }

        public DeploymentAckProto2 getFirstOperand() {
            // Reads from whichever of the two storage forms is active, falling back to the default
            // instance.
            if (firstOperandBuilder_ == null) {
                return firstOperand_ == null ? DeploymentAckProto2.getDefaultInstance() : firstOperand_;
            } else {
                return firstOperandBuilder_.getMessage();
            }
        }

        public Builder setFirstOperand(DeploymentAckProto2 value) {
            if (firstOperandBuilder_ == null) {
                // Null is checked here only on the plain-value path; when a field builder exists,
                // the value goes to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                firstOperand_ = value;
            } else {
                firstOperandBuilder_.setMessage(value);
            }
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder setFirstOperand(
                DeploymentAckProto2.Builder builderForValue) {
            if (firstOperandBuilder_ == null) {
                // The passed builder is built immediately, so later changes to builderForValue do
                // not reach this field.
                firstOperand_ = builderForValue.build();
            } else {
                firstOperandBuilder_.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder mergeFirstOperand(DeploymentAckProto2 value) {
            if (firstOperandBuilder_ == null) {
                // Merges into a nested builder only when a non-default value is already set;
                // otherwise the incoming value simply replaces the field, so merging into an unset
                // field stores value as given.
                if (((bitField0 & 0x00000002) != 0) &&
                        firstOperand_ != null &&
                        firstOperand_ != DeploymentAckProto2.getDefaultInstance()) {
                    getFirstOperandBuilder().mergeFrom(value);
                } else {
                    firstOperand_ = value;
                }
            } else {
                firstOperandBuilder_.mergeFrom(value);
            }
            if (firstOperand_ != null) {
                bitField0 |= 0x00000002;
                onChanged();
            }
            return this;
        }

        public Builder clearFirstOperand() {
            // Disposes any nested builder, so builders handed out earlier by
            // getFirstOperandBuilder stop affecting this one.
            bitField0 &= ~0x00000002;
            firstOperand_ = null;
            if (firstOperandBuilder_ != null) {
                firstOperandBuilder_.dispose();
                firstOperandBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public DeploymentAckProto2.Builder getFirstOperandBuilder() {
            // Marks the field present even if the caller never edits the returned builder, so an
            // empty operand will then be serialized.
            bitField0 |= 0x00000002;
            onChanged();
            return getFirstOperandFieldBuilder().getBuilder();
        }

        public DeploymentAckProtoOrBuilder getFirstOperandOrBuilder() {
            // Reads through the field builder only if it already exists, without forcing its
            // creation.
            if (firstOperandBuilder_ != null) {
                return firstOperandBuilder_.getMessageOrBuilder();
            } else {
                return firstOperand_ == null ?
                        DeploymentAckProto2.getDefaultInstance() : firstOperand_;
            }
        }

        private SingleFieldBuilder<
                DeploymentAckProto2, DeploymentAckProto2.Builder, DeploymentAckProtoOrBuilder>
        getFirstOperandFieldBuilder() {
            // Created lazily, seeded with the current value or the default instance and tied to
            // this builder as parent; the plain field is then nulled so only one copy exists.
            if (firstOperandBuilder_ == null) {
                firstOperandBuilder_ = new SingleFieldBuilder<>(
                        getFirstOperand(), getParentForChildren(), isClean());
                firstOperand_ = null;
            }
            return firstOperandBuilder_;
        }

        /**
         * Same dual storage as firstOperand_, with presence in bit 0x4.
         */
        private DeploymentAckProto2 secondOperand_;
        private SingleFieldBuilder<
                DeploymentAckProto2, DeploymentAckProto2.Builder, DeploymentAckProtoOrBuilder> secondOperandBuilder_;

        public boolean hasSecondOperand() {
            return ((bitField0 & 0x00000004) != 0);
        }

        public DeploymentAckProto2 getSecondOperand() {
            if (secondOperandBuilder_ == null) {
                return secondOperand_ == null ? DeploymentAckProto2.getDefaultInstance() : secondOperand_;
            } else {
                return secondOperandBuilder_.getMessage();
            }
        }

        public Builder setSecondOperand(DeploymentAckProto2 value) {
            if (secondOperandBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                secondOperand_ = value;
            } else {
                secondOperandBuilder_.setMessage(value);
            }
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder setSecondOperand(
                DeploymentAckProto2.Builder builderForValue) {
            if (secondOperandBuilder_ == null) {
                secondOperand_ = builderForValue.build();
            } else {
                secondOperandBuilder_.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * Same merge rule as mergeFirstOperand, checked against bit 0x4.
         */
        public Builder mergeSecondOperand(DeploymentAckProto2 value) {
            if (secondOperandBuilder_ == null) {
                if (((bitField0 & 0x00000004) != 0) &&
                        secondOperand_ != null &&
                        secondOperand_ != DeploymentAckProto2.getDefaultInstance()) {
                    getSecondOperandBuilder().mergeFrom(value);
                } else {
                    secondOperand_ = value;
                }
            } else {
                secondOperandBuilder_.mergeFrom(value);
            }
            if (secondOperand_ != null) {
                bitField0 |= 0x00000004;
                onChanged();
            }
            return this;
        }

        public Builder clearSecondOperand() {
            bitField0 &= ~0x00000004;
            secondOperand_ = null;
            if (secondOperandBuilder_ != null) {
                secondOperandBuilder_.dispose();
                secondOperandBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public DeploymentAckProto2.Builder getSecondOperandBuilder() {
            // As with the first operand, calling this alone makes hasSecondOperand true.
            bitField0 |= 0x00000004;
            onChanged();
            return getSecondOperandFieldBuilder().getBuilder();
        }

        public DeploymentAckProtoOrBuilder getSecondOperandOrBuilder() {
            if (secondOperandBuilder_ != null) {
                return secondOperandBuilder_.getMessageOrBuilder();
            } else {
                return secondOperand_ == null ?
                        DeploymentAckProto2.getDefaultInstance() : secondOperand_;
            }
        }

        private SingleFieldBuilder<
                DeploymentAckProto2, DeploymentAckProto2.Builder, DeploymentAckProtoOrBuilder>
        getSecondOperandFieldBuilder() {
            if (secondOperandBuilder_ == null) {
                secondOperandBuilder_ = new SingleFieldBuilder<>(
                        getSecondOperand(), getParentForChildren(), isClean());
                secondOperand_ = null;
            }
            return secondOperandBuilder_;
        }

        private int intArg_;

        public boolean hasIntArg() {
            // Bit 0x8 on the builder side, which becomes message bit 0x4 in buildPartial0.
            return ((bitField0 & 0x00000008) != 0);
        }

        public int getIntArg() {
            return intArg_;
        }

        public Builder setIntArg(int value) {
            // Sets bit 0x8 even for 0, so the value is copied by buildPartial0 and written as
            // field 4.
            intArg_ = value;
            bitField0 |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder clearIntArg() {
            // Drops presence and resets to 0, so nothing is written for field 4.
            bitField0 &= ~0x00000008;
            intArg_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * Shared immutable empty message returned by getDefaultInstance and used by the getters in
     * place of null.
     */
    private static final AggregateFunctionProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AggregateFunctionProto();
    }

    public static AggregateFunctionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<AggregateFunctionProto>
            PARSER = new AbstractParser<AggregateFunctionProto>() {
        @Override
        public AggregateFunctionProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // newBuilder goes through DEFAULT_INSTANCE, which the earlier static block has already
            // set.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches what was read so far as the unfinished message, so
                // callers can inspect the partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are wrapped into InvalidProtocolBufferException, the only
                // checked exception this method declares.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // Returns the partial build without a further check; with no required fields it
            // matches what build would return.
            return builder.buildPartial();
        }
    };

    /**
     * The parser holds no fields of its own, so one instance serves all callers.
     */
    public static Parser<AggregateFunctionProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<AggregateFunctionProto> getParserForType() {
        return PARSER;
    }

    @Override
    public AggregateFunctionProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
