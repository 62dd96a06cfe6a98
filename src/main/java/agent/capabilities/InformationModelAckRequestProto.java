/*
 * Immutable message carrying one unsigned 64-bit acknowledged version, with AckRequestBuilder as
 * its mutable counterpart. Values are set on the builder, which records presence in bitField0 and
 * copies only marked fields into a new message on buildPartial. Parsing goes through PARSER, which
 * feeds bytes into a fresh builder's mergeFrom loop. Encoding follows proto3 rules: a zero version
 * is never written, and on reading, field 1 fills the value while other tags are kept as unknown
 * fields. Serialized size and hash code are cached on the message after their first computation.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code agent.capabilities.InformationModelAckRequestProto}
 */
public final class InformationModelAckRequestProto
    extends GeneratedMessage
    implements InformationModelAckRequestProtoOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Checked in this class's own static initializer, so a rejected runtime fails as soon as the
    // message type is loaded.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "InformationModelAckRequestProto");
  }
  // Use InformationModelAckRequestProto.newBuilder() to construct.
  private InformationModelAckRequestProto(GeneratedMessage.Builder<?> builder) {
    // Only the builder calls this. The field values are copied afterwards in buildPartial0, so the
    // new message starts with defaults.
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE, which keeps acknowledgedVersion at 0.
   */
  private InformationModelAckRequestProto() {
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return InformationModelAckOuterClass.acknowledgementRequestDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the table's names to this class's and the builder's
    // methods the first time reflection needs them.
    return InformationModelAckOuterClass.acknowledgementRequestFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InformationModelAckRequestProto.class, AckRequestBuilder.class);
  }

  public static final int ACKNOWLEDGED_VERSION_FIELD_NUMBER = 1;
  /**
   * Holds a uint64 in a signed long, so versions above Long.MAX_VALUE read back as negative
   * numbers. 0 is both the default and the value that is never sent.
   */
  private long acknowledgedVersion = 0L;
  /**
   * <pre>
   * The version that is being acknowledged.
   * </pre>
   *
   * <code>uint64 acknowledged_version = 1;</code>
   * @return The acknowledgedVersion.
   */
  @Override
  public long getAcknowledgedVersion() {
    return acknowledgedVersion;
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false. The message has no required fields,
   * so the first check always stores 1.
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
    // There is no presence tracking for this field, so a version of 0 is skipped. A message with
    // version 0 and no unknown fields serializes to zero bytes.
    if (acknowledgedVersion != 0L) {
      // Writes tag 8 (field 1, varint wire type) followed by the value as an unsigned varint; for
      // 5 that is the two bytes 0x08 0x05.
      output.writeUInt64(1, acknowledgedVersion);
    }
    // Unknown fields kept from parsing are written back, so unrecognized data survives a parse and
    // reserialize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize starts at -1. The cached result is reused because the message cannot change
    // after building.
    if (size != -1) return size;

    size = 0;
    if (acknowledgedVersion != 0L) {
      // One tag byte plus the varint length of the value: 5 gives 2, 300 gives 3, and any value
      // that is negative as a long, such as -1, gives 11 because its varint needs ten bytes.
      size += CodedOutputStream.computeUInt64Size(1, acknowledgedVersion);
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
    // Any other type goes to the superclass comparison instead of returning false outright.
    if (!(obj instanceof InformationModelAckRequestProto)) {
      return super.equals(obj);
    }
    InformationModelAckRequestProto other = (InformationModelAckRequestProto) obj;

    // Two messages are equal only if their versions and their unknown fields both match.
    if (getAcknowledgedVersion()
        != other.getAcknowledgedVersion()) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed, so a hash that happens to compute to 0 is recalculated
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor, field number and value are mixed with distinct multipliers.
    // Internal.hashLong folds the long's upper and lower 32 bits together.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ACKNOWLEDGED_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAcknowledgedVersion());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All parseFrom overloads delegate to PARSER. The InputStream and CodedInputStream forms go
   * through GeneratedMessage helpers that rethrow an underlying I/O failure as its original
   * IOException.
   */
  public static InformationModelAckRequestProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InformationModelAckRequestProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InformationModelAckRequestProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InformationModelAckRequestProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InformationModelAckRequestProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InformationModelAckRequestProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InformationModelAckRequestProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static InformationModelAckRequestProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read from one stream in turn. It returns null if the stream is already at its end.
   */
  public static InformationModelAckRequestProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static InformationModelAckRequestProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static InformationModelAckRequestProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static InformationModelAckRequestProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public AckRequestBuilder newBuilderForType() { return newBuilder(); }
  public static AckRequestBuilder newBuilder() {
    // toBuilder on the default instance yields a fresh empty builder without copying anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static AckRequestBuilder newBuilder(InformationModelAckRequestProto prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public AckRequestBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new AckRequestBuilder() : new AckRequestBuilder().mergeFrom(this);
  }

  @Override
  protected AckRequestBuilder newBuilderForType(
      BuilderParent parent) {
    // The parent is passed to the superclass so that edits to this builder can be reported to an
    // enclosing builder.
    AckRequestBuilder builder = new AckRequestBuilder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code agent.capabilities.InformationModelAckRequestProto}
   */
  public static final class AckRequestBuilder extends
      GeneratedMessage.Builder<AckRequestBuilder>
      implements InformationModelAckRequestProtoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return InformationModelAckOuterClass.acknowledgementRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InformationModelAckOuterClass.acknowledgementRequestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InformationModelAckRequestProto.class, AckRequestBuilder.class);
    }

    private AckRequestBuilder() {

    }

    private AckRequestBuilder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public AckRequestBuilder clear() {
      super.clear();
      // Resets the presence bit along with the value, so a later buildPartial copies nothing.
      bitField0 = 0;
      acknowledgedVersion = 0L;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return InformationModelAckOuterClass.acknowledgementRequestDescriptor;
    }

    @Override
    public InformationModelAckRequestProto getDefaultInstanceForType() {
      return InformationModelAckRequestProto.getDefaultInstance();
    }

    @Override
    public InformationModelAckRequestProto build() {
      // isInitialized on this message always returns true, so this exception is never reached for
      // this type.
      InformationModelAckRequestProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InformationModelAckRequestProto buildPartial() {
      InformationModelAckRequestProto result = new InformationModelAckRequestProto(this);
      // Fields are copied only when at least one presence bit is set; otherwise the message keeps
      // its constructor defaults.
      if (bitField0 != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(InformationModelAckRequestProto result) {
      int from_bitField0_ = bitField0;
      // Bit 0x1 marks acknowledgedVersion. A version set explicitly to 0 is copied too, which
      // gives the same result as leaving the default.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.acknowledgedVersion = acknowledgedVersion;
      }
    }

    @Override
    public AckRequestBuilder mergeFrom(Message other) {
      // Same-type messages take the typed merge below; any other Message falls back to the
      // superclass merge.
      if (other instanceof InformationModelAckRequestProto) {
        return mergeFrom((InformationModelAckRequestProto)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public AckRequestBuilder mergeFrom(InformationModelAckRequestProto other) {
      // Merging the default instance changes nothing, so this returns early without calling
      // onChanged.
      if (other == InformationModelAckRequestProto.getDefaultInstance()) return this;
      // A zero version cannot be told apart from an unset one, so merging a message with version 0
      // keeps this builder's current value. Merging 7 into a builder holding 3 yields 7.
      if (other.getAcknowledgedVersion() != 0L) {
        setAcknowledgedVersion(other.getAcknowledgedVersion());
      }
      // Unknown fields are combined with the builder's existing ones rather than replacing them.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public AckRequestBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected up front, even though this message has no extensions to look
      // up.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop. 8 is field 1 with the
          // varint wire type, computed as (1 << 3) | 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              acknowledgedVersion = input.readUInt64();
              // Marks presence so that buildPartial copies the parsed value, even when it is 0.
              bitField0 |= 0x00000001;
              break;
            } // case 8
            default: {
              // Any other tag is stored as an unknown field. parseUnknownField returns false for
              // an end-group tag, which also stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // An IOException wrapped during parsing is rethrown as itself; other protocol errors
        // propagate unchanged.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure alike, so a parent builder learns of any field read
        // before an error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits for the builder's fields; only bit 0x1 is used, for acknowledgedVersion.
     */
    private int bitField0;

    private long acknowledgedVersion ;
    /**
     * <pre>
     * The version that is being acknowledged.
     * </pre>
     *
     * <code>uint64 acknowledged_version = 1;</code>
     * @return The acknowledgedVersion.
     */
    @Override
    public long getAcknowledgedVersion() {
      return acknowledgedVersion;
    }
    /**
     * <pre>
     * The version that is being acknowledged.
     * </pre>
     *
     * <code>uint64 acknowledged_version = 1;</code>
     * @param value The acknowledgedVersion to set.
     * @return This builder for chaining.
     */
    public AckRequestBuilder setAcknowledgedVersion(long value) {

      // The bit is set even for 0. Because 0 is also the default and is never serialized, the
      // built message then behaves as if the field had never been set.
      acknowledgedVersion = value;
      bitField0 |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The version that is being acknowledged.
     * </pre>
     *
     * <code>uint64 acknowledged_version = 1;</code>
     * @return This builder for chaining.
     */
    public AckRequestBuilder clearAcknowledgedVersion() {
      // Clears the presence bit so buildPartial stops copying the field, then restores the
      // default.
      bitField0 = (bitField0 & ~0x00000001);
      acknowledgedVersion = 0L;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:agent.capabilities.InformationModelAckRequestProto)
  }

  // @@protoc_insertion_point(class_scope:agent.capabilities.InformationModelAckRequestProto)
  private static final InformationModelAckRequestProto DEFAULT_INSTANCE;
  static {
    // Shared default with version 0; newBuilder, toBuilder and mergeFrom compare against this
    // exact instance.
    DEFAULT_INSTANCE = new InformationModelAckRequestProto();
  }

  public static InformationModelAckRequestProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InformationModelAckRequestProto>
      PARSER = new AbstractParser<InformationModelAckRequestProto>() {
    @Override
    public InformationModelAckRequestProto parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a new builder, so calls to this parser share no state.
      AckRequestBuilder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On any failure, the partly read message is attached to the exception so callers can
        // inspect what was decoded before the error. Plain IOExceptions are wrapped as
        // InvalidProtocolBufferException.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which changes nothing here because every
      // message of this type counts as initialized.
      return builder.buildPartial();
    }
  };

  public static Parser<InformationModelAckRequestProto> parser() {
    return PARSER;
  }

  @Override
  public Parser<InformationModelAckRequestProto> getParserForType() {
    return PARSER;
  }

  @Override
  public InformationModelAckRequestProto getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
