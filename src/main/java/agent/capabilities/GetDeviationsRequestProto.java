/*
 * Holds an immutable protobuf message with three int64 values (start time, end time and limit), a
 * nested mutable builder that assembles it, and one shared parser that reads it from bytes,
 * buffers or streams. Every parse goes through PARSER, which makes a builder and lets the
 * builder's tag loop fill fields and mark each one in a bit mask. buildPartial then copies only
 * the marked fields into a new message. Serialization writes only non-zero fields, so a zero value
 * and a missing field look the same on the wire. Size and hash are computed once and cached in
 * inherited memo fields. DEFAULT_INSTANCE is the all-zero message that newBuilder and toBuilder
 * start from.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;

import java.io.InputStream;

/**
 * Message fields are private and are assigned only by the builder's buildPartial0 before the
 * instance is handed out, which is what makes caching the size and hash valid.
 */
public final class GetDeviationsRequestProto extends
        GeneratedMessage implements
        GetDeviationsRequestProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    static {
        // Runs at class load and checks that the protobuf runtime on the classpath accepts this
        // message class; a mismatch fails class initialization instead of failing later during a
        // parse.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "GetDeviationsRequestProto");
    }

    // Use GetDeviationsRequestProto.newBuilder() to construct.
    private GetDeviationsRequestProto(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; the three values are copied
        // afterwards by buildPartial0.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so all three fields stay at 0.
     */
    private GetDeviationsRequestProto() {
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor lives in GetDeviationsRequestOuterClass, so reflection on this type
        // depends on that class initializing.
        return GetDeviationsRequestOuterClass.requestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table to the accessor methods of this class and its builder on
        // first use; later calls reuse it.
        return GetDeviationsRequestOuterClass.requestFieldAccessorTable.ensureFieldAccessorsInitialized(
                GetDeviationsRequestProto.class, GetDeviationsRequestProtoBuilder.class);
    }

    /**
     * Field numbers 1 to 3 produce the parse tags 8, 16 and 24 as (number << 3) | 0 for varint.
     * For example, field 2 gives 16.
     */
    public static final int START_TIME_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the "not set" state; the message keeps no presence bit.
     */
    private long startTime = 0L;

    @Override
    public long getStartTime() {
        return startTime;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    private long endTime = 0L;

    @Override
    public long getEndTime() {
        return endTime;
    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    private long limit = 0L;

    @Override
    public long getLimit() {
        return limit;
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true. With no required fields the check
     * always settles on 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Zero fields are skipped, so the default instance writes nothing except any unknown
        // fields it carries.
        if (startTime != 0L) {
            output.writeInt64(1, startTime);
        }
        if (endTime != 0L) {
            output.writeInt64(2, endTime);
        }
        if (limit != 0L) {
            output.writeInt64(3, limit);
        }
        // Unknown fields kept from parsing are written back, so unrecognized data survives a parse
        // and serialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; once computed it is returned without
        // recounting.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (startTime != 0L) {
            // Counts the tag plus the varint payload. A negative long always takes 10 varint
            // bytes, so startTime = -1 costs 11 bytes, while startTime = 100 costs 2.
            size += CodedOutputStream.computeInt64Size(1, startTime);
        }
        if (endTime != 0L) {
            size += CodedOutputStream.computeInt64Size(2, endTime);
        }
        if (limit != 0L) {
            size += CodedOutputStream.computeInt64Size(3, limit);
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
        // Objects of any other type are handed to the inherited equality check rather than being
        // rejected here.
        if (!(obj instanceof GetDeviationsRequestProto)) {
            return super.equals(obj);
        }
        GetDeviationsRequestProto other = (GetDeviationsRequestProto) obj;

        if (getStartTime() != other.getStartTime())
            return false;
        if (getEndTime() != other.getEndTime())
            return false;
        if (getLimit() != other.getLimit())
            return false;
        // Two messages with equal values but different unknown fields compare unequal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet". A hash that really comes out as 0 is recomputed on every
        // call but is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and then its value, so swapping the start and end
        // values gives a different hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + START_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getStartTime());
        hash = (37 * hash) + END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getEndTime());
        hash = (37 * hash) + LIMIT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getLimit());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static GetDeviationsRequestProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER. The buffer, ByteString and array forms
        // report malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static GetDeviationsRequestProto parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetDeviationsRequestProto parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetDeviationsRequestProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetDeviationsRequestProto parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetDeviationsRequestProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetDeviationsRequestProto parseFrom(
            InputStream input)
            throws java.io.IOException {
        // parseWithIOException unwraps the IOException that the parser wrapped, so stream read
        // failures reach the caller as plain IOException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static GetDeviationsRequestProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetDeviationsRequestProto parseDelimitedFrom(
            InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, which lets several
        // messages share one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static GetDeviationsRequestProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetDeviationsRequestProto parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static GetDeviationsRequestProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public GetDeviationsRequestProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static GetDeviationsRequestProtoBuilder newBuilder() {
        // toBuilder sees DEFAULT_INSTANCE and returns a fresh empty builder, so nothing is merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetDeviationsRequestProtoBuilder newBuilder(
            GetDeviationsRequestProto prototype) {
        // Only the non-zero fields of prototype are copied, along with its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFromRequest(prototype);
    }

    @Override
    public GetDeviationsRequestProtoBuilder toBuilder() {
        // Merging the default instance would copy nothing, so that case skips straight to an empty
        // builder.
        return this == DEFAULT_INSTANCE
                ? new GetDeviationsRequestProtoBuilder()
                : new GetDeviationsRequestProtoBuilder().mergeFromRequest(this);
    }

    protected GetDeviationsRequestProtoBuilder newBuilder(
            AbstractMessage.BuilderParent parent) {
        // Creates a builder attached to a parent, so that its onChanged calls reach that parent.
        GetDeviationsRequestProtoBuilder builder = new GetDeviationsRequestProtoBuilder(
                parent);
        return builder;
    }

    /**
     * A mutable builder in which bitField0 records which fields were set since the last clear: bit
     * 0 for start time, bit 1 for end time and bit 2 for limit.
     */
    public static final class GetDeviationsRequestProtoBuilder extends
            GeneratedMessage.Builder<GetDeviationsRequestProtoBuilder> implements
            GetDeviationsRequestProtoOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return GetDeviationsRequestOuterClass.requestDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetDeviationsRequestOuterClass.requestFieldAccessorTable.ensureFieldAccessorsInitialized(
                    GetDeviationsRequestProto.class,
                    GetDeviationsRequestProtoBuilder.class);
        }

        private GetDeviationsRequestProtoBuilder() {
        }

        private GetDeviationsRequestProtoBuilder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        @Override
        public GetDeviationsRequestProtoBuilder clear() {
            super.clear();
            // Resetting the mask keeps buildPartial0 from copying values that were set before the
            // clear.
            bitField0 = 0;
            startTime = 0L;
            endTime = 0L;
            limit = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return GetDeviationsRequestOuterClass.requestDescriptor;
        }

        @Override
        public GetDeviationsRequestProto getDefaultInstanceForType() {
            return GetDeviationsRequestProto.getDefaultInstance();
        }

        @Override
        public GetDeviationsRequestProto build() {
            // isInitialized always returns true for this type, so build gives the same result as
            // buildPartial and never throws here.
            GetDeviationsRequestProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GetDeviationsRequestProto buildPartial() {
            // When no bit is set, the result keeps its 0 defaults and only receives the unknown
            // fields.
            GetDeviationsRequestProto result = new GetDeviationsRequestProto(
                    this);
            if (bitField0 != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Copies only the fields whose bit is set. For example, bitField0 = 0b101 copies startTime
         * and limit and leaves endTime at 0.
         */
        private void buildPartial0(
                GetDeviationsRequestProto result) {
            int from_bitField0_ = bitField0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.startTime = startTime;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.endTime = endTime;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.limit = limit;
            }
        }

        @Override
        public GetDeviationsRequestProtoBuilder mergeFrom(
                Message other) {
            // A message of this same type takes the field-by-field path; any other Message is
            // handed to the inherited merge.
            if (other instanceof GetDeviationsRequestProto) {
                return mergeFromRequest((GetDeviationsRequestProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public GetDeviationsRequestProtoBuilder mergeFromRequest(
                GetDeviationsRequestProto other) {
            // Identity check: the default instance has nothing to contribute, so the merge returns
            // at once.
            if (other == GetDeviationsRequestProto.getDefaultInstance())
                return this;
            // A zero in other never overwrites a value already in this builder. For example,
            // merging start 0 into a builder holding 5 keeps 5.
            if (other.getStartTime() != 0L) {
                setStartTime(other.getStartTime());
            }
            if (other.getEndTime() != 0L) {
                setEndTime(other.getEndTime());
            }
            if (other.getLimit() != 0L) {
                setLimit(other.getLimit());
            }
            // Unknown fields are merged as well, and onChanged fires once after all the copies.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public GetDeviationsRequestProtoBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Only field 1 with varint encoding matches here. The same field number with
                    // another wire type, such as tag 10, falls to default and is kept as an
                    // unknown field.
                    case 8: {
                        startTime = input.readInt64();
                        // Setting the bit lets buildPartial0 copy the value. If the field appears
                        // more than once, the last value read wins.
                        bitField0 |= 0x00000001;
                        break;
                    } // case 8
                    case 16: {
                        endTime = input.readInt64();
                        bitField0 |= 0x00000002;
                        break;
                    } // case 16
                    case 24: {
                        limit = input.readInt64();
                        bitField0 |= 0x00000004;
                        break;
                    } // case 24
                    default: {
                        // parseUnknownField stores unmatched fields in the unknown set and returns
                        // false on an end-group tag, which stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // A stream failure that arrived wrapped is turned back into its original
                // IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is notified about the values
                // read up to the failure.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit mask of fields set on this builder; buildPartial0 consults it and clear resets it.
         */
        private int bitField0;

        private long startTime;

        @Override
        public long getStartTime() {
            return startTime;
        }

        public GetDeviationsRequestProtoBuilder setStartTime(long value) {

            // Setting 0 still sets the bit. The built message then holds 0, exactly as if the
            // field had never been set.
            startTime = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        public GetDeviationsRequestProtoBuilder clearStartTime() {
            // Clears the bit and resets the value, so a later build leaves the field at 0.
            bitField0 = (bitField0 & ~0x00000001);
            startTime = 0L;
            onChanged();
            return this;
        }

        private long endTime;

        @Override
        public long getEndTime() {
            return endTime;
        }

        public GetDeviationsRequestProtoBuilder setEndTime(long value) {

            endTime = value;
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public GetDeviationsRequestProtoBuilder clearEndTime() {
            bitField0 = (bitField0 & ~0x00000002);
            endTime = 0L;
            onChanged();
            return this;
        }

        private long limit;

        @Override
        public long getLimit() {
            return limit;
        }

        public GetDeviationsRequestProtoBuilder setLimit(long value) {

            limit = value;
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }

        public GetDeviationsRequestProtoBuilder clearLimit() {
            bitField0 = (bitField0 & ~0x00000004);
            limit = 0L;
            onChanged();
            return this;
        }
    }

    private static final GetDeviationsRequestProto DEFAULT_INSTANCE;
    static {
        // This static block follows the version check in textual order, so the check runs before
        // the default instance is created.
        DEFAULT_INSTANCE = new GetDeviationsRequestProto();
    }

    public static GetDeviationsRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom never checks initialization. On any failure it attaches the partly filled
     * message to the exception it throws.
     */
    private static final Parser<GetDeviationsRequestProto> PARSER = new com.google.protobuf.AbstractParser<GetDeviationsRequestProto>() {
        @Override
        public GetDeviationsRequestProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            GetDeviationsRequestProtoBuilder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // Converted so that callers only ever see InvalidProtocolBufferException from this
                // method.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped for the same reason, keeping the message read so
                // far.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is enough here because the message has no required fields.
            return builder.buildPartial();
        }
    };

    /**
     * Returns the same parser instance that the static parseFrom methods use.
     */
    public static Parser<GetDeviationsRequestProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<GetDeviationsRequestProto> getParserForType() {
        return PARSER;
    }

    @Override
    public GetDeviationsRequestProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // Lets base-class code make a builder tied to a parent without knowing the concrete type.
        return newBuilder(parent);
    }
}
