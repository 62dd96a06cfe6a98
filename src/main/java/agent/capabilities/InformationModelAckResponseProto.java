/*
 * Immutable protobuf message with no declared fields, used as an acknowledgement reply. Its only
 * content is whatever unknown fields were read in on parse or merged in through a builder, so
 * writing, sizing, equality and hashing all reduce to those unknown fields. Instances come from
 * the shared DEFAULT_INSTANCE, from Builder.buildPartial, or from PARSER, which fills a fresh
 * Builder through mergeFrom(CodedInputStream, ...) and then builds it. The descriptor and
 * reflection table live in InformationModelAckOuterClass, and the message and its Builder both
 * point at the same ones.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * <pre>
 * Represents a response for an responding an acknowledgement.
 * </pre>
 */
public final class InformationModelAckResponseProto extends
    GeneratedMessage implements
    InformationModelAckResponseProtoOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Runs once at class load: it checks that the protobuf runtime on the classpath accepts code
    // generated for the major, minor and patch given here, and throws, failing class
    // initialization, if it does not.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "InformationModelAckResponseProto");
  }
  // Use InformationModelAckResponseProto.newBuilder() to construct.
  private InformationModelAckResponseProto(GeneratedMessage.Builder<?> builder) {
    // The base constructor takes over the builder's unknown fields; there is no other state to
    // copy.
    super(builder);
  }
  /**
   * Used only to create DEFAULT_INSTANCE, which has no unknown fields.
   */
  private InformationModelAckResponseProto() {
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return InformationModelAckOuterClass.acknowledgementResponseDescriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder on
    // first use; with no declared fields it only links the two types.
    return InformationModelAckOuterClass.acknowledgementResponseFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InformationModelAckResponseProto.class, Builder.class);
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the answer is always true; it is cached so later calls
    // return at the first check.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Only unknown fields are written, so a parsed message re-serializes the bytes it did not
    // recognize; with none the output is empty.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed, and the message is immutable, so the cached value
    // stays valid. Example: with no unknown fields the size is 0, which is cached as 0 rather than
    // -1.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof InformationModelAckResponseProto)) {
      // Objects of other types fall back to the base comparison instead of returning false here.
      return super.equals(obj);
    }
    InformationModelAckResponseProto other = (InformationModelAckResponseProto) obj;

    // With no declared fields, two instances are equal exactly when their unknown fields are
    // equal, so two empty instances compare equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that came out as 0 would simply be recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeds 41, then mixes in the descriptor hash and the unknown-field hash, so instances that
    // are equal by the check above also hash the same.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static InformationModelAckResponseProto parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InformationModelAckResponseProto parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InformationModelAckResponseProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InformationModelAckResponseProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InformationModelAckResponseProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InformationModelAckResponseProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InformationModelAckResponseProto parseFrom(java.io.InputStream input)
      throws IOException {
    // Stream variants go through parseWithIOException so an IOException from the stream reaches
    // the caller as itself rather than wrapped in InvalidProtocolBufferException.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static InformationModelAckResponseProto parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static InformationModelAckResponseProto parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // be read one after another from the same stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static InformationModelAckResponseProto parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static InformationModelAckResponseProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static InformationModelAckResponseProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance has no unknown fields, so this always yields an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InformationModelAckResponseProto prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, since there is nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  protected Builder createBuilder(
      AbstractMessage.BuilderParent parent) {
    // A builder with a parent reports changes through onChanged, so the enclosing builder can mark
    // itself as modified.
    Builder builder = new Builder(parent);
    return builder;
  }

  @Override
  protected Message.Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    return createBuilder(parent);
  }
  /**
   * <pre>
   * Represents a response for an responding an acknowledgement.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      InformationModelAckResponseProtoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return InformationModelAckOuterClass.acknowledgementResponseDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InformationModelAckOuterClass.acknowledgementResponseFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InformationModelAckResponseProto.class, Builder.class);
    }

    private Builder() {

    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return InformationModelAckOuterClass.acknowledgementResponseDescriptor;
    }

    @Override
    public InformationModelAckResponseProto getDefaultInstanceForType() {
      return InformationModelAckResponseProto.getDefaultInstance();
    }

    @Override
    public InformationModelAckResponseProto build() {
      // isInitialized always returns true for this type, so build never throws and behaves like
      // buildPartial.
      InformationModelAckResponseProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InformationModelAckResponseProto buildPartial() {
      // The constructor captures the builder's unknown fields; onBuilt then tells the base builder
      // that a message has been produced from it.
      InformationModelAckResponseProto result = new InformationModelAckResponseProto(this);
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of the same type takes the direct path; any other Message is merged reflectively
      // by the base class.
      if (other instanceof InformationModelAckResponseProto) {
        return mergeFrom((InformationModelAckResponseProto)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(InformationModelAckResponseProto other) {
      // Merging the empty default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == InformationModelAckResponseProto.getDefaultInstance()) return this;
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
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input or of the current length limit, which ends
          // the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // No field is known to this type, so every tag is kept as an unknown field;
              // parseUnknownField returns false on an end-group tag, which also ends the message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Hands back the wrapped IOException if there is one, otherwise rethrows the parse error
        // itself.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder learns about the fields merged before the
        // error.
        onChanged();
      } // finally
      return this;
    }
  }

  /**
   * Shared empty instance behind getDefaultInstance, newBuilder and the early returns in toBuilder
   * and mergeFrom.
   */
  private static final InformationModelAckResponseProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InformationModelAckResponseProto();
  }

  public static InformationModelAckResponseProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InformationModelAckResponseProto>
      PARSER = new com.google.protobuf.AbstractParser<InformationModelAckResponseProto>() {
    @Override
    public InformationModelAckResponseProto parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh, empty Builder.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On any failure the thrown exception carries whatever was merged so far as the unfinished
        // message; uninitialized errors and plain IOExceptions are first turned into
        // InvalidProtocolBufferException.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // No isInitialized check is done here; the parser's parseFrom entry points apply it after
      // this returns.
      return builder.buildPartial();
    }
  };

  /**
   * Returns the parser for this message type.
   */
  public static Parser<InformationModelAckResponseProto> parser() {
    return PARSER;
  }

  @Override
  public Parser<InformationModelAckResponseProto> getParserForType() {
    return PARSER;
  }

  @Override
  public InformationModelAckResponseProto getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
