/*
 * Holds one protocol-buffers message with two nested ProtoUuid fields (source and target), a UTF-8
 * text label and an enum kind, and converts it to and from the wire format. Instances never change
 * after construction and are made only through the nested Builder. The Builder collects values,
 * records in a bit mask which fields were touched, and copies them into a new message in
 * buildPartial. The static PARSER reads bytes by running Builder.mergeFrom over the tag stream,
 * and every parseFrom overload goes through it. Serialized size and hash code are computed once
 * and cached on the instance.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CustomType extends GeneratedMessage
    implements
    IgnoredDeviationOrBuilder {
  private static final long serialVersionUID = 0L;

  static {
    // Checks when the class loads that the protobuf runtime on the class path can run this class,
    // so a mismatch fails here instead of at first use.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "", "IgnoredDeviationProto");
  }

  // Use CustomType.newBuilder() to construct.
  private CustomType(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used only for DEFAULT_INSTANCE, so every field starts at its default and no presence bit is
   * set.
   */
  private CustomType() {
    label = "";
    kind = 0;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return IgnoredDeviationOuterClass.ignoredDeviationDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return IgnoredDeviationOuterClass.ignoredDeviationFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CustomType.class, Builder.class);
  }

  /**
   * Presence mask for the message fields: 0x1 means source was set and 0x2 means target was set.
   * Label and kind have no bit here and count as present whenever they are non-default.
   */
  private int bitField0_;
  public static final int SOURCE_FIELD_NUMBER = 1;
  private ProtoUuid source;

  /**
   * @return Whether the source field is set.
   */
  @Override
  public boolean hasSource() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * @return The source.
   */
  @Override
  public ProtoUuid getSource() {
    // An unset source reads as the shared ProtoUuid default instance, never null, so callers need
    // no null check. Use hasSource to tell an unset source from one set to the default.
    return source == null ? ProtoUuid.getDefaultInstance() : source;
  }

  @Override
  public LimitOrBuilder getSourceOrBuilder() {
    return source == null ? ProtoUuid.getDefaultInstance() : source;
  }

  public static final int TARGET_FIELD_NUMBER = 2;
  /**
   * Handled exactly like source, using presence bit 0x2 and field number 2.
   */
  private ProtoUuid target;

  /**
   * @return Whether the target field is set.
   */
  @Override
  public boolean hasTarget() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  /**
   * @return The target.
   */
  @Override
  public ProtoUuid getTarget() {
    return target == null ? ProtoUuid.getDefaultInstance() : target;
  }

  @Override
  public LimitOrBuilder getTargetOrBuilder() {
    return target == null ? ProtoUuid.getDefaultInstance() : target;
  }

  public static final int LABEL_FIELD_NUMBER = 3;
  /**
   * Holds either a String or the raw ByteString read from the wire, and each getter converts it on
   * first need and caches the result back. Because the field is volatile, a conversion cached by
   * one thread is visible to others.
   */
  @SuppressWarnings("serial")
  private volatile Object label = "";

  /**
   * @return The label.
   */
  @Override
  public String getLabel() {
    // Decodes the bytes as UTF-8 once and stores the String in place of the bytes, so later calls
    // skip decoding.
    Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      label = s;
      return s;
    }
  }

  /**
   * @return The bytes for label.
   */
  @Override
  public ByteString getLabelBytes() {
    // Mirror of getLabel: it encodes once and caches the ByteString, so writeTo and
    // getSerializedSize can reuse the bytes.
    Object ref = label;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      label = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int KIND_FIELD_NUMBER = 4;
  private int kind = 0;

  /**
   * @return The enum numeric value on the wire for kind.
   */
  @Override
  public int getKindValue() {
    return kind;
  }

  /**
   * @return The kind.
   */
  @Override
  public Deviation.Type getKind() {
    // forNumber returns null for a wire number that has no Type constant. Such numbers stay in
    // kind unchanged and are reported here as UNRECOGNIZED, while getKindValue still returns the
    // raw number.
    Deviation.Type result = Deviation.Type.forNumber(kind);
    return result == null ? Deviation.Type.UNRECOGNIZED : result;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1)
      return true;
    if (isInitialized == 0)
      return false;

    // No field of this message is required, so the check always succeeds and 1 is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order. A nested message is written only when its presence bit is
   * set, the label only when non-empty, and kind only when it differs from the MISSING_FIELD
   * number. Unknown fields kept from parsing are written last, so they survive a round trip.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getSource());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getTarget());
    }
    if (!GeneratedMessage.isStringEmpty(label)) {
      GeneratedMessage.writeString(output, 3, label);
    }
    if (kind != Deviation.Type.MISSING_FIELD.getNumber()) {
      output.writeEnum(4, kind);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; caching is sound because the message never
    // changes after construction.
    int size = memoizedSize;
    if (size != -1)
      return size;

    // Must apply the same conditions as writeTo, otherwise the length prefix an enclosing message
    // writes for this one would not match the bytes actually written.
    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(1, getSource());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, getTarget());
    }
    if (!GeneratedMessage.isStringEmpty(label)) {
      size += GeneratedMessage.computeStringSize(3, label);
    }
    if (kind != Deviation.Type.MISSING_FIELD.getNumber()) {
      size += CodedOutputStream.computeEnumSize(4, kind);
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
    // A message of another type is not compared field by field; the superclass comparison decides.
    if (!(obj instanceof CustomType)) {
      return super.equals(obj);
    }
    CustomType other = (CustomType) obj;

    // Presence is compared before values, so a source set to the default differs from an unset one
    // even though getSource returns the same instance for both.
    if (hasSource() != other.hasSource())
      return false;
    if (hasSource()) {
      if (!getSource()
          .equals(other.getSource()))
        return false;
    }
    if (hasTarget() != other.hasTarget())
      return false;
    if (hasTarget()) {
      if (!getTarget()
          .equals(other.getTarget()))
        return false;
    }
    // Label and kind are compared by value only, with no presence check, matching how writeTo
    // treats them.
    if (!getLabel()
        .equals(other.getLabel()))
      return false;
    if (kind != other.kind)
      return false;
    if (!getUnknownFields().equals(other.getUnknownFields()))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memoizedHashCode of 0 means not yet computed, so a hash that happens to come out as 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each step multiplies by a fixed prime and adds, first the descriptor and then, for each
    // field, its number followed by its value. Because the field number goes in first, the same
    // value in different fields gives different hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasSource()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getSource().hashCode();
    }
    if (hasTarget()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getTarget().hashCode();
    }
    hash = (37 * hash) + 3;
    hash = (53 * hash) + getLabel().hashCode();
    hash = (37 * hash) + 4;
    hash = (53 * hash) + kind;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. The byte-array, ByteString and ByteBuffer forms
   * throw InvalidProtocolBufferException, while the stream forms report I/O failures as
   * IOException.
   */
  public static CustomType parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CustomType parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CustomType parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CustomType parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CustomType parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CustomType parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CustomType parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static CustomType parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from a single stream.
   */
  public static CustomType parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static CustomType parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static CustomType parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static CustomType parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Every new builder starts from the default instance's values.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(CustomType prototype) {
    // The prototype is copied through mergeIgnoredDeviation, so only its set or non-default fields
    // are applied.
    return DEFAULT_INSTANCE.toBuilder().mergeIgnoredDeviation(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a blank Builder is returned without a merge.
    return this == DEFAULT_INSTANCE
        ? new Builder()
        : new Builder().mergeIgnoredDeviation(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // The builder is attached to a parent builder, for use when this message is edited as a nested
    // field of another message, and it reports its changes to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of CustomType. Source and target each live either as a plain value or,
   * once a nested builder is requested, inside a SingleFieldBuilder. bitField0_ records which
   * fields were touched: 0x1 source, 0x2 target, 0x4 label and 0x8 kind. onChanged follows every
   * edit so that a parent builder learns of it.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements
      IgnoredDeviationOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return IgnoredDeviationOuterClass.ignoredDeviationDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return IgnoredDeviationOuterClass.ignoredDeviationFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CustomType.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * When alwaysUseFieldBuilders is true, both nested builders are created at once instead of on
     * first use.
     */
    private void maybeForceBuilderInitialization() {
      if (CustomType.alwaysUseFieldBuilders) {
        getSourceFieldBuilder();
        getTargetFieldBuilder();
      }
    }

    @Override
    public Builder clear() {
      // Resets every field to its default and disposes any nested builders, so they no longer
      // report changes to this builder.
      super.clear();
      bitField0_ = 0;
      source = null;
      if (sourceBuilder != null) {
        sourceBuilder.dispose();
        sourceBuilder = null;
      }
      target = null;
      if (targetBuilder != null) {
        targetBuilder.dispose();
        targetBuilder = null;
      }
      label = "";
      kind = 0;
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return IgnoredDeviationOuterClass.ignoredDeviationDescriptor;
    }

    @Override
    public CustomType getDefaultInstanceForType() {
      return CustomType.getDefaultInstance();
    }

    @Override
    public CustomType build() {
      // build adds only the isInitialized check to buildPartial, and for this type that check
      // never fails.
      CustomType result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CustomType buildPartial() {
      // Field values are copied by buildPartial0, which is skipped when no bit is set because the
      // new message already holds the defaults.
      CustomType result = new CustomType(this);
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    private void buildPartial0(CustomType result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // If a nested builder exists it holds the current value and is built here; otherwise the
      // plain field is taken as it is.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.source = sourceBuilder == null
            ? source
            : sourceBuilder.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.target = targetBuilder == null
            ? target
            : targetBuilder.build();
        to_bitField0_ |= 0x00000002;
      }
      // Label and kind are copied without setting a bit in the result, because the message treats
      // them as present whenever they are non-default.
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.label = label;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.kind = kind;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of this exact type takes the typed merge. Any other message goes through the
      // superclass's descriptor-based merge.
      if (other instanceof CustomType) {
        return mergeIgnoredDeviation((CustomType) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeIgnoredDeviation(CustomType other) {
      // The identity check means merging the default instance changes nothing, so the method
      // returns at once.
      if (other == CustomType.getDefaultInstance())
        return this;
      // Nested messages merge field by field into any existing value. Label and kind are
      // overwritten only when other's value is non-default, so an empty label or a zero kind in
      // other never clears this builder's value.
      if (other.hasSource()) {
        mergeSource(other.getSource());
      }
      if (other.hasTarget()) {
        mergeTarget(other.getTarget());
      }
      if (!other.getLabel().isEmpty()) {
        // Copies the stored object as it is, String or ByteString, so a merge never converts
        // UTF-8.
        label = other.label;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      if (other.kind != 0) {
        setKindValue(other.getKindValue());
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
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        // Each tag is (field number << 3) | wire type: 10 is field 1 length-delimited (1*8+2), 18
        // is field 2 (2*8+2), 26 is field 3 (3*8+2), and 32 is field 4 as a varint (4*8+0). A tag
        // of 0 means the input has ended.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Parses straight into the nested source builder, so if field 1 appears twice in the
              // input the second occurrence merges into the first instead of replacing it.
              input.readMessage(
                  getSourceFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getTargetFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              // Bytes that are not valid UTF-8 are rejected with InvalidProtocolBufferException.
              label = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 32: {
              // Kept as a raw number, so a value with no Type constant is preserved instead of
              // dropped.
              kind = input.readEnum();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            default: {
              // Unrecognised fields go into the unknown-field set. parseUnknownField returns false
              // only for an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Unwrapping means a real I/O failure reaches the caller as its original IOException, not
        // as a protocol error.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns of the fields already
        // read.
        onChanged();
      } // finally
      return this;
    }

    private int bitField0_;

    private ProtoUuid source;
    /**
     * Non-null only after getSourceFieldBuilder has run. From then on the value lives here and
     * source stays null, which is why every accessor checks this field first.
     */
    private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> sourceBuilder;

    /**
     * @return Whether the source field is set.
     */
    @Override
    public boolean hasSource() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The source.
     */
    @Override
    public ProtoUuid getSource() {
      if (sourceBuilder == null) {
        return source == null ? ProtoUuid.getDefaultInstance() : source;
      } else {
        return sourceBuilder.getMessage();
      }
    }

    /**
     * The null check runs only on the plain path; when a nested builder exists, setMessage
     * receives the argument instead.
     */
    public Builder setSource(ProtoUuid value) {
      if (sourceBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        source = value;
      } else {
        sourceBuilder.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    public Builder setSource(
        ProtoUuid.Builder builderForValue) {
      if (sourceBuilder == null) {
        // The given builder is built immediately, so later edits to it do not reach this field.
        source = builderForValue.build();
      } else {
        sourceBuilder.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * If source is already set to a non-default value, value is merged into it field by field;
     * otherwise value replaces it outright.
     */
    public Builder mergeSource(ProtoUuid value) {
      if (sourceBuilder == null) {
        if (((bitField0_ & 0x00000001) != 0) &&
            source != null &&
            source != ProtoUuid.getDefaultInstance()) {
          // getSourceBuilder switches storage to the nested builder, which then holds the merged
          // result.
          getSourceBuilder().mergeFrom(value);
        } else {
          source = value;
        }
      } else {
        sourceBuilder.mergeFrom(value);
      }
      if (source != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }

    /**
     * Clears the presence bit and both storage slots, so afterwards hasSource is false and
     * getSource returns the default instance.
     */
    public Builder clearSource() {
      bitField0_ = (bitField0_ & ~0x00000001);
      source = null;
      if (sourceBuilder != null) {
        sourceBuilder.dispose();
        sourceBuilder = null;
      }
      onChanged();
      return this;
    }

    /**
     * Calling this marks source as present even if the returned builder is never changed, and
     * storage stays in the nested builder from then on.
     */
    public ProtoUuid.Builder getSourceBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getSourceFieldBuilder().getBuilder();
    }

    @Override
    public LimitOrBuilder getSourceOrBuilder() {
      if (sourceBuilder != null) {
        return sourceBuilder.getMessageOrBuilder();
      } else {
        return source == null ? ProtoUuid.getDefaultInstance() : source;
      }
    }

    /**
     * Moves the current value, or the default instance when unset, into a new SingleFieldBuilder
     * linked to this builder's parent. It then nulls source so only one copy exists.
     */
    private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getSourceFieldBuilder() {
      if (sourceBuilder == null) {
        sourceBuilder = new SingleFieldBuilder<>(getSource(), getParentForChildren(), isClean());
        source = null;
      }
      return sourceBuilder;
    }

    private ProtoUuid target;
    private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> targetBuilder;

    /**
     * @return Whether the target field is set.
     */
    @Override
    public boolean hasTarget() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The target.
     */
    @Override
    public ProtoUuid getTarget() {
      if (targetBuilder == null) {
        return target == null ? ProtoUuid.getDefaultInstance() : target;
      } else {
        return targetBuilder.getMessage();
      }
    }

    /**
     * Same handling as setSource, using presence bit 0x2.
     */
    public Builder setTarget(ProtoUuid value) {
      if (targetBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        target = value;
      } else {
        targetBuilder.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    public Builder setTarget(
        ProtoUuid.Builder builderForValue) {
      if (targetBuilder == null) {
        target = builderForValue.build();
      } else {
        targetBuilder.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     * Same merge rule as mergeSource: a set, non-default target is merged into, and otherwise it
     * is replaced.
     */
    public Builder mergeTarget(ProtoUuid value) {
      if (targetBuilder == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
            target != null &&
            target != ProtoUuid.getDefaultInstance()) {
          getTargetBuilder().mergeFrom(value);
        } else {
          target = value;
        }
      } else {
        targetBuilder.mergeFrom(value);
      }
      if (target != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }

    public Builder clearTarget() {
      bitField0_ = (bitField0_ & ~0x00000002);
      target = null;
      if (targetBuilder != null) {
        targetBuilder.dispose();
        targetBuilder = null;
      }
      onChanged();
      return this;
    }

    /**
     * As with getSourceBuilder, calling this marks target as present even if nothing is changed.
     */
    public ProtoUuid.Builder getTargetBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return getTargetFieldBuilder().getBuilder();
    }

    @Override
    public LimitOrBuilder getTargetOrBuilder() {
      if (targetBuilder != null) {
        return targetBuilder.getMessageOrBuilder();
      } else {
        return target == null ? ProtoUuid.getDefaultInstance() : target;
      }
    }

    private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getTargetFieldBuilder() {
      if (targetBuilder == null) {
        targetBuilder = new SingleFieldBuilder<>(getTarget(), getParentForChildren(), isClean());
        target = null;
      }
      return targetBuilder;
    }

    private Object label = "";

    /**
     * @return The label.
     */
    @Override
    public String getLabel() {
      // Same lazy String/ByteString conversion and caching as the message's getLabel.
      Object ref = label;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        label = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * @return The bytes for label.
     */
    @Override
    public ByteString getLabelBytes() {
      Object ref = label;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        label = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * @param value The label to set.
     * @return This builder for chaining.
     */
    public Builder setLabel(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      label = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    /**
     * @return This builder for chaining.
     */
    public Builder clearLabel() {
      // Restores the default instance's label and clears bit 0x4, so build and merge treat the
      // label as unset.
      label = getDefaultInstance().getLabel();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }

    /**
     * @param value The bytes for label to set.
     * @return This builder for chaining.
     */
    public Builder setLabelBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 is rejected here, at the time of setting, not later when serializing.
      checkByteStringIsUtf8(value);
      label = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    private int kind = 0;

    /**
     * @return The enum numeric value on the wire for kind.
     */
    @Override
    public int getKindValue() {
      return kind;
    }

    /**
     * @param value The enum numeric value on the wire for kind to set.
     * @return This builder for chaining.
     */
    public Builder setKindValue(int value) {
      kind = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    /**
     * @return The kind.
     */
    @Override
    public Deviation.Type getKind() {
      Deviation.Type result = Deviation.Type.forNumber(kind);
      return result == null ? Deviation.Type.UNRECOGNIZED : result;
    }

    /**
     * @param value The kind to set.
     * @return This builder for chaining.
     */
    public Builder setKind(Deviation.Type value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      kind = value.getNumber();
      onChanged();
      return this;
    }

    /**
     * @return This builder for chaining.
     */
    public Builder clearKind() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Clearing bit 0x8 together with resetting the value to 0 makes buildPartial0 leave the
      // result's kind at its default.
      kind = 0;
      onChanged();
      return this;
    }
  }

  /**
   * A single shared instance with every field at its default. getDefaultInstance returns it, and
   * every newBuilder starts from it.
   */
  private static final CustomType DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new CustomType();
  }

  public static CustomType getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by merging into a fresh builder. On any failure the thrown exception carries the partly
   * filled message from buildPartial, and the result is never passed through the isInitialized
   * check.
   */
  private static final Parser<CustomType> PARSER = new AbstractParser<>() {
    @Override
    public CustomType parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // An UninitializedMessageException is converted, so callers of the parser see only
        // InvalidProtocolBufferException.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O error is wrapped the same way and also carries the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<CustomType> parser() {
    return PARSER;
  }

  @Override
  public Parser<CustomType> getParserForType() {
    return PARSER;
  }

  @Override
  public CustomType getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
