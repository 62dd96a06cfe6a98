/*
 * Holds an immutable request message with an optional UUID request id, an event type string, a
 * list of event id strings, and a oneof named mutation whose only choice is a delete sub-message,
 * plus the Builder that makes it. Data comes in through Builder setters or through PARSER, which
 * feeds a CodedInputStream tag by tag into Builder.mergeFrom. It leaves through buildPartial,
 * which copies builder state into a new message. Presence is tracked in bitField0_ bits and the
 * oneof in mutationCase_ (0 none, 4 delete). Nested values live either as plain fields or inside
 * lazily made SingleFieldBuilders, and every accessor checks which form is current.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 *Protobuf type {@code AgentEventsRequestProto}
 */
public final class AgentEventsRequestProto extends
        GeneratedMessage implements
        AgentEventsRequestProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    static {
        // Fails class loading if the protobuf runtime does not accept the version this code
        // declares.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "AgentEventsRequestProto");
    }
    /**
     * Used by buildPartial: fields start at their initializers and the builder then copies its
     * values in.
     */
    private AgentEventsRequestProto(
            GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used only for DEFAULT_INSTANCE, which gets an empty event type and the shared empty event id
     * list.
     */
    private AgentEventsRequestProto() {
        eventTypeId_ = "";
        eventIds_ =
                com.google.protobuf.LazyStringArrayList.emptyList();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return AgentEventsRequestOuterClass.agentEventsRequestProtoDescriptor;
    }

    /**
     * Binds the shared accessor table to this class and its Builder on first use, so reflective
     * field access can find the methods.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AgentEventsRequestOuterClass.agentEventsRequestProtoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AgentEventsRequestProto.class, Builder.class);
    }

    /**
     * Protobuf enum {@code AgentEventsRequestProto.MutationCase}
     */
    public enum MutationCase
            implements com.google.protobuf.Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        /**
         * The value 4 equals the delete field number, which is how the stored case maps to the
         * enum.
         */
        DELETE(4),
        MUTATION_NOT_SET(0);
        private final int value;
        private MutationCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static MutationCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a stored case number to the enum; any number other than 4 or 0 gives null.
         */
        public static MutationCase forNumber(int value) {
            switch (value) {
                case 4: return DELETE;
                case 0: return MUTATION_NOT_SET;
                default: return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    };

    /**
     * mutationCase_ only ever holds 0 or 4 in this class, so this never returns null.
     */
    public MutationCase
    getMutationCase() {
        return MutationCase.forNumber(
                mutationCase_);
    }

    /**
     * Says what mutation_ holds: 0 means nothing and mutation_ is ignored, 4 means mutation_ is a
     * DeleteAgentEventsMessage.
     */
    private int mutationCase_ = 0;
    private Object mutation_;
    /**
     * Bit 0x1 records whether request_id was set; no other field has a presence bit in the
     * message.
     */
    private int bitField0_;
    /**
     * Field numbers are shared by the wire format and by hashCode.
     */
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private ProtoUuid requestId_;
    /**
     * <code>ProtoUuid request_id = 1;</code>
     * @return Whether the requestId field is set.
     */
    @Override
    public boolean hasRequestId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>ProtoUuid request_id = 1;</code>
     * @return The requestId.
     */
    @Override
    public ProtoUuid getRequestId() {
        // An unset request id reads as the default ProtoUuid, never as null; only hasRequestId
        // tells unset apart from set-to-default.
        return requestId_ == null ? ProtoUuid.getDefaultInstance() : requestId_;
    }
    /**
     * <code>ProtoUuid request_id = 1;</code>
     */
    @Override
    public LimitOrBuilder getRequestIdOrBuilder() {
        return requestId_ == null ? ProtoUuid.getDefaultInstance() : requestId_;
    }

    public static final int EVENT_TYPE_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString; the getters below convert on demand and cache
     * the result, and volatile makes the swapped value visible to other threads.
     */
    @SuppressWarnings("serial")
    private volatile Object eventTypeId_ = "";
    /**
     * <code>string event_type_id = 2;</code>
     * @return The eventTypeId.
     */
    @Override
    public String getEventTypeId() {
        Object ref = eventTypeId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decoded once; later calls take the String branch.
            String s = bs.toStringUtf8();
            eventTypeId_ = s;
            return s;
        }
    }
    /**
     * <code>string event_type_id = 2;</code>
     * @return The bytes for eventTypeId.
     */
    @Override
    public ByteString
    getEventTypeIdBytes() {
        Object ref = eventTypeId_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, so repeated serialization does not encode again.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            eventTypeId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EVENT_IDS_FIELD_NUMBER = 3;
    /**
     * Shared with the builder that made this message, which froze it before handing it over.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringArrayList
            eventIds_ = com.google.protobuf.LazyStringArrayList.emptyList();
    /**
     * <code>repeated string event_ids = 3;</code>
     * @return A list containing the eventIds.
     */
    public com.google.protobuf.ProtocolStringList
    getEventIdsProtocolList() {
        // Returns the internal list itself; builders freeze it before a message receives it, so
        // callers cannot change the message through it.
        return eventIds_;
    }
    /**
     * <code>repeated string event_ids = 3;</code>
     * @return A list containing the eventIds.
     */
    @Override
    public List<String> getEventIdsList() {
        return getEventIdsProtocolList();
    }
    /**
     * <code>repeated string event_ids = 3;</code>
     * @return The count of eventIds.
     */
    @Override
    public int getEventIdsCount() {
        return eventIds_.size();
    }
    /**
     * <code>repeated string event_ids = 3;</code>
     * @param index The index of the element to return.
     * @return The eventIds at the given index.
     */
    @Override
    public String getEventIds(int index) {
        return eventIds_.get(index);
    }
    /**
     * <code>repeated string event_ids = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the eventIds at the given index.
     */
    @Override
    public ByteString
    getEventIdsBytes(int index) {
        // Returns the element as UTF-8 bytes, converting it if it is stored as a String.
        return eventIds_.getByteString(index);
    }

    public static final int DELETE_FIELD_NUMBER = 4;
    /**
     * <code>DeleteAgentEventsProto delete = 4;</code>
     * @return Whether the delete field is set.
     */
    @Override
    public boolean hasDelete() {
        // Presence of a oneof member comes from the case alone, not from bitField0_.
        return mutationCase_ == 4;
    }
    /**
     * <code>DeleteAgentEventsProto delete = 4;</code>
     * @return The delete.
     */
    @Override
    public DeleteAgentEventsMessage getDelete() {
        // When no member or another member is active, the default delete message is returned
        // rather than null.
        if (mutationCase_ == 4) {
            return (DeleteAgentEventsMessage) mutation_;
        }
        return DeleteAgentEventsMessage.getDefaultInstance();
    }
    /**
     * <code>DeleteAgentEventsProto delete = 4;</code>
     */
    @Override
    public DeleteAgentEventsMessageOrBuilder getDeleteOrBuilder() {
        if (mutationCase_ == 4) {
            return (DeleteAgentEventsMessage) mutation_;
        }
        return DeleteAgentEventsMessage.getDefaultInstance();
    }

    /**
     * -1 means not yet computed; this type has no required fields, so once computed the answer is
     * always true.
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
        // Fields are written in field-number order; request_id is written whenever its presence
        // bit is set, even if its value is the default.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getRequestId());
        }
        // An empty event type is left out of the output entirely, which is why it reads back as an
        // empty string.
        if (!GeneratedMessage.isStringEmpty(eventTypeId_)) {
            GeneratedMessage.writeString(output, 2, eventTypeId_);
        }
        // Each id gets its own tag-3 entry; getRaw passes whatever form is stored, String or
        // bytes, without forcing a conversion.
        for (int i = 0; i < eventIds_.size(); i++) {
            GeneratedMessage.writeString(output, 3, eventIds_.getRaw(i));
        }
        if (mutationCase_ == 4) {
            output.writeMessage(4, (DeleteAgentEventsMessage) mutation_);
        }
        // Unknown fields kept from parsing are written back, so they survive a parse and
        // reserialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; caching works because the message never changes after
        // it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getRequestId());
        }
        if (!GeneratedMessage.isStringEmpty(eventTypeId_)) {
            size += GeneratedMessage.computeStringSize(2, eventTypeId_);
        }
        {
            // The tag for field 3 (3<<3 | 2 = 26) fits in one byte, so each element adds 1 for its
            // tag. Example: ids "a" and "bc" give 1+1 plus 1+2 = 5 bytes of length prefix and
            // content, plus 2 tag bytes, for 7.
            int dataSize = 0;
            for (int i = 0; i < eventIds_.size(); i++) {
                dataSize += computeStringSizeNoTag(eventIds_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getEventIdsProtocolList().size();
        }
        if (mutationCase_ == 4) {
            size += CodedOutputStream.computeMessageSize(4, (DeleteAgentEventsMessage) mutation_);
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
        // Objects of any other type fall back to the superclass comparison.
        if (!(obj instanceof AgentEventsRequestProto)) {
            return super.equals(obj);
        }
        AgentEventsRequestProto other = (AgentEventsRequestProto) obj;

        // Presence must match first, so a request id set to the default differs from an unset one.
        if (hasRequestId() != other.hasRequestId())
            return false;
        if (hasRequestId()) {
            if (!getRequestId()
                    .equals(other.getRequestId())) return false;
        }
        // Event types compare as decoded text, so a String form and a ByteString form with the
        // same content are equal.
        if (!getEventTypeId()
                .equals(other.getEventTypeId())) return false;
        if (!getEventIdsProtocolList()
                .equals(other.getEventIdsProtocolList())) return false;
        // The cases must match before the members are compared, so a message holding an empty
        // delete differs from one with no mutation.
        if (!getMutationCase().equals(other.getMutationCase())) return false;
        switch (mutationCase_) {
            case 4:
                if (!getDelete()
                        .equals(other.getDelete())) return false;
                break;
            case 0:
            default:
        }
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash that works out to 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        // Each present field mixes in its field number and then its value; an unset request id and
        // an empty id list add nothing, in step with equals.
        hash = (41 * hash) + getDescriptor().hashCode();
        if (hasRequestId()) {
            hash = (37 * hash) + REQUEST_ID_FIELD_NUMBER;
            hash = (53 * hash) + getRequestId().hashCode();
        }
        hash = (37 * hash) + EVENT_TYPE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getEventTypeId().hashCode();
        if (getEventIdsCount() > 0) {
            hash = (37 * hash) + EVENT_IDS_FIELD_NUMBER;
            hash = (53 * hash) + getEventIdsProtocolList().hashCode();
        }
        switch (mutationCase_) {
            case 4:
                hash = (37 * hash) + DELETE_FIELD_NUMBER;
                hash = (53 * hash) + getDelete().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER; the stream forms go through
     * parseWithIOException so stream errors surface as IOException.
     */
    public static AgentEventsRequestProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AgentEventsRequestProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AgentEventsRequestProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AgentEventsRequestProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AgentEventsRequestProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AgentEventsRequestProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AgentEventsRequestProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static AgentEventsRequestProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static AgentEventsRequestProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AgentEventsRequestProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AgentEventsRequestProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static AgentEventsRequestProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns an empty Builder without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AgentEventsRequestProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since it has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as a nested field, so changes are reported to the parent
     * builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code AgentEventsRequestProto}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            AgentEventsRequestProtoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return AgentEventsRequestOuterClass.agentEventsRequestProtoDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AgentEventsRequestOuterClass.agentEventsRequestProtoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AgentEventsRequestProto.class, Builder.class);
        }
        private Builder() {
            maybeForceBuilderInitialization();
        }
        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * When the runtime forces field builders, the request id builder is made at once instead
         * of on first nested access.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage
                    .alwaysUseFieldBuilders) {
                getRequestIdFieldBuilder();
            }
        }
        /**
         * Resets every field. The request id builder is disposed and dropped, while the delete
         * builder is kept but emptied, and the oneof returns to not set.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            requestId_ = null;
            if (requestIdBuilder_ != null) {
                requestIdBuilder_.dispose();
                requestIdBuilder_ = null;
            }
            eventTypeId_ = "";
            eventIds_ =
                    com.google.protobuf.LazyStringArrayList.emptyList();
            if (deleteBuilder_ != null) {
                deleteBuilder_.clear();
            }
            mutationCase_ = 0;
            mutation_ = null;
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return AgentEventsRequestOuterClass.agentEventsRequestProtoDescriptor;
        }

        @Override
        public AgentEventsRequestProto getDefaultInstanceForType() {
            return AgentEventsRequestProto.getDefaultInstance();
        }

        /**
         * Because isInitialized is always true for this type, build does not throw here.
         */
        @Override
        public AgentEventsRequestProto build() {
            AgentEventsRequestProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the bit-tracked fields only when some bit is set, then copies the oneof, then
         * calls onBuilt to mark this builder as just built.
         */
        @Override
        public AgentEventsRequestProto buildPartial() {
            AgentEventsRequestProto result = new AgentEventsRequestProto(this);
            if (bitField0_ != 0) { buildPartialBits(result); }
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        /**
         * Builder bits 0x2 and 0x4 only decide what is copied; only 0x1 carries over, because
         * request_id is the only field with presence in the message.
         */
        private void buildPartialBits(AgentEventsRequestProto result) {
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.requestId_ = requestIdBuilder_ == null
                        ? requestId_ : requestIdBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.eventTypeId_ = eventTypeId_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                // Freezing before sharing lets the message and the builder use one list; a later
                // builder edit copies it first through ensureEventIdsIsMutable.
                eventIds_.makeImmutable();
                result.eventIds_ = eventIds_;
            }
            result.bitField0_ |= to_bitField0_;
        }
        private void buildPartialOneofs(AgentEventsRequestProto result) {
            result.mutationCase_ = mutationCase_;
            result.mutation_ = this.mutation_;
            // Once a delete builder exists, mutation_ is null and the live value sits in the
            // builder, so it is built here.
            if (mutationCase_ == 4 &&
                    deleteBuilder_ != null) {
                result.mutation_ = deleteBuilder_.build();
            }
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof AgentEventsRequestProto) {
                return mergeFrom((AgentEventsRequestProto)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges field by field. A set request id merges into ours, a non-empty event type
         * replaces ours, event ids are appended, and a delete member is merged. An empty event
         * type in other leaves ours unchanged.
         */
        public Builder mergeFrom(AgentEventsRequestProto other) {
            if (other == AgentEventsRequestProto.getDefaultInstance()) return this;
            if (other.hasRequestId()) {
                mergeRequestId(other.getRequestId());
            }
            if (!other.getEventTypeId().isEmpty()) {
                eventTypeId_ = other.eventTypeId_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (!other.eventIds_.isEmpty()) {
                // When our list is empty, the other message's frozen list is shared instead of
                // copied; ensureEventIdsIsMutable copies it before any later change.
                if (eventIds_.isEmpty()) {
                    eventIds_ = other.eventIds_;
                    bitField0_ |= 0x00000004;
                } else {
                    ensureEventIdsIsMutable();
                    eventIds_.addAll(other.eventIds_);
                }
                onChanged();
            }
            switch (other.getMutationCase()) {
                case DELETE: {
                    mergeDelete(other.getDelete());
                    break;
                }
                case MUTATION_NOT_SET: {
                    break;
                }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * This type has no required fields, so a builder is always complete.
         */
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
                    // A tag is the field number shifted left 3, ORed with the wire type: 10, 18,
                    // 26 and 34 are fields 1 to 4 with length-delimited type 2, and 0 means end of
                    // input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reads into the field builder, so a second request_id entry merges
                            // with the first instead of replacing it.
                            input.readMessage(
                                    getRequestIdFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            // Invalid UTF-8 throws; a later field-2 entry overwrites an earlier
                            // one.
                            eventTypeId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            // Each entry appends one id, and ensureEventIdsIsMutable also sets bit
                            // 0x4 so buildPartial copies the list.
                            String s = input.readStringRequireUtf8();
                            ensureEventIdsIsMutable();
                            eventIds_.add(s);
                            break;
                        } // case 26
                        case 34: {
                            // getDeleteFieldBuilder selects the delete case before reading, and
                            // repeated entries merge into the same builder.
                            input.readMessage(
                                    getDeleteFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            mutationCase_ = 4;
                            break;
                        } // case 34
                        default: {
                            // Unknown tags are stored as unknown fields; false means an end-group
                            // tag was read, which ends the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Throws the underlying IOException when the protobuf exception wraps one, so
                // stream errors keep their type.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure too, so fields read before an error are still reported to any
                // parent builder.
                onChanged();
            } // finally
            return this;
        }
        /**
         * The builder's own oneof state, which buildPartialOneofs copies into the message.
         */
        private int mutationCase_ = 0;
        private Object mutation_;

        public MutationCase
        getMutationCase() {
            return MutationCase.forNumber(
                    mutationCase_);
        }

        /**
         * Resets the case and the plain value only; an existing delete builder is left as it is.
         */
        public Builder clearMutation() {
            mutationCase_ = 0;
            mutation_ = null;
            onChanged();
            return this;
        }

        /**
         * Builder bits: 0x1 request id, 0x2 event type, 0x4 event ids. They mark which fields
         * buildPartial copies.
         */
        private int bitField0_;
        private ProtoUuid requestId_;
        /**
         * Made on first nested access; from then on it owns the value and requestId_ stays null.
         */
        private com.google.protobuf.SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> requestIdBuilder_;
        /**
         * <code>ProtoUuid request_id = 1;</code>
         * @return Whether the requestId field is set.
         */
        public boolean hasRequestId() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>ProtoUuid request_id = 1;</code>
         * @return The requestId.
         */
        public ProtoUuid getRequestId() {
            // Reads from whichever form is live: the plain field before a field builder exists,
            // the field builder after.
            if (requestIdBuilder_ == null) {
                return requestId_ == null ? ProtoUuid.getDefaultInstance() : requestId_;
            } else {
                return requestIdBuilder_.getMessage();
            }
        }
        /**
         * <code>ProtoUuid request_id = 1;</code>
         */
        public Builder setRequestId(ProtoUuid value) {
            // Only the plain path checks for null here.
            if (requestIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                requestId_ = value;
            } else {
                requestIdBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <code>ProtoUuid request_id = 1;</code>
         */
        public Builder setRequestId(
                ProtoUuid.Builder builderForValue) {
            // Builds the given builder now, so later changes to it are not seen by this field.
            if (requestIdBuilder_ == null) {
                requestId_ = builderForValue.build();
            } else {
                requestIdBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <code>ProtoUuid request_id = 1;</code>
         */
        public Builder mergeRequestId(ProtoUuid value) {
            // Merges into an existing non-default value. If nothing is set, or the current value
            // is the default instance, the incoming value is stored as it is.
            if (requestIdBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0) &&
                        requestId_ != null &&
                        requestId_ != ProtoUuid.getDefaultInstance()) {
                    getRequestIdBuilder().mergeFrom(value);
                } else {
                    requestId_ = value;
                }
            } else {
                requestIdBuilder_.mergeFrom(value);
            }
            if (requestId_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }
        /**
         * <code>ProtoUuid request_id = 1;</code>
         */
        public Builder clearRequestId() {
            // Also drops the field builder, so the next nested edit starts from the default value.
            bitField0_ = (bitField0_ & ~0x00000001);
            requestId_ = null;
            if (requestIdBuilder_ != null) {
                requestIdBuilder_.dispose();
                requestIdBuilder_ = null;
            }
            onChanged();
            return this;
        }
        /**
         * <code>ProtoUuid request_id = 1;</code>
         */
        public ProtoUuid.Builder getRequestIdBuilder() {
            // Asking for the nested builder marks request_id as set, even if nothing is then
            // changed through it.
            bitField0_ |= 0x00000001;
            onChanged();
            return getRequestIdFieldBuilder().getBuilder();
        }
        /**
         * <code>ProtoUuid request_id = 1;</code>
         */
        public LimitOrBuilder getRequestIdOrBuilder() {
            if (requestIdBuilder_ != null) {
                return requestIdBuilder_.getMessageOrBuilder();
            } else {
                return requestId_ == null ?
                        ProtoUuid.getDefaultInstance() : requestId_;
            }
        }
        /**
         * <code>ProtoUuid request_id = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>
        getRequestIdFieldBuilder() {
            // Moves the current value into a new field builder and nulls requestId_, so all later
            // access goes through requestIdBuilder_.
            if (requestIdBuilder_ == null) {
                requestIdBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                        ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>(
                        getRequestId(),
                        getParentForChildren(),
                        isClean());
                requestId_ = null;
            }
            return requestIdBuilder_;
        }

        /**
         * Either a String or a UTF-8 ByteString, converted on demand like the message field.
         */
        private Object eventTypeId_ = "";
        /**
         * <code>string event_type_id = 2;</code>
         * @return The eventTypeId.
         */
        public String getEventTypeId() {
            Object ref = eventTypeId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                eventTypeId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string event_type_id = 2;</code>
         * @return The bytes for eventTypeId.
         */
        public ByteString
        getEventTypeIdBytes() {
            Object ref = eventTypeId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                eventTypeId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string event_type_id = 2;</code>
         * @param value The eventTypeId to set.
         * @return This builder for chaining.
         */
        public Builder setEventTypeId(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            eventTypeId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * <code>string event_type_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearEventTypeId() {
            // Resets to the default instance's value, which is the empty string.
            eventTypeId_ = getDefaultInstance().getEventTypeId();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }
        /**
         * <code>string event_type_id = 2;</code>
         * @param value The bytes for eventTypeId to set.
         * @return This builder for chaining.
         */
        public Builder setEventTypeIdBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Invalid UTF-8 is rejected here, before the bytes are stored.
            checkByteStringIsUtf8(value);
            eventTypeId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list and is replaced by a private copy on the first change.
         */
        private com.google.protobuf.LazyStringArrayList
                eventIds_ = com.google.protobuf.LazyStringArrayList.emptyList();
        /**
         * Copies the list only when it cannot be modified (frozen or shared), and always sets bit
         * 0x4 so buildPartial hands the list over.
         */
        private void ensureEventIdsIsMutable() {
            if (!eventIds_.isModifiable()) {
                eventIds_ =
                        new com.google.protobuf.LazyStringArrayList(eventIds_);
            }
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @return A list containing the eventIds.
         */
        public com.google.protobuf.ProtocolStringList
        getEventIdsProtocolList() {
            // Freezes the list so the returned view cannot change under the caller; the next edit
            // copies it first.
            eventIds_.makeImmutable();
            return eventIds_;
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @return A list containing the eventIds.
         */
        @Override
        public List<String> getEventIdsList() {
            return getEventIdsProtocolList();
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @return The count of eventIds.
         */
        public int getEventIdsCount() {
            return eventIds_.size();
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @param index The index of the element to return.
         * @return The eventIds at the given index.
         */
        public String getEventIds(int index) {
            return eventIds_.get(index);
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @param index The index of the value to return.
         * @return The bytes of the eventIds at the given index.
         */
        public ByteString
        getEventIdsBytes(int index) {
            return eventIds_.getByteString(index);
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @param index The index to set the value at.
         * @param value The eventIds to set.
         * @return This builder for chaining.
         */
        public Builder setEventIds(
                int index, String value) {
            if (value == null) { throw new NullPointerException(); }
            ensureEventIdsIsMutable();
            // The index must already exist; an out-of-range index throws from the list.
            eventIds_.set(index, value);
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @param value The eventIds to add.
         * @return This builder for chaining.
         */
        public Builder addEventIds(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            ensureEventIdsIsMutable();
            eventIds_.add(value);
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @param values The eventIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllEventIds(
                Iterable<String> values) {
            ensureEventIdsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, eventIds_);
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearEventIds() {
            // Replaces the list rather than clearing it, so a list already shared with a built
            // message stays untouched.
            eventIds_ =
                    com.google.protobuf.LazyStringArrayList.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string event_ids = 3;</code>
         * @param value The bytes of the eventIds to add.
         * @return This builder for chaining.
         */
        public Builder addEventIdsBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // The bytes are checked for UTF-8 and then stored without conversion.
            checkByteStringIsUtf8(value);
            ensureEventIdsIsMutable();
            eventIds_.add(value);
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * Made lazily by getDeleteFieldBuilder; while it exists mutation_ is null and the delete
         * value lives here.
         */
        private com.google.protobuf.SingleFieldBuilder<
                DeleteAgentEventsMessage, DeleteAgentEventsMessage.DeleteAgentEventsBuilder, DeleteAgentEventsMessageOrBuilder> deleteBuilder_;
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         * @return Whether the delete field is set.
         */
        @Override
        public boolean hasDelete() {
            return mutationCase_ == 4;
        }
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         * @return The delete.
         */
        @Override
        public DeleteAgentEventsMessage getDelete() {
            // With either kind of storage, any case other than 4 reads as the default delete
            // message.
            if (deleteBuilder_ == null) {
                if (mutationCase_ == 4) {
                    return (DeleteAgentEventsMessage) mutation_;
                }
                return DeleteAgentEventsMessage.getDefaultInstance();
            } else {
                if (mutationCase_ == 4) {
                    return deleteBuilder_.getMessage();
                }
                return DeleteAgentEventsMessage.getDefaultInstance();
            }
        }
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         */
        public Builder setDelete(DeleteAgentEventsMessage value) {
            // Always switches the oneof to delete, replacing whatever it held.
            if (deleteBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mutation_ = value;
                onChanged();
            } else {
                deleteBuilder_.setMessage(value);
            }
            mutationCase_ = 4;
            return this;
        }
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         */
        public Builder setDelete(
                DeleteAgentEventsMessage.DeleteAgentEventsBuilder builderForValue) {
            // Builds the given builder now, so later changes to it are not seen here.
            if (deleteBuilder_ == null) {
                mutation_ = builderForValue.build();
                onChanged();
            } else {
                deleteBuilder_.setMessage(builderForValue.build());
            }
            mutationCase_ = 4;
            return this;
        }
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         */
        public Builder mergeDelete(DeleteAgentEventsMessage value) {
            // Without a field builder, merges into a copy of a current non-default delete value,
            // or else takes the incoming value. With one, merges when delete is already selected,
            // or else replaces the builder's content.
            if (deleteBuilder_ == null) {
                if (mutationCase_ == 4 &&
                        mutation_ != DeleteAgentEventsMessage.getDefaultInstance()) {
                    mutation_ = DeleteAgentEventsMessage.newBuilder((DeleteAgentEventsMessage) mutation_)
                            .mergeFrom(value).buildPartial();
                } else {
                    mutation_ = value;
                }
                onChanged();
            } else {
                if (mutationCase_ == 4) {
                    deleteBuilder_.mergeFrom(value);
                } else {
                    deleteBuilder_.setMessage(value);
                }
            }
            mutationCase_ = 4;
            return this;
        }
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         */
        public Builder clearDelete() {
            // Changes the case only when delete is selected; an existing field builder is emptied
            // in both situations.
            if (deleteBuilder_ == null) {
                if (mutationCase_ == 4) {
                    mutationCase_ = 0;
                    mutation_ = null;
                    onChanged();
                }
            } else {
                if (mutationCase_ == 4) {
                    mutationCase_ = 0;
                    mutation_ = null;
                }
                deleteBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         */
        public DeleteAgentEventsMessage.DeleteAgentEventsBuilder getDeleteBuilder() {
            // Selects delete as the oneof case as a side effect, even if the returned builder is
            // never used.
            return getDeleteFieldBuilder().getBuilder();
        }
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         */
        @Override
        public DeleteAgentEventsMessageOrBuilder getDeleteOrBuilder() {
            // Prefers the live builder when delete is selected, then the plain value, then the
            // default.
            if ((mutationCase_ == 4) && (deleteBuilder_ != null)) {
                return deleteBuilder_.getMessageOrBuilder();
            } else {
                if (mutationCase_ == 4) {
                    return (DeleteAgentEventsMessage) mutation_;
                }
                return DeleteAgentEventsMessage.getDefaultInstance();
            }
        }
        /**
         * <code>DeleteAgentEventsProto delete = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<
                DeleteAgentEventsMessage, DeleteAgentEventsMessage.DeleteAgentEventsBuilder, DeleteAgentEventsMessageOrBuilder>
        getDeleteFieldBuilder() {
            // Seeds the new builder with the current delete value, or with the default instance
            // when another case was active. It then nulls mutation_ because the builder now holds
            // the value.
            if (deleteBuilder_ == null) {
                if (!(mutationCase_ == 4)) {
                    mutation_ = DeleteAgentEventsMessage.getDefaultInstance();
                }
                deleteBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                        DeleteAgentEventsMessage, DeleteAgentEventsMessage.DeleteAgentEventsBuilder, DeleteAgentEventsMessageOrBuilder>(
                        (DeleteAgentEventsMessage) mutation_,
                        getParentForChildren(),
                        isClean());
                mutation_ = null;
            }
            mutationCase_ = 4;
            onChanged();
            return deleteBuilder_;
        }
    }

    /**
     * Shared empty message, returned for unset values and used as the starting point for
     * newBuilder.
     */
    private static final AgentEventsRequestProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AgentEventsRequestProto();
    }
    public static AgentEventsRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses through a fresh Builder; on any failure the thrown exception carries the partly read
     * message.
     */
    private static final Parser<AgentEventsRequestProto>
            PARSER = new AbstractParser<AgentEventsRequestProto>() {
        @Override
        public AgentEventsRequestProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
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
            // buildPartial skips the initialization check, and nothing can be missing for this
            // type.
            return builder.buildPartial();
        }
    };

    public static Parser<AgentEventsRequestProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<AgentEventsRequestProto> getParserForType() {
        return PARSER;
    }

    @Override
    public AgentEventsRequestProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
