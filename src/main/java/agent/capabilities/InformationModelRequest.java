/*
 * Holds an immutable request with three optional ProtoUuid fields (model, context, filter) and a
 * uint64 timestamp, and converts it to and from the protobuf wire format. Values are collected in
 * the nested InformationModelRequestBuilder, whose buildPartialFields copies them into a new
 * instance and turns the builder's bitField0 into the message's presenceBits. The PARSER feeds
 * wire bytes through the builder's mergeFrom and then builds a message, so every parseFrom
 * overload goes through the same tag loop. Serialized size and hash code are computed once and
 * cached on the message.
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

public final class InformationModelRequest extends
    GeneratedMessage implements
    InformationModelRequestOrBuilder {

    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and throws if the protobuf runtime on the classpath does
        // not match the version numbers passed here. Any mismatch therefore fails before a message
        // can be used.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4,
            /* minor= */ 33, /* patch= */ 5, /* suffix= */ "",
            "InformationModelRequestProto");
    }

    // Use InformationModelRequest.newBuilder() to construct.
    private InformationModelRequest(GeneratedMessage.Builder<?> builder) {
        // The fields are still unset at this point. The builder's buildPartial assigns them
        // directly after this constructor returns.
        super(builder);
    }

    /**
     * Called only to create DEFAULT_INSTANCE, so that instance has every field unset and a
     * timestamp of 0.
     */
    private InformationModelRequest() {
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return InformationModelRequestProtos.descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Connects the descriptor to this class and its builder, so reflective field access
        // resolves to the accessors below.
        return InformationModelRequestProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(
            InformationModelRequest.class, InformationModelRequestBuilder.class);
    }

    /**
     * Bit 0x1 marks model as present, 0x2 marks context and 0x4 marks filter. The timestamp has no
     * bit; it counts as present only when it is nonzero.
     */
    private int presenceBits;
    public static final int MODEL_FIELD_NUMBER = 1;
    private ProtoUuid model;

    @Override
    public boolean hasModel() {
        return ((presenceBits & 0x00000001) != 0);
    }

    @Override
    public ProtoUuid getModel() {
        // Never returns null. An unset field reads as the shared default instance, so call
        // hasModel to tell "absent" apart from "set to the default".
        return model == null ? ProtoUuid.getDefaultInstance() : model;
    }

    @Override
    public LimitOrBuilder getModelOrBuilder() {
        return model == null ? ProtoUuid.getDefaultInstance() : model;
    }

    public static final int CONTEXT_FIELD_NUMBER = 2;
    private ProtoUuid context;

    @Override
    public boolean hasContext() {
        return ((presenceBits & 0x00000002) != 0);
    }

    @Override
    public ProtoUuid getContext() {
        return context == null ? ProtoUuid.getDefaultInstance() : context;
    }

    @Override
    public LimitOrBuilder getContextOrBuilder() {
        return context == null ? ProtoUuid.getDefaultInstance() : context;
    }

    public static final int FILTER_FIELD_NUMBER = 3;
    private ProtoUuid filter;

    @Override
    public boolean hasFilter() {
        return ((presenceBits & 0x00000004) != 0);
    }

    @Override
    public ProtoUuid getFilter() {
        return filter == null ? ProtoUuid.getDefaultInstance() : filter;
    }

    @Override
    public LimitOrBuilder getFilterOrBuilder() {
        return filter == null ? ProtoUuid.getDefaultInstance() : filter;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    /**
     * Defaults to 0, and 0 is never written out, so a parsed message cannot show whether a sender
     * set 0 explicitly.
     */
    private long timestamp = 0L;

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * A value of -1 means the check has not run yet and 1 means initialized. This message has no
     * required fields, so the first call always stores 1.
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
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Writes fields in field-number order and skips any message field whose presence bit is
        // clear. A field that was set to the default instance is still written, as an empty nested
        // message.
        if (((presenceBits & 0x00000001) != 0)) {
            output.writeMessage(1, getModel());
        }
        if (((presenceBits & 0x00000002) != 0)) {
            output.writeMessage(2, getContext());
        }
        if (((presenceBits & 0x00000004) != 0)) {
            output.writeMessage(3, getFilter());
        }
        // The timestamp has no presence bit, so a zero value is left out of the output.
        if (timestamp != 0L) {
            output.writeUInt64(4, timestamp);
        }
        // Unknown fields read during parsing are written back, so they survive a parse and
        // re-serialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. Caching is valid because nothing reassigns the fields once
        // the builder has returned this instance.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((presenceBits & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getModel());
        }
        if (((presenceBits & 0x00000002) != 0)) {
            size += CodedOutputStream.computeMessageSize(2, getContext());
        }
        if (((presenceBits & 0x00000004) != 0)) {
            size += CodedOutputStream.computeMessageSize(3, getFilter());
        }
        if (timestamp != 0L) {
            // A uint64 is sent as a varint, so its size runs from 1 to 10 bytes plus the tag; for
            // example, a timestamp of 300 takes 2 bytes.
            size += CodedOutputStream.computeUInt64Size(4, timestamp);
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
        // Any other type falls back to the superclass comparison instead of returning false right
        // away.
        if (!(obj instanceof InformationModelRequest)) {
            return super.equals(obj);
        }
        InformationModelRequest other = (InformationModelRequest) obj;

        // Presence is compared before value, so an unset model never equals a model set to the
        // default instance.
        if (hasModel() != other.hasModel())
            return false;
        if (hasModel()) {
            if (!getModel().equals(other.getModel()))
                return false;
        }
        if (hasContext() != other.hasContext())
            return false;
        if (hasContext()) {
            if (!getContext().equals(other.getContext()))
                return false;
        }
        if (hasFilter() != other.hasFilter())
            return false;
        if (hasFilter()) {
            if (!getFilter().equals(other.getFilter()))
                return false;
        }
        if (getTimestamp() != other.getTimestamp())
            return false;
        // Unknown fields also take part in equality, so two messages that differ only in
        // unrecognized data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero stands for "not computed yet", so a hash that really works out to 0 is computed
        // again on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present message field adds its field number and then its value hash, while the
        // timestamp is always mixed in. For an empty message: h = 41*19 + descriptorHash, then h =
        // 37*h + 4, then h = 53*h + Internal.hashLong(0), and finally h = 29*h + the unknown-field
        // hash.
        int hash = 19;
        hash = (41 * hash) + getDescriptor().hashCode();
        if (hasModel()) {
            hash = (37 * hash) + MODEL_FIELD_NUMBER;
            hash = (53 * hash) + getModel().hashCode();
        }
        if (hasContext()) {
            hash = (37 * hash) + CONTEXT_FIELD_NUMBER;
            hash = (53 * hash) + getContext().hashCode();
        }
        if (hasFilter()) {
            hash = (37 * hash) + FILTER_FIELD_NUMBER;
            hash = (53 * hash) + getFilter().hashCode();
        }
        // Mixed in even when the timestamp is 0, unlike the message fields, which count only when
        // present.
        hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTimestamp());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static InformationModelRequest parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the input to PARSER. The overloads that take an
        // ExtensionRegistryLite pass it on to the nested readMessage calls.
        return PARSER.parseFrom(data);
    }

    public static InformationModelRequest parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InformationModelRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InformationModelRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InformationModelRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InformationModelRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InformationModelRequest parseFrom(java.io.InputStream input)
        throws IOException {
        // The stream variants unwrap protobuf parse failures so that callers see a plain
        // IOException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static InformationModelRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InformationModelRequest parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
        // First reads a varint length prefix and then parses exactly that many bytes, so several
        // messages can be read one after another from a single stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static InformationModelRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InformationModelRequest parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static InformationModelRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public InformationModelRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public static InformationModelRequestBuilder newBuilder() {
        // toBuilder on the default instance skips the merge, so this returns an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static InformationModelRequestBuilder newBuilder(InformationModelRequest prototype) {
        // Only the prototype's present fields, its nonzero timestamp and its unknown fields are
        // copied in. Unset fields stay unset.
        return DEFAULT_INSTANCE.toBuilder().mergeFromRequest(prototype);
    }

    @Override
    public InformationModelRequestBuilder toBuilder() {
        // Any other instance is copied through mergeFromRequest, which merges its nested messages
        // into a new builder.
        return this == DEFAULT_INSTANCE
            ? new InformationModelRequestBuilder() : new InformationModelRequestBuilder().mergeFromRequest(this);
    }

    protected InformationModelRequestBuilder newBuilderWithParent(BuilderParent parent) {
        // A builder with a parent reports its changes through onChanged, so the enclosing builder
        // sees edits made to this nested one.
        InformationModelRequestBuilder builder = new InformationModelRequestBuilder(parent);
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    /**
     * Holds each message field either as a plain value or inside a SingleFieldBuilder, never both
     * in use at once. bitField0 records which fields have been set.
     */
    public static final class InformationModelRequestBuilder extends
        GeneratedMessage.Builder<InformationModelRequestBuilder> implements
        InformationModelRequestOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            return InformationModelRequestProtos.descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InformationModelRequestProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(
                InformationModelRequest.class, InformationModelRequestBuilder.class);
        }

        // Construct using InformationModelRequest.newBuilder()
        private InformationModelRequestBuilder() {
            maybeForceBuilders();
        }

        private InformationModelRequestBuilder(
            BuilderParent parent) {
            super(parent);
            maybeForceBuilders();
        }

        private void maybeForceBuilders() {
            // When the inherited flag is on, all three nested builders are created right away
            // instead of on first use.
            if (InformationModelRequest.alwaysUseFieldBuilders) {
                internalGetModelFieldBuilder();
                internalGetContextFieldBuilder();
                internalGetFilterFieldBuilder();
            }
        }

        @Override
        public InformationModelRequestBuilder clear() {
            super.clear();
            // Clears every presence bit and disposes the nested builders, which detaches them from
            // this builder so later edits to them no longer reach it.
            bitField0 = 0;
            model = null;
            if (modelBuilder != null) {
                modelBuilder.dispose();
                modelBuilder = null;
            }
            context = null;
            if (contextBuilder != null) {
                contextBuilder.dispose();
                contextBuilder = null;
            }
            filter = null;
            if (filterBuilder != null) {
                filterBuilder.dispose();
                filterBuilder = null;
            }
            timestamp = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return InformationModelRequestProtos.descriptor;
        }

        @Override
        public InformationModelRequest getDefaultInstanceForType() {
            return InformationModelRequest.getDefaultInstance();
        }

        @Override
        public InformationModelRequest build() {
            InformationModelRequest result = buildPartial();
            // isInitialized always returns true for this type, so build never throws here and acts
            // like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InformationModelRequest buildPartial() {
            InformationModelRequest result = new InformationModelRequest(this);
            // When no bits are set, the result keeps its null fields and zero timestamp, which its
            // getters report as defaults.
            if (bitField0 != 0) {
                buildPartialFields(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialFields(InformationModelRequest result) {
            // The timestamp's bit 0x8 is never carried into presenceBits, because the message
            // tracks the timestamp by whether it is nonzero.
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // When a nested builder exists, it holds the current value, so it is built instead
                // of reading the plain field, which is null in that mode.
                result.model = modelBuilder == null
                    ? model
                    : modelBuilder.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.context = contextBuilder == null
                    ? context
                    : contextBuilder.build();
                to_bitField0_ |= 0x00000002;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.filter = filterBuilder == null
                    ? filter
                    : filterBuilder.build();
                to_bitField0_ |= 0x00000004;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.timestamp = timestamp;
            }
            // ORed in rather than assigned, so any bits already on the result are kept.
            result.presenceBits |= to_bitField0_;
        }

        @Override
        public InformationModelRequestBuilder mergeFrom(Message other) {
            // An instance of this type takes the typed path below. Other Message types are merged
            // reflectively by the superclass.
            if (other instanceof InformationModelRequest) {
                return mergeFromRequest((InformationModelRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public InformationModelRequestBuilder mergeFromRequest(InformationModelRequest other) {
            // Merging the default instance changes nothing, so the builder and its onChanged
            // notification are skipped.
            if (other == InformationModelRequest.getDefaultInstance())
                return this;
            // Message fields merge recursively through mergeModel and its siblings. The timestamp
            // is overwritten only when it is nonzero, so merging a zero never clears an existing
            // timestamp.
            if (other.hasModel()) {
                mergeModel(other.getModel());
            }
            if (other.hasContext()) {
                mergeContext(other.getContext());
            }
            if (other.hasFilter()) {
                mergeFilter(other.getFilter());
            }
            if (other.getTimestamp() != 0L) {
                setTimestamp(other.getTimestamp());
            }
            // Unknown fields from the other message are combined with the ones already held, and
            // the parent is notified once at the end.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public InformationModelRequestBuilder mergeFrom(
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
                    // A tag is the field number shifted left by 3, ORed with the wire type. Field
                    // 1 as a length-delimited value gives 1<<3|2 = 10, field 2 gives 18, field 3
                    // gives 26, and field 4 as a varint gives 4<<3|0 = 32.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reads into the existing nested builder, so if field 1 appears twice
                            // the two occurrences are merged rather than replaced.
                            input.readMessage(
                                internalGetModelFieldBuilder().getBuilder(),
                                extensionRegistry);
                            bitField0 |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            input.readMessage(
                                internalGetContextFieldBuilder().getBuilder(),
                                extensionRegistry);
                            bitField0 |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            input.readMessage(
                                internalGetFilterFieldBuilder().getBuilder(),
                                extensionRegistry);
                            bitField0 |= 0x00000004;
                            break;
                        } // case 26
                        case 32: {
                            // A timestamp that repeats overwrites the earlier one, so the last
                            // value read wins.
                            timestamp = input.readUInt64();
                            bitField0 |= 0x00000008;
                            break;
                        } // case 32
                        default: {
                            // Unrecognized tags are kept as unknown fields. A false return means
                            // an end-group tag was read, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // A parse failure that wraps an IOException is rethrown as the underlying
                // IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails part-way, so the parent still learns about the
                // fields merged before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 marks model, 0x2 context, 0x4 filter and 0x8 timestamp. buildPartialFields reads
         * these bits to decide which fields to copy.
         */
        private int bitField0;

        /**
         * Once modelBuilder has been created, model is set to null and the builder holds the value
         * from then on.
         */
        private ProtoUuid model;
        private SingleFieldBuilder<
            ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> modelBuilder;

        @Override
        public boolean hasModel() {
            return ((bitField0 & 0x00000001) != 0);
        }

        @Override
        public ProtoUuid getModel() {
            if (modelBuilder == null) {
                return model == null ? ProtoUuid.getDefaultInstance() : model;
            } else {
                // In builder mode, the value is read from the nested builder.
                return modelBuilder.getMessage();
            }
        }

        public InformationModelRequestBuilder setModel(ProtoUuid value) {
            if (modelBuilder == null) {
                // The null check happens here only for the plain-field path; the builder path
                // leaves the check to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                model = value;
            } else {
                modelBuilder.setMessage(value);
            }
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        public InformationModelRequestBuilder setModel(ProtoUuid.Builder builderForValue) {
            if (modelBuilder == null) {
                // Takes a snapshot of the given builder at this moment, so later changes to
                // builderForValue do not affect this field.
                model = builderForValue.build();
            } else {
                modelBuilder.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        public InformationModelRequestBuilder mergeModel(ProtoUuid value) {
            if (modelBuilder == null) {
                // A value that is already set and not the default gets the argument merged into it
                // field by field. Otherwise the argument simply replaces it, so merging into an
                // unset model just stores the value.
                if (((bitField0 & 0x00000001) != 0)
                    && model != null
                    && model != ProtoUuid.getDefaultInstance()) {
                    // getModelBuilder switches the field into builder mode before the merge.
                    getModelBuilder().mergeFrom(value);
                } else {
                    model = value;
                }
            } else {
                modelBuilder.mergeFrom(value);
            }
            if (model != null) {
                bitField0 |= 0x00000001;
                onChanged();
            }
            return this;
        }

        public InformationModelRequestBuilder clearModel() {
            // Clears the presence bit and drops both forms of the value, so hasModel returns false
            // and getModel returns the default.
            bitField0 = (bitField0 & ~0x00000001);
            model = null;
            if (modelBuilder != null) {
                modelBuilder.dispose();
                modelBuilder = null;
            }
            onChanged();
            return this;
        }

        public ProtoUuid.Builder getModelBuilder() {
            // Marks the field as present even if the caller never changes the builder that is
            // returned.
            bitField0 |= 0x00000001;
            onChanged();
            return internalGetModelFieldBuilder().getBuilder();
        }

        @Override
        public LimitOrBuilder getModelOrBuilder() {
            // In builder mode, returns a view of the nested builder, so the caller sees later
            // edits made through it.
            if (modelBuilder != null) {
                return modelBuilder.getMessageOrBuilder();
            } else {
                return model == null ? ProtoUuid.getDefaultInstance() : model;
            }
        }

        private SingleFieldBuilder<
            ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> internalGetModelFieldBuilder() {
            if (modelBuilder == null) {
                // Starts the nested builder from the current value and links it to this builder as
                // parent. The plain field is then nulled so the nested builder is the only place
                // the value is held.
                modelBuilder = new SingleFieldBuilder<>(
                    getModel(),
                    getParentForChildren(),
                    isClean());
                model = null;
            }
            return modelBuilder;
        }

        /**
         * Works like model, with presence bit 0x2.
         */
        private ProtoUuid context;
        private SingleFieldBuilder<
            ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> contextBuilder;

        @Override
        public boolean hasContext() {
            return ((bitField0 & 0x00000002) != 0);
        }

        @Override
        public ProtoUuid getContext() {
            if (contextBuilder == null) {
                return context == null ? ProtoUuid.getDefaultInstance() : context;
            } else {
                return contextBuilder.getMessage();
            }
        }

        public InformationModelRequestBuilder setContext(ProtoUuid value) {
            if (contextBuilder == null) {
                // Same rule as setModel: null is rejected only when no nested builder exists.
                if (value == null) {
                    throw new NullPointerException();
                }
                context = value;
            } else {
                contextBuilder.setMessage(value);
            }
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public InformationModelRequestBuilder setContext(ProtoUuid.Builder builderForValue) {
            if (contextBuilder == null) {
                context = builderForValue.build();
            } else {
                contextBuilder.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public InformationModelRequestBuilder mergeContext(ProtoUuid value) {
            if (contextBuilder == null) {
                // Same merge-or-replace rule as mergeModel, keyed on bit 0x2.
                if (((bitField0 & 0x00000002) != 0)
                    && context != null
                    && context != ProtoUuid.getDefaultInstance()) {
                    getContextBuilder().mergeFrom(value);
                } else {
                    context = value;
                }
            } else {
                contextBuilder.mergeFrom(value);
            }
            if (context != null) {
                bitField0 |= 0x00000002;
                onChanged();
            }
            return this;
        }

        public InformationModelRequestBuilder clearContext() {
            // Clears bit 0x2 and disposes any nested builder.
            bitField0 = (bitField0 & ~0x00000002);
            context = null;
            if (contextBuilder != null) {
                contextBuilder.dispose();
                contextBuilder = null;
            }
            onChanged();
            return this;
        }

        public ProtoUuid.Builder getContextBuilder() {
            // Marks context as present as soon as its builder is requested.
            bitField0 |= 0x00000002;
            onChanged();
            return internalGetContextFieldBuilder().getBuilder();
        }

        @Override
        public LimitOrBuilder getContextOrBuilder() {
            if (contextBuilder != null) {
                return contextBuilder.getMessageOrBuilder();
            } else {
                return context == null ? ProtoUuid.getDefaultInstance() : context;
            }
        }

        private SingleFieldBuilder<
            ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> internalGetContextFieldBuilder() {
            if (contextBuilder == null) {
                // Same hand-off as the model builder: the current context seeds the builder and
                // the plain field is nulled.
                contextBuilder = new SingleFieldBuilder<>(
                    getContext(),
                    getParentForChildren(),
                    isClean());
                context = null;
            }
            return contextBuilder;
        }

        /**
         * Works like model, with presence bit 0x4.
         */
        private ProtoUuid filter;
        private SingleFieldBuilder<
            ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> filterBuilder;

        @Override
        public boolean hasFilter() {
            return ((bitField0 & 0x00000004) != 0);
        }

        @Override
        public ProtoUuid getFilter() {
            if (filterBuilder == null) {
                return filter == null ? ProtoUuid.getDefaultInstance() : filter;
            } else {
                return filterBuilder.getMessage();
            }
        }

        public InformationModelRequestBuilder setFilter(ProtoUuid value) {
            if (filterBuilder == null) {
                // Same rule as setModel: null is rejected only when no nested builder exists.
                if (value == null) {
                    throw new NullPointerException();
                }
                filter = value;
            } else {
                filterBuilder.setMessage(value);
            }
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }

        public InformationModelRequestBuilder setFilter(ProtoUuid.Builder builderForValue) {
            if (filterBuilder == null) {
                filter = builderForValue.build();
            } else {
                filterBuilder.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }

        public InformationModelRequestBuilder mergeFilter(ProtoUuid value) {
            if (filterBuilder == null) {
                // Same merge-or-replace rule as mergeModel, keyed on bit 0x4.
                if (((bitField0 & 0x00000004) != 0)
                    && filter != null
                    && filter != ProtoUuid.getDefaultInstance()) {
                    getFilterBuilder().mergeFrom(value);
                } else {
                    filter = value;
                }
            } else {
                filterBuilder.mergeFrom(value);
            }
            if (filter != null) {
                bitField0 |= 0x00000004;
                onChanged();
            }
            return this;
        }

        public InformationModelRequestBuilder clearFilter() {
            // Clears bit 0x4 and disposes any nested builder.
            bitField0 = (bitField0 & ~0x00000004);
            filter = null;
            if (filterBuilder != null) {
                filterBuilder.dispose();
                filterBuilder = null;
            }
            onChanged();
            return this;
        }

        public ProtoUuid.Builder getFilterBuilder() {
            // Marks filter as present as soon as its builder is requested.
            bitField0 |= 0x00000004;
            onChanged();
            return internalGetFilterFieldBuilder().getBuilder();
        }

        @Override
        public LimitOrBuilder getFilterOrBuilder() {
            if (filterBuilder != null) {
                return filterBuilder.getMessageOrBuilder();
            } else {
                return filter == null ? ProtoUuid.getDefaultInstance() : filter;
            }
        }

        private SingleFieldBuilder<
            ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> internalGetFilterFieldBuilder() {
            if (filterBuilder == null) {
                // Same hand-off as the model builder: the current filter seeds the builder and the
                // plain field is nulled.
                filterBuilder = new SingleFieldBuilder<>(
                    getFilter(),
                    getParentForChildren(),
                    isClean());
                filter = null;
            }
            return filterBuilder;
        }

        private long timestamp;

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        public InformationModelRequestBuilder setTimestamp(long value) {

            timestamp = value;
            // Bit 0x8 is set even for 0, but the built message stores 0 the same way as unset, so
            // the value is not written.
            bitField0 |= 0x00000008;
            onChanged();
            return this;
        }

        public InformationModelRequestBuilder clearTimestamp() {
            // Resets the value to 0 and clears bit 0x8, so buildPartialFields no longer copies the
            // timestamp.
            bitField0 = (bitField0 & ~0x00000008);
            timestamp = 0L;
            onChanged();
            return this;
        }
    }

    private static final InformationModelRequest
        DEFAULT_INSTANCE;

    static {
        // Shared empty instance used for unset nested defaults, newBuilder and the merge
        // short-circuit. Comparisons against it use identity.
        DEFAULT_INSTANCE = new InformationModelRequest();
    }

    public static InformationModelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<InformationModelRequest>
        PARSER = new AbstractParser<>() {
        @Override
        public InformationModelRequest parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Each parse starts from an empty builder, so no state is carried over between calls.
            InformationModelRequestBuilder builder
                = InformationModelRequest.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the fields read so far are attached to the exception as a partial
                // message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted so that callers of the parser only ever see
                // InvalidProtocolBufferException.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which cannot fail for this type anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<InformationModelRequest> parser() {
        // Returns the same shared PARSER that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<InformationModelRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public InformationModelRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
