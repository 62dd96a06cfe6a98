/*
 * Holds a reply that carries a 64-bit version number plus at most one of two payloads: an error
 * status (field 2) or a topics response (field 3). The message is immutable once built. The nested
 * Builder collects values, either through its setters or by reading wire bytes in mergeFrom, and
 * buildPartial copies them into a new instance. Both payloads share one slot, result_, whose
 * active member is named by resultCase_ (0 none, 2 error, 3 response), so setting one always
 * replaces the other. PARSER drives the Builder to decode bytes, while writeTo and
 * getSerializedSize encode them back in field-number order.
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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UngovernedTopicsResponse extends GeneratedMessage implements UngovernedTopicsResponseOrBuilder {

    private static final long serialVersionUID = 0L;

    static {
        // Checks the loaded protobuf runtime against the version numbers given here, so an
        // incompatible runtime fails when this class is first initialized rather than later during
        // parsing.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "GetUngovernedTopicsResponseOrErrorProto");
    }

    /**
     * Tag of the active oneof member: 0 none, 2 error, 3 response. The numbers equal the field
     * numbers, so ResultCase.forNumber maps them directly.
     */
    private int resultCase_;
    /**
     * Holds either a StatusProto or a GetUngovernedTopicsResponseProto, as named by resultCase_;
     * readers must check resultCase_ before casting.
     */
    private Object result_;

    private UngovernedTopicsResponse(GeneratedMessage.Builder<?> builder) {
        // The constructor starts with no payload selected; Builder.buildPartial copies the field
        // values in afterwards.
        super(builder);
        this.resultCase_ = 0;
    }

    private UngovernedTopicsResponse() {
        this.resultCase_ = 0;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return UngovernedTopicsResponseProtos.errorOrResponseDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UngovernedTopicsResponseProtos.errorOrResponseAccessorTable.ensureFieldAccessorsInitialized(UngovernedTopicsResponse.class, UngovernedTopicsResponse.Builder.class);
    }

    public UngovernedTopicsResponse.ResultCase getResultCase() {
        // Returns null only if resultCase_ held a number other than 0, 2 or 3, which the shown
        // setters never store.
        return ResultCase.forNumber(this.resultCase_);
    }

    public static final int VERSION_FIELD_NUMBER = 1;

    /**
     * Zero is the default and is never written to the wire, so an explicit 0 and an absent version
     * decode the same way.
     */
    private long version_ = 0L;

    public long getVersion() {
        return this.version_;
    }

    public static final int ERROR_FIELD_NUMBER = 2;

    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    public StatusProto getError() {
        // Never returns null. When the response or nothing is selected, the shared empty
        // StatusProto comes back, so use hasError to tell a real empty error from an unset one.
        return this.resultCase_ == 2 ? (StatusProto) this.result_ : StatusProto.getDefaultInstance();
    }

    public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
        // Returns the same object as getError; the immutable message serves as its own read-only
        // view.
        return this.resultCase_ == 2 ? (StatusProto) this.result_ : StatusProto.getDefaultInstance();
    }

    public static final int RESPONSE_FIELD_NUMBER = 3;

    public boolean hasResponse() {
        return this.resultCase_ == 3;
    }

    public GetUngovernedTopicsResponseProto getResponse() {
        // Like getError, this falls back to the empty default rather than null when another member
        // is active.
        return this.resultCase_ == 3 ? (GetUngovernedTopicsResponseProto) this.result_ : GetUngovernedTopicsResponseProto.getDefaultInstance();
    }

    public GetUngovernedTopicsResponseProtoOrBuilder getResponseOrBuilder() {
        return this.resultCase_ == 3 ? (GetUngovernedTopicsResponseProto) this.result_ : GetUngovernedTopicsResponseProto.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // No field here is required, so the first call stores 1 and every call returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in ascending number order: version only if nonzero, then whichever oneof
     * member is active (never both), then any unknown fields kept from parsing so they survive a
     * round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.version_ != 0L) {
            output.writeInt64(1, this.version_);
        }

        if (this.resultCase_ == 2) {
            output.writeMessage(2, (StatusProto) this.result_);
        }

        if (this.resultCase_ == 3) {
            output.writeMessage(3, (GetUngovernedTopicsResponseProto) this.result_);
        }

        this.getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Caching the total is sound because the
        // message's fields are only set while it is being built.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.version_ != 0L) {
                // Adds a tag byte plus the varint of the value. Version 5 costs 1 + 1 = 2 bytes,
                // while any negative version is sign-extended to a 10-byte varint and costs 11.
                size += CodedOutputStream.computeInt64Size(1, this.version_);
            }

            if (this.resultCase_ == 2) {
                // computeMessageSize adds the tag and a length prefix ahead of the nested
                // message's own size.
                size += CodedOutputStream.computeMessageSize(2, (StatusProto) this.result_);
            }

            if (this.resultCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (GetUngovernedTopicsResponseProto) this.result_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UngovernedTopicsResponse)) {
            // Objects of other types fall back to the inherited comparison rather than returning
            // false directly.
            return super.equals(obj);
        } else {
            UngovernedTopicsResponse other = (UngovernedTopicsResponse) obj;
            if (this.getVersion() != other.getVersion()) {
                return false;
            } else if (!this.getResultCase().equals(other.getResultCase())) {
                return false;
            } else {
                // Only the active member is compared; case 0 goes straight to the unknown fields.
                switch (this.resultCase_) {
                    case 2:
                        if (!this.getError().equals(other.getError())) {
                            return false;
                        }
                        break;
                    case 3:
                        if (!this.getResponse().equals(other.getResponse())) {
                            return false;
                        }
                        break;
                }

                if (!this.getUnknownFields().equals(other.getUnknownFields())) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        // A value of 0 means not yet computed; if the mixed hash itself comes out 0, it is simply
        // recomputed on each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            // Mixing in the descriptor separates messages of different types that hold the same
            // field values. Each field contributes its number (times 37) before its value (times
            // 53).
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            // The version is mixed in even when it is 0, matching equals, which compares it
            // unconditionally.
            hash = 53 * hash + Internal.hashLong(this.getVersion());
            switch (this.resultCase_) {
                case 2:
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getError().hashCode();
                    break;
                case 3:
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getResponse().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static UngovernedTopicsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // All byte-based parseFrom variants delegate to PARSER, which attaches the partially read
        // message to any InvalidProtocolBufferException it throws.
        return PARSER.parseFrom(data);
    }

    public static UngovernedTopicsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UngovernedTopicsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UngovernedTopicsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UngovernedTopicsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UngovernedTopicsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UngovernedTopicsResponse parseFrom(InputStream input) throws IOException {
        // Stream variants go through parseWithIOException so that plain I/O failures surface as
        // IOException instead of being wrapped.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static UngovernedTopicsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UngovernedTopicsResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can be read back to back from one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static UngovernedTopicsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UngovernedTopicsResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static UngovernedTopicsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public UngovernedTopicsResponse.Builder newBuilderForType() {
        return newBuilder();
    }

    public static UngovernedTopicsResponse.Builder newBuilder() {
        // Builders start from the default instance, which toBuilder turns into a fresh empty
        // builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UngovernedTopicsResponse.Builder newBuilder(UngovernedTopicsResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public UngovernedTopicsResponse.Builder toBuilder() {
        // Skips the merge for DEFAULT_INSTANCE; mergeFrom would return early for it anyway.
        return this == DEFAULT_INSTANCE ? new UngovernedTopicsResponse.Builder() : (new UngovernedTopicsResponse.Builder()).mergeFrom(this);
    }

    protected UngovernedTopicsResponse.Builder newBuilder(AbstractMessage.BuilderParent parent) {
        // A builder given a parent reports its edits upward through onChanged, as needed when this
        // message is nested inside another builder.
        return new UngovernedTopicsResponse.Builder(parent);
    }

    public static UngovernedTopicsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UngovernedTopicsResponse> parser() {
        return PARSER;
    }

    public Parser<UngovernedTopicsResponse> getParserForType() {
        return PARSER;
    }

    public UngovernedTopicsResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilder(parent);
    }

    /**
     * Shared empty message with version 0 and no result. Identity comparisons against it
     * short-circuit mergeFrom and toBuilder.
     */
    private static final UngovernedTopicsResponse DEFAULT_INSTANCE = new UngovernedTopicsResponse();

    /**
     * Mutable counterpart holding its own copies of version and the oneof slot, plus an optional
     * field builder per member. Once a field builder is created, it owns its member's value
     * instead of result_.
     */
    public static final class Builder extends GeneratedMessage.Builder<UngovernedTopicsResponse.Builder> implements UngovernedTopicsResponseOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return UngovernedTopicsResponseProtos.errorOrResponseDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UngovernedTopicsResponseProtos.errorOrResponseAccessorTable.ensureFieldAccessorsInitialized(UngovernedTopicsResponse.class, UngovernedTopicsResponse.Builder.class);
        }

        private Builder() {
            this.resultCase_ = 0;
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.resultCase_ = 0;
        }

        public UngovernedTopicsResponse.Builder clear() {
            super.clear();
            // Clears the has-bit so a later buildPartial skips copying version. The field builders
            // are emptied but kept for reuse.
            this.bitField0_ = 0;
            this.version_ = 0L;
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

        public Descriptors.Descriptor getDescriptorForType() {
            return UngovernedTopicsResponseProtos.errorOrResponseDescriptor;
        }

        public UngovernedTopicsResponse getDefaultInstanceForType() {
            return UngovernedTopicsResponse.getDefaultInstance();
        }

        public UngovernedTopicsResponse build() {
            UngovernedTopicsResponse result = this.buildPartial();
            // Never throws here, since isInitialized is always true, but build keeps the standard
            // check.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public UngovernedTopicsResponse buildPartial() {
            UngovernedTopicsResponse result = new UngovernedTopicsResponse(this);
            // bitField0_ records which plain fields were set; with none set, the new message keeps
            // its zero version.
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.buildPartialOneofs(result);
            this.onBuilt();
            return result;
        }

        private void buildPartial0(UngovernedTopicsResponse result) {
            // Bit 1 is set by setVersion and by parsing tag 8, and is cleared by clearVersion.
            if ((this.bitField0_ & 1) != 0) {
                result.version_ = this.version_;
            }

        }

        private void buildPartialOneofs(UngovernedTopicsResponse result) {
            // Copies the slot first, then replaces it with a freshly built message when a field
            // builder owns the active member, because result_ is null in that state.
            result.resultCase_ = this.resultCase_;
            result.result_ = this.result_;
            if (this.resultCase_ == 2 && this.errorBuilder_ != null) {
                result.result_ = this.errorBuilder_.build();
            }

            if (this.resultCase_ == 3 && this.responseBuilder_ != null) {
                result.result_ = this.responseBuilder_.build();
            }

        }

        public UngovernedTopicsResponse.Builder mergeFrom(Message other) {
            // The superclass merges other message types field by field through descriptors.
            if (other instanceof UngovernedTopicsResponse) {
                return this.mergeFrom((UngovernedTopicsResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public UngovernedTopicsResponse.Builder mergeFrom(UngovernedTopicsResponse other) {
            if (other == UngovernedTopicsResponse.getDefaultInstance()) {
                return this;
            } else {
                // Only a nonzero version overwrites, so merging a message with version 0 never
                // resets this builder's version.
                if (other.getVersion() != 0L) {
                    this.setVersion(other.getVersion());
                }

                // A present member in other replaces or merges into this builder's oneof.
                // RESULT_NOT_SET leaves the current selection as it is.
                switch (other.getResultCase()) {
                    case ERROR:
                        this.mergeError(other.getError());
                        break;
                    case RESPONSE:
                        this.mergeResponse(other.getResponse());
                        break;
                    default:
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            // Always true because no field is required, so build never rejects a message.
            return true;
        }

        public UngovernedTopicsResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected up front, even when the input holds no nested messages.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                try {
                    boolean done = false;

                    while (!done) {
                        // A tag combines the field number and wire type as number << 3 | type. So
                        // 8 is field 1 as a varint, 18 is field 2 length-delimited (2 << 3 | 2),
                        // and 26 is field 3 likewise. A tag of 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.version_ = input.readInt64();
                                this.bitField0_ |= 1;
                                break;
                            case 18:
                                // Reading into the existing builder merges a repeated occurrence
                                // of field 2 into what was already read. getErrorFieldBuilder also
                                // switches the oneof to error, discarding a response read earlier.
                                input.readMessage(this.getErrorFieldBuilder().getBuilder(), extensionRegistry);
                                this.resultCase_ = 2;
                                break;
                            case 26:
                                input.readMessage(this.getResponseFieldBuilder().getBuilder(), extensionRegistry);
                                this.resultCase_ = 3;
                                break;
                            default:
                                // Unknown fields are stored for re-serialization. A false return
                                // means an end-group tag, which ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when this protocol error only wraps one,
                    // so callers see the original failure.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and failure alike, so a parent builder hears about fields
                    // already merged.
                    this.onChanged();
                }

                return this;
            }
        }

        /**
         * Builder-side oneof tag and slot, using the same encoding as the message; result_ is null
         * while a field builder owns the active value.
         */
        private int resultCase_ = 0;
        private Object result_;
        /**
         * Has-bits for plain fields; only bit 1, for version, is used.
         */
        private int bitField0_;
        private long version_;
        /**
         * Created lazily by getErrorFieldBuilder. Once present, it holds the error value instead
         * of result_.
         */
        private SingleFieldBuilder<StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder> errorBuilder_;
        private SingleFieldBuilder<GetUngovernedTopicsResponseProto, GetUngovernedTopicsResponseProto.Builder, GetUngovernedTopicsResponseProtoOrBuilder> responseBuilder_;

        public UngovernedTopicsResponse.ResultCase getResultCase() {
            return ResultCase.forNumber(this.resultCase_);
        }

        public UngovernedTopicsResponse.Builder clearResult() {
            // Field builders are left in place; getters still return defaults because they check
            // resultCase_ first.
            this.resultCase_ = 0;
            this.result_ = null;
            this.onChanged();
            return this;
        }

        public long getVersion() {
            return this.version_;
        }

        public UngovernedTopicsResponse.Builder setVersion(long value) {
            this.version_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
        }

        public UngovernedTopicsResponse.Builder clearVersion() {
            // -2 is all ones except the lowest bit, so this clears only the version has-bit.
            this.bitField0_ &= -2;
            this.version_ = 0L;
            this.onChanged();
            return this;
        }

        public boolean hasError() {
            return this.resultCase_ == 2;
        }

        public StatusProto getError() {
            if (this.errorBuilder_ == null) {
                // Without a field builder the value lives in result_; with one, getMessage builds
                // its current state.
                return this.resultCase_ == 2 ? (StatusProto) this.result_ : StatusProto.getDefaultInstance();
            } else {
                return this.resultCase_ == 2 ? this.errorBuilder_.getMessage() : StatusProto.getDefaultInstance();
            }
        }

        public UngovernedTopicsResponse.Builder setError(StatusProto value) {
            if (this.errorBuilder_ == null) {
                // Null is rejected only on this path; with a field builder, the check is left to
                // setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }

                this.result_ = value;
                this.onChanged();
            } else {
                this.errorBuilder_.setMessage(value);
            }

            this.resultCase_ = 2;
            return this;
        }

        public UngovernedTopicsResponse.Builder setError(StatusProto.ErrorResponseProtoBuilder builderForValue) {
            if (this.errorBuilder_ == null) {
                // Builds the passed builder now, so later edits to builderForValue do not reach
                // this message.
                this.result_ = builderForValue.build();
                this.onChanged();
            } else {
                this.errorBuilder_.setMessage(builderForValue.build());
            }

            this.resultCase_ = 2;
            return this;
        }

        public UngovernedTopicsResponse.Builder mergeError(StatusProto value) {
            if (this.errorBuilder_ == null) {
                // Merges only into an existing non-default error. If the slot holds the default or
                // the other member, value replaces it outright; for example, merging an error
                // while a response is selected drops the response.
                if (this.resultCase_ == 2 && this.result_ != StatusProto.getDefaultInstance()) {
                    // Copies the current error into a new builder, because stored messages are
                    // immutable.
                    this.result_ = StatusProto.newBuilder((StatusProto) this.result_).mergeFrom(value).buildPartial();
                } else {
                    this.result_ = value;
                }

                this.onChanged();
            } else if (this.resultCase_ == 2) {
                this.errorBuilder_.mergeFrom(value);
            } else {
                // With a field builder but the other member active, the builder's old contents are
                // overwritten instead of merged.
                this.errorBuilder_.setMessage(value);
            }

            this.resultCase_ = 2;
            return this;
        }

        public UngovernedTopicsResponse.Builder clearError() {
            if (this.errorBuilder_ == null) {
                // Clears the selection only when the error is active; a selected response is left
                // alone.
                if (this.resultCase_ == 2) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                    this.onChanged();
                }
            } else {
                if (this.resultCase_ == 2) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                }

                // The field builder is emptied even when the other member was active.
                this.errorBuilder_.clear();
            }

            return this;
        }

        public StatusProto.ErrorResponseProtoBuilder getErrorBuilder() {
            // Side effect: this selects the error member and drops any response, even if the
            // caller only reads from the returned builder.
            return (StatusProto.ErrorResponseProtoBuilder) this.getErrorFieldBuilder().getBuilder();
        }

        public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
            // Prefers the live field builder's view, so callers see edits that have not been built
            // yet.
            return this.resultCase_ == 2 && this.errorBuilder_ != null ? this.errorBuilder_.getMessageOrBuilder() : (this.resultCase_ == 2 ? (StatusProto) this.result_ : StatusProto.getDefaultInstance());
        }

        private SingleFieldBuilder<StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder> getErrorFieldBuilder() {
            if (this.errorBuilder_ == null) {
                // Seeds the new field builder with the current error if it is active, otherwise
                // with an empty one. result_ is then nulled, since the builder now owns the value.
                if (this.resultCase_ != 2) {
                    this.result_ = StatusProto.getDefaultInstance();
                }

                this.errorBuilder_ = new SingleFieldBuilder<>((StatusProto) this.result_, this.getParentForChildren(), this.isClean());
                this.result_ = null;
            }

            // Always selects error, which is why getErrorBuilder and parsing tag 18 switch the
            // oneof.
            this.resultCase_ = 2;
            this.onChanged();
            return this.errorBuilder_;
        }

        public boolean hasResponse() {
            return this.resultCase_ == 3;
        }

        /**
         * Mirrors getError for the response member, field 3.
         */
        public GetUngovernedTopicsResponseProto getResponse() {
            if (this.responseBuilder_ == null) {
                return this.resultCase_ == 3 ? (GetUngovernedTopicsResponseProto) this.result_ : GetUngovernedTopicsResponseProto.getDefaultInstance();
            } else {
                return this.resultCase_ == 3 ? this.responseBuilder_.getMessage() : GetUngovernedTopicsResponseProto.getDefaultInstance();
            }
        }

        public UngovernedTopicsResponse.Builder setResponse(GetUngovernedTopicsResponseProto value) {
            if (this.responseBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.result_ = value;
                this.onChanged();
            } else {
                this.responseBuilder_.setMessage(value);
            }

            this.resultCase_ = 3;
            return this;
        }

        public UngovernedTopicsResponse.Builder setResponse(GetUngovernedTopicsResponseProto.Builder builderForValue) {
            if (this.responseBuilder_ == null) {
                this.result_ = builderForValue.build();
                this.onChanged();
            } else {
                this.responseBuilder_.setMessage(builderForValue.build());
            }

            this.resultCase_ = 3;
            return this;
        }

        public UngovernedTopicsResponse.Builder mergeResponse(GetUngovernedTopicsResponseProto value) {
            if (this.responseBuilder_ == null) {
                // Same merge-or-replace rule as mergeError: a selected error is discarded when a
                // response is merged in.
                if (this.resultCase_ == 3 && this.result_ != GetUngovernedTopicsResponseProto.getDefaultInstance()) {
                    this.result_ = GetUngovernedTopicsResponseProto.newBuilder((GetUngovernedTopicsResponseProto) this.result_).mergeFrom(value).buildPartial();
                } else {
                    this.result_ = value;
                }

                this.onChanged();
            } else if (this.resultCase_ == 3) {
                this.responseBuilder_.mergeFrom(value);
            } else {
                this.responseBuilder_.setMessage(value);
            }

            this.resultCase_ = 3;
            return this;
        }

        public UngovernedTopicsResponse.Builder clearResponse() {
            if (this.responseBuilder_ == null) {
                if (this.resultCase_ == 3) {
                    this.resultCase_ = 0;
                    this.result_ = null;
                    this.onChanged();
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

        public GetUngovernedTopicsResponseProto.Builder getResponseBuilder() {
            // Like getErrorBuilder, this selects the response member and drops any error.
            return (GetUngovernedTopicsResponseProto.Builder) this.getResponseFieldBuilder().getBuilder();
        }

        public GetUngovernedTopicsResponseProtoOrBuilder getResponseOrBuilder() {
            return this.resultCase_ == 3 && this.responseBuilder_ != null ? this.responseBuilder_.getMessageOrBuilder() : (this.resultCase_ == 3 ? (GetUngovernedTopicsResponseProto) this.result_ : GetUngovernedTopicsResponseProto.getDefaultInstance());
        }

        private SingleFieldBuilder<GetUngovernedTopicsResponseProto, GetUngovernedTopicsResponseProto.Builder, GetUngovernedTopicsResponseProtoOrBuilder> getResponseFieldBuilder() {
            if (this.responseBuilder_ == null) {
                // Seeds from the current response when it is active, then hands ownership to the
                // field builder.
                if (this.resultCase_ != 3) {
                    this.result_ = GetUngovernedTopicsResponseProto.getDefaultInstance();
                }

                this.responseBuilder_ = new SingleFieldBuilder<>((GetUngovernedTopicsResponseProto) this.result_, this.getParentForChildren(), this.isClean());
                this.result_ = null;
            }

            // This forced selection is what makes parsing tag 26 and calling getResponseBuilder
            // switch the oneof.
            this.resultCase_ = 3;
            this.onChanged();
            return this.responseBuilder_;
        }
    }

    /**
     * Names the active result member. The numbers equal the wire field numbers, and 1 is absent
     * because version is not part of the oneof.
     */
    public static enum ResultCase implements AbstractMessageLite.InternalOneOfEnum, Internal.EnumLite {

        ERROR(2),
        RESPONSE(3),
        RESULT_NOT_SET(0);

        private final int value;

        private ResultCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ResultCase valueOf(int value) {
            return forNumber(value);
        }

        public static ResultCase forNumber(int value) {
            switch (value) {
                case 0:
                    return RESULT_NOT_SET;
                case 2:
                    return ERROR;
                case 3:
                    return RESPONSE;
                default:
                    // Unknown numbers yield null, not RESULT_NOT_SET.
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Decodes by filling a new Builder. On any failure, whatever was read so far is built with
     * buildPartial and attached to the thrown exception.
     */
    private static final Parser<UngovernedTopicsResponse> PARSER = new AbstractParser<UngovernedTopicsResponse>() {
        public UngovernedTopicsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            UngovernedTopicsResponse.Builder builder = UngovernedTopicsResponse.newBuilder();

            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted so that every parse failure reaches callers as
                // InvalidProtocolBufferException.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped the same way.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // buildPartial skips the initialization check, which makes no difference here because
            // no field is required.
            return builder.buildPartial();
        }
    };
}
