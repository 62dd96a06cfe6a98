/*
 * Holds a deviation identifier together with at most one of two outcomes, an error status or a
 * successful detail response, and converts the whole to and from the protobuf wire format. The
 * outcome lives in one shared result slot, tagged by resultCase: 0 means nothing is set, 2 means
 * an error and 3 means a response. The nested Builder mirrors that slot, but it can also hand the
 * value to a lazily created SingleFieldBuilder for in-place editing. Parsing always goes through
 * PARSER, which fills a fresh Builder with mergeFrom and then calls buildPartial. Serialization,
 * size, equality and hashing read only the member that resultCase selects, and the size and hash
 * are cached after the first computation.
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

public final class GetDeviationDetailResponseOrError extends GeneratedMessage
        implements GetDeviationDetailResponseOrErrorOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial. The builder's values are copied in afterwards by
     * buildPartialDeviationId and buildPartialResult, so the oneof starts unset here.
     */
    private GetDeviationDetailResponseOrError(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.resultCase = 0;
    }
    /**
     * Used only for DEFAULT_INSTANCE, which therefore has deviationId 0 and no result.
     */
    private GetDeviationDetailResponseOrError() {
        this.resultCase = 0;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GetDeviationDetailResponseOuterClass.orErrorDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GetDeviationDetailResponseOuterClass.orErrorFieldAccessorTable
                .ensureFieldAccessorsInitialized(GetDeviationDetailResponseOrError.class, Builder.class);
    }

    /**
     * Every reader casts result according to this tag: 2 means a StatusProto and 3 means a
     * GetDeviationDetailResponseProto. The tag and the slot must therefore always change together.
     */
    private int resultCase = 0;
    private Object result;
    @Override
    public ResultCase
            getResultCase() {
        // This class only ever stores 0, 2 or 3, and forNumber knows all three, so the returned
        // case is never null here.
        return ResultCase.forNumber(
                resultCase);
    }

    public static final int DEVIATION_ID_FIELD_NUMBER = 1;
    /**
     * Zero doubles as unset: it is never written to the wire and is skipped when merging.
     */
    private long deviationId = 0L;
    @Override
    public long
            getDeviationId() {
        return deviationId;
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    @Override
    public boolean hasError() {
        return resultCase == 2;
    }
    /**
     * <pre>
     * The error response in case of an error.
     * </pre>
     *
     * @return The error.
     */
    @Override
    public StatusProto getError() {
        // When the other member or nothing is set, this returns the shared default instead of
        // null, so callers must use hasError to tell an absent error from an empty one.
        if (resultCase == 2) {
            return (StatusProto) result;
        }
        return StatusProto.getDefaultInstance();
    }
    /**
     * <pre>
     * The error response in case of an error.
     * </pre>
     */
    @Override
    public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
        if (resultCase == 2) {
            return (StatusProto) result;
        }
        return StatusProto.getDefaultInstance();
    }

    public static final int RESPONSE_FIELD_NUMBER = 3;
    @Override
    public boolean hasResponse() {
        return resultCase == 3;
    }
    /**
     * <pre>
     * The response in case of success.
     * </pre>
     *
     * @return The response.
     */
    @Override
    public GetDeviationDetailResponseProto getResponse() {
        // As with getError, a missing response comes back as the default instance, so hasResponse
        // is the only reliable presence test.
        if (resultCase == 3) {
            return (GetDeviationDetailResponseProto) result;
        }
        return GetDeviationDetailResponseProto.getDefaultInstance();
    }
    /**
     * <pre>
     * The response in case of success.
     * </pre>
     */
    @Override
    public GetDeviationDetailResponseProtoOrBuilder getResponseOrBuilder() {
        if (resultCase == 3) {
            return (GetDeviationDetailResponseProto) result;
        }
        return GetDeviationDetailResponseProto.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true. No field
     * here is required, so the first call always stores 1.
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
        // Fields are written in field-number order. A deviationId of 0 is omitted, so a default
        // message with no result serializes to nothing except its unknown fields.
        if (deviationId != 0L) {
            output.writeInt64(1, deviationId);
        }
        // At most one of the two branches below runs, because resultCase holds a single value.
        if (resultCase == 2) {
            output.writeMessage(2, (StatusProto) result);
        }
        if (resultCase == 3) {
            output.writeMessage(3, (GetDeviationDetailResponseProto) result);
        }
        // Unknown fields kept from parsing are written back, so they survive a parse-and-serialize
        // round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means the size is not yet computed. The cached value stays valid
        // because nothing in this message changes after it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each branch mirrors a write in writeTo. Changing one without the other would make the
        // declared size disagree with the bytes actually written.
        if (deviationId != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, deviationId);
        }
        if (resultCase == 2) {
            size += CodedOutputStream.computeMessageSize(2, (StatusProto) result);
        }
        if (resultCase == 3) {
            size += CodedOutputStream.computeMessageSize(3, (GetDeviationDetailResponseProto) result);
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
        // A different type falls back to the superclass comparison instead of returning false
        // outright.
        if (!(obj instanceof GetDeviationDetailResponseOrError)) {
            return super.equals(obj);
        }
        GetDeviationDetailResponseOrError other = (GetDeviationDetailResponseOrError) obj;

        if (getDeviationId()
                != other.getDeviationId()) return false;
        // Comparing the case first lets the switch below look only at the active member. Two
        // messages with different cases are unequal even when both members are empty defaults.
        if (!getResultCase().equals(other.getResultCase())) return false;
        switch (resultCase) {
            case 2:
                if (!getError()
                        .equals(other.getError())) return false;
                break;
            case 3:
                if (!getResponse()
                        .equals(other.getResponse())) return false;
                break;
            case 0:
            default:
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each present field's number and value with distinct
        // multipliers. An empty error and an empty response therefore tend to hash differently.
        // The deviationId is always mixed in, even when it is 0.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + DEVIATION_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getDeviationId());
        switch (resultCase) {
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
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The stream variants go through
     * parseWithIOException, so underlying I/O failures reach the caller as IOException.
     */
    public static GetDeviationDetailResponseOrError parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetDeviationDetailResponseOrError parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetDeviationDetailResponseOrError parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetDeviationDetailResponseOrError parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetDeviationDetailResponseOrError parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetDeviationDetailResponseOrError parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetDeviationDetailResponseOrError parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static GetDeviationDetailResponseOrError parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static GetDeviationDetailResponseOrError parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static GetDeviationDetailResponseOrError parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GetDeviationDetailResponseOrError parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static GetDeviationDetailResponseOrError parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the empty default, which toBuilder turns into a brand-new Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetDeviationDetailResponseOrError prototype) {
        // Copies the prototype's set fields into the new builder through mergeFromDetail.
        return DEFAULT_INSTANCE.toBuilder().mergeFromDetail(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromDetail(this);
    }

    /**
     * A builder created with a parent reports its changes to that parent, so edits to a nested
     * builder reach the enclosing one.
     */
    protected Builder newBuilderWithParent(
            AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    /**
     * Builder for {@link GetDeviationDetailResponseOrError}.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            GetDeviationDetailResponseOrErrorOrBuilder {
        public static final Descriptors.Descriptor
                getDescriptor() {
            return GetDeviationDetailResponseOuterClass.orErrorDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetDeviationDetailResponseOuterClass.orErrorFieldAccessorTable
                    .ensureFieldAccessorsInitialized(GetDeviationDetailResponseOrError.class, Builder.class);
        }

        /**
         * A standalone builder with no parent to notify.
         */
        private Builder() {

        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);

        }
        @Override
        public Builder clear() {
            super.clear();
            // Resets the presence bit together with the value, so buildPartial will not copy a
            // stale deviationId.
            bitField0 = 0;
            deviationId = 0L;
            // Existing field builders are emptied but kept, so a later getErrorBuilder or
            // getResponseBuilder reuses them.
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
            return GetDeviationDetailResponseOuterClass.orErrorDescriptor;
        }

        @Override
        public GetDeviationDetailResponseOrError getDefaultInstanceForType() {
            return GetDeviationDetailResponseOrError.getDefaultInstance();
        }

        @Override
        public GetDeviationDetailResponseOrError build() {
            // isInitialized on the new message always ends up true, so the check below does not
            // throw for this type.
            GetDeviationDetailResponseOrError result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GetDeviationDetailResponseOrError buildPartial() {
            GetDeviationDetailResponseOrError result = new GetDeviationDetailResponseOrError(this);
            // When no presence bit is set the copy is skipped, leaving the message's deviationId
            // at its 0 default.
            if (bitField0 != 0) {
                buildPartialDeviationId(
                        result);
            }
            // The oneof is copied unconditionally, because resultCase 0 with a null result is also
            // a valid state.
            buildPartialResult(
                    result);
            onBuilt();
            return result;
        }

        private void buildPartialDeviationId(
                GetDeviationDetailResponseOrError result) {
            if (((bitField0 & 0x00000001) != 0)) {
                result.deviationId = deviationId;
            }
        }

        private void buildPartialResult(
                GetDeviationDetailResponseOrError result) {
            // The plain copy comes first. While a field builder owns the active member it can hold
            // the current value, so the checks below replace the copy with a fresh build from that
            // builder. For example, after getErrorBuilder() and an edit to it, resultCase is 2 and
            // the error comes from errorBuilder.build().
            result.resultCase = resultCase;
            result.result = this.result;
            if (resultCase == 2
                    && errorBuilder != null) {
                result.result = errorBuilder.build();
            }
            if (resultCase == 3
                    && responseBuilder != null) {
                result.result = responseBuilder.build();
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Any other message type falls back to the generic reflective merge.
            if (other instanceof GetDeviationDetailResponseOrError) {
                return mergeFromDetail((GetDeviationDetailResponseOrError)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFromDetail(GetDeviationDetailResponseOrError other) {
            // Merging the shared default changes nothing, so it returns early.
            if (other == GetDeviationDetailResponseOrError.getDefaultInstance()) return this;
            // A zero deviationId in other counts as absent and does not overwrite this builder's
            // value.
            if (other.getDeviationId() != 0L) {
                setDeviationId(other.getDeviationId());
            }
            // Only other's active member is merged, and if other has no result this builder keeps
            // its own. A member of the other kind replaces the current one, because mergeError and
            // mergeResponse switch resultCase.
            switch (other.getResultCase()) {
                case ERROR: {
                    mergeError(other.getError());
                    break;
                }
                case RESPONSE: {
                    mergeResponse(other.getResponse());
                    break;
                }
                case RESULT_NOT_SET: {
                    break;
                }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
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
                    // A tag is the field number shifted left by three, plus the wire type. So 8 is
                    // field 1 as a varint (1<<3|0), while 18 and 26 are fields 2 and 3 as
                    // length-delimited values (2<<3|2 and 3<<3|2). A tag of 0 marks the end of
                    // input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            // If field 1 appears again, the later value overwrites the earlier
                            // one. The presence bit is set even when the decoded value is 0.
                            deviationId = input.readInt64();
                            bitField0 |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Reading into the field builder merges into any error already
                            // selected, and getErrorFieldBuilder sets the case to 2 itself. A
                            // response read earlier stops being visible, so the last member on the
                            // wire wins.
                            input.readMessage(
                                    getErrorFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            resultCase = 2;
                            break;
                        }
                        case 26: {
                            input.readMessage(
                                    getResponseFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            resultCase = 3;
                            break;
                        }
                        default: {
                            // Unrecognized fields are kept in the unknown-field set. A false
                            // return means an end-group tag was met, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)

                } // while (!done)

            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // An I/O cause hidden inside the protobuf exception is rethrown as IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder learns of the fields merged before the
                // error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Uses the same tagging as the message's resultCase. Once errorBuilder or responseBuilder
         * has been created for the selected member, this slot is null.
         */
        private int resultCase = 0;
        private Object result;

        @Override
        public ResultCase
                getResultCase() {
            return ResultCase.forNumber(
                    resultCase);
        }

        public Builder clearResult() {
            // Existing field builders keep their contents. getErrorBuilder or getResponseBuilder
            // reuses them if that case is selected again.
            resultCase = 0;
            result = null;
            onChanged();
            return this;
        }

        /**
         * Presence bits for plain fields. Bit 0x1 marks deviationId as explicitly set, and
         * buildPartial checks it before copying.
         */
        private int bitField0;

        private long deviationId;
        /**
         * <pre>
         * The identifier of the deviation.
         * </pre>
         *
         * @return The deviationId.
         */
        @Override
        public long
        getDeviationId() {
            return deviationId;
        }
        /**
         * <pre>
         * The identifier of the deviation.
         * </pre>
         *
         * @param value The deviationId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviationId(long value) {

            deviationId = value;
            // The bit is set even for 0. The built message then holds 0, the same value an unset
            // field would have.
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * The identifier of the deviation.
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviationId() {
            // Clears only bit 0x1, so any other presence bits are left untouched.
            bitField0 = (bitField0 & ~0x00000001);
            deviationId = 0L;
            onChanged();
            return this;
        }

        /**
         * Created lazily by getErrorFieldBuilder. After that, the builder rather than result
         * supplies the error whenever resultCase is 2.
         */
        private SingleFieldBuilder<
                StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder> errorBuilder;
        /**
         * <pre>
         * The error response in case of an error.
         * </pre>
         *
         * @return Whether the error field is set.
         */
        @Override
        public boolean hasError() {
            return resultCase == 2;
        }
        /**
         * <pre>
         * The error response in case of an error.
         * </pre>
         *
         * @return The error.
         */
        @Override
        public StatusProto getError() {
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
        /**
         * <pre>
         * The error response in case of an error.
         * </pre>
         */
        public Builder setError(StatusProto value) {
            // Without a field builder the value goes straight into the shared slot. Otherwise the
            // existing builder takes it and result is left as it is.
            if (errorBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result = value;
                onChanged();
            } else {
                errorBuilder.setMessage(value);
            }
            // The case is set last, so a response held in result or in responseBuilder is no
            // longer reachable afterwards.
            resultCase = 2;
            return this;
        }
        /**
         * <pre>
         * The error response in case of an error.
         * </pre>
         */
        public Builder setError(
                StatusProto.ErrorResponseProtoBuilder builderForValue) {
            if (errorBuilder == null) {
                // builderForValue is built immediately, so later edits to it do not affect this
                // field.
                result = builderForValue.build();
                onChanged();
            } else {
                errorBuilder.setMessage(builderForValue.build());
            }
            resultCase = 2;
            return this;
        }
        /**
         * <pre>
         * The error response in case of an error.
         * </pre>
         */
        public Builder mergeError(StatusProto value) {
            if (errorBuilder == null) {
                // Merges field by field only when an error is already selected and is not the
                // shared default. Otherwise value simply replaces the slot: if a response is set,
                // mergeError(e) stores e as-is and switches the case to 2.
                if (resultCase == 2
                        && result != StatusProto.getDefaultInstance()) {
                    result = StatusProto.newBuilder((StatusProto) result)
                            .mergeFrom(value).buildPartial();
                } else {
                    result = value;
                }
                onChanged();
            } else {
                // With a live builder, the same rule holds: merge into the current error, or
                // overwrite the builder when another case was active.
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
         * <pre>
         * The error response in case of an error.
         * </pre>
         */
        public Builder clearError() {
            // Only resets the oneof when the error is the active member, so clearing an absent
            // error leaves a set response alone.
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
                // The field builder is emptied even when another member is active.
                errorBuilder.clear();
            }
            return this;
        }
        /**
         * <pre>
         * The error response in case of an error.
         * </pre>
         */
        public StatusProto.ErrorResponseProtoBuilder getErrorBuilder() {
            // Calling this selects the error case even if nothing is written afterwards, leaving
            // an empty error in place of any response.
            return getErrorFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * The error response in case of an error.
         * </pre>
         */
        @Override
        public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
            // Prefers the live builder view, so callers see nested edits without forcing a build.
            if ((resultCase == 2) && (errorBuilder != null)) {
                return errorBuilder.getMessageOrBuilder();
            } else {
                if (resultCase == 2) {
                    return (StatusProto) result;
                }
                return StatusProto.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * The error response in case of an error.
         * </pre>
         */
        private SingleFieldBuilder<
                StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder>
        getErrorFieldBuilder() {
            // On first use, seeds the builder with the current error, or with the default if
            // another member is active. It then nulls result, because the builder now owns the
            // value.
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
         * Follows the same ownership rule as errorBuilder, but for resultCase 3.
         */
        private SingleFieldBuilder<
                GetDeviationDetailResponseProto, GetDeviationDetailResponseProto.Builder, GetDeviationDetailResponseProtoOrBuilder> responseBuilder;
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         *
         * @return Whether the response field is set.
         */
        @Override
        public boolean hasResponse() {
            return resultCase == 3;
        }
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         *
         * @return The response.
         */
        @Override
        public GetDeviationDetailResponseProto getResponse() {
            // Reads from responseBuilder when it exists, and otherwise from the shared slot.
            // Either way it returns the default unless case 3 is selected.
            if (responseBuilder == null) {
                if (resultCase == 3) {
                    return (GetDeviationDetailResponseProto) result;
                }
                return GetDeviationDetailResponseProto.getDefaultInstance();
            } else {
                if (resultCase == 3) {
                    return responseBuilder.getMessage();
                }
                return GetDeviationDetailResponseProto.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         */
        public Builder setResponse(GetDeviationDetailResponseProto value) {
            // Without a field builder the value goes straight into the shared slot. Otherwise
            // responseBuilder takes it. Either way, any error is no longer reachable once the case
            // becomes 3.
            if (responseBuilder == null) {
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
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         */
        public Builder setResponse(
                GetDeviationDetailResponseProto.Builder builderForValue) {
            if (responseBuilder == null) {
                result = builderForValue.build();
                onChanged();
            } else {
                responseBuilder.setMessage(builderForValue.build());
            }
            resultCase = 3;
            return this;
        }
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         */
        public Builder mergeResponse(GetDeviationDetailResponseProto value) {
            // Mirrors mergeError: it merges only into an existing non-default response, otherwise
            // replaces, and always selects case 3.
            if (responseBuilder == null) {
                if (resultCase == 3
                        && result != GetDeviationDetailResponseProto.getDefaultInstance()) {
                    result = GetDeviationDetailResponseProto.newBuilder((GetDeviationDetailResponseProto) result)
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
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         */
        public Builder clearResponse() {
            // Resets the oneof only when the response is active. A set error survives.
            if (responseBuilder == null) {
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
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         */
        public GetDeviationDetailResponseProto.Builder getResponseBuilder() {
            // Selects the response case as a side effect, replacing any error.
            return getResponseFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         */
        @Override
        public GetDeviationDetailResponseProtoOrBuilder getResponseOrBuilder() {
            if ((resultCase == 3) && (responseBuilder != null)) {
                return responseBuilder.getMessageOrBuilder();
            } else {
                if (resultCase == 3) {
                    return (GetDeviationDetailResponseProto) result;
                }
                return GetDeviationDetailResponseProto.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * The response in case of success.
         * </pre>
         */
        private SingleFieldBuilder<
                GetDeviationDetailResponseProto, GetDeviationDetailResponseProto.Builder, GetDeviationDetailResponseProtoOrBuilder>
        getResponseFieldBuilder() {
            // Seeds the builder with the current response, or with the default if the error was
            // active. It then nulls result so the builder alone owns the value.
            if (responseBuilder == null) {
                if (!(resultCase == 3)) {
                    result = GetDeviationDetailResponseProto.getDefaultInstance();
                }
                responseBuilder = new SingleFieldBuilder<>(
                        (GetDeviationDetailResponseProto) result,
                        getParentForChildren(),
                        isClean());
                result = null;
            }
            resultCase = 3;
            onChanged();
            return responseBuilder;
        }
    }

    /**
     * Shared empty message returned by getDefaultInstance and used as the starting point for
     * newBuilder. It is assigned only after the runtime check below succeeds.
     */
    private static final GetDeviationDetailResponseOrError DEFAULT_INSTANCE;
    static {
        // Checks that the protobuf runtime in use is compatible with what this class expects, and
        // fails class initialization otherwise.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "GetDeviationDetailResponseOrErrorProto");
        DEFAULT_INSTANCE = new GetDeviationDetailResponseOrError();
    }

    public static GetDeviationDetailResponseOrError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<GetDeviationDetailResponseOrError>
            PARSER = new AbstractParser<GetDeviationDetailResponseOrError>() {
        @Override
        public GetDeviationDetailResponseOrError parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Fills a fresh builder. On any failure, the partially read message is attached to the
            // thrown exception so callers can see what was decoded.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted to InvalidProtocolBufferException, so parsePartialFrom only ever
                // throws that one exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which makes no difference here because
            // no field is required.
            return builder.buildPartial();
        }
    };

    public static Parser<GetDeviationDetailResponseOrError> parser() {
        return PARSER;
    }

    @Override
    public Parser<GetDeviationDetailResponseOrError> getParserForType() {
        return PARSER;
    }

    @Override
    public GetDeviationDetailResponseOrError getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The numbers match the field numbers of the oneof members, with 0 for nothing set.
     */
    public enum ResultCase
            implements AbstractMessageLite.InternalOneOfEnum,
            Internal.EnumLite {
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
         * Returns null, rather than throwing, for any number other than 0, 2 or 3.
         */
        public static ResultCase forNumber(int value) {
            switch (value) {
                case 2: return ERROR;
                case 3: return RESPONSE;
                case 0: return RESULT_NOT_SET;
                default: return null;
            }
        }
        @Override
        public int getNumber() {
            return this.value;
        }
    };

}
