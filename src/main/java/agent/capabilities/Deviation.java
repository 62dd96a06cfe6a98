/*
 * Holds one immutable deviation record and converts it to and from the protobuf binary wire
 * format. The record has two ProtoUuid messages, a raw Type number, two strings, an int count and
 * a Timestamp. Instances come only from the nested Builder, which tracks set fields in its own
 * presence bits and copies them into a new message in buildPartial0. The shared PARSER fills a
 * fresh Builder from a CodedInputStream, and every static parseFrom overload delegates to it. The
 * message caches its serialized size and hash code, and each string field switches lazily between
 * String and UTF-8 ByteString form on first read.
 */
package agent.capabilities;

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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serial;
import java.nio.ByteBuffer;

/**
 * Read accessors follow field names: hasStart and hasEnd report presence of start_ and end_,
 * hasNote reports presence of note_, and getTypeValue and getType read type_. The interface is
 * shared with Builder, so code reading either one sees the same mapping.
 */
public final class Deviation extends
        GeneratedMessage implements
        DeviationEventsOrBuilder {
    @Serial
    private static final long serialVersionUID = 0L;
    static {
        // Runs once at class load and checks that the protobuf runtime on the classpath accepts
        // the version given here; a mismatch fails class initialisation before any message can be
        // built.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4, 33, 5,
                "",
                "DeviationProto");
    }
    // Use Deviation.newBuilder() to construct.
    private Deviation(GeneratedMessage.Builder<?> builder) {
        // Copies no field values itself; buildPartial0 fills the fields after construction, and
        // the superclass takes the builder's unknown fields.
        super(builder);
    }
    /**
     * Called only from the static initialiser that makes DEFAULT_INSTANCE, so every field starts
     * at its zero value: type 0, empty name and note, and null nested messages.
     */
    private Deviation() {
        type_ = 0;
        name_ = "";
        note_ = "";
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return DeviationOuterClass.deviationProtoDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table backs reflective field access, and ensureFieldAccessorsInitialized
        // binds it lazily to this class and Builder on first use.
        return DeviationOuterClass.deviationProtoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Deviation.class, Builder.class);
    }

    /**
     * Each constant carries its wire number. UNRECOGNIZED (-1) stands for any number read from the
     * wire that matches no listed constant, so such values can be reported without being lost.
     */
    public enum Type
            implements ProtocolMessageEnum {
        MISSING_FIELD(0),
        UNEXPECTED_FIELD(1),
        UNEXPECTED_FORMAT(2),
        UNRECOGNIZED(-1),
        ;

        public static final int MISSING_FIELD_VALUE = 0;
        public static final int UNEXPECTED_FIELD_VALUE = 1;
        public static final int UNEXPECTED_FORMAT_VALUE = 2;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    4, 33, 5,
                    "",
                    "Type");
        }

        public final int getNumber() {
            // UNRECOGNIZED has no real wire number, so asking for one throws. For example, a
            // stored type_ of 7 makes getType return UNRECOGNIZED, and getNumber on that result
            // throws; getTypeValue still returns the raw 7.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Type forNumber(int value) {
            // Returns null rather than UNRECOGNIZED for unlisted numbers; getType in the message
            // and in Builder turns that null into UNRECOGNIZED.
            switch (value) {
                case 0: return MISSING_FIELD;
                case 1: return UNEXPECTED_FIELD;
                case 2: return UNEXPECTED_FORMAT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * The protobuf runtime uses this map to turn wire numbers into constants, so it must give
         * the same answers as forNumber.
         */
        private static final Internal.EnumLiteMap<
                Type> internalValueMap =
                new Internal.EnumLiteMap<>() {
                    public Type findValueByNumber(int number) {
                        return Type.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Values are looked up by ordinal. UNRECOGNIZED is declared last and has no descriptor
            // entry, so its ordinal would fall past the end of the descriptor's value list.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // The enum descriptor is the first enum type nested in Deviation's descriptor, so
            // adding an earlier nested enum would change which descriptor this returns.
            return Deviation.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached because values() returns a new array on every call.
         */
        private static final Type[] VALUES = values();

        public static Type valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects descriptors from any other enum. Index -1 marks a value that has no declared
            // constant and maps to UNRECOGNIZED; any other index selects by declaration order.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        Type(int value) {
            this.value = value;
        }
    }

    // Presence bits of the fields that track presence
    private int bitField0_;
    /**
     * Field 1 holds start_, a ProtoUuid that stays null until set. Its presence is bit 0x1 of the
     * message's bitField0_, not a null check.
     */
    public static final int START_FIELD_NUMBER = 1;
    private ProtoUuid start_;
    /**
     * Reports whether start_ was set (bit 0x1). It is not a stored flag.
     */
    @Override
    public boolean hasStart() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Never returns null: an unset start_ yields the shared empty ProtoUuid.
     */
    @Override
    public ProtoUuid getStart() {
        return start_ == null ? ProtoUuid.getDefaultInstance() : start_;
    }
    /**
     * Returns the same start_ object as getStart, typed as LimitOrBuilder.
     */
    @Override
    public LimitOrBuilder getStartOrBuilder() {
        return start_ == null ? ProtoUuid.getDefaultInstance() : start_;
    }
    /**
     * Field 2 holds end_, with presence bit 0x2 in the message.
     */
    public static final int END_FIELD_NUMBER = 2;
    private ProtoUuid end_;
    /**
     * Reports presence of end_ (bit 0x2), not of start_.
     */
    @Override
    public boolean hasEnd() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Reads end_, or the empty ProtoUuid when it is unset; getCurrentValue returns the same
     * object.
     */
    @Override
    public ProtoUuid getEnd() {
        return end_ == null ? ProtoUuid.getDefaultInstance() : end_;
    }
    @Override
    public LimitOrBuilder getEndOrBuilder() {
        return end_ == null ? ProtoUuid.getDefaultInstance() : end_;
    }
    /**
     * Stores the raw number rather than a Type, so an unknown number read from the wire is kept
     * and written back unchanged.
     */
    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_ = 0;
    @Override
    public int getTypeValue() {
        return type_;
    }
    /**
     * Maps the raw number to a constant. For example, 1 gives UNEXPECTED_FIELD, and 9 is not
     * listed, so forNumber returns null and the caller gets UNRECOGNIZED.
     */
    @Override
    public Type getType() {
        Type result = Type.forNumber(type_);
        return result == null ? Type.UNRECOGNIZED : result;
    }

    /**
     * Field 4 has no presence bit, so an empty name counts as absent and is never written.
     */
    public static final int NAME_FIELD_NUMBER =4;
    @SuppressWarnings("serial")
    private volatile Object name_ = "";
    @Override
    public String getName() {
        // Reads the field once into a local, because another thread may swap its form between the
        // type test and the cast.
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the bytes once and caches the String, so later calls take the fast branch.
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }
    @Override
    public ByteString getNameBytes() {
        // Encodes the String once and caches the ByteString, so repeated serialisation does not
        // encode again.
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /**
     * Field 5 holds note_. Unlike name_, it has presence bit 0x4 in the message, so an explicitly
     * set empty note is still written.
     */
    public static final int NOTE_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private volatile Object note_ = "";
    /**
     * Reports presence of note_ (bit 0x4), not of name_.
     */
    @Override
    public boolean hasNote() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * Uses the same decode-and-cache step as getName, but on note_.
     */
    @Override
    public String getNote() {
        Object ref = note_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            note_ = s;
            return s;
        }
    }
    @Override
    public ByteString getNoteBytes() {
        Object ref = note_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            note_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /**
     * Field 6 has no presence bit; zero means absent and is omitted on the wire.
     */
    public static final int COUNT_FIELD_NUMBER = 6;
    private int count_ = 0;
    @Override
    public int getCount() {
        return count_;
    }
    /**
     * Field 7 holds time_, with presence bit 0x8 in the message.
     */
    public static final int TIME_FIELD_NUMBER = 7;
    private Timestamp time_;
    @Override
    public boolean hasTime() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public Timestamp getTime() {
        // Returns the empty Timestamp when time_ is unset, so callers never see null.
        return time_ == null ? Timestamp.getDefaultInstance() : time_;
    }
    @Override
    public TimestampOrBuilder getTimeOrBuilder() {
        return time_ == null ? Timestamp.getDefaultInstance() : time_;
    }

    /**
     * -1 means not yet checked. The message has no required fields, so the first call stores 1 and
     * every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order. Fields with a presence bit are written
        // whenever their bit is set, even if their value is the default; type_, name_ and count_
        // are written only when they differ from their zero value.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getStart());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeMessage(2, getEnd());
        }
        // MISSING_FIELD's number is 0, so a default type is left out. A raw unknown number such as
        // 9 is still written, because only 0 is skipped.
        if (type_ != Type.MISSING_FIELD.getNumber()) {
            output.writeEnum(3, type_);
        }
        // isStringEmpty tests both the String and the ByteString form, so name_ need not be
        // decoded before writing.
        if (!GeneratedMessage.isStringEmpty(name_)) {
            GeneratedMessage.writeString(output, 4, name_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            GeneratedMessage.writeString(output, 5, note_);
        }
        if (count_ != 0) {
            output.writeInt32(6, count_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            output.writeMessage(7, getTime());
        }
        // Unknown fields kept from parsing are written last, so data from fields this class does
        // not declare passes through unchanged.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. Because the message is immutable, the
        // cached value stays correct afterwards.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Every condition here must match writeTo exactly. A parent message writes this size as a
        // length prefix, so any mismatch would corrupt the enclosing bytes.
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getStart());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream.computeMessageSize(2, getEnd());
        }
        if (type_ != Type.MISSING_FIELD.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, type_);
        }
        if (!GeneratedMessage.isStringEmpty(name_)) {
            size += GeneratedMessage.computeStringSize(4, name_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            size += GeneratedMessage.computeStringSize(5, note_);
        }
        if (count_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, count_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            size += CodedOutputStream.computeMessageSize(7, getTime());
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
        if (!(obj instanceof Deviation other)) {
            // A non-Deviation argument is handed to the superclass comparison rather than being
            // rejected here.
            return super.equals(obj);
        }

        // Presence is compared before values. An unset start_ and a start_ explicitly set to the
        // empty ProtoUuid therefore differ, even though both getters return equal objects.
        if (hasStart()
                != other.hasStart()) return false;
        if (hasStart()) {
            if (!getStart()
                    .equals(other.getStart())) return false;
        }
        if (hasEnd()
                != other.hasEnd()) return false;
        if (hasEnd()) {
            if (!getEnd()
                    .equals(other.getEnd())) return false;
        }
        // type_ is compared as a raw number, so two different unknown numbers are not equal even
        // though both report UNRECOGNIZED.
        if (type_ != other.type_) return false;

        // name_ has no presence bit, so it is compared by decoded text; one side holding a String
        // and the other a ByteString still compares equal.
        if (!getName()
                .equals(other.getName())) return false;
        if (hasNote()
                != other.hasNote()) return false;
        if (hasNote()) {
            if (!getNote()
                    .equals(other.getNote())) return false;
        }
        if (getCount()
                != other.getCount()) return false;
        if (hasTime()
                != other.hasTime()) return false;
        if (hasTime()) {
            if (!getTime()
                    .equals(other.getTime())) return false;
        }
        // Unknown fields take part in equality, so two messages with the same declared fields but
        // different unrecognised data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks "not computed", so a hash that truly comes out as 0 is recomputed on every
        // call; the result itself is unaffected.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        // Mixes in the descriptor first, then each field's number followed by its value. Fields
        // with a presence bit contribute only when set, which keeps hashCode consistent with
        // equals.
        hash = (41 * hash) + getDescriptor().hashCode();
        if (hasStart()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getStart().hashCode();
        }
        if (hasEnd()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getEnd().hashCode();
        }
        hash = (37 * hash) + 3;
        hash = (53 * hash) + type_;
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getName().hashCode();
        if (hasNote()) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getNote().hashCode();
        }
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getCount();
        if (hasTime()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getTime().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Deviation parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All overloads delegate to the shared PARSER. Malformed bytes raise
        // InvalidProtocolBufferException with the partly read message attached.
        return PARSER.parseFrom(data);
    }
    public static Deviation parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Deviation parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Deviation parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Deviation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Deviation parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Deviation parseFrom(InputStream input)
            throws IOException {
        // Stream variants go through parseWithIOException, so a failure of the stream itself
        // surfaces as a plain IOException rather than a protocol error.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static Deviation parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Deviation parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Deviation parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Deviation parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static Deviation parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder takes the branch that returns a plain new Builder, so
        // the result starts empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Deviation prototype) {
        // Starts empty and merges the prototype, so only the prototype's set or non-default fields
        // are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeDeviation(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance because nothing in it would be copied.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeDeviation(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this nested builder changes, so an
        // enclosing builder knows to rebuild.
        return new Builder(parent);
    }
    /**
     * Mutable counterpart of Deviation. Its own bitField0_ gives every field a bit, 0x1 through
     * 0x40 in field order, including type, name and count, so buildPartial0 copies only fields
     * that were touched.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            DeviationEventsOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DeviationOuterClass.deviationProtoDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DeviationOuterClass.deviationProtoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Deviation.class, Builder.class);
        }

        // Construct using Deviation.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the runtime flag is set, nested builders for start, end and time are created
            // eagerly instead of on first access.
            if (Deviation
                    .alwaysUseFieldBuilders) {
                getStartFieldBuilder();
                getEndFieldBuilder();
                getTimeFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets every field and bit. Nested builders are disposed so they stop notifying this
            // builder, then dropped so later access creates fresh ones.
            super.clear();
            bitField0_ = 0;
            start_ = null;
            if (startBuilder != null) {
                startBuilder.dispose();
                startBuilder = null;
            }
            end_ = null;
            if (endBuilder != null) {
                endBuilder.dispose();
                endBuilder = null;
            }
            type_ = 0;
            name_ = "";
            note_ = "";
            count_ = 0;
            time_ = null;
            if (timeBuilder != null) {
                timeBuilder.dispose();
                timeBuilder = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DeviationOuterClass.deviationProtoDescriptor;
        }

        @Override
        public Deviation getDefaultInstanceForType() {
            return Deviation.getDefaultInstance();
        }

        @Override
        public Deviation build() {
            // isInitialized always returns true here, so build behaves like buildPartial and never
            // throws.
            Deviation result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Deviation buildPartial() {
            Deviation result = new Deviation(this);
            // With no bit set, buildPartial0 is skipped and the result keeps the zero values from
            // the field initialisers.
            if (bitField0_ != 0) { buildPartial0(result); }
            // onBuilt marks the builder clean, so further changes notify the parent again.
            onBuilt();
            return result;
        }

        /**
         * Translates builder bits into message bits. For example, builder bits 0x58 (name 0x8,
         * note 0x10, time 0x40) copy name_, note_ and time_, and the result gains message bits 0x4
         * and 0x8, giving 0x0C; name has no message bit.
         */
        private void buildPartial0(Deviation result) {
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // A live nested builder holds the current value and start_ is null then, so the
                // value must come from build().
                result.start_ = startBuilder == null ? start_ : startBuilder.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.end_ = endBuilder == null ? end_ : endBuilder.build();
                to_bitField0_ |= 0x00000002;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.type_ = type_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.name_ = name_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.note_ = note_;
                to_bitField0_ |= 0x00000004;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.count_ = count_;
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                result.time_ = timeBuilder == null ? time_ : timeBuilder.build();
                to_bitField0_ |= 0x00000008;
            }
            // Combined with OR so that bits already in the new message are kept.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A Deviation takes the typed merge; any other Message goes through the
            // descriptor-based merge in the superclass.
            if (other instanceof Deviation) {
                return mergeDeviation((Deviation)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeDeviation(Deviation other) {
            // Compared by identity: the shared default instance carries nothing to merge, so it
            // returns at once.
            if (other == Deviation.getDefaultInstance()) return this;
            // Nested messages merge field by field into any existing value rather than replacing
            // it.
            if (other.hasStart()) {
                mergeStart(other.getStart());
            }
            if (other.hasEnd()) {
                mergeEnd(other.getEnd());
            }
            // Scalars overwrite only when the other side holds a non-zero value. For example, with
            // count 3 here and 0 in other, count stays 3.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            if (!other.getName().isEmpty()) {
                // Copies the reference in whatever form other holds, without decoding it.
                name_ = other.name_;
                bitField0_ |= 0x00000008;
                onChanged();
            }
            // note_ is copied whenever other has it set, even when empty, because it has a
            // presence bit in the message.
            if (other.hasNote()) {
                note_ = other.note_;
                bitField0_ |= 0x00000010;
                onChanged();
            }
            if (other.getCount() != 0) {
                setCount(other.getCount());
            }
            if (other.hasTime()) {
                mergeTime(other.getTime());
            }
            // Unknown fields from other are appended to this builder's own.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is field number times 8 plus wire type. 10 is field 1 with a
                    // length-delimited value, 24 is field 3 as a varint, 48 is field 6 as a
                    // varint, and 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reads into the nested builder, so two occurrences of field 1 merge
                            // rather than the second replacing the first.
                            input.readMessage(
                                    getStartFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            input.readMessage(
                                    getEndFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 24: {
                            // The raw number is stored unchecked, so unknown enum numbers survive
                            // parsing.
                            type_ = input.readEnum();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 34: {
                            // Input that is not valid UTF-8 makes this throw
                            // InvalidProtocolBufferException and ends the parse.
                            name_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 34
                        case 42: {
                            note_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 42
                        case 48: {
                            // For scalars, the last occurrence on the wire wins.
                            count_ = input.readInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        case 58: {
                            input.readMessage(
                                    getTimeFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 58
                        default: {
                            // Unrecognised tags are kept as unknown fields. A false result means
                            // an end-group tag, which stops this message's loop.
                            if (!super
                                    .parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protocol exception wraps an I/O failure, that underlying exception is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder learns of fields already
                // merged.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Builder bits: 0x1 start, 0x2 end, 0x4 type, 0x8 name, 0x10 note, 0x20 count, 0x40 time.
         */
        private int bitField0_;

        private ProtoUuid start_;
        /**
         * Once created, startBuilder owns the value and start_ is set to null, so exactly one of
         * the two holds the field.
         */
        private SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> startBuilder;
        @Override
        public boolean hasStart() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public ProtoUuid getStart() {
            // Reads whichever of start_ or startBuilder currently holds the value.
            if (startBuilder == null) {
                return start_ == null ? ProtoUuid.getDefaultInstance() : start_;
            } else {
                return startBuilder.getMessage();
            }
        }
        /**
         * Replaces the whole value. With a nested builder active, the value goes into it, so views
         * from getStartBuilder see the change.
         */
        public Builder setStart(ProtoUuid value) {
            if (startBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                start_ = value;
            } else {
                startBuilder.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        public Builder setStart(
                ProtoUuid.Builder builderForValue) {
            if (startBuilder == null) {
                // builderForValue is built at call time; later edits to it do not reach this
                // builder.
                start_ = builderForValue.build();
            } else {
                startBuilder.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        public Builder mergeStart(ProtoUuid value) {
            // Merges field by field only when a non-empty start_ is already present. Otherwise it
            // adopts value as is, because there is nothing to combine.
            if (startBuilder == null) {
                if (((bitField0_ & 0x00000001) != 0) &&
                        start_ != null &&
                        start_ != ProtoUuid.getDefaultInstance()) {
                    getStartBuilder().mergeFrom(value);
                } else {
                    start_ = value;
                }
            } else {
                startBuilder.mergeFrom(value);
            }
            if (start_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }
        public Builder clearStart() {
            // Clears the bit as well as the value; otherwise buildPartial0 would still mark start
            // as present.
            bitField0_ = (bitField0_ & ~0x00000001);
            start_ = null;
            if (startBuilder != null) {
                startBuilder.dispose();
                startBuilder = null;
            }
            onChanged();
            return this;
        }
        public ProtoUuid.Builder getStartBuilder() {
            // Marks start as present at once, even if the caller never edits the returned builder.
            bitField0_ |= 0x00000001;
            onChanged();
            return getStartFieldBuilder().getBuilder();
        }
        @Override
        public LimitOrBuilder getStartOrBuilder() {
            if (startBuilder != null) {
                // Returns the live nested builder view rather than a snapshot.
                return startBuilder.getMessageOrBuilder();
            } else {
                return start_ == null ? ProtoUuid.getDefaultInstance() : start_;
            }
        }
        private SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>
        getStartFieldBuilder() {
            if (startBuilder == null) {
                // Seeds the nested builder with the current value and passes isClean so it knows
                // whether changes must be reported; start_ is then cleared to keep a single owner.
                startBuilder = new SingleFieldBuilder<>(
                        getStart(),
                        getParentForChildren(),
                        isClean());
                start_ = null;
            }
            return startBuilder;
        }

        /**
         * end_ follows the same single-owner rule as start_, with bit 0x2.
         */
        private ProtoUuid end_;
        private SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> endBuilder;
        @Override
        public boolean hasEnd() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public ProtoUuid getEnd() {
            // Reads end_ or endBuilder, whichever holds the value, as getStart does for start.
            if (endBuilder == null) {
                return end_ == null ? ProtoUuid.getDefaultInstance() : end_;
            } else {
                return endBuilder.getMessage();
            }
        }
        /**
         * Replaces end wholesale and sets bit 0x2; null is rejected when no nested builder exists.
         */
        public Builder setEnd(ProtoUuid value) {
            if (endBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                end_ = value;
            } else {
                endBuilder.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        public Builder setEnd(
                ProtoUuid.Builder builderForValue) {
            if (endBuilder == null) {
                end_ = builderForValue.build();
            } else {
                endBuilder.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        public Builder mergeEnd(ProtoUuid value) {
            // Combines with an existing non-empty end_; otherwise takes value as is.
            if (endBuilder == null) {
                if (((bitField0_ & 0x00000002) != 0) &&
                        end_ != null &&
                        end_ != ProtoUuid.getDefaultInstance()) {
                    getEndBuilder().mergeFrom(value);
                } else {
                    end_ = value;
                }
            } else {
                endBuilder.mergeFrom(value);
            }
            if (end_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }
        public Builder clearEnd() {
            // Clears bit 0x2 and disposes any nested builder so it no longer reports changes here.
            bitField0_ = (bitField0_ & ~0x00000002);
            end_ = null;
            if (endBuilder != null) {
                endBuilder.dispose();
                endBuilder = null;
            }
            onChanged();
            return this;
        }
        public ProtoUuid.Builder getEndBuilder() {
            // Sets bit 0x2 before handing out the nested builder.
            bitField0_ |= 0x00000002;
            onChanged();
            return getEndFieldBuilder().getBuilder();
        }
        @Override
        public LimitOrBuilder getEndOrBuilder() {
            if (endBuilder != null) {
                return endBuilder.getMessageOrBuilder();
            } else {
                return end_ == null ? ProtoUuid.getDefaultInstance() : end_;
            }
        }
        private SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>
        getEndFieldBuilder() {
            if (endBuilder == null) {
                // Moves the current end value into a new nested builder and clears end_.
                endBuilder = new SingleFieldBuilder<>(
                        getEnd(),
                        getParentForChildren(),
                        isClean());
                end_ = null;
            }
            return endBuilder;
        }

        /**
         * Raw type number; getTypeValue returns it unchanged.
         */
        private int type_ = 0;
        @Override
        public int getTypeValue() {
            return type_;
        }
        /**
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            // Accepts any int, including unknown numbers, so a value read elsewhere can be stored
            // without a Type constant.
            type_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        @Override
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }
        /**
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(Type value) {
            // UNRECOGNIZED has no wire number, and its getNumber throws IllegalArgumentException;
            // setTypeValue is the way to store a raw number.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            type_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearType() {
            // Resets to 0, the number of MISSING_FIELD, which the message leaves off the wire.
            bitField0_ = (bitField0_ & ~0x00000004);
            type_ = 0;
            onChanged();
            return this;
        }

        private Object name_ = "";
        @Override
        public String getName() {
            Object ref = name_;
            // Same decode-and-cache step as the message's getName. The builder field is not
            // volatile, since builders are used by one thread at a time.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            // Nulls are rejected, because a null name_ would break the String-or-ByteString rule.
            if (value == null) { throw new NullPointerException(); }
            name_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearName() {
            // Takes the default instance's value and clears bit 0x8, so buildPartial0 stops
            // copying name_.
            name_ = getDefaultInstance().getName();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Bytes that are not valid UTF-8 are rejected here rather than failing later when
            // decoded.
            checkByteStringIsUtf8(value);
            name_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * Builder copy of note_, tracked by bit 0x10; buildPartial0 turns that into message bit
         * 0x4.
         */
        private Object note_ = "";
        @Override
        public boolean hasNote() {
            // Reports presence of note_, not of name_.
            return ((bitField0_ & 0x00000010) != 0);
        }
        @Override
        public String getNote() {
            Object ref = note_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                note_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString getNoteBytes() {
            Object ref = note_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                note_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * @param value The note to set.
         * @return This builder for chaining.
         */
        public Builder setNote(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            note_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearNote() {
            // Restores the default value and clears bit 0x10, so the built message treats note as
            // absent.
            note_ = getDefaultInstance().getNote();
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for note to set.
         * @return This builder for chaining.
         */
        public Builder setNoteBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Checked for UTF-8 before storing, as setNameBytes does.
            checkByteStringIsUtf8(value);
            note_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * Raw count with no default initialiser, so it starts at 0.
         */
        private int count_ ;
        @Override
        public int getCount() {
            return count_;
        }
        /**
         * @param value The count to set.
         * @return This builder for chaining.
         */
        public Builder setCount(int value) {

            // Zero still sets bit 0x20 and is copied, but the message omits a zero count when
            // writing.
            count_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCount() {
            // Clears bit 0x20 and resets the count to 0.
            bitField0_ = (bitField0_ & ~0x00000020);
            count_ = 0;
            onChanged();
            return this;
        }

        /**
         * time_ uses the same single-owner rule with timeBuilder, tracked by bit 0x40.
         */
        private Timestamp time_;
        private SingleFieldBuilder<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> timeBuilder;
        @Override
        public boolean hasTime() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        @Override
        public Timestamp getTime() {
            if (timeBuilder == null) {
                return time_ == null ? Timestamp.getDefaultInstance() : time_;
            } else {
                return timeBuilder.getMessage();
            }
        }
        public Builder setTime(Timestamp value) {
            // Replaces the timestamp wholesale; null is rejected when no nested builder exists.
            if (timeBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                time_ = value;
            } else {
                timeBuilder.setMessage(value);
            }
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }
        public Builder setTime(
                Timestamp.Builder builderForValue) {
            if (timeBuilder == null) {
                time_ = builderForValue.build();
            } else {
                timeBuilder.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }
        public Builder mergeTime(Timestamp value) {
            if (timeBuilder == null) {
                // Merges into an existing non-empty timestamp field by field; otherwise takes
                // value as is.
                if (((bitField0_ & 0x00000040) != 0) &&
                        time_ != null &&
                        time_ != Timestamp.getDefaultInstance()) {
                    getTimeBuilder().mergeFrom(value);
                } else {
                    time_ = value;
                }
            } else {
                timeBuilder.mergeFrom(value);
            }
            if (time_ != null) {
                bitField0_ |= 0x00000040;
                onChanged();
            }
            return this;
        }
        public Builder clearTime() {
            // Clears bit 0x40 and disposes any nested builder.
            bitField0_ = (bitField0_ & ~0x00000040);
            time_ = null;
            if (timeBuilder != null) {
                timeBuilder.dispose();
                timeBuilder = null;
            }
            onChanged();
            return this;
        }
        public Timestamp.Builder getTimeBuilder() {
            // Marks time as present before returning its nested builder.
            bitField0_ |= 0x00000040;
            onChanged();
            return getTimeFieldBuilder().getBuilder();
        }
        @Override
        public TimestampOrBuilder getTimeOrBuilder() {
            if (timeBuilder != null) {
                return timeBuilder.getMessageOrBuilder();
            } else {
                return time_ == null ?
                        Timestamp.getDefaultInstance() : time_;
            }
        }
        private SingleFieldBuilder<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getTimeFieldBuilder() {
            if (timeBuilder == null) {
                // Seeds the nested builder from the current timestamp, then clears time_.
                timeBuilder = new SingleFieldBuilder<>(
                        getTime(),
                        getParentForChildren(),
                        isClean());
                time_ = null;
            }
            return timeBuilder;
        }

    }
    private static final Deviation DEFAULT_INSTANCE;
    static {
        // The shared empty instance that getDefaultInstance, newBuilder and the identity check in
        // mergeDeviation all rely on.
        DEFAULT_INSTANCE = new Deviation();
    }

    public static Deviation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse uses a fresh Builder, so the shared parser holds no state between calls.
     */
    private static final Parser<Deviation>
            PARSER = new AbstractParser<>() {
        @Override
        public Deviation parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Fills the builder until end of input or an end-group tag.
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly filled builder is built and attached. For example, input cut short
                // after field 4 yields an exception that carries a message with only name_ set.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Cannot arise from this class's own checks, since isInitialized is always true.
                // It is still converted to a protocol exception with the partial message.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped in a protocol exception that carries the
                // partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial rather than build, because nothing required can be missing.
            return builder.buildPartial();
        }
    };

    /**
     * Same instance as getParserForType; both return the shared PARSER.
     */
    public static Parser<Deviation> parser() {
        return PARSER;
    }

    @Override
    public Parser<Deviation> getParserForType() {
        return PARSER;
    }

    @Override
    public Deviation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
