/*
 * Protobuf message holding a single boolean, supported, as field 1, plus its builder and parser.
 * QuatenorCapabilityBuilder gathers the value from setSupported, from merges or from mergeFrom
 * reading tags off a CodedInputStream. buildPartial copies the value into a new message only when
 * the builder's bit 0 is set. writeTo omits false, so an encoded message is either empty or two
 * bytes plus any unknown fields. Descriptors come from HandshakeRequestDescriptors, and newBuilder
 * always starts from the shared DEFAULT_INSTANCE.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.RuntimeVersion;

import java.io.InputStream;

public final class QuatenorCapability extends GeneratedMessage implements QuatenorCapabilityOrBuilder {

  private static final long serialVersionUID = 0L;
  static {
    // Checks the protobuf runtime against the generator version at class load; a mismatch makes
    // class initialization fail.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4, /* minor= */ 33, /* patch= */ 5, /* suffix= */"", "QuatenorCapabilityProto");
  }

  // Use QuatenorCapability.newBuilder() to construct.
  private QuatenorCapability(GeneratedMessage.Builder<?> builder) {
    // The flag is not copied here; buildPartial0 sets it afterwards when the builder's bit 0 is
    // set.
    super(builder);
  }

  /**
   * Used only for DEFAULT_INSTANCE, whose flag stays false.
   */
  private QuatenorCapability() {
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return HandshakeRequestDescriptors.internal_static_QuatenorCapabilityProto_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Accessors for reflection are bound to this class and its builder on first use.
    return HandshakeRequestDescriptors.internal_static_QuatenorCapabilityProto_fieldAccessorTable.ensureFieldAccessorsInitialized(QuatenorCapability.class, QuatenorCapabilityBuilder.class);
  }

  /**
   * Wire field number 1, here used for the supported flag despite the constant's name; hashCode
   * mixes it in.
   */
  public static final int NUMBER_FIELD_NUMBER = 1;
  /**
   * False is the proto3 default, so false is never written and cannot be told apart from an absent
   * field.
   */
  private boolean supported = false;

  @Override
  public boolean getSupported() {
    return supported;
  }

  /**
   * -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1)
      return true;
    if (isInitialized == 0)
      return false;

    // The message has no required fields, so the first call caches true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    // Only true is written, as tag 8 followed by one varint byte.
    if (supported != false) {
      output.writeBool(1, supported);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1)
      return size;

    size = 0;
    if (supported != false) {
      // A true flag costs 2 bytes, one tag byte and one value byte; false costs 0, so the size is
      // 0 or 2 before unknown fields are added.
      size += CodedOutputStream.computeBoolSize(1, supported);
    }
    // Unknown fields kept from parsing are counted and written too, so a round trip preserves
    // them.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QuatenorCapability)) {
      // Objects of any other type are handed to the superclass comparison.
      return super.equals(obj);
    }
    QuatenorCapability other = (QuatenorCapability) obj;

    if (getSupported() != other.getSupported())
      return false;
    // Two messages with the same flag but different unknown fields are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields()))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not computed, so a hash that works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + NUMBER_FIELD_NUMBER;
    // Internal.hashBoolean maps true and false to two fixed distinct ints before they are mixed
    // in.
    hash = (53 * hash) + Internal.hashBoolean(getSupported());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static QuatenorCapability parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    // Each byte-source overload hands the work to PARSER; malformed input surfaces as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }

  public static QuatenorCapability parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static QuatenorCapability parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static QuatenorCapability parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static QuatenorCapability parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static QuatenorCapability parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static QuatenorCapability parseFrom(InputStream input) throws java.io.IOException {
    // Stream overloads report read failures as a plain IOException.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static QuatenorCapability parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static QuatenorCapability parseDelimitedFrom(InputStream input) throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static QuatenorCapability parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static QuatenorCapability parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static QuatenorCapability parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public QuatenorCapabilityBuilder newBuilderForType() {
    return newBuilder();
  }

  public static QuatenorCapabilityBuilder newBuilder() {
    // The default instance's toBuilder yields an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static QuatenorCapabilityBuilder newBuilder(QuatenorCapability prototype) {
    // Merges the prototype into an empty builder; a prototype with false leaves bit 0 clear.
    return DEFAULT_INSTANCE.toBuilder().mergeQuatenorCapability(prototype);
  }

  @Override
  public QuatenorCapabilityBuilder toBuilder() {
    // The default instance has nothing to copy, so it returns a plain new builder without merging.
    return this == DEFAULT_INSTANCE ? new QuatenorCapabilityBuilder() : new QuatenorCapabilityBuilder().mergeQuatenorCapability(this);
  }

  protected QuatenorCapabilityBuilder newBuilderWithParent(AbstractMessage.BuilderParent parent) {
    // A builder with a parent reports each change upward through onChanged.
    QuatenorCapabilityBuilder builder = new QuatenorCapabilityBuilder(parent);
    return builder;
  }

  /**
   * Mutable side of the message; bitField0_ decides whether buildPartial copies the flag.
   */
  public static final class QuatenorCapabilityBuilder extends GeneratedMessage.Builder<QuatenorCapabilityBuilder> implements QuatenorCapabilityOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return HandshakeRequestDescriptors.internal_static_QuatenorCapabilityProto_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return HandshakeRequestDescriptors.internal_static_QuatenorCapabilityProto_fieldAccessorTable.ensureFieldAccessorsInitialized(QuatenorCapability.class, QuatenorCapabilityBuilder.class);
    }

    private QuatenorCapabilityBuilder() {

    }

    private QuatenorCapabilityBuilder(AbstractMessage.BuilderParent parent) {
      super(parent);

    }

    @Override
    public QuatenorCapabilityBuilder clear() {
      super.clear();
      // With the bit cleared, a following buildPartial leaves the message flag false.
      bitField0_ = 0;
      supported = false;
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return HandshakeRequestDescriptors.internal_static_QuatenorCapabilityProto_descriptor;
    }

    @Override
    public QuatenorCapability getDefaultInstanceForType() {
      return QuatenorCapability.getDefaultInstance();
    }

    @Override
    public QuatenorCapability build() {
      QuatenorCapability result = buildPartial();
      if (!result.isInitialized()) {
        // isInitialized always returns true, so this check never throws in the shown code.
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public QuatenorCapability buildPartial() {
      QuatenorCapability result = new QuatenorCapability(this);
      // No bit set means the new message keeps false, and the copy is skipped.
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    private void buildPartial0(QuatenorCapability result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.supported = supported;
      }
    }

    @Override
    public QuatenorCapabilityBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof QuatenorCapability) {
        // A message of this exact type takes the typed merge; any other type uses the superclass
        // reflection merge.
        return mergeQuatenorCapability((QuatenorCapability) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public QuatenorCapabilityBuilder mergeQuatenorCapability(QuatenorCapability other) {
      // Merging the default instance is a no-op, so the reference check returns early.
      if (other == QuatenorCapability.getDefaultInstance())
        return this;
      // Only true is copied, so a merge can turn false into true but never true into false.
      if (other.getSupported() != false) {
        setSupported(other.getSupported());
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
    public QuatenorCapabilityBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      // A null registry is rejected before reading.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0: (1 << 3) | 0. readBool treats any non-zero varint
            // as true, and a repeated tag overwrites, so the last value read wins.
            case 8: {
              supported = input.readBool();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            default: {
              // Unrecognized tags are kept as unknown fields; a false return means an end-group
              // tag, which stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Hands back the underlying IOException when the protocol exception was wrapping one.
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, so a parent builder learns of a value already read.
        onChanged();
      } // finally
      return this;
    }

    // Bit 0 marks the supported flag as set.
    private int bitField0_;

    /**
     * Builder copy of the flag; it is copied into the message only while bit 0 is set.
     */
    private boolean supported;

    @Override
    public boolean getSupported() {
      return supported;
    }

    /**
     * @param value The supported to set.
     * @return This builder for chaining.
     */
    public QuatenorCapabilityBuilder setSupported(boolean value) {

      supported = value;
      // Setting the flag, even to false, marks it as set, so buildPartial0 copies it.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * @return This builder for chaining.
     */
    public QuatenorCapabilityBuilder clearSupported() {
      // Clears bit 0 and resets the value, so the built message falls back to false.
      bitField0_ = (bitField0_ & ~0x00000001);
      supported = false;
      onChanged();
      return this;
    }
  }

  private static final QuatenorCapability DEFAULT_INSTANCE;
  static {
    // Shared message holding false, returned by getDefaultInstance and used by newBuilder.
    DEFAULT_INSTANCE = new QuatenorCapability();
  }

  public static QuatenorCapability getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<QuatenorCapability> PARSER = new com.google.protobuf.AbstractParser<QuatenorCapability>() {
    @Override
    public QuatenorCapability parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse starts from a fresh empty builder.
      QuatenorCapabilityBuilder builder = QuatenorCapability.newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Each failure path attaches the fields read so far as a partial message for callers to
        // inspect.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; with no required fields, build would return
      // the same message.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<QuatenorCapability> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<QuatenorCapability> getParserForType() {
    return PARSER;
  }

  @Override
  public QuatenorCapability getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Message.Builder newBuilderForType(BuilderParent parent) {
    // Builds a builder tied to a parent, for use when this message is a field of another message's
    // builder.
    return newBuilderWithParent(parent);
  }

}
