/*
 * Holds a response message with a repeated list of UngovernedTopic entries (field 1) and an int32
 * count (field 2), and converts it to and from the protobuf wire format. Instances are made only
 * through the nested Builder, which gathers values from setters, from another message or from a
 * stream, then copies them into a new instance in buildPartial. Parsing of every input kind goes
 * through the shared PARSER, which fills a fresh Builder. After a build the topics list can be
 * shared between builder and message, so the builder keeps a bit saying whether it owns a private
 * mutable copy, and copies before any later change.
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

public final class GetUngovernedTopicsResponseProto extends GeneratedMessage
        implements GetUngovernedTopicsResponseProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int TOPICS_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    /**
     * In a built message this list is only read; it may be the very list object the builder held,
     * wrapped unmodifiable, or the list produced by the builder's field builder.
     */
    private List<UngovernedTopic> topics;
    /**
     * -1 means not yet computed; the first call to isInitialized stores 1.
     */
    private byte memoizedIsInitialized = (byte)-1;
    private static final GetUngovernedTopicsResponseProto DEFAULT_INSTANCE;
    private static final Parser<GetUngovernedTopicsResponseProto> PARSER;
    /**
     * Zero by default; a built message gets the builder's value only when the builder's count bit
     * is set.
     */
    private int count = 0;

    /**
     * Used by buildPartial; topics and count are filled in by the builder right after this runs,
     * so the object is complete only once buildPartial returns.
     */
    private GetUngovernedTopicsResponseProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE in the static block, which therefore has no topics and a
     * count of zero.
     */
    private GetUngovernedTopicsResponseProto() {
        this.topics = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return UngovernedTopicsResponseProtos.responseDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UngovernedTopicsResponseProtos.responseAccessorTable.ensureFieldAccessorsInitialized(GetUngovernedTopicsResponseProto.class, Builder.class);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<UngovernedTopic> getTopicsList() {
        return this.topics;
    }

    public List<? extends UngovernedTopicOrBuilder> getTopicsOrBuilderList() {
        return this.topics;
    }

    public int getTopicsCount() {
        return this.topics.size();
    }

    /**
     * An index outside 0 to getTopicsCount() - 1 throws IndexOutOfBoundsException from List.get.
     */
    public UngovernedTopic getTopics(int index) {
        return this.topics.get(index);
    }

    public UngovernedTopicOrBuilder getTopicsOrBuilder(int index) {
        return this.topics.get(index);
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Always ends up true: nothing in this class stores 0, so the first call records 1 and later
     * calls return it from the cache.
     */
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        } else if (memoized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
        }
    }

    /**
     * Writes each topic as a length-delimited field 1 entry in list order, then count as field 2
     * only when nonzero, so a zero count takes no bytes and a reader sees it as 0. Unknown fields
     * kept from parsing are written last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        for(int i = 0; i < this.topics.size(); ++i) {
            output.writeMessage(1, this.topics.get(i));
        }

        if (this.count != 0) {
            output.writeInt32(2, this.count);
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not computed; the cache stays valid because nothing
     * changes the fields after build. Example: one topic whose own encoding is 5 bytes costs 1 tag
     * byte + 1 length byte + 5 = 7, and count 3 costs 1 tag byte + 1 value byte = 2, giving 9
     * before unknown fields.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            int i;
            for(i = 0; i < this.topics.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, this.topics.get(i));
            }

            if (this.count != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.count);
            }

            // Reuses i to hold the total including unknown fields.
            i = size + this.getUnknownFields().getSerializedSize();
            this.memoizedSize = i;
            return i;
        }
    }

    /**
     * Compares topics element by element through List.equals, then count, then unknown fields;
     * objects of another type fall to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetUngovernedTopicsResponseProto)) {
            return super.equals(obj);
        } else {
            GetUngovernedTopicsResponseProto other = (GetUngovernedTopicsResponseProto)obj;
            if (!this.getTopicsList().equals(other.getTopicsList())) {
                return false;
            } else if (this.getCount() != other.getCount()) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not yet computed, so a hash that works out to 0 is
     * recomputed on every call. Topics are mixed in only when present, while the count field
     * number and value are always mixed in, even for 0; equal messages by equals therefore get
     * equal hashes.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.getTopicsCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getTopicsList().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + this.getCount();
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Each parseFrom overload hands the input to PARSER; byte-based ones throw
     * InvalidProtocolBufferException on malformed data, while stream-based ones may also throw
     * plain IOException from the stream.
     */
    public static GetUngovernedTopicsResponseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(InputStream input) throws IOException {
        return parseWithIOException(PARSER, input);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static GetUngovernedTopicsResponseProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedWithIOException(PARSER, input);
    }

    public static GetUngovernedTopicsResponseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(CodedInputStream input) throws IOException {
        return parseWithIOException(PARSER, input);
    }

    public static GetUngovernedTopicsResponseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * An empty builder with prototype merged in; default-valued fields in prototype (empty topics,
     * zero count) leave the builder unchanged.
     */
    public static Builder newBuilder(GetUngovernedTopicsResponseProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance is empty, so merging it would change nothing; a fresh Builder is
        // returned directly.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Builder tied to a parent builder, used when this message is edited as a nested field of
     * another builder so that its changes are reported to the parent.
     */
    protected Builder newBuilder(AbstractMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    public static GetUngovernedTopicsResponseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUngovernedTopicsResponseProto> parser() {
        return PARSER;
    }

    public Parser<GetUngovernedTopicsResponseProto> getParserForType() {
        return PARSER;
    }

    public GetUngovernedTopicsResponseProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return this.newBuilder(parent);
    }

    static {
        // Checks the protobuf runtime on the classpath against the one this class expects before
        // anything else is built, failing class initialization on a mismatch.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "GetUngovernedTopicsResponseProto");
        // Must be assigned before PARSER is used, because parsing calls newBuilder, which reads
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new GetUngovernedTopicsResponseProto();
        PARSER = new AbstractParser<GetUngovernedTopicsResponseProto>() {
            // Builds without the initialization check; on any failure the partially filled message
            // is attached to the thrown InvalidProtocolBufferException so callers can inspect what
            // was read.
            public GetUngovernedTopicsResponseProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = GetUngovernedTopicsResponseProto.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Other IO errors from the stream are wrapped so this method throws only
                    // InvalidProtocolBufferException.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                return builder.buildPartial();
            }
        };
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements GetUngovernedTopicsResponseProtoOrBuilder {
        /**
         * Bit 1 means topics is a private ArrayList this builder may change; bit 2 means count was
         * set and must be copied into the built message.
         */
        private int bitField;
        private List<UngovernedTopic> topics;
        /**
         * Null until a nested-builder accessor needs it; once created, topics is set to null and
         * all topic state lives here, so every topic method branches on whether this is null.
         */
        private RepeatedFieldBuilder<UngovernedTopic, UngovernedTopic.Builder, UngovernedTopicOrBuilder> topicsBuilder;
        private int count;

        public static final Descriptors.Descriptor getDescriptor() {
            return UngovernedTopicsResponseProtos.responseDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UngovernedTopicsResponseProtos.responseAccessorTable.ensureFieldAccessorsInitialized(GetUngovernedTopicsResponseProto.class, Builder.class);
        }

        private Builder() {
            this.topics = Collections.emptyList();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.topics = Collections.emptyList();
        }

        /**
         * Resets both fields; in field-builder mode the field builder is kept and emptied rather
         * than dropped.
         */
        public Builder clear() {
            super.clear();
            this.bitField = 0;
            if (this.topicsBuilder == null) {
                this.topics = Collections.emptyList();
            } else {
                this.topics = null;
                this.topicsBuilder.clear();
            }

            this.bitField &= -2;
            this.count = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return UngovernedTopicsResponseProtos.responseDescriptor;
        }

        public GetUngovernedTopicsResponseProto getDefaultInstanceForType() {
            return GetUngovernedTopicsResponseProto.getDefaultInstance();
        }

        /**
         * Since the message's isInitialized always returns true, this never throws and behaves
         * like buildPartial.
         */
        public GetUngovernedTopicsResponseProto build() {
            GetUngovernedTopicsResponseProto result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * The repeated field is always handed over first; count is copied only when some bit is
         * set, skipping that work for an untouched builder. onBuilt marks the builder clean so
         * later changes notify a parent again.
         */
        public GetUngovernedTopicsResponseProto buildPartial() {
            GetUngovernedTopicsResponseProto result = new GetUngovernedTopicsResponseProto(this);
            this.buildPartialRepeatedFields(result);
            if (this.bitField != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        /**
         * In list mode the list is wrapped unmodifiable and the ownership bit cleared, so message
         * and builder share it and the builder copies before its next change. Example: add two
         * topics, build, then add a third: the third add makes a new ArrayList of three while the
         * built message still sees two.
         */
        private void buildPartialRepeatedFields(GetUngovernedTopicsResponseProto result) {
            if (this.topicsBuilder == null) {
                if ((this.bitField & 1) != 0) {
                    this.topics = Collections.unmodifiableList(this.topics);
                    this.bitField &= -2;
                }

                result.topics = this.topics;
            } else {
                result.topics = this.topicsBuilder.build();
            }

        }

        /**
         * Count is copied only if its bit is set; otherwise the message keeps its default 0.
         */
        private void buildPartial0(GetUngovernedTopicsResponseProto result) {
            if ((this.bitField & 2) != 0) {
                result.count = this.count;
            }

        }

        /**
         * Other message types are merged field by field through the descriptor in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof GetUngovernedTopicsResponseProto) {
                return this.mergeFrom((GetUngovernedTopicsResponseProto)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends the other message's topics and takes its count only when nonzero, so merging a
         * message with count 0 never clears a count already set here.
         */
        public Builder mergeFrom(GetUngovernedTopicsResponseProto other) {
            if (other == GetUngovernedTopicsResponseProto.getDefaultInstance()) {
                return this;
            } else {
                if (this.topicsBuilder == null) {
                    if (!other.topics.isEmpty()) {
                        if (this.topics.isEmpty()) {
                            // Shares the other message's list instead of copying it; the ownership
                            // bit is cleared so a later change copies it first.
                            this.topics = other.topics;
                            this.bitField &= -2;
                        } else {
                            this.ensureTopicsIsMutable();
                            this.topics.addAll(other.topics);
                        }

                        this.onChanged();
                    }
                } else if (!other.topics.isEmpty()) {
                    // An empty field builder is dropped in favour of sharing the other list, and
                    // recreated only when alwaysUseFieldBuilders is set.
                    if (this.topicsBuilder.isEmpty()) {
                        this.topicsBuilder.dispose();
                        this.topicsBuilder = null;
                        this.topics = other.topics;
                        this.bitField &= -2;
                        this.topicsBuilder = GetUngovernedTopicsResponseProto.alwaysUseFieldBuilders ? this.getTopicsFieldBuilder() : null;
                    } else {
                        this.topicsBuilder.addAllMessages(other.topics);
                    }
                }

                if (other.getCount() != 0) {
                    this.setCount(other.getCount());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tag by tag until end of input (tag 0) or a tag that parseUnknownField rejects. Tag
         * 10 is field 1 with length-delimited wire type (1 << 3 | 2) and tag 16 is field 2 as a
         * varint (2 << 3 | 0); any other tag, including a topic sent with a different wire type,
         * is kept as an unknown field. A repeated count tag overwrites, so the last value wins,
         * while each topic entry appends.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                                UngovernedTopic topic = input.readMessage(UngovernedTopic.parser(), extensionRegistry);
                                if (this.topicsBuilder == null) {
                                    this.ensureTopicsIsMutable();
                                    this.topics.add(topic);
                                } else {
                                    this.topicsBuilder.addMessage(topic);
                                }
                                break;
                            case 16:
                                this.count = input.readInt32();
                                this.bitField |= 2;
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the parse error wraps one.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so a parent is told about fields already
                    // merged.
                    this.onChanged();
                }

                return this;
            }
        }

        /**
         * Copy-on-write: copies the current list, which may be empty, shared or unmodifiable, into
         * a new ArrayList once, and sets bit 1 so later calls reuse that copy.
         */
        private void ensureTopicsIsMutable() {
            if ((this.bitField & 1) == 0) {
                this.topics = new ArrayList<>(this.topics);
                this.bitField |= 1;
            }

        }

        public List<UngovernedTopic> getTopicsList() {
            // In list mode callers get an unmodifiable view, so every change must go through the
            // methods that call onChanged.
            return this.topicsBuilder == null ? Collections.unmodifiableList(this.topics) : this.topicsBuilder.getMessageList();
        }

        public int getTopicsCount() {
            return this.topicsBuilder == null ? this.topics.size() : this.topicsBuilder.getCount();
        }

        public UngovernedTopic getTopics(int index) {
            return this.topicsBuilder == null ? this.topics.get(index) : this.topicsBuilder.getMessage(index);
        }

        public Builder setTopics(int index, UngovernedTopic value) {
            if (this.topicsBuilder == null) {
                // Null is rejected here only in list mode; in field-builder mode the value goes
                // straight to RepeatedFieldBuilder.
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureTopicsIsMutable();
                this.topics.set(index, value);
                this.onChanged();
            } else {
                this.topicsBuilder.setMessage(index, value);
            }

            return this;
        }

        public Builder setTopics(int index, UngovernedTopic.Builder builderForValue) {
            if (this.topicsBuilder == null) {
                this.ensureTopicsIsMutable();
                // The passed builder is built at call time; later changes to it do not reach this
                // list.
                this.topics.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.topicsBuilder.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addTopics(UngovernedTopic value) {
            if (this.topicsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureTopicsIsMutable();
                this.topics.add(value);
                this.onChanged();
            } else {
                this.topicsBuilder.addMessage(value);
            }

            return this;
        }

        public Builder addTopics(int index, UngovernedTopic value) {
            if (this.topicsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureTopicsIsMutable();
                this.topics.add(index, value);
                this.onChanged();
            } else {
                this.topicsBuilder.addMessage(index, value);
            }

            return this;
        }

        public Builder addTopics(UngovernedTopic.Builder builderForValue) {
            if (this.topicsBuilder == null) {
                this.ensureTopicsIsMutable();
                this.topics.add(builderForValue.build());
                this.onChanged();
            } else {
                this.topicsBuilder.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addTopics(int index, UngovernedTopic.Builder builderForValue) {
            if (this.topicsBuilder == null) {
                this.ensureTopicsIsMutable();
                this.topics.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.topicsBuilder.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addAllTopics(Iterable<? extends UngovernedTopic> values) {
            if (this.topicsBuilder == null) {
                this.ensureTopicsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.topics);
                this.onChanged();
            } else {
                this.topicsBuilder.addAllMessages(values);
            }

            return this;
        }

        /**
         * In list mode the list is replaced by the empty list instead of being cleared, since it
         * may be shared with a built message.
         */
        public Builder clearTopics() {
            if (this.topicsBuilder == null) {
                this.topics = Collections.emptyList();
                this.bitField &= -2;
                this.onChanged();
            } else {
                this.topicsBuilder.clear();
            }

            return this;
        }

        public Builder removeTopics(int index) {
            if (this.topicsBuilder == null) {
                this.ensureTopicsIsMutable();
                this.topics.remove(index);
                this.onChanged();
            } else {
                this.topicsBuilder.remove(index);
            }

            return this;
        }

        /**
         * Switches this builder to field-builder mode for good; the index must already exist.
         */
        public UngovernedTopic.Builder getTopicsBuilder(int index) {
            return (UngovernedTopic.Builder)this.getTopicsFieldBuilder().getBuilder(index);
        }

        public UngovernedTopicOrBuilder getTopicsOrBuilder(int index) {
            return this.topicsBuilder == null ? this.topics.get(index) : this.topicsBuilder.getMessageOrBuilder(index);
        }

        public List<? extends UngovernedTopicOrBuilder> getTopicsOrBuilderList() {
            return this.topicsBuilder != null ? this.topicsBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.topics);
        }

        public UngovernedTopic.Builder addTopicsBuilder() {
            // Appends a builder started from an empty topic and returns it for in-place editing;
            // switches to field-builder mode.
            return (UngovernedTopic.Builder)this.getTopicsFieldBuilder().addBuilder(UngovernedTopic.getDefaultInstance());
        }

        public UngovernedTopic.Builder addTopicsBuilder(int index) {
            return (UngovernedTopic.Builder)this.getTopicsFieldBuilder().addBuilder(index, UngovernedTopic.getDefaultInstance());
        }

        public List<UngovernedTopic.Builder> getTopicsBuilderList() {
            return this.getTopicsFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list and its ownership bit to the new RepeatedFieldBuilder so it knows
         * whether it may change the list in place, then nulls topics so list mode is not used
         * again.
         */
        private RepeatedFieldBuilder<UngovernedTopic, UngovernedTopic.Builder, UngovernedTopicOrBuilder> getTopicsFieldBuilder() {
            if (this.topicsBuilder == null) {
                this.topicsBuilder = new RepeatedFieldBuilder<>(this.topics, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
                this.topics = null;
            }

            return this.topicsBuilder;
        }

        public int getCount() {
            return this.count;
        }

        /**
         * Sets bit 2 even for 0, so buildPartial copies the value; the wire form still omits a
         * zero count.
         */
        public Builder setCount(int value) {
            this.count = value;
            this.bitField |= 2;
            this.onChanged();
            return this;
        }

        public Builder clearCount() {
            // Clears bit 2 so buildPartial skips count and the built message keeps 0.
            this.bitField &= -3;
            this.count = 0;
            this.onChanged();
            return this;
        }
    }
}
