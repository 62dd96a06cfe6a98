/*
 * Immutable message holding a topic string, an unsigned 64-bit birth timestamp and a repeated list
 * of QuatenorMetricSchemaProto, encoded under field numbers 1, 3 and 4. Its Builder collects
 * values and records which ones were set in bitField0_, and buildPartial hands them to a new
 * message. The static PARSER drives Builder.mergeFrom to decode bytes, so decoding and manual
 * building share one path. Descriptors and reflection tables come from
 * QuatenorDiscoveryDetailEventOuter, whose static setup must finish before getDescriptor or
 * internalGetFieldAccessorTable return anything usable. Serialized size and hash code are cached
 * per instance, which is valid only because a built message is never changed afterwards.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuatenorDiscoveryDetailEventProto extends GeneratedMessage implements QuatenorDiscoveryDetailEventProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means initialized. The first
     * call to isInitialized sets it.
     */
    private byte memoizedIsInitialized;
    public static final int TOPIC_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters convert it lazily and store the
     * converted form back, so it is volatile and another thread reads a whole reference.
     */
    private volatile Object topic_;
    /**
     * No case in mergeFrom handles field 2, so decoded input that carries it is kept among the
     * unknown fields.
     */
    public static final int BIRTH_TIMESTAMP_FIELD_NUMBER = 3;
    /**
     * Held as a Java long but written as an unsigned varint, so wire values above Long.MAX_VALUE
     * read back as negative here.
     */
    private long birthTimestamp_;
    public static final int METRICS_FIELD_NUMBER = 4;
    /**
     * Never changed after build and may be the same list object as a builder's or another
     * message's, so it must not be modified in place.
     */
    private List<QuatenorMetricSchemaProto> metrics_;
    /**
     * Shared empty message with topic "" and no metrics. newBuilder starts from it, and mergeTyped
     * compares against it by identity to skip work.
     */
    private static final QuatenorDiscoveryDetailEventProto DEFAULT_INSTANCE;
    private static final Parser<QuatenorDiscoveryDetailEventProto> PARSER;

    /**
     * Called only from Builder.buildPartial. The Builder fills in the metrics list and any set
     * scalar fields after construction, not here.
     */
    private QuatenorDiscoveryDetailEventProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used only to create DEFAULT_INSTANCE in the static block.
     */
    private QuatenorDiscoveryDetailEventProto() {
        this.memoizedIsInitialized = -1;
        this.topic_ = "";
        this.metrics_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return QuatenorDiscoveryDetailEventOuter.detailEventDescriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflection table to the message and Builder
     * classes on first use; later calls return the same table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuatenorDiscoveryDetailEventOuter.detailEventFieldAccessorTable.ensureFieldAccessorsInitialized(QuatenorDiscoveryDetailEventProto.class, Builder.class);
    }

    /**
     * If the field still holds raw bytes from parsing, they are decoded once and the String is
     * cached, so later calls skip decoding.
     */
    public String getTopic() {
        Object ref = this.topic_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.topic_ = s;
            return s;
        }
    }

    /**
     * Mirror of getTopic: encodes a String once and caches the bytes, so the field ends up in
     * whichever form was last requested.
     */
    public ByteString getTopicBytes() {
        Object ref = this.topic_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.topic_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public long getBirthTimestamp() {
        return this.birthTimestamp_;
    }

    public List<QuatenorMetricSchemaProto> getMetricsList() {
        return this.metrics_;
    }

    /**
     * Returns the same list object as getMetricsList, only typed more widely; nothing is copied.
     */
    public List<? extends QuatenorEnvelopeOrBuilder> getMetricsOrBuilderList() {
        return this.metrics_;
    }

    public int getMetricsCount() {
        return this.metrics_.size();
    }

    public QuatenorMetricSchemaProto getMetrics(int index) {
        return (QuatenorMetricSchemaProto)this.metrics_.get(index);
    }

    public QuatenorEnvelopeOrBuilder getMetricsOrBuilder(int index) {
        return (QuatenorEnvelopeOrBuilder)this.metrics_.get(index);
    }

    /**
     * There are no required fields to check, so the first call records 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in ascending field-number order and omits proto3 defaults. An empty topic and
     * a zero timestamp produce no bytes, so a default message encodes to its unknown fields only.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!GeneratedMessage.isStringEmpty(this.topic_)) {
            GeneratedMessage.writeString(output, 1, this.topic_);
        }

        if (this.birthTimestamp_ != 0L) {
            output.writeUInt64(3, this.birthTimestamp_);
        }

        // Each metric is written as its own length-delimited submessage under field 4, in list
        // order.
        for (int i = 0; i < this.metrics_.size(); ++i) {
            output.writeMessage(4, this.metrics_.get(i));
        }

        // Unknown fields kept from parsing are written back out, so data this class does not model
        // survives a decode and re-encode.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * Must skip exactly the same default values as writeTo, or the length prefix written for this
     * message inside another would not match its bytes. Example: topic "a/b" costs 1 tag byte + 1
     * length byte + 3 = 5, and timestamp 1000 costs 1 tag byte + 2 varint bytes = 3, for a total
     * of 8 with no metrics or unknown fields.
     */
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!GeneratedMessage.isStringEmpty(this.topic_)) {
                size += GeneratedMessage.computeStringSize(1, this.topic_);
            }

            if (this.birthTimestamp_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(3, this.birthTimestamp_);
            }

            for (int i = 0; i < this.metrics_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(4, this.metrics_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof QuatenorDiscoveryDetailEventProto)) {
            return super.equals(obj);
        } else {
            QuatenorDiscoveryDetailEventProto other = (QuatenorDiscoveryDetailEventProto)obj;
            if (!this.getTopic().equals(other.getTopic())) {
                return false;
            } else if (this.getBirthTimestamp() != other.getBirthTimestamp()) {
                return false;
            } else if (!this.getMetricsList().equals(other.getMetricsList())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getTopic().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getBirthTimestamp());
            if (this.getMetricsCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getMetricsList().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload delegates to PARSER. Malformed bytes raise
     * InvalidProtocolBufferException carrying the partly read message.
     */
    public static QuatenorDiscoveryDetailEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (QuatenorDiscoveryDetailEventProto)PARSER.parseFrom(data);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QuatenorDiscoveryDetailEventProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (QuatenorDiscoveryDetailEventProto)PARSER.parseFrom(data);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QuatenorDiscoveryDetailEventProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (QuatenorDiscoveryDetailEventProto)PARSER.parseFrom(data);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QuatenorDiscoveryDetailEventProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(InputStream input) throws IOException {
        // Stream variants declare IOException, so failures reading the stream itself reach the
        // caller.
        return (QuatenorDiscoveryDetailEventProto)GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(final InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QuatenorDiscoveryDetailEventProto)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, which lets several
     * messages be read back to back from one stream.
     */
    public static QuatenorDiscoveryDetailEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return (QuatenorDiscoveryDetailEventProto)GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static QuatenorDiscoveryDetailEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QuatenorDiscoveryDetailEventProto)GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(CodedInputStream input) throws IOException {
        return (QuatenorDiscoveryDetailEventProto)GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static QuatenorDiscoveryDetailEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QuatenorDiscoveryDetailEventProto)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new builder starts as a copy of the shared empty message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(QuatenorDiscoveryDetailEventProto prototype) {
        // Merges the prototype's non-default fields in. Its metrics list may be shared until the
        // builder first modifies it.
        return DEFAULT_INSTANCE.toBuilder().mergeTyped(prototype);
    }

    public Builder toBuilder() {
        // A builder from DEFAULT_INSTANCE skips the merge, since there is nothing to copy.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeTyped(this);
    }

    /**
     * Used when this message is nested inside another builder, so edits here notify the parent
     * through onChanged.
     */
    protected Builder newBuilder(AbstractMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    public static QuatenorDiscoveryDetailEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QuatenorDiscoveryDetailEventProto> parser() {
        return PARSER;
    }

    public Parser<QuatenorDiscoveryDetailEventProto> getParserForType() {
        return PARSER;
    }

    public QuatenorDiscoveryDetailEventProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilder(parent);
    }

    static {
        // Checks at class load that the protobuf runtime is compatible with version 4.33.5,
        // throwing if it is not.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "QuatenorDiscoveryDetailEventProto");
        // Must be assigned before any parse runs, because parsePartialFrom starts from newBuilder,
        // which reads DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new QuatenorDiscoveryDetailEventProto();
        PARSER = new AbstractParser<QuatenorDiscoveryDetailEventProto>() {
            @Override
            public QuatenorDiscoveryDetailEventProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = QuatenorDiscoveryDetailEventProto.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so that every parse failure surfaces as
                    // InvalidProtocolBufferException.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                return builder.buildPartial();
            }
        };
    }

    /**
     * Mutable counterpart used both for manual construction and by the parser. Metrics live either
     * in a plain list or in a RepeatedFieldBuilder, never both at once.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements QuatenorDiscoveryDetailEventProtoOrBuilder {
        /**
         * Bit 1 marks topic as set, bit 2 marks birth timestamp as set, and bit 4 marks metrics_
         * as a private ArrayList this builder may mutate. Masks -2, -3 and -5 clear bits 1, 2 and
         * 4 respectively.
         */
        private int bitField0_;
        private Object topic_;
        private long birthTimestamp_;
        private List<QuatenorMetricSchemaProto> metrics_;
        /**
         * Null until nested metric builders are requested. Once it is created it owns the metrics
         * and metrics_ is null, so every metrics method checks which of the two is live.
         */
        private RepeatedFieldBuilder<QuatenorMetricSchemaProto, QuatenorMetricSchemaProto.Builder, QuatenorEnvelopeOrBuilder> metricsBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return QuatenorDiscoveryDetailEventOuter.detailEventDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuatenorDiscoveryDetailEventOuter.detailEventFieldAccessorTable.ensureFieldAccessorsInitialized(QuatenorDiscoveryDetailEventProto.class, Builder.class);
        }

        private Builder() {
            this.topic_ = "";
            this.metrics_ = Collections.emptyList();
        }

        /**
         * Builder attached to a parent, so onChanged calls propagate upward.
         */
        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.topic_ = "";
            this.metrics_ = Collections.emptyList();
        }

        /**
         * When nested metric builders exist, they are cleared in place and metricsBuilder_ is
         * kept, so metrics_ stays null in that mode.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.topic_ = "";
            this.birthTimestamp_ = 0L;
            if (this.metricsBuilder_ == null) {
                this.metrics_ = Collections.emptyList();
            } else {
                this.metrics_ = null;
                this.metricsBuilder_.clear();
            }

            this.bitField0_ &= -5;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return QuatenorDiscoveryDetailEventOuter.detailEventDescriptor;
        }

        public QuatenorDiscoveryDetailEventProto getDefaultInstanceForType() {
            return QuatenorDiscoveryDetailEventProto.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which always passes for this
         * message.
         */
        public QuatenorDiscoveryDetailEventProto build() {
            QuatenorDiscoveryDetailEventProto result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Order matters: buildPartialRepeatedFields clears bit 4 first, so the bitField0_ != 0
         * test afterwards reflects only topic and timestamp, and buildPartialBits is skipped when
         * neither was set.
         */
        public QuatenorDiscoveryDetailEventProto buildPartial() {
            QuatenorDiscoveryDetailEventProto result = new QuatenorDiscoveryDetailEventProto(this);
            this.buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                this.buildPartialBits(result);
            }

            this.onBuilt();
            return result;
        }

        /**
         * An owned list is wrapped unmodifiable and bit 4 is cleared. The message and the builder
         * then share one list, and the builder's next edit copies it instead of changing the built
         * message.
         */
        private void buildPartialRepeatedFields(QuatenorDiscoveryDetailEventProto result) {
            if (this.metricsBuilder_ == null) {
                if ((this.bitField0_ & 4) != 0) {
                    this.metrics_ = Collections.unmodifiableList(this.metrics_);
                    this.bitField0_ &= -5;
                }

                result.metrics_ = this.metrics_;
            } else {
                result.metrics_ = this.metricsBuilder_.build();
            }

        }

        /**
         * Copies a scalar only when its set bit is on, reading from a snapshot of bitField0_.
         */
        private void buildPartialBits(QuatenorDiscoveryDetailEventProto result) {
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 1) != 0) {
                result.topic_ = this.topic_;
            }

            if ((from_bitField0_ & 2) != 0) {
                result.birthTimestamp_ = this.birthTimestamp_;
            }

        }

        /**
         * Messages of any other type go through the superclass's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof QuatenorDiscoveryDetailEventProto) {
                return this.mergeTyped((QuatenorDiscoveryDetailEventProto)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge rules: a non-empty topic and a non-zero timestamp overwrite, and metrics
         * are appended. Example: this has metrics [a] and other has [b, c], giving [a, b, c].
         * Merging the default instance returns immediately.
         */
        public Builder mergeTyped(QuatenorDiscoveryDetailEventProto other) {
            if (other == QuatenorDiscoveryDetailEventProto.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getTopic().isEmpty()) {
                    // Copies the raw field, which may still be a ByteString, so no decoding
                    // happens here.
                    this.topic_ = other.topic_;
                    this.bitField0_ |= 1;
                    this.onChanged();
                }

                if (other.getBirthTimestamp() != 0L) {
                    this.setBirthTimestamp(other.getBirthTimestamp());
                }

                if (this.metricsBuilder_ == null) {
                    if (!other.metrics_.isEmpty()) {
                        if (this.metrics_.isEmpty()) {
                            // When this list is empty, the other's immutable list is adopted
                            // without copying. Clearing bit 4 makes a later add copy it first.
                            this.metrics_ = other.metrics_;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureMetricsIsMutable();
                            this.metrics_.addAll(other.metrics_);
                        }

                        this.onChanged();
                    }
                } else if (!other.metrics_.isEmpty()) {
                    // An empty field builder is disposed and replaced by the other's list, then
                    // recreated only when alwaysUseFieldBuilders is set.
                    if (this.metricsBuilder_.isEmpty()) {
                        this.metricsBuilder_.dispose();
                        this.metricsBuilder_ = null;
                        this.metrics_ = other.metrics_;
                        this.bitField0_ &= -5;
                        this.metricsBuilder_ = QuatenorDiscoveryDetailEventProto.alwaysUseFieldBuilders ? this.getMetricsFieldBuilder() : null;
                    } else {
                        this.metricsBuilder_.addAllMessages(other.metrics_);
                    }
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * There are no required fields, so a builder is always buildable.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until end of input (tag 0) or an end-group tag. A tag is field number × 8 +
         * wire type, so 10 is field 1 length-delimited, 24 is field 3 varint and 34 is field 4
         * length-delimited. A repeated topic or timestamp keeps the last value, while metrics
         * accumulate.
         */
        public Builder mergeFrom(final CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // so topic always holds decodable text.
                                this.topic_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                break;
                            case 24:
                                this.birthTimestamp_ = input.readUInt64();
                                this.bitField0_ |= 2;
                                break;
                            case 34:
                                QuatenorMetricSchemaProto m = (QuatenorMetricSchemaProto)input.readMessage(QuatenorMetricSchemaProto.parser(), extensionRegistry);
                                if (this.metricsBuilder_ == null) {
                                    this.ensureMetricsIsMutable();
                                    this.metrics_.add(m);
                                } else {
                                    this.metricsBuilder_.addMessage(m);
                                }
                                break;
                            default:
                                // Other tags, including field 2 and known fields with an
                                // unexpected wire type, are stored as unknown fields. A false
                                // return signals an end-group tag and stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the protobuf exception was only
                    // wrapping one.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so a parent builder is notified of partly
                    // merged data.
                    this.onChanged();
                }

                return this;
            }
        }

        public String getTopic() {
            Object ref = this.topic_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.topic_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getTopicBytes() {
            Object ref = this.topic_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.topic_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Stored as a String until getTopicBytes converts it.
         */
        public Builder setTopic(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.topic_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }
        }

        public Builder clearTopic() {
            // Resets to the default instance's topic and clears bit 1.
            this.topic_ = QuatenorDiscoveryDetailEventProto.getDefaultInstance().getTopic();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects invalid UTF-8, so the field never holds bytes that
         * getTopic cannot decode.
         */
        public Builder setTopicBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                QuatenorDiscoveryDetailEventProto.checkByteStringIsUtf8(value);
                this.topic_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }
        }

        public long getBirthTimestamp() {
            return this.birthTimestamp_;
        }

        /**
         * Setting 0 still sets bit 2, but writeTo skips zero, so 0 and unset encode identically.
         */
        public Builder setBirthTimestamp(long value) {
            this.birthTimestamp_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }

        public Builder clearBirthTimestamp() {
            this.bitField0_ &= -3;
            this.birthTimestamp_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write: the first mutation after sharing copies into a fresh ArrayList and sets
         * bit 4, and later mutations reuse that list.
         */
        private void ensureMetricsIsMutable() {
            if ((this.bitField0_ & 4) == 0) {
                this.metrics_ = new ArrayList(this.metrics_);
                this.bitField0_ |= 4;
            }

        }

        public List<QuatenorMetricSchemaProto> getMetricsList() {
            // The view is unmodifiable, so callers cannot change the list without going through
            // ensureMetricsIsMutable.
            return this.metricsBuilder_ == null ? Collections.unmodifiableList(this.metrics_) : this.metricsBuilder_.getMessageList();
        }

        public int getMetricsCount() {
            return this.metricsBuilder_ == null ? this.metrics_.size() : this.metricsBuilder_.getCount();
        }

        public QuatenorMetricSchemaProto getMetrics(int index) {
            return this.metricsBuilder_ == null ? (QuatenorMetricSchemaProto)this.metrics_.get(index) : (QuatenorMetricSchemaProto)this.metricsBuilder_.getMessage(index);
        }

        /**
         * The index must already exist, or List.set throws IndexOutOfBoundsException. Null is
         * rejected explicitly in list mode.
         */
        public Builder setMetrics(int index, QuatenorMetricSchemaProto value) {
            if (this.metricsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureMetricsIsMutable();
                this.metrics_.set(index, value);
                this.onChanged();
            } else {
                this.metricsBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * Builds builderForValue right away, so later changes to that builder do not reach this
         * list.
         */
        public Builder setMetrics(int index, QuatenorMetricSchemaProto.Builder builderForValue) {
            if (this.metricsBuilder_ == null) {
                this.ensureMetricsIsMutable();
                this.metrics_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.metricsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addMetrics(QuatenorMetricSchemaProto value) {
            if (this.metricsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureMetricsIsMutable();
                this.metrics_.add(value);
                this.onChanged();
            } else {
                this.metricsBuilder_.addMessage(value);
            }

            return this;
        }

        public Builder addMetrics(int index, QuatenorMetricSchemaProto value) {
            if (this.metricsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureMetricsIsMutable();
                this.metrics_.add(index, value);
                this.onChanged();
            } else {
                this.metricsBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addMetrics(QuatenorMetricSchemaProto.Builder builderForValue) {
            if (this.metricsBuilder_ == null) {
                this.ensureMetricsIsMutable();
                this.metrics_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.metricsBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addMetrics(int index, QuatenorMetricSchemaProto.Builder builderForValue) {
            if (this.metricsBuilder_ == null) {
                this.ensureMetricsIsMutable();
                this.metrics_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.metricsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Copies the iterable's elements into the owned list, copying a shared list first.
         */
        public Builder addAllMetrics(Iterable<? extends QuatenorMetricSchemaProto> values) {
            if (this.metricsBuilder_ == null) {
                this.ensureMetricsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.metrics_);
                this.onChanged();
            } else {
                this.metricsBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * In list mode this reverts to the shared empty list and clears bit 4, so the next add
         * allocates a fresh list.
         */
        public Builder clearMetrics() {
            if (this.metricsBuilder_ == null) {
                this.metrics_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.onChanged();
            } else {
                this.metricsBuilder_.clear();
            }

            return this;
        }

        /**
         * Copies a shared list before removing, so a message already built keeps its element.
         */
        public Builder removeMetrics(int index) {
            if (this.metricsBuilder_ == null) {
                this.ensureMetricsIsMutable();
                this.metrics_.remove(index);
                this.onChanged();
            } else {
                this.metricsBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Switches this builder into field-builder mode for good, even when it is only read
         * through the returned builder.
         */
        public QuatenorMetricSchemaProto.Builder getMetricsBuilder(int index) {
            return (QuatenorMetricSchemaProto.Builder)this.getMetricsFieldBuilder().getBuilder(index);
        }

        public QuatenorEnvelopeOrBuilder getMetricsOrBuilder(int index) {
            return this.metricsBuilder_ == null ? (QuatenorEnvelopeOrBuilder)this.metrics_.get(index) : (QuatenorEnvelopeOrBuilder)this.metricsBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends QuatenorEnvelopeOrBuilder> getMetricsOrBuilderList() {
            return this.metricsBuilder_ != null ? this.metricsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.metrics_);
        }

        public QuatenorMetricSchemaProto.Builder addMetricsBuilder() {
            // Appends an empty metric and returns its builder; edits made through it appear in
            // later builds.
            return (QuatenorMetricSchemaProto.Builder)this.getMetricsFieldBuilder().addBuilder(QuatenorMetricSchemaProto.getDefaultInstance());
        }

        public QuatenorMetricSchemaProto.Builder addMetricsBuilder(int index) {
            return (QuatenorMetricSchemaProto.Builder)this.getMetricsFieldBuilder().addBuilder(index, QuatenorMetricSchemaProto.getDefaultInstance());
        }

        public List<QuatenorMetricSchemaProto.Builder> getMetricsBuilderList() {
            return this.getMetricsFieldBuilder().getBuilderList();
        }

        /**
         * Switches from list mode to field-builder mode once. The current list and its ownership
         * flag (bit 4) are handed over, and metrics_ is set to null so only metricsBuilder_ holds
         * the data afterwards.
         */
        private RepeatedFieldBuilder<QuatenorMetricSchemaProto, QuatenorMetricSchemaProto.Builder, QuatenorEnvelopeOrBuilder> getMetricsFieldBuilder() {
            if (this.metricsBuilder_ == null) {
                this.metricsBuilder_ = new RepeatedFieldBuilder(this.metrics_, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
                this.metrics_ = null;
            }

            return this.metricsBuilder_;
        }
    }
}
