/*
 * Holds an immutable protobuf message with one optional nested DeviationDetailItem under field 1,
 * plus a mutable Builder that assembles it. Both the message and the Builder track presence in bit
 * 0x1 of bitField0. The Builder keeps the value in deviation_ until a nested field builder is
 * requested; after that it keeps it in deviationBuilder_, and buildPartial copies whichever is
 * live into a new message. Parsing always goes through PARSER, which creates a Builder, feeds it
 * the wire stream through mergeFrom(CodedInputStream, ...) and returns buildPartial. The message
 * caches its serialized size and hash code, which relies on it never changing after it is built.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class GetDeviationDetailResponseProto extends GeneratedMessage implements GetDeviationDetailResponseProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    private GetDeviationDetailResponseProto(final GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    private GetDeviationDetailResponseProto() {}

    static {
        // Class initialization fails here if the protobuf runtime on the classpath rejects the
        // version this code targets, and this check runs before any descriptor or default instance
        // is touched.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "GetDeviationDetailResponseProto");
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Reading the descriptor from GetDeviationDetailResponseOuterClass triggers that class's
        // static initialization the first time this is called.
        return GetDeviationDetailResponseOuterClass.responseDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return GetDeviationDetailResponseOuterClass.responseFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GetDeviationDetailResponseProto.class, Builder.class);
    }

    /**
     * Bit 0x1 records that deviation was set, so an explicitly set but empty item still counts as
     * present and is serialized.
     */
    private int bitField0;
    public static final int DEVIATION_FIELD_NUMBER = 1;
    private DeviationDetailItem deviation_;

    /**
     * @return Whether the deviation field is set.
     */
    @Override
    public boolean hasDeviation() {
        return ((bitField0 & 0x00000001) != 0);
    }

    /**
     * @return The deviation.
     */
    @Override
    public DeviationDetailItem getDeviation() {
        // Returns the shared default item instead of null when the field is unset, so callers
        // never need a null check; only hasDeviation tells unset apart from set-to-empty.
        return deviation_ == null ? DeviationDetailItem.getDefaultInstance() : deviation_;
    }

    @Override
    public DeviationDetailItemOrBuilder getDeviationOrBuilder() {
        return deviation_ == null ? DeviationDetailItem.getDefaultInstance() : deviation_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // Cache states are -1 for not yet checked, 1 for true and 0 for false; this message has no
        // required fields, so every path ends at true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The field is written only when its presence bit is set, and unknown fields are written
        // afterwards so data this schema does not know survives a parse-and-write round trip.
        if (((bitField0 & 0x00000001) != 0)) {
            output.writeMessage(1, getDeviation());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; the cached size stays valid because a built
        // message never changes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
            // computeMessageSize counts the tag, the length prefix and the nested item's own
            // bytes.
            size += CodedOutputStream.computeMessageSize(1, getDeviation());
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
        // Objects of other types go to the superclass equals, which compares them generically.
        if (!(obj instanceof GetDeviationDetailResponseProto)) {
            return super.equals(obj);
        }
        GetDeviationDetailResponseProto other = (GetDeviationDetailResponseProto) obj;

        // Presence is compared first, so an unset field and a field set to an empty item are not
        // equal.
        if (hasDeviation() != other.hasDeviation()) return false;
        if (hasDeviation()) {
            if (!getDeviation()
                    .equals(other.getDeviation())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero acts as the "not computed" marker, so a hash that happens to come out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        hash = (41 * hash) + getDescriptor().hashCode();
        if (hasDeviation()) {
            // The field number is mixed in before the nested value's hash, and each step uses a
            // different prime multiplier.
            hash = (37 * hash) + DEVIATION_FIELD_NUMBER;
            hash = (53 * hash) + getDeviation().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER; the stream-based overloads go through
     * GeneratedMessage helpers so that I/O failures surface as IOException.
     */
    public static GetDeviationDetailResponseProto parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetDeviationDetailResponseProto parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetDeviationDetailResponseProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetDeviationDetailResponseProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetDeviationDetailResponseProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GetDeviationDetailResponseProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetDeviationDetailResponseProto parseFrom(java.io.InputStream input)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
    }
    public static GetDeviationDetailResponseProto parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited variants first read a varint length prefix, which lets several messages share
     * one stream.
     */
    public static GetDeviationDetailResponseProto parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
    }

    public static GetDeviationDetailResponseProto parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetDeviationDetailResponseProto parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
    }
    public static GetDeviationDetailResponseProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
    }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetDeviationDetailResponseProto prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets an empty Builder without a merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderWithParent(AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

  /**
   * Mutable counterpart of the message; at any time the deviation value lives either in deviation_
   * or in deviationBuilder_, never in both.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      GetDeviationDetailResponseProtoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
            return GetDeviationDetailResponseOuterClass.responseDescriptor;
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetDeviationDetailResponseOuterClass.responseFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GetDeviationDetailResponseProto.class, Builder.class);
    }

    // Construct using agent.capabilities.GetDeviationDetailResponseProto.newBuilder()
    private Builder() {
        maybeForceBuilderInitialization();
    }
    private Builder(
      AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
        // When alwaysUseFieldBuilders is set, the nested builder is created eagerly instead of on
        // first request.
        if (GetDeviationDetailResponseProto.alwaysUseFieldBuilders) {
            getDeviationFieldBuilder();
        }
    }
    @Override
    public Builder clear() {
        super.clear();
        // Resets presence and disposes the nested builder so it no longer reports changes to this
        // Builder.
        bitField0 = 0;
        deviation_ = null;
        if (deviationBuilder_ != null) {
            deviationBuilder_.dispose();
            deviationBuilder_ = null;
        }
        return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
        return GetDeviationDetailResponseOuterClass.responseDescriptor;
    }

    @Override
    public GetDeviationDetailResponseProto getDefaultInstanceForType() {
        return GetDeviationDetailResponseProto.getDefaultInstance();
    }

    @Override
    public GetDeviationDetailResponseProto build() {
        GetDeviationDetailResponseProto result = buildPartial();
        // Because this message's isInitialized always returns true, this exception is never thrown
        // here.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public GetDeviationDetailResponseProto buildPartial() {
        GetDeviationDetailResponseProto result = new GetDeviationDetailResponseProto(this);
        // When no bit is set the copy is skipped, so the result keeps a null deviation_ and its
        // getters return the default item.
        if (bitField0 != 0) { buildPartial0(result); }
        onBuilt();
        return result;
    }

    private void buildPartial0(GetDeviationDetailResponseProto result) {
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
            // If a nested builder exists, its build() snapshot is used, since deviation_ was
            // nulled when that builder was created.
            result.deviation_ = deviationBuilder_ == null
                ? deviation_
                : deviationBuilder_.build();
            to_bitField0_ |= 0x00000001;
        }
        result.bitField0 |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
        // A message of the same type takes the field-aware merge; any other Message goes to the
        // reflective base merge.
        if (other instanceof GetDeviationDetailResponseProto) {
            return mergeFrom((GetDeviationDetailResponseProto)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Builder mergeFrom(GetDeviationDetailResponseProto other) {
      // Merging the default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == GetDeviationDetailResponseProto.getDefaultInstance()) return this;
      if (other.hasDeviation()) {
          mergeDeviation(other.getDeviation());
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
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 signals the end of input; tag 10 is field 1 with the length-delimited wire
                // type, ((1 << 3) | 2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The item is read straight into the nested builder, so repeated
                        // occurrences of field 1 merge into one item instead of replacing it.
                        input.readMessage(
                                getDeviationFieldBuilder().getBuilder(),
                                extensionRegistry);
                        bitField0 |= 0x00000001;
                        break;
                    } // case 10
                    default: {
                        // Unrecognised fields are kept as unknown fields; a false result, as on an
                        // end-group tag, stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
        // If the failure was really an I/O error, the underlying IOException is rethrown instead.
        throw e.unwrapIOException();
        } finally {
        // onChanged runs in finally, so whatever was parsed before a failure is still reported to
        // a parent builder.
        onChanged();
        } // finally
        return this;
    }

    private int bitField0;

    private DeviationDetailItem deviation_;
    private SingleFieldBuilder<
        DeviationDetailItem, DeviationDetailItem.Builder, DeviationDetailItemOrBuilder> deviationBuilder_;
    /**
     * @return Whether the deviation field is set.
     */
    @Override
    public boolean hasDeviation() {
        return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * @return The deviation.
     */
    @Override
    public DeviationDetailItem getDeviation() {
        // Once the nested builder exists, reads must go through it, because
        // getDeviationFieldBuilder cleared deviation_.
        if (deviationBuilder_ == null) {
            return deviation_ == null ? DeviationDetailItem.getDefaultInstance() : deviation_;
        } else {
            return deviationBuilder_.getMessage();
        }
    }
    public Builder setDeviation(DeviationDetailItem value) {
        if (deviationBuilder_ == null) {
            // Null is rejected here only on the plain-value path; with a nested builder the value
            // is handed to setMessage.
            if (value == null) {
                throw new NullPointerException();
            }
            deviation_ = value;
        } else {
            deviationBuilder_.setMessage(value);
        }
        bitField0 |= 0x00000001;
        onChanged();
        return this;
    }
    public Builder setDeviation(
        DeviationDetailItem.Builder builderForValue) {
        if (deviationBuilder_ == null) {
            // builderForValue is built at once, so later edits to it do not affect this Builder.
            deviation_ = builderForValue.build();
        } else {
            deviationBuilder_.setMessage(builderForValue.build());
        }
        bitField0 |= 0x00000001;
        onChanged();
        return this;
    }
    public Builder mergeDeviation(DeviationDetailItem value) {
        if (deviationBuilder_ == null) {
            // When a real, non-default value is already held, the incoming item is merged through
            // the nested builder; otherwise it simply replaces the unset or empty value.
            if (((bitField0 & 0x00000001) != 0)
                    && deviation_ != null
                    && deviation_ != DeviationDetailItem.getDefaultInstance()) {
                getDeviationBuilder().mergeFrom(value);
            } else {
                deviation_ = value;
            }
        } else {
            deviationBuilder_.mergeFrom(value);
        }
        if (deviation_ != null) {
            bitField0 |= 0x00000001;
            onChanged();
        }
        return this;
    }
    public Builder clearDeviation() {
        // Drops the presence bit and both forms of the value, so later reads return the default
        // item.
        bitField0 = (bitField0 & ~0x00000001);
            deviation_ = null;
        if (deviationBuilder_ != null) {
            deviationBuilder_.dispose();
            deviationBuilder_ = null;
        }
        onChanged();
        return this;
    }
    public DeviationDetailItem.Builder getDeviationBuilder() {
        // Asking for the nested builder marks the field present even if the caller never edits it,
        // so an empty item will be serialized.
        bitField0 |= 0x00000001;
        onChanged();
        return getDeviationFieldBuilder().getBuilder();
    }
    @Override
    public DeviationDetailItemOrBuilder getDeviationOrBuilder() {
      if (deviationBuilder_ != null) {
          // Returns the live builder view, so the result reflects later edits made through
          // getDeviationBuilder.
          return deviationBuilder_.getMessageOrBuilder();
      } else {
          return deviation_ == null ?
              DeviationDetailItem.getDefaultInstance() : deviation_;
      }
    }
    /**
     * Creates the field builder on first use and hands the current value over to it.
     */
    private SingleFieldBuilder<
        DeviationDetailItem, DeviationDetailItem.Builder, DeviationDetailItemOrBuilder>
          getDeviationFieldBuilder() {
        if (deviationBuilder_ == null) {
            deviationBuilder_ = new SingleFieldBuilder<>(
                    getDeviation(),
                    getParentForChildren(),
                    isClean());
                // deviation_ is cleared so the field builder becomes the only holder of the value;
                // isClean lets the field builder know whether this Builder has unreported changes.
                deviation_ = null;
        }
        return deviationBuilder_;
    }
    }

    /**
     * Shared empty message with no presence bits set; it is created after the version check in the
     * earlier static block has passed.
     */
    private static final GetDeviationDetailResponseProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetDeviationDetailResponseProto();
    }

    public static GetDeviationDetailResponseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<GetDeviationDetailResponseProto>
            PARSER = new AbstractParser<GetDeviationDetailResponseProto>() {
    @Override
    public GetDeviationDetailResponseProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // On every failure path, whatever was read so far is attached through buildPartial, so
            // a caller can inspect the partial message.
            Builder builder = newBuilder();
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // Converting UninitializedMessageException means callers only need to handle
            // InvalidProtocolBufferException.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check; AbstractParser's parseFrom methods run that
        // check after this returns.
        return builder.buildPartial();
      }
    };

    public static Parser<GetDeviationDetailResponseProto> parser() {
      return PARSER;
    }

    @Override
    public Parser<GetDeviationDetailResponseProto> getParserForType() {
      return PARSER;
    }

    @Override
    public GetDeviationDetailResponseProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // A Builder created with a parent reports its changes to the enclosing builder.
        return newBuilderWithParent(parent);
    }

}
