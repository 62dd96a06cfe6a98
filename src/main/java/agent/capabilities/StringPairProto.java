/*
 * Protobuf message holding two UTF-8 string fields, numbered 1 and 2, plus a nested builder that
 * collects values before producing a message. Data comes in through the builder's setters, or
 * through PARSER, which runs the builder's stream mergeFrom and then buildPartial. Data goes out
 * through writeTo and getSerializedSize, which must agree byte for byte. Each string field holds
 * either a String or a ByteString; the first read in the other form converts it and caches the
 * result back into the field. The builder keeps a bit mask of the fields that were set, and
 * buildPartial copies only those.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reflection metadata comes from the sampledData descriptor and accessor table of
 * GetSampledDataBatchResponseOuterClass, while equality, hashing, sizing and writing are
 * implemented directly below.
 */
public final class StringPairProto extends
                                   GeneratedMessage implements
        StringPairProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use StringPairProto.newBuilder() to construct.
    private StringPairProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Called only when DEFAULT_INSTANCE is created; both fields start as the proto3 default empty
     * string, so that instance serializes to zero bytes.
     */
    private StringPairProto() {
        first        = "";
        second       = "";
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return GetSampledDataBatchResponseOuterClass.internal_static_SampledDataProto_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its builder, so that reflective get
        // and set calls resolve to the getFirst and setFirst style methods.
        return GetSampledDataBatchResponseOuterClass.internal_static_SampledDataProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
                StringPairProto.class,
                StringPairBuilder.class);
    }

    public static final int FIRST_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so that a cached conversion written by
     * one thread is seen whole by other threads. It holds a ByteString after getFirstBytes caches
     * one, or when it was built from a builder set through setFirst(ByteString).
     */
    @SuppressWarnings("serial")
    private volatile Object first = "";

    /**
     * @return The first.
     */
    @Override
    public String getFirst() {
        // The field is read once into a local, so the instanceof test and the cast both see the
        // same object even if another thread swaps in the other cached form between them.
        Object ref = first;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            // The decoded String replaces the bytes, so later calls skip decoding; callers that
            // alternate getFirst and getFirstBytes make the field flip between the two forms.
            String s = bs.toStringUtf8();
            first = s;
            return s;
        }
    }

    /**
     * @return The bytes for first.
     */
    @Override
    public ByteString getFirstBytes() {
        Object ref = first;
        if (ref instanceof String) {
            // The String is encoded once and the bytes are cached, so repeated byte reads do not
            // re-encode it.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            first = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SECOND_FIELD_NUMBER = 2;
    /**
     * Field number 2, stored and cached the same way as first.
     */
    @SuppressWarnings("serial")
    private volatile Object second = "";

    /**
     * @return The second.
     */
    @Override
    public String getSecond() {
        Object ref = second;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            second = s;
            return s;
        }
    }

    /**
     * @return The bytes for second.
     */
    @Override
    public ByteString getSecondBytes() {
        Object ref = second;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            second = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * A value of -1 means not yet checked and 1 means initialized; the message has no required
     * fields, so the check below always settles on 1.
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

        // There is nothing to verify, so the first call records true and every later call returns
        // at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 omits a field that holds the empty default, so an empty first writes nothing for
        // field 1. writeString accepts either stored form. Fields are written in number order and
        // then the unknown fields follow, matching what getSerializedSize counts.
        if (!isStringEmpty(first)) {
            GeneratedMessage.writeString(output, 1, first);
        }
        if (!isStringEmpty(second)) {
            GeneratedMessage.writeString(output, 2, second);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. After build only the cached string form can
        // change, and that never changes the encoded size, so the first result is reused.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For example,
        // first = "ab" gives 1 + 1 + 2 = 4 bytes; with second empty the total is 4 plus any
        // unknown fields.
        if (!isStringEmpty(first)) {
            size += GeneratedMessage.computeStringSize(1, first);
        }
        if (!isStringEmpty(second)) {
            size += GeneratedMessage.computeStringSize(2, second);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares decoded strings, so a message holding "x" as a String equals one holding it as
        // bytes; objects of any other type fall back to super.equals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringPairProto)) {
            return super.equals(obj);
        }
        StringPairProto other = (StringPairProto) obj;

        if (!getFirst().equals(other.getFirst())) {
            return false;
        }
        if (!getSecond().equals(other.getSecond())) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. The hash mixes the descriptor, each field number, each
        // value and the unknown fields, each with its own prime multiplier, and the result is
        // stored so later calls skip the work.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FIRST_FIELD_NUMBER;
        hash = (53 * hash) + getFirst().hashCode();
        hash = (37 * hash) + SECOND_FIELD_NUMBER;
        hash = (53 * hash) + getSecond().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed input. The InputStream and CodedInputStream forms go through parseWithIOException,
     * so I/O failures surface as IOException.
     */
    public static StringPairProto parseFrom(
            java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StringPairProto parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StringPairProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StringPairProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StringPairProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StringPairProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StringPairProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static StringPairProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; it returns null if the stream is already at its end.
     */
    public static StringPairProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static StringPairProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static StringPairProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static StringPairProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public StringPairBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Every new builder starts from the default instance, which toBuilder turns into an empty
     * builder without running a merge.
     */
    public static StringPairBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Prefills the builder from prototype; mergeFrom copies only non-empty strings, so an empty
     * field in prototype leaves the builder's empty value in place.
     */
    public static StringPairBuilder newBuilder(StringPairProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public StringPairBuilder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom; any other message is
        // merged into a fresh builder, and this message stays untouched.
        return this == DEFAULT_INSTANCE
               ? new StringPairBuilder()
               : new StringPairBuilder().mergeFrom(this);
    }

    /**
     * A builder given a parent notifies that parent through onChanged, which is how edits reach an
     * enclosing builder when this message sits inside another one.
     */
    protected StringPairBuilder createBuilder(AbstractMessage.BuilderParent parent) {
        return new StringPairBuilder(parent);
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Mutable accumulator for the two strings. In bitField0_, bit 0x1 marks first as set and bit
     * 0x2 marks second, and build copies only the flagged fields. The builder can still be used
     * after a build, because build copies references to immutable values.
     */
    public static final class StringPairBuilder extends
                                                Builder<StringPairBuilder> implements
            StringPairProtoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GetSampledDataBatchResponseOuterClass.internal_static_SampledDataProto_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetSampledDataBatchResponseOuterClass.internal_static_SampledDataProto_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    StringPairProto.class,
                    StringPairBuilder.class);
        }

        // Construct using StringPairProto.newBuilder()
        private StringPairBuilder() {}

        private StringPairBuilder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        @Override
        public StringPairBuilder clear() {
            super.clear();
            // Resets both strings and both set-bits, and super.clear drops the unknown fields, so
            // the next build equals the default instance.
            bitField0_ = 0;
            first      = "";
            second     = "";
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return GetSampledDataBatchResponseOuterClass.internal_static_SampledDataProto_descriptor;
        }

        @Override
        public StringPairProto getDefaultInstanceForType() {
            return StringPairProto.getDefaultInstance();
        }

        @Override
        public StringPairProto build() {
            // buildPartial never fails. build adds the required-field check, which always passes
            // here because isInitialized returns true.
            StringPairProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public StringPairProto buildPartial() {
            StringPairProto result = new StringPairProto(this);
            // When no bit is set, the new message keeps its empty-string initializers, so the copy
            // step is skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Copies the raw stored form, String or ByteString, of each flagged field. For example,
         * bitField0_ = 0x2 copies only second and leaves result.first as "".
         */
        private void buildPartial0(StringPairProto result) {
            int from_bitField0_ = bitField0_;
            if ((from_bitField0_ & 0x00000001) != 0) {
                result.first = first;
            }
            if ((from_bitField0_ & 0x00000002) != 0) {
                result.second = second;
            }
        }

        @Override
        public StringPairBuilder mergeFrom(Message other) {
            // Messages of this type take the field-by-field path below; any other Message goes
            // through the superclass's reflective merge.
            if (other instanceof StringPairProto) {
                return mergeFrom((StringPairProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public StringPairBuilder mergeFrom(StringPairProto other) {
            // Merging the default instance does nothing. Empty strings in other count as unset, so
            // merging first "a" and second "" into a builder that holds second "b" gives first "a"
            // and second "b". The unknown fields of other are merged in as well.
            if (other == StringPairProto.getDefaultInstance()) return this;
            if (!other.getFirst().isEmpty()) {
                // Takes other's stored form directly, so no decode happens when other holds bytes.
                first = other.first;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (!other.getSecond().isEmpty()) {
                second = other.second;
                bitField0_ |= 0x00000002;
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
        public StringPairBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            // The registry must be non-null even though this message has no extensions; the check
            // runs before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field << 3) | wireType, so 10 = (1 << 3) | 2 and 18 = (2 << 3) |
                    // 2, the length-delimited encodings of fields 1 and 2. readTag returns 0 at
                    // the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        {
                            // readStringRequireUtf8 rejects invalid UTF-8. If field 1 appears more
                            // than once, each occurrence overwrites the last, so the final value
                            // wins.
                            first = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                    case 18:
                        {
                            second = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                    default:
                        {
                            // Any other tag is kept in the unknown-field set and written out again
                            // by writeTo; this includes field 1 or 2 sent with another wire type.
                            // A false result means an end-group tag closed the enclosing group.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException hands back the underlying IOException when the exception only
                // wrapped one. Fields parsed before the failure stay in the builder, and the
                // parser attaches them as the unfinished message.
                throw e.unwrapIOException();
            } finally {
                // Runs on both success and failure, so a parent builder also hears about fields
                // that were merged before an error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 means first is set and bit 0x2 means second is set; clear, clearFirst and
         * clearSecond reset them.
         */
        private int bitField0_;

        /**
         * Like the message field, this holds a String or a ByteString, whichever form was last
         * set, merged or cached.
         */
        private Object first = "";

        /**
         * @return The first.
         */
        public String getFirst() {
            // Decodes a ByteString that came from setFirst(ByteString) or mergeFrom, and caches
            // the String.
            Object ref = first;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                first = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for first.
         */
        public ByteString getFirstBytes() {
            Object ref = first;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                first = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The first to set.
         * @return This builder for chaining.
         */
        public StringPairBuilder setFirst(String value) {
            // Null is rejected because proto3 strings are never null; clearFirst restores the
            // empty default. Setting "" still sets the bit, but writeTo then omits the empty
            // value.
            if (value == null) {
                throw new NullPointerException();
            }
            first        = value;
            bitField0_   |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public StringPairBuilder clearFirst() {
            // Restores "" from the default instance and clears bit 0x1, so buildPartial leaves the
            // built message's first at its empty initializer.
            first      = getDefaultInstance().getFirst();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for first to set.
         * @return This builder for chaining.
         */
        public StringPairBuilder setFirstBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws if value is not valid UTF-8, which keeps the rule that stored bytes always
            // decode to a proper string.
            checkByteStringIsUtf8(value);
            first        = value;
            bitField0_   |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Field number 2, handled like first but with bit 0x2.
         */
        private Object second = "";

        /**
         * @return The second.
         */
        public String getSecond() {
            Object ref = second;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                second = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for second.
         */
        public ByteString getSecondBytes() {
            Object ref = second;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                second = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * @param value The second to set.
         * @return This builder for chaining.
         */
        public StringPairBuilder setSecond(String value) {
            // Null is rejected here just as in setFirst.
            if (value == null) {
                throw new NullPointerException();
            }
            second     = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public StringPairBuilder clearSecond() {
            second     = getDefaultInstance().getSecond();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for second to set.
         * @return This builder for chaining.
         */
        public StringPairBuilder setSecondBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setFirst(ByteString), keeping second decodable.
            checkByteStringIsUtf8(value);
            second     = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
    }

    /**
     * Assigned in the static block before PARSER. newBuilder, the shortcut in toBuilder and the
     * early return in mergeFrom all start from or compare against this single instance.
     */
    private static final StringPairProto              DEFAULT_INSTANCE;
    private static final Parser<StringPairProto> PARSER;

    static {
        // Class initialization fails if the protobuf runtime on the classpath is incompatible with
        // the generated code.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                33,
                5,
                "",
                "SampledDataProto");
        DEFAULT_INSTANCE = new StringPairProto();
        // Parser behind every parseFrom overload. It fills a fresh builder and returns
        // buildPartial, with no initialization check. On failure, setUnfinishedMessage attaches
        // the fields read so far, and plain IOExceptions are rewrapped as
        // InvalidProtocolBufferException.
        PARSER = new AbstractParser<StringPairProto>() {
            @Override
            public StringPairProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                StringPairBuilder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }

    /**
     * Shared empty message with both fields set to "", so its serialized size is zero.
     */
    public static StringPairProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StringPairProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<StringPairProto> getParserForType() {
        return PARSER;
    }

    @Override
    public StringPairProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
