/*
 * Holds a protobuf message with an int64 timestamp (field 1) and a oneof result that is either an
 * error StatusProto (field 2) or a MetricsReport response (field 3). The immutable message keeps
 * the oneof in a single Object slot, tagged by resultCase. The Builder mirrors that slot, but once
 * a caller asks for a nested builder it moves the value into a lazily created SingleFieldBuilder.
 * All parsing goes through PARSER, which fills a fresh Builder through mergeFrom(CodedInputStream)
 * and returns buildPartial(). Serialization writes only fields that differ from their defaults,
 * and the size and hash code are cached after their first computation.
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

public final class MetricsReportResponseOrError extends GeneratedMessage
    implements
                 MetricsRecordOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Runs once when the class loads and throws if the protobuf runtime on the classpath cannot
    // support this message class, so the mismatch shows up before any message is built.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 33,
        /* patch= */ 5,
        /* suffix= */ "",
        "MetricsReportResponseOrErrorProto");
  }
  // Use MetricsReportResponseOrError.newBuilder() to construct.
  private MetricsReportResponseOrError(GeneratedMessage.Builder<?> builder) {
    // Field values are not copied here; Builder.buildPartial assigns timestamp, resultCase and
    // result onto the new instance after this constructor returns.
    super(builder);
  }

  /**
   * Used only to create DEFAULT_INSTANCE, which therefore has timestamp 0 and resultCase 0.
   */
  private MetricsReportResponseOrError() {}

  public static final Descriptors.Descriptor getDescriptor() {
    return MetricsReportOuterClass.responseOrErrorDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table is bound lazily on the first call; the descriptor-based reflective APIs
    // depend on it.
    return MetricsReportOuterClass.responseOrErrorFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MetricsReportResponseOrError.class, Builder.class);
  }

  /**
   * Each case number equals the wire field number of its oneof member, and 0 means neither member
   * is set.
   */
  public enum ResultCase
      implements
          AbstractMessageLite.InternalOneOfEnum,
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
     * An unknown number yields null rather than an exception; getResultCase relies on resultCase
     * only ever holding 0, 2 or 3.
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

  /**
   * resultCase and result together encode the oneof: result holds a StatusProto when resultCase is
   * 2, a MetricsReport when it is 3, and is ignored when it is 0.
   */
  private int resultCase = 0;
  private Object result;
  @Override
  public ResultCase
  getResultCase() {
    return ResultCase.forNumber(
        resultCase);
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the "absent" value: writeTo skips it, so after a round trip a
   * timestamp of 0 cannot be told apart from one that was never set.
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
    // Reading the inactive member returns a default instance, never null, so callers must check
    // hasError or getResultCase to tell a real error from an empty one.
    if (resultCase == 2) {
       return (StatusProto) result;
    }
    return StatusProto.getDefaultInstance();
  }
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
  public MetricsReport getResponse() {
    // When the response is not the active member, this returns MetricsReport.getDefaultInstance()
    // rather than null.
    if (resultCase == 3) {
       return (MetricsReport) result;
    }
    return MetricsReport.getDefaultInstance();
  }
  @Override
  public MetricsReportProtoOrBuilder getResponseOrBuilder() {
    if (resultCase == 3) {
       return (MetricsReport) result;
    }
    return MetricsReport.getDefaultInstance();
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true; with nothing to validate, the check
   * always ends by caching 1.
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
    // Fields are written in field-number order, each only when set. For example, timestamp 5 plus
    // an error produces tag byte 8, varint 5, then tag byte 18 followed by the length-prefixed
    // error bytes, and finally any preserved unknown fields.
    if (timestamp != 0L) {
      output.writeInt64(1, timestamp);
    }
    if (resultCase == 2) {
      output.writeMessage(2, (StatusProto) result);
    }
    if (resultCase == 3) {
      output.writeMessage(3, (MetricsReport) result);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not computed; caching is sound because the message never changes after
    // it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (timestamp != 0L) {
      // For example, a timestamp of 300 costs one tag byte plus two varint bytes, 3 in total; a
      // negative timestamp always takes 10 varint bytes plus the tag, 11 in total.
      size += CodedOutputStream.computeInt64Size(1, timestamp);
    }
    if (resultCase == 2) {
      size += CodedOutputStream.computeMessageSize(2, (StatusProto) result);
    }
    if (resultCase == 3) {
      size += CodedOutputStream.computeMessageSize(3, (MetricsReport) result);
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
    // Objects of any other type are handed to the superclass comparison.
    if (!(obj instanceof MetricsReportResponseOrError)) {
      return super.equals(obj);
    }
    MetricsReportResponseOrError other = (MetricsReportResponseOrError) obj;

    if (getTimestamp()
        != other.getTimestamp()) return false;
    // Cases are compared first, so an error and a response are never equal, even when both are
    // default instances; only then is the active member itself compared.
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
    // Zero doubles as "not computed", so a hash that really comes out as 0 is recomputed on every
    // call, which is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The field number is mixed in before each value, so the same nested value held under the
    // error member or the response member hashes differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
    // hashLong folds the 64-bit timestamp into an int before it is mixed in.
    hash = (53 * hash) + Internal.hashLong(
        getTimestamp());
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

  public static MetricsReportResponseOrError parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // These byte-source overloads delegate to PARSER.parseFrom, which also runs the isInitialized
    // check; that check always passes for this message, so failures come only from malformed
    // bytes.
    return PARSER.parseFrom(data);
  }
  public static MetricsReportResponseOrError parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MetricsReportResponseOrError parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MetricsReportResponseOrError parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MetricsReportResponseOrError parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MetricsReportResponseOrError parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MetricsReportResponseOrError parseFrom(InputStream input)
      throws IOException {
    // The InputStream overloads use parseWithIOException, so an I/O failure in the stream reaches
    // the caller as a plain IOException instead of being wrapped.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static MetricsReportResponseOrError parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static MetricsReportResponseOrError parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length prefix, so several messages written back to
    // back can be read one after another from the same stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static MetricsReportResponseOrError parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MetricsReportResponseOrError parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static MetricsReportResponseOrError parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() returns a plain new Builder, so every fresh builder starts with
    // timestamp 0 and no result.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MetricsReportResponseOrError prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so it is skipped; any other message is
    // copied field by field through mergeFromProto.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // A builder with a parent reports its changes upward, so an enclosing builder sees edits made
    // through a nested builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Bit 0x1 of bitField0 records that timestamp was set, so buildPartial knows to copy it. The
   * oneof value lives either in result or, once one exists, in errorBuilder or responseBuilder; in
   * that case result is null.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      MetricsRecordOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MetricsReportOuterClass.responseOrErrorDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MetricsReportOuterClass.responseOrErrorFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MetricsReportResponseOrError.class, Builder.class);
    }

    // Construct using MetricsReportResponseOrError.newBuilder()
    private Builder() {

    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // Resetting bitField0 makes buildPartial skip the timestamp copy. Nested builders are
      // cleared but kept, so a later getErrorBuilder or getResponseBuilder reuses them.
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
      return MetricsReportOuterClass.responseOrErrorDescriptor;
    }

    @Override
    public MetricsReportResponseOrError getDefaultInstanceForType() {
      return MetricsReportResponseOrError.getDefaultInstance();
    }

    @Override
    public MetricsReportResponseOrError build() {
      // build differs from buildPartial only by the isInitialized check, and that check always
      // passes here.
      MetricsReportResponseOrError result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MetricsReportResponseOrError buildPartial() {
      MetricsReportResponseOrError result = new MetricsReportResponseOrError(this);
      // When bitField0 is 0 nothing was set, so the copy is skipped and the message keeps its
      // field initializer value of 0.
      if (bitField0 != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(MetricsReportResponseOrError result) {
      int from_bitField0_ = bitField0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.timestamp = timestamp;
      }
    }

    private void buildPartialOneofs(MetricsReportResponseOrError result) {
      result.resultCase = resultCase;
      // When a nested builder exists the result slot is null, so the message built from that
      // nested builder replaces it below.
      result.result = this.result;
      // Only the nested builder for the active case is built; a builder left over from the other
      // member is ignored even when it is non-null.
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
    public Builder mergeFrom(Message other) {
      // Messages of any other type go through the superclass's descriptor-based merge.
      if (other instanceof MetricsReportResponseOrError) {
        return mergeFromProto((MetricsReportResponseOrError)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFromProto(MetricsReportResponseOrError other) {
      // The identity check against the default instance skips a merge that could not change
      // anything.
      if (other == MetricsReportResponseOrError.getDefaultInstance()) return this;
      // A zero timestamp in other leaves this builder's timestamp untouched, while a nonzero one
      // replaces it.
      if (other.getTimestamp() != 0L) {
        setTimestamp(other.getTimestamp());
      }
      // If both sides have the same member active, its nested fields are merged. If they differ,
      // the incoming member takes over, because mergeError and mergeResponse always set
      // resultCase.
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
          // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 and 26
          // are fields 2 and 3 length-delimited. A tag of 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              timestamp = input.readInt64();
              bitField0 |= 0x00000001;
              break;
            } // case 8
            case 18: {
              // Reading into the nested builder means that repeated occurrences of field 2 merge
              // into one error instead of replacing it; getErrorFieldBuilder also switches
              // resultCase to 2.
              input.readMessage(
                  getErrorFieldBuilder().getBuilder(),
                  extensionRegistry);
              resultCase = 2;
              break;
            } // case 18
            // If field 3 arrives after field 2, getResponseFieldBuilder switches resultCase to 3,
            // so the member seen last on the wire wins.
            case 26: {
              input.readMessage(
                  getResponseFieldBuilder().getBuilder(),
                  extensionRegistry);
              resultCase = 3;
              break;
            } // case 26
            default: {
              // Unrecognized fields are kept so they are written out again by writeTo; a false
              // return means an end-group tag was read, which stops parsing.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the protobuf exception wraps an underlying IOException, that IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even after a failure, because fields may already have been changed before
        // the error.
        onChanged();
      } // finally
      return this;
    }
    private int resultCase = 0;
    private Object result;
    @Override
    public ResultCase
        getResultCase() {
      return ResultCase.forNumber(
          resultCase);
    }

    /**
     * Any nested builder is left in place, but buildPartialOneofs ignores it while resultCase is
     * 0.
     */
    public Builder clearResult() {
      resultCase = 0;
      result = null;
      onChanged();
      return this;
    }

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
    public Builder setTimestamp(long value) {

      timestamp = value;
      // The bit is set even when the value is 0, so buildPartial copies the 0 explicitly; the
      // result is the same as leaving it unset.
      bitField0 |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      bitField0 = (bitField0 & ~0x00000001);
      timestamp = 0L;
      onChanged();
      return this;
    }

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
      // Once errorBuilder exists it holds the current value and result is null, so the value has
      // to be read from the nested builder.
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
     * Setting the error replaces whichever member was active; a previous response is dropped
     * because resultCase becomes 2.
     */
    public Builder setError(StatusProto value) {
      if (errorBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        result = value;
        onChanged();
      } else {
        errorBuilder.setMessage(value);
      }
      resultCase = 2;
      return this;
    }
    public Builder setError(
        StatusProto.ErrorResponseProtoBuilder builderForValue) {
      if (errorBuilder == null) {
        // builderForValue is built immediately, so later changes to that builder do not reach this
        // one.
        result = builderForValue.build();
        onChanged();
      } else {
        errorBuilder.setMessage(builderForValue.build());
      }
      resultCase = 2;
      return this;
    }
    public Builder mergeError(StatusProto value) {
      if (errorBuilder == null) {
        // An active, non-default error is merged field by field into a copy; otherwise value is
        // adopted as it is, which also discards any active response.
        if (resultCase == 2 &&
            result != StatusProto.getDefaultInstance()) {
          result = StatusProto.newBuilder((StatusProto) result)
              .mergeFrom(value).buildPartial();
        } else {
          result = value;
        }
        onChanged();
      } else {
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
     * Nothing happens when the response member is active, so clearing the error never drops a
     * response.
     */
    public Builder clearError() {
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
        // The nested builder is cleared whatever the active case, leaving it empty for reuse.
        errorBuilder.clear();
      }
      return this;
    }

    /**
     * Calling this has a side effect: error becomes the active member even if nothing is written
     * into it, and any previous response is discarded.
     */
    public StatusProto.ErrorResponseProtoBuilder getErrorBuilder() {
      return getErrorFieldBuilder().getBuilder();
    }

    @Override
    public ErrorResponseProtoOrBuilder getErrorOrBuilder() {
      if (resultCase == 2 && errorBuilder != null) {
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
      if (errorBuilder == null) {
        // The nested builder starts from the current error when error is active, or otherwise from
        // the default instance. After that result is nulled, because the nested builder now owns
        // the value.
        if (!(resultCase == 2)) {
          result = StatusProto.getDefaultInstance();
        }
        errorBuilder = new SingleFieldBuilder<
            StatusProto, StatusProto.ErrorResponseProtoBuilder, ErrorResponseProtoOrBuilder>(
                (StatusProto) result,
                getParentForChildren(),
                isClean());
        result = null;
      }
      resultCase = 2;
      onChanged();
      return errorBuilder;
    }

    private SingleFieldBuilder<
        MetricsReport, MetricsReport.Builder, MetricsReportProtoOrBuilder> responseBuilder;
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
    public MetricsReport getResponse() {
      // Follows the same pattern as getError, with responseBuilder holding the current value once
      // it exists.
      if (responseBuilder == null) {
        if (resultCase == 3) {
          return (MetricsReport) result;
        }
        return MetricsReport.getDefaultInstance();
      } else {
        if (resultCase == 3) {
          return responseBuilder.getMessage();
        }
        return MetricsReport.getDefaultInstance();
      }
    }
    /**
     * Setting the response replaces whichever member was active; a previous error is dropped
     * because resultCase becomes 3.
     */
    public Builder setResponse(MetricsReport value) {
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
    public Builder setResponse(
        MetricsReport.Builder builderForValue) {
      if (responseBuilder == null) {
        result = builderForValue.build();
        onChanged();
      } else {
        responseBuilder.setMessage(builderForValue.build());
      }
      resultCase = 3;
      return this;
    }
    public Builder mergeResponse(MetricsReport value) {
      if (responseBuilder == null) {
        // An active response that is not the getTimestampDefault instance is merged into a copy;
        // otherwise value is adopted as it is.
        if (resultCase == 3 &&
            result != MetricsReport.getDefaultInstance()) {
          result = MetricsReport.newBuilder((MetricsReport) result)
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
     * Nothing happens when the error member is active, so clearing the response never drops an
     * error.
     */
    public Builder clearResponse() {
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
    public MetricsReport.Builder getResponseBuilder() {
      // Like getErrorBuilder, this makes response the active member and discards any error, even
      // if nothing is written into it.
      return getResponseFieldBuilder().getBuilder();
    }
    @Override
    public MetricsReportProtoOrBuilder getResponseOrBuilder() {
      if ((resultCase == 3) && (responseBuilder != null)) {
        return responseBuilder.getMessageOrBuilder();
      } else {
        if (resultCase == 3) {
          return (MetricsReport) result;
        }
        return MetricsReport.getDefaultInstance();
      }
    }
    private SingleFieldBuilder<
        MetricsReport, MetricsReport.Builder, MetricsReportProtoOrBuilder>
        getResponseFieldBuilder() {
      if (responseBuilder == null) {
        // The nested builder starts from the current response, or from getTimestampDefault when
        // response is not active; result is then nulled so the nested builder alone owns the
        // value.
        if (!(resultCase == 3)) {
          result = MetricsReport.getDefaultInstance();
        }
        responseBuilder = new SingleFieldBuilder<
            MetricsReport, MetricsReport.Builder, MetricsReportProtoOrBuilder>(
                (MetricsReport) result,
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
   * One shared empty instance backs newBuilder, toBuilder and the identity check in
   * mergeFromProto.
   */
  private static final MetricsReportResponseOrError DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MetricsReportResponseOrError();
  }

  public static MetricsReportResponseOrError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MetricsReportResponseOrError>
      PARSER = new AbstractParser<MetricsReportResponseOrError>() {
    @Override
    public MetricsReportResponseOrError parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partially built message lets a caller inspect what was read before the
        // failure.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used here; the isInitialized check is left to the public parseFrom path of
      // AbstractParser.
      return builder.buildPartial();
    }
  };

  public static Parser<MetricsReportResponseOrError> parser() {
    return PARSER;
  }

  @Override
  public Parser<MetricsReportResponseOrError> getParserForType() {
    return PARSER;
  }

  @Override
  public MetricsReportResponseOrError getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
