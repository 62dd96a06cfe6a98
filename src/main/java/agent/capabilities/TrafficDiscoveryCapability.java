/*
 * Holds one boolean flag as an immutable protobuf message, with a nested builder as the only way
 * to set it. Parsing runs PARSER, which fills a fresh builder through mergeFrom and returns
 * buildPartial. Serializing writes field 1 only when the flag is true, followed by any unknown
 * fields kept from parsing. Serialized size, hash code and the initialization check are computed
 * once and cached, because a built message never changes. A shared DEFAULT_INSTANCE with the flag
 * false seeds every new builder.
 */
package agent.capabilities;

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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class TrafficDiscoveryCapability extends GeneratedMessage
    implements ToggleOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Runs once at class load and fails initialization if the protobuf runtime on the classpath is
    // not compatible with the one these classes expect.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 33,
        /* patch= */ 5,
        /* suffix= */ "",
        "TrafficDiscoveryCapabilityProto");
  }
  // Use TrafficDiscoveryCapability.newBuilder() to construct.
  private TrafficDiscoveryCapability(GeneratedMessage.Builder<?> builder) {
    // The base constructor takes over the builder's unknown fields; the flag itself is copied
    // afterwards by buildPartialFields, so a message straight from this constructor still reads
    // false.
    super(builder);
  }
  /**
   * Used only to create DEFAULT_INSTANCE, so the flag stays at its Java default of false.
   */
  private TrafficDiscoveryCapability() {
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return HandshakeRequestDescriptors.internal_static_TrafficDiscoveryCapabilityProto_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HandshakeRequestDescriptors.internal_static_TrafficDiscoveryCapabilityProto_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TrafficDiscoveryCapability.class, TrafficDiscoveryCapabilityBuilder.class);
  }

  /**
   * Field 1 with the varint wire type gives the tag (1 << 3) | 0 = 8 that mergeFrom matches.
   */
  public static final int ENABLED_FIELD_NUMBER = 1;
  private boolean enabled;
  @Override
  public boolean getActive() {
    return enabled;
  }

  /**
   * Three-state cache: -1 not yet checked, 0 not initialized, 1 initialized; with no required
   * fields the first call always stores 1.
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
    // False is the field default and is not written, so a message with the flag off and no unknown
    // fields serializes to zero bytes.
    if (enabled != false) {
      output.writeBool(1, enabled);
    }
    // Unknown fields read during parsing are written back, so they survive a parse and reserialize
    // round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; since the message is immutable, the first result
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (enabled != false) {
      // One tag byte plus one value byte: with the flag on and no unknown fields, the total is 2.
      size += CodedOutputStream
        .computeBoolSize(1, enabled);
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
    if (!(obj instanceof TrafficDiscoveryCapability) ) {
      return super.equals(obj);
    }
    TrafficDiscoveryCapability other = (TrafficDiscoveryCapability) obj;

    if (getActive()
        != other.getActive()) return false;
    // Unknown fields count, so two messages with the same flag but different retained unknown data
    // are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, field number, flag value and unknown fields with distinct multipliers;
    // equals compares the same inputs, so equal messages hash equally.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ENABLED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getActive());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All parseFrom overloads delegate to PARSER; those over in-memory data report any failure as
   * InvalidProtocolBufferException.
   */
  public static TrafficDiscoveryCapability parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrafficDiscoveryCapability parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrafficDiscoveryCapability parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrafficDiscoveryCapability parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrafficDiscoveryCapability parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrafficDiscoveryCapability parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrafficDiscoveryCapability parseFrom(java.io.InputStream input)
      throws IOException {
    // parseWithIOException rethrows an I/O failure from the stream as the original IOException
    // rather than the protobuf wrapper.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TrafficDiscoveryCapability parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static TrafficDiscoveryCapability parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream; returns null if the stream is already at its end.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TrafficDiscoveryCapability parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TrafficDiscoveryCapability parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TrafficDiscoveryCapability parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public TrafficDiscoveryCapabilityBuilder newBuilderForType() { return newBuilder(); }
  public static TrafficDiscoveryCapabilityBuilder newBuilder() {
    // The default instance's toBuilder returns a fresh empty builder, so every builder starts with
    // the flag false and no presence bit.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static TrafficDiscoveryCapabilityBuilder newBuilder(TrafficDiscoveryCapability prototype) {
    // Copies the prototype through mergeOther, which carries over only a true flag and unknown
    // fields.
    return DEFAULT_INSTANCE.toBuilder().mergeOther(prototype);
  }
  @Override
  public TrafficDiscoveryCapabilityBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new TrafficDiscoveryCapabilityBuilder() : new TrafficDiscoveryCapabilityBuilder().mergeOther(this);
  }

  @Override
  protected TrafficDiscoveryCapabilityBuilder newBuilderForType(
      BuilderParent parent) {
    TrafficDiscoveryCapabilityBuilder builder = new TrafficDiscoveryCapabilityBuilder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message; bitField0_ records which fields were assigned, so
   * buildPartial copies only those.
   */
  public static final class TrafficDiscoveryCapabilityBuilder extends
    GeneratedMessage.Builder<TrafficDiscoveryCapabilityBuilder> implements
      ToggleOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HandshakeRequestDescriptors.internal_static_TrafficDiscoveryCapabilityProto_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HandshakeRequestDescriptors.internal_static_TrafficDiscoveryCapabilityProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TrafficDiscoveryCapability.class, TrafficDiscoveryCapabilityBuilder.class);
    }

    // Construct using TrafficDiscoveryCapability.newBuilder()
    private TrafficDiscoveryCapabilityBuilder() {
    }

    private TrafficDiscoveryCapabilityBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    public TrafficDiscoveryCapabilityBuilder clear() {
      super.clear();
      // Clears the presence bit together with the value, so a later buildPartial copies nothing
      // and the result reads false.
      bitField0_ = 0;
      enabled = false;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HandshakeRequestDescriptors.internal_static_TrafficDiscoveryCapabilityProto_descriptor;
    }

    @Override
    public TrafficDiscoveryCapability getDefaultInstanceForType() {
      return TrafficDiscoveryCapability.getDefaultInstance();
    }

    @Override
    public TrafficDiscoveryCapability build() {
      TrafficDiscoveryCapability result = buildPartial();
      // isInitialized is always true here, so build never throws and behaves like buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TrafficDiscoveryCapability buildPartial() {
      TrafficDiscoveryCapability result = new TrafficDiscoveryCapability(this);
      // With no presence bit set, the copy is skipped and the new message keeps its default false.
      if (bitField0_ != 0) { buildPartialFields(result); }
      onBuilt();
      return result;
    }

    private void buildPartialFields(TrafficDiscoveryCapability result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.enabled = enabled;
      }
    }

    @Override
    public TrafficDiscoveryCapabilityBuilder mergeFrom(Message other) {
      if (other instanceof TrafficDiscoveryCapability) {
        return mergeOther((TrafficDiscoveryCapability)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public TrafficDiscoveryCapabilityBuilder mergeOther(TrafficDiscoveryCapability other) {
      if (other == TrafficDiscoveryCapability.getDefaultInstance()) return this;
      // A false flag is never merged, so merging cannot turn true into false: a builder holding
      // true, merged with a message holding false, still holds true.
      if (other.getActive() != false) {
        setEnabled(other.getActive());
      }
      // Unknown fields from the other message are added to this builder's own rather than
      // replacing them.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public TrafficDiscoveryCapabilityBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop; tag 8 is field 1 as a
          // varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // If field 1 appears more than once, the last value read wins.
              enabled = input.readBool();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            default: {
              // Unrecognized tags are kept in the unknown field set; parseUnknownField returns
              // false only on an end-group tag, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the failure wraps an IOException from the underlying stream, that exception is
        // rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns about the fields already
        // merged.
        onChanged();
      } // finally
      return this;
    }
    // Bit 0 is set once enabled has been assigned.
    private int bitField0_;

    private boolean enabled ;
    @Override
    public boolean getActive() {
      return enabled;
    }
    public TrafficDiscoveryCapabilityBuilder setEnabled(boolean value) {

      enabled = value;
      // The presence bit is set even for false, but the built message then holds false, the same
      // as the default.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public TrafficDiscoveryCapabilityBuilder clearEnabled() {
      bitField0_ = (bitField0_ & ~0x00000001);
      enabled = false;
      onChanged();
      return this;
    }

  }

  private static final TrafficDiscoveryCapability DEFAULT_INSTANCE;
  static {
    // newBuilder, the identity shortcut in mergeOther and getDefaultInstanceForType all use this
    // single instance, so comparing against it by reference is meaningful.
    DEFAULT_INSTANCE = new TrafficDiscoveryCapability();
  }

  public static TrafficDiscoveryCapability getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TrafficDiscoveryCapability>
      PARSER = new AbstractParser<TrafficDiscoveryCapability>() {
    @Override
    public TrafficDiscoveryCapability parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Builds without checking initialization; on any failure the partly filled message is
      // attached to the thrown InvalidProtocolBufferException, so callers can inspect what was
      // read.
      TrafficDiscoveryCapabilityBuilder builder = newBuilder();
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
  };

  public static Parser<TrafficDiscoveryCapability> parser() {
    return PARSER;
  }

  @Override
  public Parser<TrafficDiscoveryCapability> getParserForType() {
    return PARSER;
  }

  @Override
  public TrafficDiscoveryCapability getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
