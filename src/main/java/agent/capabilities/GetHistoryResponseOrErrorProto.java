/*
 * Carries a request id together with at most one result, either an StatusProto or a
 * GetHistoryResponse, held in a single shared oneof slot. The immutable message keeps the active
 * member's field number in resultCase_ and its payload in result_. Every accessor checks that
 * number and otherwise falls back to the payload type's default instance. The nested Builder holds
 * the same pair plus a presence bit for the request id, and can hand the payload over to a lazily
 * created SingleFieldBuilder. buildPartial then copies the case and payload into a new message.
 * All parsing goes through PARSER, which fills a fresh Builder from a CodedInputStream.
 */
package agent.capabilities;

// Protobuf Java Version: 4.33.5
@SuppressWarnings("unused")
public final class GetHistoryResponseOrErrorProto extends com.google.protobuf.GeneratedMessage implements
        GetHistoryResponseOrErrorProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs when the class loads, so a protobuf runtime that does not match these classes fails
        // here rather than on the first parse or build.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4, /* minor= */ 33, /* patch= */ 5, /* suffix= */ "", "GetHistoryResponseOrErrorProto");
    }

    // Use GetHistoryResponseOrErrorProto.newBuilder() to construct.
    private GetHistoryResponseOrErrorProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so every field keeps its default: request id 0, result
     * case 0 and a null payload.
     */
    private GetHistoryResponseOrErrorProto() {
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        // The schema lives in GetHistoryResponseOuterClass, so reflection and the textual form of
        // this message depend on that class's static setup.
        return agent.capabilities.GetHistoryResponseOuterClass.responseOrErrorDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder the first time they
        // are needed; later calls reuse the bound table.
        return agent.capabilities.GetHistoryResponseOuterClass.responseOrErrorFieldAccessorTable.ensureFieldAccessorsInitialized(GetHistoryResponseOrErrorProto.class, GetHistoryResponseOrErrorProto.Builder.class);
    }

    /**
     * Each constant's number is the field number of the oneof member it names, so the stored int
     * resultCase_ converts straight to a constant, with 0 meaning no member is set.
     */
    public enum ResultCase implements com.google.protobuf.Internal.EnumLite, com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
        ERROR(2), RESPONSE(3), RESULT_NOT_SET(0);
        private final int value;

        private ResultCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ResultCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Numbers outside 0, 2 and 3 give null, for example forNumber(5). getResultCase is safe
         * only because resultCase_ is only ever assigned 0, 2 or 3.
         */
        public static ResultCase forNumber(int value) {
            return switch (value) {
                case 2 -> ERROR;
                case 3 -> RESPONSE;
                case 0 -> RESULT_NOT_SET;
                default -> null;
            };
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * resultCase_ decides how result_ is cast: 2 means an StatusProto, 3 means a
     * GetHistoryResponse and 0 means result_ holds nothing meaningful.
     */
    private int resultCase_ = 0;

    @SuppressWarnings("serial")
    private Object result_;

    @Override
    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    /**
     * A request id of 0 cannot be told apart from an unset one, which is why writeTo and
     * getSerializedSize skip it and mergeFrom never copies it.
     */
    private long requestId_ = 0L;

    /**
     * @return The requestId.
     */
    @Override
    public long getRequestId() {
        return requestId_;
    }

    public static final int ERROR_FIELD_NUMBER = 2;

    /**
     * @return Whether the error field is set.
     */
    @Override
    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    /**
     * @return The error.
     */
    @Override
    public StatusProto getError() {
        // Returns the default StatusProto instead of null when the response is set or
        // nothing is, so callers must use hasError to tell an empty error from an absent one.
        if (this.resultCase_ == 2) {
            return (StatusProto) this.result_;
        }
        return StatusProto.getDefaultInstance();
    }

    @Override
    public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
        if (this.resultCase_ == 2) {
            return (StatusProto) this.result_;
        }
        return StatusProto.getDefaultInstance();
    }

    public static final int RESPONSE_FIELD_NUMBER = 3;

    /**
     * @return Whether the response field is set.
     */
    @Override
    public boolean hasResponse() {
        return this.resultCase_ == 3;
    }

    /**
     * @return The response.
     */
    @Override
    public GetHistoryResponse getResponse() {
        // Mirrors getError for field 3: if the slot holds an error, this returns the default
        // GetHistoryResponse rather than casting the wrong type.
        if (this.resultCase_ == 3) {
            return (GetHistoryResponse) this.result_;
        }
        return GetHistoryResponse.getDefaultInstance();
    }

    @Override
    public ResponseProtoOrBuilder getResponseOrBuilder() {
        // The response is handed out through the ResponseProtoOrBuilder view, so callers only get
        // read access.
        if (this.resultCase_ == 3) {
            return (GetHistoryResponse) this.result_;
        }
        return GetHistoryResponse.getDefaultInstance();
    }

    /**
     * Three states: -1 means not yet checked, 1 means initialized and 0 means not. No field is
     * required, so the first check stores 1 and every later call returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(
            final com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Writes field 1, then whichever single oneof member is active, then any unknown fields
        // kept from parsing. Because resultCase_ holds one value, at most one of the two payloads
        // is ever written.
        if (this.requestId_ != 0L) {
            output.writeInt64(1, this.requestId_);
        }
        if (this.resultCase_ == 2) {
            output.writeMessage(2, (StatusProto) this.result_);
        }
        if (this.resultCase_ == 3) {
            output.writeMessage(3, (GetHistoryResponse) this.result_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed; the message cannot change, so the
        // first result is cached. Example: request id 5 and no result costs 1 tag byte plus 1
        // varint byte, giving 2.
        int size = this.memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (this.requestId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, this.requestId_);
        }
        if (this.resultCase_ == 2) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (StatusProto) this.result_);
        }
        if (this.resultCase_ == 3) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (GetHistoryResponse) this.result_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not this message type goes to the superclass comparison; the pattern
        // binding gives the typed other for the field checks below.
        if (!(obj instanceof GetHistoryResponseOrErrorProto other)) {
            return super.equals(obj);
        }

        if (getRequestId() != other.getRequestId())
            return false;
        // Comparing the case first keeps an empty error and an empty response from counting as
        // equal, even though both payloads would be default instances.
        if (!getResultCase().equals(other.getResultCase()))
            return false;
        switch (this.resultCase_) {
            case 2:
                if (!getError().equals(other.getError()))
                    return false;
                break;
            case 3:
                if (!getResponse().equals(other.getResponse()))
                    return false;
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
        // A stored 0 means the hash has not been computed, so a message whose hash really comes
        // out as 0 is rehashed on every call. The mix starts at 41, folds in the descriptor with
        // 19, adds each present field with 37 times its number and 53 times its value, and
        // finishes with 29 times the unknown fields.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + REQUEST_ID_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal
                .hashLong(getRequestId());
        switch (this.resultCase_) {
            case 2:
                hash = (37 * hash) + ERROR_FIELD_NUMBER;
                hash = (53 * hash) + getError().hashCode();
                break;
            case 3:
                hash = (37 * hash) + RESPONSE_FIELD_NUMBER;
                hash = (53 * hash) + getResponse().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every byte-based overload hands off to PARSER. A malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static GetHistoryResponseOrErrorProto parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetHistoryResponseOrErrorProto parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetHistoryResponseOrErrorProto parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetHistoryResponseOrErrorProto parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetHistoryResponseOrErrorProto parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetHistoryResponseOrErrorProto parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException so that stream I/O failures reach the
     * caller as plain IOExceptions.
     */
    public static GetHistoryResponseOrErrorProto parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static GetHistoryResponseOrErrorProto parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static GetHistoryResponseOrErrorProto parseDelimitedFrom(
            final java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static GetHistoryResponseOrErrorProto parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetHistoryResponseOrErrorProto parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static GetHistoryResponseOrErrorProto parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE.toBuilder() gives a blank Builder with no merge work.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final GetHistoryResponseOrErrorProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom; any other message is
        // merged field by field into a new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            final BuilderParent parent) {
        // The parent is notified through onChanged when this builder changes, which lets an
        // enclosing builder track edits to this nested message.
        final Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. The request id carries its own presence bit in
     * bitField0_. The oneof payload lives either in result_ or, after a nested builder has been
     * requested, inside errorBuilder_ or responseBuilder_, with result_ set to null.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements
            GetHistoryResponseOrErrorProtoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return agent.capabilities.GetHistoryResponseOuterClass.responseOrErrorDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return agent.capabilities.GetHistoryResponseOuterClass.responseOrErrorFieldAccessorTable.ensureFieldAccessorsInitialized(GetHistoryResponseOrErrorProto.class, GetHistoryResponseOrErrorProto.Builder.class);
        }

        // Construct using agent.capabilities.GetHistoryResponseOrErrorProto.newBuilder()
        private Builder() {

        }

        private Builder(final BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            // Nested field builders are emptied rather than discarded, so builders handed out
            // earlier stay attached. The case goes back to 0, which makes every result accessor
            // return defaults.
            super.clear();
            this.bitField0_ = 0;
            this.requestId_ = 0L;
            if (this.errorBuilder_ != null) {
                this.errorBuilder_.clear();
            }
            if (this.responseBuilder_ != null) {
                this.responseBuilder_.clear();
            }
            this.resultCase_ = 0;
            this.result_ = null;
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return agent.capabilities.GetHistoryResponseOuterClass.responseOrErrorDescriptor;
        }

        @Override
        public GetHistoryResponseOrErrorProto getDefaultInstanceForType() {
            return GetHistoryResponseOrErrorProto.getDefaultInstance();
        }

        @Override
        public GetHistoryResponseOrErrorProto build() {
            // isInitialized always returns true for this builder, so build never throws here and
            // behaves like buildPartial.
            final GetHistoryResponseOrErrorProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GetHistoryResponseOrErrorProto buildPartial() {
            final GetHistoryResponseOrErrorProto result = new GetHistoryResponseOrErrorProto(this);
            // The request id is copied only if it was set on the builder; otherwise the new
            // message keeps 0.
            if (this.bitField0_ != 0) {
                buildPartialRequestId(result);
            }
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        private void buildPartialRequestId(final GetHistoryResponseOrErrorProto result) {
            if ((this.bitField0_ & 0x00000001) != 0) {
                result.requestId_ = this.requestId_;
            }
        }

        private void buildPartialOneofs(final GetHistoryResponseOrErrorProto result) {
            // The raw case and payload are copied first. If a field builder exists for the active
            // case, result_ is null here, so the payload is replaced with that builder's built
            // message.
            result.resultCase_ = this.resultCase_;
            result.result_ = this.result_;
            if (this.resultCase_ == 2 &&
                    this.errorBuilder_ != null) {
                result.result_ = this.errorBuilder_.build();
            }
            if (this.resultCase_ == 3 &&
                    this.responseBuilder_ != null) {
                result.result_ = this.responseBuilder_.build();
            }
        }

        @Override
        public Builder mergeFrom(final com.google.protobuf.Message other) {
            if (other instanceof GetHistoryResponseOrErrorProto) {
                return mergeFrom((GetHistoryResponseOrErrorProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final GetHistoryResponseOrErrorProto other) {
            // Merging the shared default instance changes nothing, so an identity check returns
            // early without touching onChanged.
            if (other == GetHistoryResponseOrErrorProto.getDefaultInstance())
                return this;
            // A zero id is skipped, so merging a message that has no id never erases an id this
            // builder already holds.
            if (other.getRequestId() != 0L) {
                setRequestId(other.getRequestId());
            }
            // An incoming error or response goes through mergeError or mergeResponse. If this
            // builder holds the other member, that member is replaced, not combined.
            switch (other.getResultCase()) {
                case ERROR -> {
                    mergeError(other.getError());
                }
                case RESPONSE -> {
                    mergeResponse(other.getResponse());
                }
                case RESULT_NOT_SET -> {

                }
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is rejected up front rather than failing partway through the nested
            // reads.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left 3 bits, ORed with the wire type. So 8
                    // is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), 26
                    // is field 3 (3<<3|2), and 0 marks the end of the input.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0 -> {
                            done = true;
                        }
                        case 8 -> {
                            this.requestId_ = input.readInt64();
                            this.bitField0_ |= 0x00000001;
                        }
                        case 18 -> {
                            // Reads into the error field builder, which also sets the case to 2. A
                            // second field 2 in the same input therefore merges into the first
                            // one.
                            input.readMessage(
                                    internalGetErrorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            this.resultCase_ = 2;
                        }
                        case 26 -> {
                            input.readMessage(
                                    internalGetResponseFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            this.resultCase_ = 3;
                        }
                        default -> {
                            // Fields this schema does not know are kept as unknown fields and
                            // written back out by writeTo. A false return marks an end-group tag
                            // and stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag))
                                done = true; // was an endgroup tag
                        }
                    }
                    // switch (tag)
                }
                // while (!done)
            } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                // If the protobuf exception wraps a lower-level IOException, that IOException is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails partway, so parent builders still learn that this
                // builder's contents changed.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Same meaning as the message's resultCase_. While errorBuilder_ or responseBuilder_ owns
         * the active value, result_ stays null.
         */
        private int resultCase_ = 0;

        private Object result_;

        @Override
        public ResultCase getResultCase() {
            return ResultCase.forNumber(this.resultCase_);
        }

        /**
         * Leaves errorBuilder_ and responseBuilder_ in place; the result accessors still return
         * defaults because the case is 0.
         */
        public Builder clearResult() {
            this.resultCase_ = 0;
            this.result_ = null;
            onChanged();
            return this;
        }

        /**
         * Bit 0x1 records that setRequestId or parsing supplied a request id;
         * buildPartialRequestId copies the id only when the bit is set.
         */
        private int bitField0_;

        private long requestId_;

        /**
         * @return The requestId.
         */
        @Override
        public long getRequestId() {
            return this.requestId_;
        }

        /**
         * @param value The requestId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestId(final long value) {
            this.requestId_ = value;
            // The bit is set even for a value of 0, which is harmless because the built message
            // would hold 0 either way.
            this.bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearRequestId() {
            // Clears only bit 0x1 and leaves any other bits as they are.
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
            this.requestId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Created on first use by internalGetErrorFieldBuilder. From then on it holds the error
         * value, and result_ is null while the case is 2.
         */
        private com.google.protobuf.SingleFieldBuilder<StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder> errorBuilder_;

        /**
         * @return Whether the error field is set.
         */
        @Override
        public boolean hasError() {
            return this.resultCase_ == 2;
        }

        /**
         * @return The error.
         */
        @Override
        public StatusProto getError() {
            // Reads from whichever holder currently owns the value, and returns the default
            // instance when the case is not 2.
            if (this.errorBuilder_ == null) {
                if (this.resultCase_ == 2) {
                    return (StatusProto) this.result_;
                }
                return StatusProto.getDefaultInstance();
            } else {
                if (this.resultCase_ == 2) {
                    return this.errorBuilder_.getMessage();
                }
                return StatusProto.getDefaultInstance();
            }
        }

        public Builder setError(final StatusProto value) {
            if (this.errorBuilder_ == null) {
                // In this branch the value is stored directly, so null is rejected here; in the
                // other branch it is passed to the field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result_ = value;
                onChanged();
            } else {
                this.errorBuilder_.setMessage(value);
            }
            // Setting the case to 2 drops any response held in the shared slot.
            this.resultCase_ = 2;
            return this;
        }

        public Builder setError(final StatusProto.ErrorResponseProtoBuilder builderForValue) {
            if (this.errorBuilder_ == null) {
                this.result_ = builderForValue.build();
                onChanged();
            } else {
                this.errorBuilder_.setMessage(builderForValue.build());
            }
            this.resultCase_ = 2;
            return this;
        }

        public Builder mergeError(final StatusProto value) {
            if (this.errorBuilder_ == null) {
                // An error that is already present and not the shared default is merged field by
                // field into a partial copy. Otherwise the incoming value simply takes the slot.
                if (this.resultCase_ == 2 &&
                        this.result_ != StatusProto.getDefaultInstance()) {
                    this.result_ = StatusProto.newBuilder((StatusProto) this.result_)
                            .mergeFrom(value).buildPartial();
                } else {
                    this.result_ = value;
                }
                onChanged();
            } else {
                // With a field builder, contents are merged only when an error is already active.
                // If the response was active, the builder's stale contents are overwritten.
                if (this.resultCase_ == 2) {
                    this.errorBuilder_.mergeFrom(value);
                } else {
                    this.errorBuilder_.setMessage(value);
                }
            }
            this.resultCase_ = 2;
            return this;
        }

        /**
         * Does nothing when the response is active, so clearing the error never removes a
         * response.
         */
        public Builder clearError() {
            if (this.errorBuilder_ == null) {
                if (this.resultCase_ == 2) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                    onChanged();
                }
            } else {
                if (this.resultCase_ == 2) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                }
                this.errorBuilder_.clear();
            }
            return this;
        }

        /**
         * Switches the case to 2 as a side effect, so asking for this builder discards a response
         * held in the slot.
         */
        public StatusProto.ErrorResponseProtoBuilder getErrorBuilder() {
            return internalGetErrorFieldBuilder().getBuilder();
        }

        @Override
        public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
            if ((this.resultCase_ == 2) && (this.errorBuilder_ != null)) {
                return this.errorBuilder_.getMessageOrBuilder();
            } else {
                if (this.resultCase_ == 2) {
                    return (StatusProto) this.result_;
                }
                return StatusProto.getDefaultInstance();
            }
        }

        private com.google.protobuf.SingleFieldBuilder<StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder>
        internalGetErrorFieldBuilder() {
            // On first use, the builder is seeded with the current error, or with the default
            // instance if the slot held something else. It then takes ownership and result_ is set
            // to null. The case is set to 2 on every call.
            if (this.errorBuilder_ == null) {
                if (this.resultCase_ != 2) {
                    this.result_ = StatusProto.getDefaultInstance();
                }
                this.errorBuilder_ = new com.google.protobuf.SingleFieldBuilder<>(
                        (StatusProto) this.result_,
                        getParentForChildren(),
                        isClean());
                this.result_ = null;
            }
            this.resultCase_ = 2;
            onChanged();
            return this.errorBuilder_;
        }

        /**
         * Same pattern as errorBuilder_, but for field 3: it owns the response while the case is
         * 3, and result_ is null meanwhile.
         */
        private com.google.protobuf.SingleFieldBuilder<GetHistoryResponse, GetHistoryResponse.Builder, ResponseProtoOrBuilder> responseBuilder_;

        /**
         * @return Whether the response field is set.
         */
        @Override
        public boolean hasResponse() {
            return this.resultCase_ == 3;
        }

        /**
         * @return The response.
         */
        @Override
        public GetHistoryResponse getResponse() {
            // Reads the response from responseBuilder_ if one exists, otherwise from result_, and
            // returns the default unless the case is 3.
            if (this.responseBuilder_ == null) {
                if (this.resultCase_ == 3) {
                    return (GetHistoryResponse) this.result_;
                }
                return GetHistoryResponse.getDefaultInstance();
            } else {
                if (this.resultCase_ == 3) {
                    return this.responseBuilder_.getMessage();
                }
                return GetHistoryResponse.getDefaultInstance();
            }
        }

        public Builder setResponse(final GetHistoryResponse value) {
            if (this.responseBuilder_ == null) {
                // Null is rejected only here, where the value would be stored directly in result_.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result_ = value;
                onChanged();
            } else {
                this.responseBuilder_.setMessage(value);
            }
            this.resultCase_ = 3;
            return this;
        }

        public Builder setResponse(final GetHistoryResponse.Builder builderForValue) {
            if (this.responseBuilder_ == null) {
                this.result_ = builderForValue.build();
                onChanged();
            } else {
                this.responseBuilder_.setMessage(builderForValue.build());
            }
            this.resultCase_ = 3;
            return this;
        }

        public Builder mergeResponse(final GetHistoryResponse value) {
            if (this.responseBuilder_ == null) {
                // As in mergeError: an existing non-default response is merged with the incoming
                // one; otherwise the incoming response replaces whatever the slot held.
                if (this.resultCase_ == 3 &&
                        this.result_ != GetHistoryResponse.getDefaultInstance()) {
                    this.result_ = GetHistoryResponse.newBuilder((GetHistoryResponse) this.result_)
                            .mergeFrom(value).buildPartial();
                } else {
                    this.result_ = value;
                }
                onChanged();
            } else {
                if (this.resultCase_ == 3) {
                    this.responseBuilder_.mergeFrom(value);
                } else {
                    this.responseBuilder_.setMessage(value);
                }
            }
            this.resultCase_ = 3;
            return this;
        }

        /**
         * Does nothing when the error is active, so clearing the response never removes an error.
         */
        public Builder clearResponse() {
            if (this.responseBuilder_ == null) {
                if (this.resultCase_ == 3) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                    onChanged();
                }
            } else {
                if (this.resultCase_ == 3) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                }
                this.responseBuilder_.clear();
            }
            return this;
        }

        /**
         * Switches the case to 3, discarding an error held in the slot.
         */
        public GetHistoryResponse.Builder getResponseBuilder() {
            return internalGetResponseFieldBuilder().getBuilder();
        }

        @Override
        public ResponseProtoOrBuilder getResponseOrBuilder() {
            if ((this.resultCase_ == 3) && (this.responseBuilder_ != null)) {
                return this.responseBuilder_.getMessageOrBuilder();
            } else {
                if (this.resultCase_ == 3) {
                    return (GetHistoryResponse) this.result_;
                }
                return GetHistoryResponse.getDefaultInstance();
            }
        }

        private com.google.protobuf.SingleFieldBuilder<GetHistoryResponse, GetHistoryResponse.Builder, ResponseProtoOrBuilder>
        internalGetResponseFieldBuilder() {
            // Seeds the new builder with the current response, or with the default instance if the
            // case was not 3, then hands it ownership and nulls result_.
            if (this.responseBuilder_ == null) {
                if (!(this.resultCase_ == 3)) {
                    this.result_ = GetHistoryResponse.getDefaultInstance();
                }
                this.responseBuilder_ = new com.google.protobuf.SingleFieldBuilder<>(
                        (GetHistoryResponse) this.result_,
                        getParentForChildren(),
                        isClean());
                this.result_ = null;
            }
            this.resultCase_ = 3;
            onChanged();
            return this.responseBuilder_;
        }


    }

    /**
     * A single shared empty message. toBuilder and mergeFrom compare against it by identity, so it
     * must stay the only default instance.
     */
    private static final GetHistoryResponseOrErrorProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetHistoryResponseOrErrorProto();
    }

    public static GetHistoryResponseOrErrorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<GetHistoryResponseOrErrorProto>
            PARSER = new com.google.protobuf.AbstractParser<>() {
        @Override
        public GetHistoryResponseOrErrorProto parsePartialFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Builds into a fresh Builder. On any failure, whatever was read so far is attached to
            // the exception through setUnfinishedMessage.
            final Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (final com.google.protobuf.UninitializedMessageException e) {
                // An uninitialized-message error is converted to InvalidProtocolBufferException,
                // so callers only need to handle one exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (final java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; for this message that check always
            // passes anyway.
            return builder.buildPartial();
        }
    };

    public static com.google.protobuf.Parser<GetHistoryResponseOrErrorProto> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<GetHistoryResponseOrErrorProto> getParserForType() {
        return PARSER;
    }

    @Override
    public GetHistoryResponseOrErrorProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
