/*
 * Defines an immutable protocol-buffer message with five fields: a string (1), a StatusCode enum
 * (2), a nested ServerInformation message (3), and two strings (4 and 5), of which only 3 and 5
 * track explicit presence. Values are collected in the mutable IgnoredDeviationDeltaProtoBuilder,
 * whose bitField0_ marks each field written. buildPartial0 then copies the marked fields into a
 * new message and turns the builder bits for fields 3 and 5 into the message's presenceBits.
 * Parsing runs through PARSER, which feeds a fresh builder's tag loop. writeTo and
 * getSerializedSize emit the same fields under the same skip rules, so the cached size always
 * matches the bytes written. String fields are kept as either String or ByteString and converted
 * lazily on first access.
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

/**
 * The read accessors (getStatusMessage, getKind, getPayload, getRequestId, getDetails) satisfy
 * MetricsReportResponseOrErrorOrBuilder, which the builder also implements. This lets callers read
 * either form through one interface. Setters exist only on the builder.
 */
public final class IgnoredDeviationDeltaProto extends GeneratedMessage
        implements
        MetricsReportResponseOrErrorOrBuilder {
    private static final long serialVersionUID = 0L;
    // Bit 0: field 3 is set, bit 1: field 5 is set.
    private int presenceBits;
    /**
     * Fields keep their declared defaults ("", 0, null) until buildPartial0 overwrites those the
     * builder marked as set.
     */
    private IgnoredDeviationDeltaProto(Builder<?> builder) {
        super(builder);
    }
    /**
     * Used only to create DEFAULT_INSTANCE. presenceBits stays 0 here, so the default instance
     * reports hasPayload() and hasDetails() as false.
     */
    private IgnoredDeviationDeltaProto() {
        previousIdentifier_ = "";
        statusCode_ = 0;
        deviationKey_ = "";
        deviationNote_ = "";
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The builder uses the same descriptor, so reflection over a message and over its builder
        // sees identical fields.
        return InitialServerToAgentHandshakeResponseOuterClass.handshakeResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this message and builder class pair on first use, so
        // reflective get and set calls resolve to the accessors below.
        return InitialServerToAgentHandshakeResponseOuterClass.handshakeResponseFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IgnoredDeviationDeltaProto.class, IgnoredDeviationDeltaProtoBuilder.class);
    }

    @Override
    public String getStatusMessage() {
        // The field holds a String or, after parsing, the raw ByteString. The first read decodes
        // the bytes once and caches the String, so later calls return it directly. Two threads
        // decoding at once both store equal strings.
        Object ref = previousIdentifier_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            previousIdentifier_ = s;
            return s;
        }
    }

    @Override
    public ByteString getStatusMessageBytes() {
        Object ref = previousIdentifier_;
        if (ref instanceof String) {
            // The reverse of getStatusMessage: encodes the String to UTF-8 once and caches the
            // ByteString, so repeated serialization does not re-encode.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            previousIdentifier_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PREVIOUS_IDENTIFIER_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object previousIdentifier_ = "";

    @Override
    public int getStatusCode() {
        // Returns the raw wire number, which may be one StatusCode does not list. Keeping it raw
        // lets unknown numbers survive a parse and re-serialize unchanged.
        return statusCode_;
    }

    @Override
    public StatusCode getKind() {
        // forNumber returns null for numbers outside 0..2. For example, a parsed 7 gives null and
        // is reported as UNRECOGNIZED, while getStatusCode still returns 7.
        StatusCode result = StatusCode.forNumber(statusCode_);
        return result == null ? StatusCode.UNRECOGNIZED : result;
    }

    public static final int STATUS_CODE_FIELD_NUMBER = 2;
    private int statusCode_ = 0;

    public static final int UPDATED_DEVIATION_FIELD_NUMBER = 3;
    /**
     * Stays null unless the builder set field 3. Readers go through getPayload, which substitutes
     * the default instance.
     */
    private ServerInformation updatedDeviation_;

    @Override
    public boolean hasPayload() {
        // Bit 0 here comes from builder bit 0x4 in buildPartial0, so it is true only if field 3
        // was set or parsed.
        return ((presenceBits & 0x00000001) != 0);
    }

    @Override
    public ServerInformation getPayload() {
        // Never returns null: an absent field 3 reads as the empty ServerInformation default, so
        // callers must use hasPayload to tell "absent" from "empty".
        return updatedDeviation_ == null ? ServerInformation.getDefaultInstance() : updatedDeviation_;
    }

    @Override
    public ServerInformationOrBuilder getPayloadOrBuilder() {
        return updatedDeviation_ == null ? ServerInformation.getDefaultInstance() : updatedDeviation_;
    }

    @Override
    public String getRequestId() {
        // Same lazy String/ByteString swap as getStatusMessage, applied to field 4.
        Object ref = deviationKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            deviationKey_ = s;
            return s;
        }
    }

    @Override
    public ByteString getRequestIdBytes() {
        Object ref = deviationKey_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            deviationKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DEVIATION_KEY_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private volatile Object deviationKey_ = "";

    @Override
    public boolean hasDetails() {
        // Field 5 has explicit presence, so an empty string that was set still counts as present.
        // Field 4 has no such bit.
        return ((presenceBits & 0x00000002) != 0);
    }

    @Override
    public String getDetails() {
        Object ref = deviationNote_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            deviationNote_ = s;
            return s;
        }
    }

    @Override
    public ByteString getDetailsBytes() {
        Object ref = deviationNote_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            deviationNote_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DEVIATION_NOTE_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private volatile Object deviationNote_ = "";

    /**
     * Memo for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // The message has no required fields, so the check has nothing to verify and always
        // records and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field-number order. Fields 1 and 4 are skipped when empty and
        // field 2 when 0, following proto3 implicit presence.
        if (!isStringEmpty(previousIdentifier_)) {
            GeneratedMessage.writeString(output, 1, previousIdentifier_);
        }
        // UNSPECIFIED has number 0, so only non-zero codes are written. An unrecognized raw value
        // such as 7 is still written as-is.
        if (statusCode_ != StatusCode.UNSPECIFIED.getNumber()) {
            output.writeEnum(2, statusCode_);
        }
        // Fields 3 and 5 follow their presence bits rather than their values. A set but empty
        // detail string is therefore written as a zero-length field.
        if (((presenceBits & 0x00000001) != 0)) {
            output.writeMessage(3, getPayload());
        }
        if (!GeneratedMessage.isStringEmpty(deviationKey_)) {
            GeneratedMessage.writeString(output, 4, deviationKey_);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            GeneratedMessage.writeString(output, 5, deviationNote_);
        }
        // Unknown fields kept from parsing are appended last, so data this class does not model
        // passes through a parse/write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 and is filled on the first call. Because the message is
        // immutable, the cached value never goes stale.
        int size = memoizedSize;
        if (size != -1)
            return size;

        // Each branch must mirror one in writeTo, or the size would disagree with the bytes
        // written. Example: field 1 = "ab" costs 1 tag + 1 length + 2 bytes = 4, and status code 1
        // adds 1 tag + 1 varint = 2, totalling 6.
        size = 0;
        if (!isStringEmpty(previousIdentifier_)) {
            size += GeneratedMessage.computeStringSize(1, previousIdentifier_);
        }
        if (statusCode_ != StatusCode.UNSPECIFIED.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, statusCode_);
        }
        if (((presenceBits & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(3, getPayload());
        }
        if (!GeneratedMessage.isStringEmpty(deviationKey_)) {
            size += GeneratedMessage.computeStringSize(4, deviationKey_);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            size += GeneratedMessage.computeStringSize(5, deviationNote_);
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
        if (!(obj instanceof IgnoredDeviationDeltaProto)) {
            // Objects of other types go to the base comparison instead of returning false
            // outright.
            return super.equals(obj);
        }
        IgnoredDeviationDeltaProto other = (IgnoredDeviationDeltaProto) obj;

        // Strings are compared through their getters, so a message holding a ByteString equals one
        // holding the same text as a String.
        if (!getStatusMessage().equals(other.getStatusMessage()))
            return false;
        // The raw numbers are compared, so two different unrecognized codes are unequal even
        // though both read as UNRECOGNIZED.
        if (statusCode_ != other.statusCode_)
            return false;
        if (hasPayload() != other.hasPayload())
            return false;
        // Optional fields are compared only when both sides have them, matching the presence
        // checks in hashCode.
        if (hasPayload()) {
            if (!getPayload()
                    .equals(other.getPayload()))
                return false;
        }
        if (!getRequestId().equals(other.getRequestId()))
            return false;
        if (hasDetails() != other.hasDetails())
            return false;
        if (hasDetails()) {
            if (!getDetails()
                    .equals(other.getDetails()))
                return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A zero memo means "not yet computed". A hash that happens to be 0 is simply recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then for each field its number times 37 and its value times 53.
        // Fields 3 and 5 contribute only when present, so equal messages hash equally. The literal
        // 1 is field 1's number.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getStatusMessage().hashCode();
        hash = (37 * hash) + STATUS_CODE_FIELD_NUMBER;
        hash = (53 * hash) + statusCode_;
        if (hasPayload()) {
            hash = (37 * hash) + UPDATED_DEVIATION_FIELD_NUMBER;
            hash = (53 * hash) + getPayload().hashCode();
        }
        hash = (37 * hash) + DEVIATION_KEY_FIELD_NUMBER;
        hash = (53 * hash) + getRequestId().hashCode();
        if (hasDetails()) {
            hash = (37 * hash) + DEVIATION_NOTE_FIELD_NUMBER;
            hash = (53 * hash) + getDetails().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static IgnoredDeviationDeltaProto parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All byte-based parseFrom overloads delegate to PARSER and report malformed input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static IgnoredDeviationDeltaProto parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IgnoredDeviationDeltaProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IgnoredDeviationDeltaProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IgnoredDeviationDeltaProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IgnoredDeviationDeltaProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IgnoredDeviationDeltaProto parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream-based variants let IOExceptions from the stream escape as such, instead of
        // wrapping them as protocol errors.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static IgnoredDeviationDeltaProto parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IgnoredDeviationDeltaProto parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from a single stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IgnoredDeviationDeltaProto parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IgnoredDeviationDeltaProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static IgnoredDeviationDeltaProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public IgnoredDeviationDeltaProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static IgnoredDeviationDeltaProtoBuilder newBuilder() {
        // toBuilder on the default instance returns an empty builder, so this skips any merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static IgnoredDeviationDeltaProtoBuilder newBuilder(
            IgnoredDeviationDeltaProto prototype) {
        // Starts empty and copies in every non-default or present field of the prototype through
        // mergeFromDelta.
        return DEFAULT_INSTANCE.toBuilder().mergeFromDelta(prototype);
    }

    @Override
    public IgnoredDeviationDeltaProtoBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new IgnoredDeviationDeltaProtoBuilder() : new IgnoredDeviationDeltaProtoBuilder().mergeFromDelta(this);
    }

    protected IgnoredDeviationDeltaProtoBuilder newBuilderWithParent(
            BuilderParent parent) {
        // A builder with a parent forwards its onChanged notifications up, so an enclosing builder
        // knows its nested value changed.
        IgnoredDeviationDeltaProtoBuilder builder = new IgnoredDeviationDeltaProtoBuilder(parent);
        return builder;
    }


    private static final IgnoredDeviationDeltaProto DEFAULT_INSTANCE;

    static {
        // Checks at class initialization that the protobuf runtime on the classpath matches this
        // code. It runs before the default instance is created, so a mismatch fails class loading
        // here.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "InitialServerToAgentHandshakeResponseProto");
        DEFAULT_INSTANCE = new IgnoredDeviationDeltaProto();
    }

    public static IgnoredDeviationDeltaProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<IgnoredDeviationDeltaProto> PARSER;

    static {
        // Each call uses a fresh builder. On any failure the partly read message is attached with
        // setUnfinishedMessage, so a caller can inspect what was decoded before the error.
        PARSER = new AbstractParser<IgnoredDeviationDeltaProto>() {
            @Override
            public IgnoredDeviationDeltaProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                IgnoredDeviationDeltaProtoBuilder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // An uninitialized-message error is converted so that callers see only
                    // InvalidProtocolBufferException.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check. AbstractParser's parseFrom performs
                // that check afterwards; with no required fields here, it always passes.
                return builder.buildPartial();
            }
        };
    }

    public static Parser<IgnoredDeviationDeltaProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<IgnoredDeviationDeltaProto> getParserForType() {
        return PARSER;
    }

    @Override
    public IgnoredDeviationDeltaProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    /**
     * UNRECOGNIZED (-1) never appears on the wire; it stands in for any received number that
     * forNumber does not know.
     */
    public enum StatusCode implements ProtocolMessageEnum {
        UNSPECIFIED(0),
        SUCCESS(1),
        FAILED(2),
        UNRECOGNIZED(-1),;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 33,
                    /* patch= */ 5,
                    /* suffix= */ "",
                    "StatusCode");
        }

        public static final int UNSPECIFIED_NUMBER = 0;

        public static final int SUCCESS_NUMBER = 1;

        public static final int FAILED_NUMBER = 2;
        /**
         * Lets the runtime map wire numbers to constants. Like forNumber, it returns null for
         * unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                StatusCode> internalValueMap =
                new Internal.EnumLiteMap<StatusCode>() {
                    @Override
                    public StatusCode findValueByNumber(int number) {
                        return StatusCode.forNumber(number);
                    }
                };
        /**
         * Cached once, because values() copies the array on every call. valueOf(desc) indexes into
         * it by descriptor index, which relies on declaration order matching the descriptor's
         * value order.
         */
        private static final StatusCode[] VALUES = values();

        private final int value;

        StatusCode(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no real number, so asking for one throws instead of leaking -1 into
            // serialized data.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static StatusCode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static StatusCode forNumber(int value) {
            // Only 0, 1 and 2 map to constants; any other number yields null. getKind turns that
            // null into UNRECOGNIZED.
            switch (value) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return SUCCESS;
                case 2:
                    return FAILED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<StatusCode> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // The ordinals of the first three constants (0..2) line up with the descriptor's value
            // list, which is why ordinal() works as an index. UNRECOGNIZED is excluded above.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            // The enum is the first enum type nested in the message descriptor.
            return IgnoredDeviationDeltaProto.getDescriptor().getEnumTypes().get(0);
        }

        public static StatusCode valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index -1 marks a descriptor made for a number the schema does not declare; it maps
            // to UNRECOGNIZED instead of indexing VALUES.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

    }

    /**
     * Mutable counterpart of the message. bitField0_ bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark fields
     * 1 to 5 as written, and they decide what buildPartial0 copies.
     */
    public static final class IgnoredDeviationDeltaProtoBuilder extends
            Builder<IgnoredDeviationDeltaProtoBuilder>
            implements MetricsReportResponseOrErrorOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return InitialServerToAgentHandshakeResponseOuterClass.handshakeResponseDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InitialServerToAgentHandshakeResponseOuterClass.handshakeResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IgnoredDeviationDeltaProto.class, IgnoredDeviationDeltaProtoBuilder.class);
        }

        private IgnoredDeviationDeltaProtoBuilder() {
            // Both constructors go through this, so the flag is honoured whether or not the
            // builder has a parent.
            maybeForceBuilderInitialization();
        }

        private IgnoredDeviationDeltaProtoBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the runtime's alwaysUseFieldBuilders flag is set, the nested field builder is
            // created eagerly; otherwise it is created lazily on first need.
            if (IgnoredDeviationDeltaProto.alwaysUseFieldBuilders) {
                getUpdatedDeviationFieldBuilder();
            }
        }

        @Override
        public IgnoredDeviationDeltaProtoBuilder clear() {
            // Resets every field and all bits. The nested builder is disposed so it stops
            // forwarding changes to this builder.
            super.clear();
            bitField0_ = 0;
            previousIdentifier_ = "";
            statusCode_ = 0;
            updatedDeviation_ = null;
            if (updatedDeviationBuilder_ != null) {
                updatedDeviationBuilder_.dispose();
                updatedDeviationBuilder_ = null;
            }
            deviationKey_ = "";
            deviationNote_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return InitialServerToAgentHandshakeResponseOuterClass.handshakeResponseDescriptor;
        }

        @Override
        public IgnoredDeviationDeltaProto getDefaultInstanceForType() {
            return IgnoredDeviationDeltaProto.getDefaultInstance();
        }

        @Override
        public IgnoredDeviationDeltaProto build() {
            // isInitialized always returns true for this type, so in practice build never throws
            // here.
            IgnoredDeviationDeltaProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IgnoredDeviationDeltaProto buildPartial() {
            IgnoredDeviationDeltaProto result = new IgnoredDeviationDeltaProto(this);
            // With no bits set, the result keeps its constructor defaults and the copy step is
            // skipped. onBuilt then marks the builder as clean.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        // Copies the set builder fields into the message and maps builder bits to presence bits.
        private void buildPartial0(IgnoredDeviationDeltaProto result) {
            int from_bitField0_ = bitField0_;
            // Builder bits map to message presence bits as follows. For example, builder bits
            // 0b10100 (fields 3 and 5) become presenceBits 0b11; fields 1, 2 and 4 are copied
            // without any bit.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.previousIdentifier_ = previousIdentifier_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.statusCode_ = statusCode_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // If a nested builder is active, it is built now, so the result holds an immutable
                // snapshot rather than the live builder.
                result.updatedDeviation_ = updatedDeviationBuilder_ == null
                        ? updatedDeviation_
                        : updatedDeviationBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.deviationKey_ = deviationKey_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.deviationNote_ = deviationNote_;
                to_bitField0_ |= 0x00000002;
            }
            result.presenceBits |= to_bitField0_;
        }

        @Override
        public IgnoredDeviationDeltaProtoBuilder mergeFrom(Message other) {
            // Messages of this exact type take the direct field copy. Any other Message is merged
            // reflectively by the base class.
            if (other instanceof IgnoredDeviationDeltaProto) {
                return mergeFromDelta((IgnoredDeviationDeltaProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public IgnoredDeviationDeltaProtoBuilder mergeFromDelta(IgnoredDeviationDeltaProto other) {
            // Merging the default instance would change nothing, so it returns early; the check is
            // by identity.
            if (other == IgnoredDeviationDeltaProto.getDefaultInstance())
                return this;
            // Implicit-presence fields overwrite only when the source differs from the default.
            // Example: if this holds "x" and the source holds "", the value stays "x".
            if (!other.getStatusMessage().isEmpty()) {
                // The raw String or ByteString object is copied as-is, so no decode or encode
                // happens during the merge.
                previousIdentifier_ = other.previousIdentifier_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            // The raw number is copied, so an unrecognized status code carries over unchanged.
            if (other.statusCode_ != 0) {
                setStatusCodeValue(other.getStatusCode());
            }
            if (other.hasPayload()) {
                // Field 3 is merged field by field into any existing value rather than replacing
                // it.
                mergeUpdatedDeviation(other.getPayload());
            }
            if (!other.getRequestId().isEmpty()) {
                deviationKey_ = other.deviationKey_;
                bitField0_ |= 0x00000008;
                onChanged();
            }
            // Field 5 copies whenever the source has it present, even when the value is empty.
            if (other.hasDetails()) {
                deviationNote_ = other.deviationNote_;
                bitField0_ |= 0x00000010;
                onChanged();
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public IgnoredDeviationDeltaProtoBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs (field number << 3) | wire type: 10 is field 1
                    // length-delimited, 16 is field 2 varint, and 26, 34 and 42 are fields 3, 4
                    // and 5 length-delimited. A tag of 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Malformed UTF-8 is rejected with InvalidProtocolBufferException
                            // instead of being stored.
                            previousIdentifier_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 16: {
                            // The number is stored without checking, so enum values this code does
                            // not list are kept.
                            statusCode_ = input.readEnum();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 26: {
                            // The bytes are read into the nested builder, so if field 3 appears
                            // more than once, the occurrences merge instead of the last one
                            // winning.
                            input.readMessage(
                                    getUpdatedDeviationFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        case 34: {
                            deviationKey_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 34
                        case 42: {
                            deviationNote_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 42
                        default: {
                            // Unrecognized fields are kept for round-tripping. A false return
                            // means an end-group tag was read, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protocol error was wrapping a stream IOException, that original exception
                // is rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is notified of any fields
                // already merged.
                onChanged();
            } // finally
            return this;
        }

        // One bit per field, in field-number order.
        private int bitField0_;
        /**
         * Holds the same String-or-ByteString dual form as the message field, converted lazily by
         * the accessors below.
         */
        private Object previousIdentifier_ = "";

        @Override
        public String getStatusMessage() {
            Object ref = previousIdentifier_;
            // Same conversion as the message getter with the branches swapped. The decoded String
            // replaces the bytes so later reads skip decoding.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                previousIdentifier_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getStatusMessageBytes() {
            Object ref = previousIdentifier_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                previousIdentifier_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public IgnoredDeviationDeltaProtoBuilder setPreviousIdentifier(
                String value) {
            // Null is rejected. An empty string is accepted and sets the bit, but writeTo still
            // omits an empty field 1, so on the wire it matches clearing.
            if (value == null) {
                throw new NullPointerException();
            }
            previousIdentifier_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder clearPreviousIdentifier() {
            // Restores the default instance's value (the empty default) and drops the bit, so
            // buildPartial0 skips the field.
            previousIdentifier_ = getDefaultInstance().getStatusMessage();
            bitField0_ &= ~0x00000001;
            onChanged();
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder setPreviousIdentifierBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, keeping getStatusMessage's decode
            // consistent with what parsing accepts.
            checkByteStringIsUtf8(value);
            previousIdentifier_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        private int statusCode_ = 0;
        /**
         * At most one of updatedDeviation_ and updatedDeviationBuilder_ carries the value. Once
         * the field builder exists, updatedDeviation_ is null.
         */
        private ServerInformation updatedDeviation_;
        private SingleFieldBuilder<
                ServerInformation,
                ServerInformation.ServerInformationBuilder,
                ServerInformationOrBuilder> updatedDeviationBuilder_;

        @Override
        public int getStatusCode() {
            return statusCode_;
        }

        /**
         * Any int is accepted, including numbers StatusCode does not list; getKind will then
         * report UNRECOGNIZED.
         */
        public IgnoredDeviationDeltaProtoBuilder setStatusCodeValue(int value) {
            statusCode_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        @Override
        public StatusCode getKind() {
            StatusCode result = StatusCode.forNumber(statusCode_);
            return result == null ? StatusCode.UNRECOGNIZED : result;
        }

        public IgnoredDeviationDeltaProtoBuilder setStatusCode(StatusCode value) {
            // Null is rejected. Passing UNRECOGNIZED makes getNumber throw
            // IllegalArgumentException.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            statusCode_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets the code to 0 (UNSPECIFIED) and drops the bit.
         */
        public IgnoredDeviationDeltaProtoBuilder clearStatusCode() {
            bitField0_ &= ~0x00000002;
            statusCode_ = 0;
            onChanged();
            return this;
        }

        @Override
        public boolean hasPayload() {
            // Reads the builder's own bit 0x4, not a message presence bit.
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public ServerInformation getPayload() {
            // If a field builder is active, it holds the current value; otherwise the plain field
            // is used, with the default instance standing in for null.
            if (updatedDeviationBuilder_ == null) {
                return updatedDeviation_ == null
                        ? ServerInformation.getDefaultInstance()
                        : updatedDeviation_;
            } else {
                return updatedDeviationBuilder_.getMessage();
            }
        }

        public IgnoredDeviationDeltaProtoBuilder setUpdatedDeviation(ServerInformation value) {
            // The null check covers only the plain path. With an active field builder, the value
            // is handed to setMessage instead.
            if (updatedDeviationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                updatedDeviation_ = value;
            } else {
                updatedDeviationBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder setUpdatedDeviation(
                ServerInformation.ServerInformationBuilder builderForValue) {
            if (updatedDeviationBuilder_ == null) {
                // The supplied builder is built immediately, so later changes to builderForValue
                // do not affect this field.
                updatedDeviation_ = builderForValue.build();
            } else {
                updatedDeviationBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder mergeUpdatedDeviation(ServerInformation value) {
            if (updatedDeviationBuilder_ == null) {
                // If a non-default value is already held, the incoming message is merged into it
                // through the nested builder. Otherwise the incoming value is simply adopted.
                if (((bitField0_ & 0x00000004) != 0)
                        && updatedDeviation_ != null
                        && updatedDeviation_ != ServerInformation.getDefaultInstance()) {
                    getUpdatedDeviationBuilder().mergeServerInformation(value);
                } else {
                    updatedDeviation_ = value;
                }
            } else {
                updatedDeviationBuilder_.mergeFrom(value);
            }
            if (updatedDeviation_ != null) {
                bitField0_ |= 0x00000004;
                onChanged();
            }
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder clearUpdatedDeviation() {
            // Drops the bit and both representations. The nested builder is disposed so it no
            // longer notifies this builder.
            bitField0_ &= ~0x00000004;
            updatedDeviation_ = null;
            if (updatedDeviationBuilder_ != null) {
                updatedDeviationBuilder_.dispose();
                updatedDeviationBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public ServerInformation.ServerInformationBuilder getUpdatedDeviationBuilder() {
            // Sets the presence bit even if the caller changes nothing, so field 3 is then
            // serialized, as an empty message if left untouched.
            bitField0_ |= 0x00000004;
            onChanged();
            return getUpdatedDeviationFieldBuilder().getBuilder();
        }

        @Override
        public ServerInformationOrBuilder getPayloadOrBuilder() {
            // Returns a live read view of the nested value without building it, unlike getPayload
            // on an active field builder.
            if (updatedDeviationBuilder_ != null) {
                return updatedDeviationBuilder_.getMessageOrBuilder();
            } else {
                return updatedDeviation_ == null
                        ? ServerInformation.getDefaultInstance()
                        : updatedDeviation_;
            }
        }

        // Lazily creates the nested field builder; the plain message is handed over to it.
        private SingleFieldBuilder<
                ServerInformation,
                ServerInformation.ServerInformationBuilder,
                ServerInformationOrBuilder>
        getUpdatedDeviationFieldBuilder() {
            // getParentForChildren links the nested builder's changes back to this one. isClean()
            // tells it whether this builder has unsaved changes.
            if (updatedDeviationBuilder_ == null) {
                updatedDeviationBuilder_ = new SingleFieldBuilder<>(
                        getPayload(),
                        getParentForChildren(),
                        isClean());
                // The plain value was handed to the field builder, so it is cleared to keep a
                // single source of truth.
                updatedDeviation_ = null;
            }
            return updatedDeviationBuilder_;
        }


        /**
         * Backs field 4 in the same String-or-ByteString form; it has no presence of its own
         * beyond bit 0x8.
         */
        private Object deviationKey_ = "";

        @Override
        public String getRequestId() {
            // Decodes cached bytes to a String once and stores it back for later reads.
            Object ref = deviationKey_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                deviationKey_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getRequestIdBytes() {
            // Encodes the String once and caches the bytes for later serialization.
            Object ref = deviationKey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviationKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public IgnoredDeviationDeltaProtoBuilder setDeviationKey(
                String value) {
            // Null is rejected. An empty value sets bit 0x8, but writeTo omits an empty field 4.
            if (value == null) {
                throw new NullPointerException();
            }
            deviationKey_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder clearDeviationKey() {
            // Resets to the default instance's empty value and drops bit 0x8.
            deviationKey_ = getDefaultInstance().getRequestId();
            bitField0_ &= ~0x00000008;
            onChanged();
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder setDeviationKeyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 bytes are accepted, matching the check applied when parsing field
            // 4.
            checkByteStringIsUtf8(value);
            deviationKey_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * Backs field 5. Unlike fields 1 and 4, setting it to empty still marks it present through
         * bit 0x10.
         */
        private Object deviationNote_ = "";

        @Override
        public boolean hasDetails() {
            // Reads builder bit 0x10, which buildPartial0 turns into message presence bit 0x2.
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public String getDetails() {
            // Decodes stored bytes to a String once and caches it.
            Object ref = deviationNote_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                deviationNote_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getDetailsBytes() {
            // Encodes a stored String to UTF-8 once and caches the bytes.
            Object ref = deviationNote_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviationNote_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public IgnoredDeviationDeltaProtoBuilder setDeviationNote(
                String value) {
            // Null is rejected. Any other value, even "", makes field 5 present and serialized.
            if (value == null) {
                throw new NullPointerException();
            }
            deviationNote_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder clearDeviationNote() {
            // Clearing both drops bit 0x10 and restores the empty default, so the built message
            // reports hasDetails() as false.
            deviationNote_ = getDefaultInstance().getDetails();
            bitField0_ &= ~0x00000010;
            onChanged();
            return this;
        }

        public IgnoredDeviationDeltaProtoBuilder setDeviationNoteBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Non-UTF-8 bytes are rejected before being stored as field 5.
            checkByteStringIsUtf8(value);
            deviationNote_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

    }

}
