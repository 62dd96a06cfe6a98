/*
 * Holds one sampled-data batch reply as a protobuf message: an int64 timestamp plus a one-of that
 * carries either a StatusProto error or a GetSampledDataBatchResponseProto response, never both.
 * Instances are immutable. The nested Builder collects values, either directly or through lazily
 * created field builders, and buildPartial copies them into a new instance. Bytes enter through
 * the static parseFrom methods, which all route through PARSER into Builder.mergeFrom over the
 * wire tags. writeTo and getSerializedSize emit the same three fields in number order, and both
 * the size and the hash are cached on first use.
 */
package agent.capabilities;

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

public final class GetSampledDataBatchResponseOrError extends GeneratedMessage implements
        GetSampledDataBatchResponseOrErrorOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load; if the linked protobuf runtime is not compatible with the
        // version named here, loading fails at this point rather than at first use.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "",
                "GetSampledDataBatchResponseOrErrorProto");
    }

    // Use GetSampledDataBatchResponseOrError.newBuilder() to construct.
    private GetSampledDataBatchResponseOrError(GeneratedMessage.Builder<?> builder) {
        // The superclass takes the unknown fields from the builder; the field values themselves
        // are filled in afterward by Builder.buildPartial.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, which leaves timestamp at 0 and no one-of member set.
     */
    private GetSampledDataBatchResponseOrError() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return GetSampledDataBatchResponseOuterClass.internal_static_GetSampledDataBatchResponseOrErrorProto_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder; the table is initialised
        // lazily on the first call and reused afterward.
        return GetSampledDataBatchResponseOuterClass.internal_static_GetSampledDataBatchResponseOrErrorProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GetSampledDataBatchResponseOrError.class, GetSampledDataBatchResponseOrError.Builder.class);
    }

    /**
     * Tag of the one-of: 0 when nothing is set, 2 when result holds a StatusProto, 3 when it holds
     * a GetSampledDataBatchResponseProto. Every accessor below casts result according to this
     * value, so the two fields must always change together.
     */
    private int resultCase = 0;
    @SuppressWarnings("serial")
    private Object result;

    @Override
    public ResultCase
    getResultCase() {
        // Yields null only for a tag other than 0, 2 or 3, and none of the shown code assigns such
        // a tag.
        return ResultCase.forNumber(
                resultCase);
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "unset": writeTo skips it, and merging from another message ignores it.
     */
    private long timestamp = 0L;

    /**
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public static final int ERROR_FIELD_NUMBER = 2;

    /**
     * @return Whether the error field is set.
     */
    @Override
    public boolean hasError() {
        return resultCase == 2;
    }

    /**
     * @return The error.
     */
    @Override
    public StatusProto getError() {
        // Returns the shared default StatusProto rather than null when the one-of holds a response
        // or nothing, so callers must test hasError to tell an empty error from an absent one.
        if (resultCase == 2) {
            return (StatusProto) result;
        }
        return StatusProto.getDefaultInstance();
    }

    /**
     * On an immutable message the stored StatusProto itself serves as the read-only view.
     */
    @Override
    public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
        if (resultCase == 2) {
            return (StatusProto) result;
        }
        return StatusProto.getDefaultInstance();
    }

    public static final int RESPONSE_FIELD_NUMBER = 3;

    /**
     * @return Whether the response field is set.
     */
    @Override
    public boolean hasResponse() {
        return resultCase == 3;
    }

    /**
     * @return The response.
     */
    @Override
    public GetSampledDataBatchResponseProto getResponse() {
        // Same rule as getError: the default response comes back when field 3 is not the active
        // member.
        if (resultCase == 3) {
            return (GetSampledDataBatchResponseProto) result;
        }
        return GetSampledDataBatchResponseProto.getDefaultInstance();
    }

    @Override
    public GetSampledDataBatchResponseProtoOrBuilder getResponseOrBuilder() {
        if (resultCase == 3) {
            return (GetSampledDataBatchResponseProto) result;
        }
        return GetSampledDataBatchResponseProto.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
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

        // No field has a required-style check, so the first call always records and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order; a zero timestamp is left off the wire, and
        // a reader then sees the default 0.
        if (timestamp != 0L) {
            output.writeInt64(1, timestamp);
        }
        // At most one of these two branches runs, because resultCase holds a single value.
        if (resultCase == 2) {
            output.writeMessage(2, (StatusProto) result);
        }
        if (resultCase == 3) {
            output.writeMessage(3, (GetSampledDataBatchResponseProto) result);
        }
        // Unknown fields kept from parsing are written back, so a message passed through keeps
        // fields this class does not name.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the cached value stays valid because a built
        // message never changes.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (timestamp != 0L) {
            // Example: timestamp 300 costs one tag byte plus a two-byte varint, 3 bytes in total;
            // any negative timestamp costs 1 plus 10 bytes, since int64 varints sign-extend.
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        if (resultCase == 2) {
            size += CodedOutputStream.computeMessageSize(2, (StatusProto) result);
        }
        if (resultCase == 3) {
            size += CodedOutputStream.computeMessageSize(3, (GetSampledDataBatchResponseProto) result);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares the timestamp, then the one-of tag, then only the active member, then unknown
        // fields; an object of another type is handed to the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetSampledDataBatchResponseOrError other)) {
            return super.equals(obj);
        }

        if (getTimestamp()
                != other.getTimestamp()) {
            return false;
        }
        // Checking the case first keeps an error and a response from ever being treated as equal,
        // even when both are defaults.
        if (!getResultCase().equals(other.getResultCase())) {
            return false;
        }
        // With tag 0 neither branch runs, so two messages with no member set and equal timestamps
        // go straight to the unknown-field check.
        switch (resultCase) {
            case 2 -> {
                if (!getError()
                        .equals(other.getError())) {
                    return false;
                }
            }
            case 3 -> {
                if (!getResponse()
                        .equals(other.getResponse())) {
                    return false;
                }
            }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks "not yet computed"; a hash that happens to come out as 0 is recomputed on each
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        // Mixes in the descriptor, then each present field as its number followed by its value.
        // The field numbers 2 and 3 keep the two one-of members apart, and the timestamp always
        // enters, even when 0.
        hash = (41 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTimestamp());
        switch (resultCase) {
            case 2 -> {
                hash = (37 * hash) + ERROR_FIELD_NUMBER;
                hash = (53 * hash) + getError().hashCode();
            }
            case 3 -> {
                hash = (37 * hash) + RESPONSE_FIELD_NUMBER;
                hash = (53 * hash) + getResponse().hashCode();
            }
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER; the byte-based forms throw
     * InvalidProtocolBufferException on malformed input, while the stream forms let the underlying
     * IOException through.
     */
    public static GetSampledDataBatchResponseOrError parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream.
     */
    public static GetSampledDataBatchResponseOrError parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static GetSampledDataBatchResponseOrError parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static GetSampledDataBatchResponseOrError parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public GetSampledDataBatchResponseOrError.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, whose toBuilder returns an empty Builder without merging.
     */
    public static GetSampledDataBatchResponseOrError.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetSampledDataBatchResponseOrError.Builder newBuilder(
            GetSampledDataBatchResponseOrError prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public GetSampledDataBatchResponseOrError.Builder toBuilder() {
        // Skips mergeFrom for the default instance because it carries nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new GetSampledDataBatchResponseOrError.Builder()
                : new GetSampledDataBatchResponseOrError.Builder().mergeFrom(this);
    }

    @Override
    protected GetSampledDataBatchResponseOrError.Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested inside a parent builder, which is then told of changes
        // through onChanged.
        GetSampledDataBatchResponseOrError.Builder builder = new GetSampledDataBatchResponseOrError.Builder(
                parent);
        return builder;
    }

    /**
     * Mutable counterpart that collects fields before build. The one-of member lives directly in
     * result until getErrorBuilder or getResponseBuilder is called, or that field is parsed; after
     * that it lives in errorBuilder or responseBuilder, and result is null.
     */
    public static final class Builder extends GeneratedMessage.Builder<GetSampledDataBatchResponseOrError.Builder> implements
            GetSampledDataBatchResponseOrErrorOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GetSampledDataBatchResponseOuterClass.internal_static_GetSampledDataBatchResponseOrErrorProto_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetSampledDataBatchResponseOuterClass.internal_static_GetSampledDataBatchResponseOrErrorProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GetSampledDataBatchResponseOrError.class, GetSampledDataBatchResponseOrError.Builder.class);
        }

        // Construct using GetSampledDataBatchResponseOrError.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);
        }

        @Override
        public GetSampledDataBatchResponseOrError.Builder clear() {
            // Clears unknown fields through the superclass, then every own field; the nested field
            // builders are emptied but kept, so later calls reuse them.
            super.clear();
            bitField0 = 0;
            timestamp = 0L;
            if (errorBuilder != null) {
                errorBuilder.clear();
            }
            if (responseBuilder != null) {
                responseBuilder.clear();
            }
            resultCase = 0;
            result = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return GetSampledDataBatchResponseOuterClass.internal_static_GetSampledDataBatchResponseOrErrorProto_descriptor;
        }

        @Override
        public GetSampledDataBatchResponseOrError getDefaultInstanceForType() {
            return GetSampledDataBatchResponseOrError.getDefaultInstance();
        }

        @Override
        public GetSampledDataBatchResponseOrError build() {
            // The message's isInitialized always returns true, so this never throws and behaves
            // like buildPartial.
            GetSampledDataBatchResponseOrError result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GetSampledDataBatchResponseOrError buildPartial() {
            GetSampledDataBatchResponseOrError result = new GetSampledDataBatchResponseOrError(this);
            // Bit 0 is set only by setTimestamp or parsing, so an untouched builder leaves the new
            // message's timestamp at 0.
            if (bitField0 != 0) {
                buildPartial0(result);
            }
            // The one-of is copied on every build, whatever bitField0 holds.
            buildPartialOneofs(result);
            onBuilt();
            return result;
        }

        private void buildPartial0(GetSampledDataBatchResponseOrError result) {
            int from_bitField0_ = bitField0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.timestamp = timestamp;
            }
        }

        private void buildPartialOneofs(GetSampledDataBatchResponseOrError result) {
            // Starts from the value held directly, then replaces it with the field builder's
            // output when one exists for the active case. While a field builder is present, result
            // is null, so this replacement is what supplies the member.
            result.resultCase = resultCase;
            result.result = this.result;
            if (resultCase == 2 &&
                    errorBuilder != null) {
                result.result = errorBuilder.build();
            }
            if (resultCase == 3 &&
                    responseBuilder != null) {
                result.result = responseBuilder.build();
            }
        }

        @Override
        public GetSampledDataBatchResponseOrError.Builder mergeFrom(
                Message other) {
            // Messages of the same type take the typed path; anything else goes through the
            // superclass's reflective merge.
            if (other instanceof GetSampledDataBatchResponseOrError) {
                return mergeFrom((GetSampledDataBatchResponseOrError) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public GetSampledDataBatchResponseOrError.Builder mergeFrom(
                GetSampledDataBatchResponseOrError other) {
            // Merging the default instance changes nothing, so the method returns without calling
            // onChanged.
            if (other == GetSampledDataBatchResponseOrError.getDefaultInstance()) {
                return this;
            }
            // A zero timestamp in other counts as absent and never overwrites a non-zero one here.
            if (other.getTimestamp()
                    != 0L) {
                setTimestamp(other.getTimestamp());
            }
            // Only the member set in other is merged, and merging switches this builder's one-of
            // to that case; RESULT_NOT_SET leaves the current member alone.
            switch (other.getResultCase()) {
                case ERROR -> mergeError(other.getError());
                case RESPONSE -> mergeResponse(other.getResponse());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing in this message is required, so a builder is complete in any state.
            return true;
        }

        @Override
        public GetSampledDataBatchResponseOrError.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left three bits plus the wire type: 8
                    // is field 1 as a varint, 18 is field 2 length-delimited and 26 is field 3
                    // length-delimited; 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            timestamp = input.readInt64();
                            bitField0 |= 0x00000001;
                            break;
                        case 18:
                            // Reading into the field builder merges into any error already
                            // present, so two copies of field 2 combine rather than replace. A
                            // later field 3 switches the case to 3 and displaces this member.
                            input.readMessage(
                                    getErrorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            resultCase = 2;
                            break;
                        case 26:
                            input.readMessage(
                                    getResponseFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            resultCase = 3;
                            break;
                        default:
                            // Unrecognised tags are stored as unknown fields; a false return means
                            // an end-group tag, which stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Exposes the underlying IOException when the protobuf exception wraps one, so
                // callers see the original stream failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder learns of any fields read before the
                // error.
                onChanged();
            }
            return this;
        }

        /**
         * The builder's own one-of tag and value, with the same 0/2/3 meaning as on the message;
         * result is null whenever a field builder owns the active member.
         */
        private int resultCase = 0;
        private Object result;

        public ResultCase
        getResultCase() {
            return ResultCase.forNumber(
                    resultCase);
        }

        /**
         * Drops the tag and any value held directly; existing field builders are left as they are.
         */
        public GetSampledDataBatchResponseOrError.Builder clearResult() {
            resultCase = 0;
            result = null;
            onChanged();
            return this;
        }

        /**
         * Bit 0 records that the timestamp was set, which tells buildPartial0 to copy it.
         */
        private int bitField0;

        private long timestamp;

        /**
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return timestamp;
        }

        /**
         * @param value The timestamp to set.
         * @return This builder for chaining.
         */
        public GetSampledDataBatchResponseOrError.Builder setTimestamp(long value) {

            // Sets the bit even for 0, so an explicit zero is copied into the built message, where
            // it still reads as 0.
            timestamp = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public GetSampledDataBatchResponseOrError.Builder clearTimestamp() {
            // Clears the presence bit as well as the value, so buildPartial leaves the message's
            // timestamp at its default.
            bitField0 = (bitField0 & ~0x00000001);
            timestamp = 0L;
            onChanged();
            return this;
        }

        /**
         * Created on the first getErrorBuilder call or the first parse of field 2; from then on
         * it, not result, owns the error value.
         */
        private SingleFieldBuilder<
                StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder> errorBuilder;

        /**
         * @return Whether the error field is set.
         */
        @Override
        public boolean hasError() {
            return resultCase == 2;
        }

        /**
         * @return The error.
         */
        @Override
        public StatusProto getError() {
            // Reads from whichever holder owns the value; the case check still applies, so a
            // builder's leftover error is not returned while a response or nothing is selected.
            if (errorBuilder == null) {
                if (resultCase == 2) {
                    return (StatusProto) result;
                }
                return StatusProto.getDefaultInstance();
            } else {
                if (resultCase == 2) {
                    return errorBuilder.getMessage();
                }
                return StatusProto.getDefaultInstance();
            }
        }

        public GetSampledDataBatchResponseOrError.Builder setError(StatusProto value) {
            if (errorBuilder == null) {
                // A null value is rejected before anything changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                result = value;
                onChanged();
            } else {
                errorBuilder.setMessage(value);
            }
            // Selecting the error case deselects any response, because both members share result
            // and resultCase.
            resultCase = 2;
            return this;
        }

        public GetSampledDataBatchResponseOrError.Builder setError(
                StatusProto.ErrorResponseProtoBuilder builderForValue) {
            if (errorBuilder == null) {
                // The passed builder is built at once, so later changes to it do not reach this
                // builder.
                result = builderForValue.build();
                onChanged();
            } else {
                errorBuilder.setMessage(builderForValue.build());
            }
            resultCase = 2;
            return this;
        }

        public GetSampledDataBatchResponseOrError.Builder mergeError(StatusProto value) {
            if (errorBuilder == null) {
                // An active non-default error is merged field by field with value; otherwise value
                // simply replaces the member, which also covers switching from a response.
                if (resultCase == 2
                        && result !=
                        StatusProto.getDefaultInstance()) {
                    result = StatusProto.newBuilder((StatusProto) result)
                            .mergeFrom(value).buildPartial();
                } else {
                    result = value;
                }
                onChanged();
            } else {
                // With a field builder, the value is merged only when an error is already active;
                // otherwise the builder's leftover content is overwritten by value.
                if (resultCase == 2) {
                    errorBuilder.mergeFrom(value);
                } else {
                    errorBuilder.setMessage(value);
                }
            }
            resultCase = 2;
            return this;
        }

        /**
         * Resets the one-of only when the error is the active member, so calling it while a
         * response is set keeps that response.
         */
        public GetSampledDataBatchResponseOrError.Builder clearError() {
            if (errorBuilder == null) {
                if (resultCase == 2) {
                    resultCase = 0;
                    result = null;
                    onChanged();
                }
            } else {
                if (resultCase == 2) {
                    resultCase = 0;
                    result = null;
                }
                // The field builder is emptied even when another case is active.
                errorBuilder.clear();
            }
            return this;
        }

        /**
         * Selects the error case and notifies the parent even when the caller only reads; a
         * response set earlier is then no longer reported.
         */
        public StatusProto.ErrorResponseProtoBuilder getErrorBuilder() {
            return getErrorFieldBuilder().getBuilder();
        }

        @Override
        public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
            // Returns a live view through the field builder when it exists, otherwise the stored
            // message or the default.
            if ((resultCase == 2) && (errorBuilder != null)) {
                return errorBuilder.getMessageOrBuilder();
            } else {
                if (resultCase == 2) {
                    return (StatusProto) result;
                }
                return StatusProto.getDefaultInstance();
            }
        }

        private SingleFieldBuilder<
                StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder>
        getErrorFieldBuilder() {
            // On first use the builder is seeded with the current error, or with the default
            // instance if the error is not active. result is then set to null, because the field
            // builder now owns the value.
            if (errorBuilder == null) {
                if (!(resultCase == 2)) {
                    result = StatusProto.getDefaultInstance();
                }
                errorBuilder = new SingleFieldBuilder<>(
                        (StatusProto) result,
                        getParentForChildren(),
                        isClean());
                result = null;
            }
            resultCase = 2;
            onChanged();
            return errorBuilder;
        }

        /**
         * Counterpart of errorBuilder for field 3; it owns the response once getResponseBuilder is
         * called or field 3 is parsed.
         */
        private SingleFieldBuilder<
                GetSampledDataBatchResponseProto,
                GetSampledDataBatchResponseProto.Builder,
                GetSampledDataBatchResponseProtoOrBuilder> responseBuilder;

        /**
         * @return Whether the response field is set.
         */
        @Override
        public boolean hasResponse() {
            return resultCase == 3;
        }

        /**
         * @return The response.
         */
        @Override
        public GetSampledDataBatchResponseProto getResponse() {
            if (responseBuilder == null) {
                if (resultCase == 3) {
                    return (GetSampledDataBatchResponseProto) result;
                }
                return GetSampledDataBatchResponseProto.getDefaultInstance();
            } else {
                if (resultCase == 3) {
                    return responseBuilder.getMessage();
                }
                return GetSampledDataBatchResponseProto.getDefaultInstance();
            }
        }

        public GetSampledDataBatchResponseOrError.Builder setResponse(GetSampledDataBatchResponseProto value) {
            if (responseBuilder == null) {
                // A null value is rejected before anything changes; selecting the response case
                // below deselects any error.
                if (value == null) {
                    throw new NullPointerException();
                }
                result = value;
                onChanged();
            } else {
                responseBuilder.setMessage(value);
            }
            resultCase = 3;
            return this;
        }

        public GetSampledDataBatchResponseOrError.Builder setResponse(
                GetSampledDataBatchResponseProto.Builder builderForValue) {
            if (responseBuilder == null) {
                result = builderForValue.build();
                onChanged();
            } else {
                responseBuilder.setMessage(builderForValue.build());
            }
            resultCase = 3;
            return this;
        }

        public GetSampledDataBatchResponseOrError.Builder mergeResponse(GetSampledDataBatchResponseProto value) {
            if (responseBuilder == null) {
                // Same rule as mergeError: an active non-default response is merged with value,
                // otherwise value replaces whatever the one-of held.
                if (resultCase == 3
                        && result != GetSampledDataBatchResponseProto.getDefaultInstance()) {
                    result = GetSampledDataBatchResponseProto.newBuilder((GetSampledDataBatchResponseProto) result)
                            .mergeFrom(value).buildPartial();
                } else {
                    result = value;
                }
                onChanged();
            } else {
                if (resultCase == 3) {
                    responseBuilder.mergeFrom(value);
                } else {
                    responseBuilder.setMessage(value);
                }
            }
            resultCase = 3;
            return this;
        }

        public GetSampledDataBatchResponseOrError.Builder clearResponse() {
            if (responseBuilder == null) {
                // Resets the one-of only when the response is active; an error that is set stays
                // untouched.
                if (resultCase == 3) {
                    resultCase = 0;
                    result = null;
                    onChanged();
                }
            } else {
                if (resultCase == 3) {
                    resultCase = 0;
                    result = null;
                }
                responseBuilder.clear();
            }
            return this;
        }

        public GetSampledDataBatchResponseProto.Builder getResponseBuilder() {
            // Like getErrorBuilder, this forces case 3 and hides any error set before.
            return getResponseFieldBuilder().getBuilder();
        }

        @Override
        public GetSampledDataBatchResponseProtoOrBuilder getResponseOrBuilder() {
            if ((resultCase == 3) && (responseBuilder != null)) {
                return responseBuilder.getMessageOrBuilder();
            } else {
                if (resultCase == 3) {
                    return (GetSampledDataBatchResponseProto) result;
                }
                return GetSampledDataBatchResponseProto.getDefaultInstance();
            }
        }

        private SingleFieldBuilder<
                GetSampledDataBatchResponseProto,
                GetSampledDataBatchResponseProto.Builder,
                GetSampledDataBatchResponseProtoOrBuilder>
        getResponseFieldBuilder() {
            // Seeds from the active response or the default, hands ownership to the field builder
            // and forces case 3, so an active error drops from view.
            if (responseBuilder == null) {
                if (!(resultCase == 3)) {
                    result = GetSampledDataBatchResponseProto.getDefaultInstance();
                }
                responseBuilder = new SingleFieldBuilder<>(
                        (GetSampledDataBatchResponseProto) result,
                        getParentForChildren(),
                        isClean());
                result = null;
            }
            resultCase = 3;
            onChanged();
            return responseBuilder;
        }

    }

    private static final GetSampledDataBatchResponseOrError DEFAULT_INSTANCE;

    static {
        // Shared empty instance with timestamp 0 and no member; toBuilder and the typed mergeFrom
        // compare against this exact object.
        DEFAULT_INSTANCE = new GetSampledDataBatchResponseOrError();
    }

    public static GetSampledDataBatchResponseOrError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<GetSampledDataBatchResponseOrError>
            PARSER = new AbstractParser<GetSampledDataBatchResponseOrError>() {
        // Builds whatever was read, even on failure, and attaches it to the exception as the
        // unfinished message, so every failure surfaces as InvalidProtocolBufferException carrying
        // the partial data.
        public GetSampledDataBatchResponseOrError parsePartial(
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
            return builder.buildPartial();
        }

        @Override
        public GetSampledDataBatchResponseOrError parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parsePartial(input, extensionRegistry);
        }

    };

    public static Parser<GetSampledDataBatchResponseOrError> parser() {
        return PARSER;
    }

    @Override
    public Parser<GetSampledDataBatchResponseOrError> getParserForType() {
        return PARSER;
    }

    @Override
    public GetSampledDataBatchResponseOrError getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Enum of possible cases for the "result" oneof.
     */
    public enum ResultCase
            implements AbstractMessageLite.InternalOneOfEnum, Internal.EnumLite {
        /**
         * Each constant's number equals its one-of field number, so the value stored in resultCase
         * converts directly.
         */
        ERROR(2),
        RESPONSE(3),
        RESULT_NOT_SET(0);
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
         * Maps 2, 3 and 0 to their constants and any other number to null; forNumber(1) is null,
         * because field 1 is the timestamp and not part of the one-of.
         */
        public static ResultCase forNumber(int value) {
            switch (value) {
                case 2 -> {
                    return ERROR;
                }
                case 3 -> {
                    return RESPONSE;
                }
                case 0 -> {
                    return RESULT_NOT_SET;
                }
                default -> {
                    return null;
                }
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

}
