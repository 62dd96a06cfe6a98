/*
 * Immutable protocol-buffer message for a history request with five fields (request id, cursor,
 * time range, limit, page size), plus its mutable Builder. Values only get in through the builder:
 * setters or wire parsing fill it, buildPartial copies them into a new message, and writeTo and
 * getSerializedSize turn the message back into bytes. Request id and limit treat zero as absent,
 * while cursor, time range and page size carry presence bits, so an explicit zero or empty value
 * is still sent for them. The builder numbers its presence bits differently from the message and
 * remaps them at build time, and the cursor is kept as either a String or a ByteString and
 * converted lazily.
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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetHistoryRequestProto2 extends GeneratedMessage implements GetHistoryRequestProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Message presence bits: 0x1 cursor, 0x2 time range, 0x4 page size, set only by
     * Builder.buildPartial0. Request id and limit have no bit here and count as set whenever they
     * are nonzero.
     */
    private int bitField0;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private long requestId_ = 0L;
    public static final int CURSOR_FIELD_NUMBER = 2;
    /**
     * Holds a String or a UTF-8 ByteString, whichever form was last produced; the accessors swap
     * in the other form after converting. Being volatile, a converted value stored by one thread
     * is seen by others.
     */
    private volatile Object cursor_ = "";
    public static final int TIME_RANGE_FIELD_NUMBER = 3;
    /**
     * Null when never set; the getters then hand out ProtoUuid's default instance instead of null.
     */
    private ProtoUuid timeRange_;
    public static final int LIMIT_FIELD_NUMBER = 4;
    private int limit_ = 0;
    public static final int PAGE_SIZE_FIELD_NUMBER = 5;
    private long pageSize_ = 0L;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Field initializers run before this, so any field the builder did not mark keeps its default;
     * buildPartial0 then copies the marked fields in.
     */
    private GetHistoryRequestProto2(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Produces the all-default message stored in DEFAULT_INSTANCE.
     */
    private GetHistoryRequestProto2() {
        this.cursor_ = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GetHistoryRequestProto.descriptor;
    }

    /**
     * Reflection table binding the descriptor's fields to this class's and Builder's accessors;
     * ensureFieldAccessorsInitialized fills it on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GetHistoryRequestProto.internalFieldAccessorTable.ensureFieldAccessorsInitialized(GetHistoryRequestProto2.class, Builder.class);
    }

    public long getRequestId() {
        return this.requestId_;
    }

    public boolean hasCursor() {
        return (this.bitField0 & 1) != 0;
    }

    /**
     * Decodes a ByteString left by parsing once, then stores the String back into cursor_ so later
     * calls skip the decode.
     */
    public String getCursor() {
        Object ref = this.cursor_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.cursor_ = s;
        return s;
    }

    /**
     * Reverse of getCursor: encodes the String once and caches the bytes, so repeated
     * serialization does not re-encode.
     */
    public ByteString getCursorBytes() {
        Object ref = this.cursor_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.cursor_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasTimeRange() {
        return (this.bitField0 & 2) != 0;
    }

    /**
     * Never returns null, so an unset time range and an empty one read the same; only hasTimeRange
     * tells them apart.
     */
    public ProtoUuid getTimeRange() {
        return (this.timeRange_ == null) ? ProtoUuid.getDefaultInstance() : this.timeRange_;
    }

    public LimitOrBuilder getTimeRangeOrBuilder() {
        return (this.timeRange_ == null) ? ProtoUuid.getDefaultInstance() : this.timeRange_;
    }

    public int getLimit() {
        return this.limit_;
    }

    public boolean hasPageSize() {
        return (this.bitField0 & 4) != 0;
    }

    public long getPageSize() {
        return this.pageSize_;
    }

    /**
     * No field is required, so the first check stores 1 and returns true; nothing in this class
     * ever stores 0, and the memo only saves repeating the check.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the set fields in field-number order, then any unknown fields kept from parsing.
     * Request id and limit are skipped when zero, so a 0 never reaches the wire for them, while
     * cursor, time range and page size are written whenever their bit is set, even when empty or
     * zero. It must agree with getSerializedSize, which counts the same fields under the same
     * conditions.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.requestId_ != 0L)
            output.writeInt64(1, this.requestId_);
        if ((this.bitField0 & 0x1) != 0)
            GeneratedMessage.writeString(output, 2, this.cursor_);
        if ((this.bitField0 & 0x2) != 0)
            output.writeMessage(3, getTimeRange());
        if (this.limit_ != 0)
            output.writeInt32(4, this.limit_);
        if ((this.bitField0 & 0x4) != 0)
            output.writeInt64(5, this.pageSize_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Counts the bytes writeTo will emit and caches the total in memoizedSize, where -1 means not
     * computed; the message is immutable, so the cache cannot go stale. Example: request id 5
     * alone gives 1 tag byte plus 1 varint byte = 2, a page size explicitly set to 0 still adds 2,
     * and a limit of 0 adds nothing.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (this.requestId_ != 0L)
            size += CodedOutputStream.computeInt64Size(1, this.requestId_);
        if ((this.bitField0 & 0x1) != 0)
            size += GeneratedMessage.computeStringSize(2, this.cursor_);
        if ((this.bitField0 & 0x2) != 0)
            size += CodedOutputStream.computeMessageSize(3, getTimeRange());
        if (this.limit_ != 0)
            size += CodedOutputStream.computeInt32Size(4, this.limit_);
        if ((this.bitField0 & 0x4) != 0)
            size += CodedOutputStream.computeInt64Size(5, this.pageSize_);
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Uses the same presence rules as writeTo: request id and limit are compared by value; cursor,
     * time range and page size are compared first by presence and then by value only when present;
     * unknown fields come last. An argument of another type falls back to the superclass
     * comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof GetHistoryRequestProto2))
            return super.equals(obj);
        GetHistoryRequestProto2 other = (GetHistoryRequestProto2) obj;
        if (getRequestId() != other.getRequestId())
            return false;
        if (hasCursor() != other.hasCursor())
            return false;
        if (hasCursor() &&
                !getCursor().equals(other.getCursor()))
            return false;
        if (hasTimeRange() != other.hasTimeRange())
            return false;
        if (hasTimeRange() &&
                !getTimeRange().equals(other.getTimeRange()))
            return false;
        if (getLimit() != other.getLimit())
            return false;
        if (hasPageSize() != other.hasPageSize())
            return false;
        if (hasPageSize() &&
                getPageSize() != other
                        .getPageSize())
            return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    /**
     * Starts from the descriptor, then for each counted field mixes in its number (times 37) and
     * its value (times 53), skipping unset optional fields so that equal messages hash alike. The
     * result is cached in memoizedHashCode, where 0 means not computed, so a hash that happens to
     * be 0 is recomputed on every call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashLong(
                getRequestId());
        if (hasCursor()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + getCursor().hashCode();
        }
        if (hasTimeRange()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + getTimeRange().hashCode();
        }
        hash = 37 * hash + 4;
        hash = 53 * hash + getLimit();
        if (hasPageSize()) {
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashLong(
                    getPageSize());
        }
        hash = 29 * hash + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads go through PARSER. The byte and buffer forms report failures as
     * InvalidProtocolBufferException, while the stream forms let an underlying IOException
     * through.
     */
    public static GetHistoryRequestProto2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetHistoryRequestProto2) PARSER.parseFrom(data);
    }

    public static GetHistoryRequestProto2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetHistoryRequestProto2) PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetHistoryRequestProto2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetHistoryRequestProto2) PARSER.parseFrom(data);
    }

    public static GetHistoryRequestProto2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetHistoryRequestProto2) PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetHistoryRequestProto2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetHistoryRequestProto2) PARSER.parseFrom(data);
    }

    public static GetHistoryRequestProto2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetHistoryRequestProto2) PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetHistoryRequestProto2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static GetHistoryRequestProto2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other in one stream.
     */
    public static GetHistoryRequestProto2 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static GetHistoryRequestProto2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetHistoryRequestProto2 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static GetHistoryRequestProto2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, for which toBuilder returns an empty Builder without
     * copying anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder through Builder.mergeFrom.
     */
    public static Builder newBuilder(GetHistoryRequestProto2 prototype) {
        return DEFAULT_INSTANCE
                .toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips the merge for the default instance, since it has nothing to copy.
     */
    public Builder toBuilder() {
        return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Builder tied to a parent builder, so its edits mark the parent as changed.
     */
    protected Builder newBuilder(AbstractMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    public static GetHistoryRequestProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetHistoryRequestProto2> parser() {
        return PARSER;
    }

    public Parser<GetHistoryRequestProto2> getParserForType() {
        return PARSER;
    }

    public GetHistoryRequestProto2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilder(parent);
    }

    static {
        // Static initializers run in text order, so this check runs before DEFAULT_INSTANCE below
        // is created; it stops class initialization if the protobuf runtime in use does not fit
        // this generated code.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "GetHistoryRequestProto");
    }

    private static final GetHistoryRequestProto2 DEFAULT_INSTANCE = new GetHistoryRequestProto2();

    /**
     * Fills a fresh builder and returns buildPartial, without the isInitialized check. On any
     * failure the thrown exception carries the fields read so far as the unfinished message, and a
     * plain IOException is wrapped as InvalidProtocolBufferException.
     */
    private static final Parser<GetHistoryRequestProto2> PARSER = new AbstractParser<GetHistoryRequestProto2>() {
        @Override
        public GetHistoryRequestProto2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            GetHistoryRequestProto2.Builder builder = GetHistoryRequestProto2.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Mutable counterpart of the message; each build returns a new message, and the builder keeps
     * its values for further edits.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements GetHistoryRequestProtoOrBuilder {
        /**
         * Builder presence bits, one per field: 0x1 request id, 0x2 cursor, 0x4 time range, 0x8
         * limit, 0x10 page size. Unlike the message, request id and limit have bits here too.
         */
        private int bitField0;

        private long requestId_;

        private Object cursor_;

        private ProtoUuid timeRange_;

        /**
         * At most one of timeRange_ and timeRangeBuilder holds the time range: once the field
         * builder exists, timeRange_ is null and every read and write goes through it.
         */
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> timeRangeBuilder;

        private int limit_;

        private long pageSize_;

        public static final Descriptors.Descriptor getDescriptor() {
            return GetHistoryRequestProto.descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetHistoryRequestProto.internalFieldAccessorTable.ensureFieldAccessorsInitialized(GetHistoryRequestProto2.class, Builder.class);
        }

        private Builder() {
            this.cursor_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.cursor_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * alwaysUseFieldBuilders is a library-wide switch; when it is on, the time range field
         * builder is created at construction instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders)
                getTimeRangeFieldBuilder();
        }

        /**
         * Resets every field and bit to its default and disposes the time range field builder, so
         * a ProtoUuid.Builder handed out earlier stops notifying this builder.
         */
        public Builder clear() {
            super.clear();
            this.bitField0 = 0;
            this.requestId_ = 0L;
            this.cursor_ = "";
            this.timeRange_ = null;
            if (this.timeRangeBuilder != null) {
                this.timeRangeBuilder.dispose();
                this.timeRangeBuilder = null;
            }
            this.limit_ = 0;
            this.pageSize_ = 0L;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return GetHistoryRequestProto.descriptor;
        }

        public GetHistoryRequestProto2 getDefaultInstanceForType() {
            return GetHistoryRequestProto2.getDefaultInstance();
        }

        /**
         * Since isInitialized always holds, this never throws and returns the same as
         * buildPartial.
         */
        public GetHistoryRequestProto2 build() {
            GetHistoryRequestProto2 result = buildPartial();
            if (!result.isInitialized())
                throw newUninitializedMessageException(result);
            return result;
        }

        /**
         * When no bit is set, the copy step is skipped and the message keeps its field-initializer
         * defaults; onBuilt marks the builder clean for parent change tracking.
         */
        public GetHistoryRequestProto2 buildPartial() {
            GetHistoryRequestProto2 result = new GetHistoryRequestProto2(this);
            if (this.bitField0 != 0)
                buildPartial0(result);
            onBuilt();
            return result;
        }

        /**
         * Copies each marked field and translates builder bits into message bits, since the
         * message keeps bits only for fields with explicit presence. Example: builder bits 0x15
         * (request id, time range, page size) copy all three values and give message bits 0x2 |
         * 0x4 = 0x6. A time range held in the field builder is built into a message here.
         */
        private void buildPartial0(GetHistoryRequestProto2 result) {
            int from_bitField0 = this.bitField0;
            if ((from_bitField0 & 0x1) != 0)
                result.requestId_ = this.requestId_;
            int to_bitField0 = 0;
            if ((from_bitField0 & 0x2) != 0) {
                result.cursor_ = this.cursor_;
                to_bitField0 |= 0x1;
            }
            if ((from_bitField0 & 0x4) != 0) {
                result.timeRange_ = (this.timeRangeBuilder == null) ? this.timeRange_ : (ProtoUuid) this.timeRangeBuilder.build();
                to_bitField0 |= 0x2;
            }
            if ((from_bitField0 & 0x8) != 0)
                result.limit_ = this.limit_;
            if ((from_bitField0 & 0x10) != 0) {
                result.pageSize_ = this.pageSize_;
                to_bitField0 |= 0x4;
            }
            result.bitField0 |= to_bitField0;
        }

        /**
         * Takes the typed path for this message class; any other Message goes through the
         * superclass's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof GetHistoryRequestProto2)
                return mergeFrom((GetHistoryRequestProto2) other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * Takes only what other has set. Request id and limit are taken only when nonzero, so a
         * merge never resets them to 0; cursor and page size are taken whenever present, even if
         * empty or zero; the time range is merged field by field rather than replaced. The cursor
         * is copied in whatever form other holds it, and merging the default instance changes
         * nothing.
         */
        public Builder mergeFrom(GetHistoryRequestProto2 other) {
            if (other == GetHistoryRequestProto2.getDefaultInstance())
                return this;
            if (other.getRequestId() != 0L)
                setRequestId(other.getRequestId());
            if (other.hasCursor()) {
                this.cursor_ = other.cursor_;
                this.bitField0 |= 0x2;
                onChanged();
            }
            if (other.hasTimeRange())
                mergeTimeRange(other.getTimeRange());
            if (other.getLimit() != 0)
                setLimit(other.getLimit());
            if (other.hasPageSize())
                setPageSize(other.getPageSize());
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so a builder is always initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until the end of input (tag 0) or an end-group tag that parseUnknownField
         * declines. Each tag is field number << 3 | wire type: 8 is field 1 varint, 18 is field 2
         * length-delimited, 26 is field 3 length-delimited, and 32 and 40 are fields 4 and 5
         * varint. A repeated scalar keeps the last value read, and unrecognised tags are stored as
         * unknown fields that writeTo emits again.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected at the start rather than at the first nested message.
            if (extensionRegistry == null)
                throw new NullPointerException();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.requestId_ = input.readInt64();
                            this.bitField0 |= 0x1;
                            break;
                        case 18:
                            // Invalid UTF-8 makes this read throw, so the cursor never takes
                            // malformed bytes from the wire.
                            this.cursor_ = input.readStringRequireUtf8();
                            this.bitField0 |= 0x2;
                            break;
                        case 26:
                            // Parses into the field builder, so a second occurrence of field 3
                            // merges with the first instead of replacing it.
                            input.readMessage(getTimeRangeFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0 |= 0x4;
                            break;
                        case 32:
                            this.limit_ = input.readInt32();
                            this.bitField0 |= 0x8;
                            break;
                        case 40:
                            this.pageSize_ = input.readInt64();
                            this.bitField0 |= 0x10;
                            break;
                        default:
                            if (!super.parseUnknownField(input, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the parse error only wrapped one.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder learns of the fields merged before the
                // error.
                onChanged();
            }
            return this;
        }

        public long getRequestId() {
            return this.requestId_;
        }

        public Builder setRequestId(long value) {
            this.requestId_ = value;
            this.bitField0 |= 0x1;
            onChanged();
            return this;
        }

        public Builder clearRequestId() {
            // 0xFFFFFFFE clears only bit 0x1; the other fields keep their presence.
            this.bitField0 &= 0xFFFFFFFE;
            this.requestId_ = 0L;
            onChanged();
            return this;
        }

        public boolean hasCursor() {
            return (this.bitField0 & 0x2) != 0;
        }

        /**
         * Same lazy String and ByteString swap as the message's accessors, applied to the
         * builder's own cursor_.
         */
        public String getCursor() {
            Object ref = this.cursor_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.cursor_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getCursorBytes() {
            Object ref = this.cursor_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.cursor_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; an empty string still sets bit 0x2, so the built message reports
         * hasCursor and writes field 2.
         */
        public Builder setCursor(String value) {
            if (value == null)
                throw new NullPointerException();
            this.cursor_ = value;
            this.bitField0 |= 0x2;
            onChanged();
            return this;
        }

        /**
         * Takes the default instance's cursor, the same value the constructors assign, and clears
         * bit 0x2.
         */
        public Builder clearCursor() {
            this.cursor_ = GetHistoryRequestProto2.getDefaultInstance().getCursor();
            this.bitField0 &= 0xFFFFFFFD;
            onChanged();
            return this;
        }

        /**
         * Rejects null and bytes that are not valid UTF-8, giving the same guarantee as parsing;
         * the bytes are stored as they are and decoded only when getCursor is called.
         */
        public Builder setCursorBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            GetHistoryRequestProto2.checkByteStringIsUtf8(value);
            this.cursor_ = value;
            this.bitField0 |= 0x2;
            onChanged();
            return this;
        }

        public boolean hasTimeRange() {
            return (this.bitField0 & 0x4) != 0;
        }

        /**
         * Once the field builder exists, timeRange_ is null, so the value must come from the field
         * builder.
         */
        public ProtoUuid getTimeRange() {
            if (this.timeRangeBuilder == null)
                return (this.timeRange_ == null) ? ProtoUuid.getDefaultInstance() : this.timeRange_;
            return this.timeRangeBuilder.getMessage();
        }

        /**
         * Replaces the time range outright, unlike mergeTimeRange; null is rejected on the plain
         * path.
         */
        public Builder setTimeRange(ProtoUuid value) {
            if (this.timeRangeBuilder == null) {
                if (value == null)
                    throw new NullPointerException();
                this.timeRange_ = value;
            } else {
                this.timeRangeBuilder.setMessage(value);
            }
            this.bitField0 |= 0x4;
            onChanged();
            return this;
        }

        /**
         * Stores builderForValue.build(), a snapshot, so later edits to builderForValue do not
         * reach this builder.
         */
        public Builder setTimeRange(ProtoUuid.Builder builderForValue) {
            if (this.timeRangeBuilder == null) {
                this.timeRange_ = builderForValue.build();
            } else {
                this.timeRangeBuilder.setMessage(builderForValue.build());
            }
            this.bitField0 |= 0x4;
            onChanged();
            return this;
        }

        /**
         * If a non-default time range is already present, value is merged into it field by field
         * through the field builder; otherwise value becomes the stored time range. Example: with
         * no time range set, mergeTimeRange(x) stores x itself and sets bit 0x4.
         */
        public Builder mergeTimeRange(ProtoUuid value) {
            if (this.timeRangeBuilder == null) {
                if ((this.bitField0 & 0x4) != 0 && this.timeRange_ != null && this.timeRange_ != ProtoUuid.getDefaultInstance()) {
                    getTimeRangeBuilder().mergeFrom(value);
                } else {
                    this.timeRange_ = value;
                }
            } else {
                this.timeRangeBuilder.mergeFrom(value);
            }
            if (this.timeRange_ != null) {
                this.bitField0 |= 0x4;
                onChanged();
            }
            return this;
        }

        /**
         * Clears bit 0x4, drops the stored value and disposes the field builder, so a
         * ProtoUuid.Builder handed out earlier no longer affects this builder.
         */
        public Builder clearTimeRange() {
            this.bitField0 &= 0xFFFFFFFB;
            this.timeRange_ = null;
            if (this.timeRangeBuilder != null) {
                this.timeRangeBuilder.dispose();
                this.timeRangeBuilder = null;
            }
            onChanged();
            return this;
        }

        /**
         * Sets bit 0x4 before returning, so merely asking for the nested builder makes
         * hasTimeRange true, and the built message writes field 3 even if nothing is edited.
         */
        public ProtoUuid.Builder getTimeRangeBuilder() {
            this.bitField0 |= 0x4;
            onChanged();
            return (ProtoUuid.Builder) getTimeRangeFieldBuilder().getBuilder();
        }

        /**
         * Returns the live nested builder when one exists, which avoids a build; otherwise it
         * returns the stored message or the default.
         */
        public LimitOrBuilder getTimeRangeOrBuilder() {
            if (this.timeRangeBuilder != null)
                return (LimitOrBuilder) this.timeRangeBuilder.getMessageOrBuilder();
            return (this.timeRange_ == null) ? ProtoUuid.getDefaultInstance() : this.timeRange_;
        }

        /**
         * Created lazily from the current value (the default instance when unset), the parent used
         * for change notification and the clean state; timeRange_ is then nulled so the field
         * builder is the only holder.
         */
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getTimeRangeFieldBuilder() {
            if (this.timeRangeBuilder == null) {
                this.timeRangeBuilder = new SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>(getTimeRange(), getParentForChildren(), isClean());
                this.timeRange_ = null;
            }
            return this.timeRangeBuilder;
        }

        public int getLimit() {
            return this.limit_;
        }

        /**
         * Sets bit 0x8, but buildPartial0 gives limit no message bit and writeTo drops it when 0,
         * so setLimit(0) leaves the wire unchanged.
         */
        public Builder setLimit(int value) {
            this.limit_ = value;
            this.bitField0 |= 0x8;
            onChanged();
            return this;
        }

        /**
         * 0xFFFFFFF7 clears only bit 0x8.
         */
        public Builder clearLimit() {
            this.bitField0 &= 0xFFFFFFF7;
            this.limit_ = 0;
            onChanged();
            return this;
        }

        public boolean hasPageSize() {
            return (this.bitField0 & 0x10) != 0;
        }

        public long getPageSize() {
            return this.pageSize_;
        }

        /**
         * Unlike limit, a page size of 0 set here is kept: buildPartial0 maps bit 0x10 to message
         * bit 0x4, and writeTo then writes field 5.
         */
        public Builder setPageSize(long value) {
            this.pageSize_ = value;
            this.bitField0 |= 0x10;
            onChanged();
            return this;
        }

        /**
         * 0xFFFFFFEF clears only bit 0x10.
         */
        public Builder clearPageSize() {
            this.bitField0 &= 0xFFFFFFEF;
            this.pageSize_ = 0L;
            onChanged();
            return this;
        }
    }
}
