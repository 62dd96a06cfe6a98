/*
 * Defines an immutable proto3 message that holds three int64 values, count1, count2 and count3,
 * and a mutable Builder that assembles it. Values reach the Builder through setters, through
 * mergeFrom from another message, or through wire parsing, and each path sets a bit in bitField0.
 * buildPartial then copies only the flagged values into a new message. The message writes each
 * nonzero value under its field number and caches its size and hash in inherited memo fields. It
 * is read back through the shared PARSER, which drives Builder.mergeFrom starting from the
 * all-zero DEFAULT_INSTANCE.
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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Its three values are assigned only by Builder.buildPartialFields, so a built instance never
 * changes afterwards. Equality covers the three values plus any unknown fields.
 */
public final class UngovernedTopicsRequest extends
        GeneratedMessage implements
        UngovernedTopicsRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Fails class initialization if the protobuf runtime on the classpath is older than the
        // gencode version recorded here. A mismatch then surfaces on first use of the class rather
        // than during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                33,
                5,
                "",
                "GetUngovernedTopicsRequestProto");
    }

    /**
     * Called by Builder.buildPartial. The base constructor takes the builder's unknown fields, and
     * the three counts are copied afterwards by buildPartialFields.
     */
    private UngovernedTopicsRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Creates the DEFAULT_INSTANCE, whose field initializers leave every count at 0 and which has
     * no unknown fields.
     */
    private UngovernedTopicsRequest() {
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GetUngovernedTopicsRequestProto.DESCRIPTOR;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective accessors to this class and its Builder on the first call; later calls
        // reuse the already initialized table.
        return GetUngovernedTopicsRequestProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                UngovernedTopicsRequest.class, UngovernedTopicsRequest.Builder.class);
    }

    /**
     * Wire field number of count1. The parser matches tag 8, which is 1 shifted left three bits
     * with wire type 0 (varint).
     */
    public static final int FIELD1_NUMBER = 1;
    /**
     * Proto3 scalar with no presence: 0 means both unset and explicitly zero. For that reason
     * writeTo, getSerializedSize and Builder.mergeFrom all skip zero.
     */
    private long count1 = 0L;

    @Override
    public long getCount1() {
        return count1;
    }

    public static final int FIELD2_NUMBER = 2;
    private long count2 = 0L;

    @Override
    public long getCount2() {
        return count2;
    }

    public static final int FIELD3_NUMBER = 3;
    private long count3 = 0L;

    @Override
    public long getCount3() {
        return count3;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. With no required fields the check
     * always settles on 1.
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

        // No field can make this message uninitialized, so the first call records true and returns
        // it.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 omits default values, so a count of 0 writes nothing. An all-zero message
        // therefore serializes to its unknown fields alone.
        if (count1 != 0L) {
            // Writes tag 8 and then a varint. A negative value is sign-extended to 64 bits and
            // takes 10 varint bytes, so -1 costs 11 bytes in all.
            output.writeInt64(1, count1);
        }
        if (count2 != 0L) {
            output.writeInt64(2, count2);
        }
        if (count3 != 0L) {
            output.writeInt64(3, count3);
        }
        // Unknown fields kept from parsing are written after the known ones, so a round trip
        // preserves fields this schema does not declare.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until it is first computed. The message cannot change, so the cached
        // value stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (count1 != 0L) {
            // Must mirror the zero checks in writeTo exactly, or callers that preallocate by this
            // size get a wrong length. Each present value costs its tag plus a varint: count1 = 5
            // gives 1 + 1 = 2 bytes and count1 = 300 gives 1 + 2 = 3.
            size += CodedOutputStream
                    .computeInt64Size(1, count1);
        }
        if (count2 != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, count2);
        }
        if (count3 != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, count3);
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
        if (!(obj instanceof UngovernedTopicsRequest other)) {
            // Any other type falls through to the base class comparison.
            return super.equals(obj);
        }

        if (getCount1()
                != other.getCount1()) {
            return false;
        }
        if (getCount2()
                != other.getCount2()) {
            return false;
        }
        if (getCount3()
                != other.getCount3()) {
            return false;
        }
        // Two messages with equal counts still differ if they carried different unknown fields.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks "not yet computed". A hash that happens to equal 0 is recomputed on each call
        // but is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of other types that hold the same values from
        // colliding. Each field then adds its number and its value with distinct multipliers, over
        // the same parts that equals compares.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FIELD1_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCount1());
        hash = (37 * hash) + FIELD2_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCount2());
        hash = (37 * hash) + FIELD3_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCount3());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static UngovernedTopicsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, which throws
        // InvalidProtocolBufferException on malformed bytes and rejects partial results.
        return PARSER.parseFrom(data);
    }

    public static UngovernedTopicsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UngovernedTopicsRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UngovernedTopicsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UngovernedTopicsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UngovernedTopicsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UngovernedTopicsRequest parseFrom(InputStream input)
            throws IOException {
        // The stream variants rethrow an underlying I/O failure as a plain IOException instead of
        // a parse error.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static UngovernedTopicsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UngovernedTopicsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes. Several messages can
        // therefore be read in sequence from one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static UngovernedTopicsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UngovernedTopicsRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static UngovernedTopicsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the all-zero default, so a fresh Builder has every count at 0 and bitField0
        // clear.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UngovernedTopicsRequest prototype) {
        // Gives a fresh Builder holding the prototype's nonzero counts and its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, which has nothing nonzero to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // The parent is told about edits through onChanged.
        return new Builder(parent);
    }

    /**
     * Mutable accumulator for the message. bitField0 records which counts were assigned, so
     * buildPartial copies only those into the result.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            UngovernedTopicsRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GetUngovernedTopicsRequestProto.DESCRIPTOR;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetUngovernedTopicsRequestProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                    UngovernedTopicsRequest.class, UngovernedTopicsRequest.Builder.class);
        }

        private Builder() {

        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // With the bits cleared, a later buildPartial copies nothing and the message keeps its
            // defaults.
            bitField0 = 0;
            count1 = 0L;
            count2 = 0L;
            count3 = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return GetUngovernedTopicsRequestProto.DESCRIPTOR;
        }

        @Override
        public UngovernedTopicsRequest getDefaultInstanceForType() {
            return UngovernedTopicsRequest.getDefaultInstance();
        }

        @Override
        public UngovernedTopicsRequest build() {
            // isInitialized is always true for this message, so build never throws and behaves
            // like buildPartial.
            UngovernedTopicsRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UngovernedTopicsRequest buildPartial() {
            UngovernedTopicsRequest result = new UngovernedTopicsRequest(this);
            // With no bits set, the new message keeps its zero initializers and the copy is
            // skipped.
            if (bitField0 != 0) {
                buildPartialFields(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialFields(UngovernedTopicsRequest result) {
            // Bit 0x1 tracks count1, 0x2 tracks count2 and 0x4 tracks count3. For example,
            // bitField0 = 0x5 copies count1 and count3 and leaves count2 at 0 in result.
            int from_bitField0 = bitField0;
            if (((from_bitField0 & 0x00000001) != 0)) {
                result.count1 = count1;
            }
            if (((from_bitField0 & 0x00000002) != 0)) {
                result.count2 = count2;
            }
            if (((from_bitField0 & 0x00000004) != 0)) {
                result.count3 = count3;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed path below. Any other message is merged
            // field by field through reflection in the base class.
            if (other instanceof UngovernedTopicsRequest) {
                return mergeFrom((UngovernedTopicsRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UngovernedTopicsRequest other) {
            // The identity check on the default skips work, since merging it would change nothing.
            if (other == UngovernedTopicsRequest.getDefaultInstance()) {
                return this;
            }
            // Only nonzero values overwrite. Merging {count1=0, count2=7} into a builder with
            // count1=3 keeps count1 at 3 and sets count2 to 7.
            if (other.getCount1() != 0L) {
                setCount1(other.getCount1());
            }
            if (other.getCount2() != 0L) {
                setCount2(other.getCount2());
            }
            if (other.getCount3() != 0L) {
                setCount3(other.getCount3());
            }
            // Unknown fields are added to the ones already held rather than replacing them.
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
                    // readTag returns 0 at end of input, which ends the loop. A tag is the field
                    // number shifted left three bits OR the wire type, so 8, 16 and 24 are fields
                    // 1 to 3 as varints.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // If the field appears more than once the last value on the wire wins.
                            // An explicit 0 on the wire still sets the bit.
                            count1 = input.readInt64();
                            bitField0 |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            count2 = input.readInt64();
                            bitField0 |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            count3 = input.readInt64();
                            bitField0 |= 0x00000004;
                            break;
                        } // case 24
                        default: {
                            // Unrecognized tags are kept as unknown fields, including a known
                            // field number sent with another wire type, such as tag 10 for field
                            // 1. A false return means an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the parse error wraps one; otherwise
                // the parse error itself propagates.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns that fields may
                // have changed.
                onChanged();
            } // finally
            return this;
        }

        /**
         * One bit per count, recording an assignment since the last clear. buildPartialFields
         * reads it.
         */
        private int bitField0;

        private long count1;

        @Override
        public long getCount1() {
            return count1;
        }

        public Builder setCount1(long value) {

            // Any long is accepted, including 0, and the bit is set either way.
            count1 = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearCount1() {
            // Clears both the bit and the value, so buildPartial leaves count1 at its default of
            // 0.
            bitField0 = (bitField0 & ~(0x00000001));
            count1 = 0L;
            onChanged();
            return this;
        }

        private long count2;

        @Override
        public long getCount2() {
            return count2;
        }

        public Builder setCount2(long value) {

            count2 = value;
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearCount2() {
            // Same pattern as clearCount1, using bit 0x2.
            bitField0 = (bitField0 & ~(0x00000002));
            count2 = 0L;
            onChanged();
            return this;
        }

        private long count3;

        @Override
        public long getCount3() {
            return count3;
        }

        public Builder setCount3(long value) {

            count3 = value;
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearCount3() {
            // Same pattern as clearCount1, using bit 0x4.
            bitField0 = (bitField0 & ~(0x00000004));
            count3 = 0L;
            onChanged();
            return this;
        }
    }

    /**
     * Shared all-zero message returned by getDefaultInstance. newBuilder starts every Builder from
     * it.
     */
    private static final UngovernedTopicsRequest DEFAULT_INSTANCE;

    static {
        // Static blocks run in textual order, so the runtime version check above has already
        // passed by the time this instance is created.
        DEFAULT_INSTANCE = new UngovernedTopicsRequest();
    }

    public static UngovernedTopicsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<UngovernedTopicsRequest> PARSER;

    static {
        // Parses through a fresh Builder. Every failure path attaches whatever was read so far as
        // the unfinished message, so callers can inspect the partial result.
        PARSER = new AbstractParser<>() {
            @Override
            public UngovernedTopicsRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // isInitialized never fails here. The conversion still keeps every error from
                    // this method an InvalidProtocolBufferException.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
                            builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Returns buildPartial rather than build, as parsePartialFrom requires; the
                // initialization check is left to the base parser's parseFrom.
                return builder.buildPartial();
            }
        };
    }

    public static Parser<UngovernedTopicsRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<UngovernedTopicsRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public UngovernedTopicsRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
