/*
 * Protobuf message with an int count (field 1) and a repeated string list (field 2), plus its
 * builder and parser. Values enter through ServerInformationBuilder, either from setters or from
 * mergeFrom reading tags off a CodedInputStream. buildPartial then copies into a new message only
 * those fields whose bit in the builder's bitField0_ is set. writeTo serializes the message and
 * skips a zero count, and the message caches its size and hash code. Descriptor and accessor
 * tables come from InitialServerToAgentHandshakeResponseOuterClass, and every newBuilder call
 * starts from the shared DEFAULT_INSTANCE.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.RuntimeVersion;

public final class ServerInformation extends GeneratedMessage implements ServerInformationOrBuilder {
private static final long serialVersionUID = 0L;
static {
  // Runs once at class load and checks the protobuf runtime on the classpath against the generator
  // version written here; a mismatch makes class initialization fail.
  RuntimeVersion.validateProtobufGencodeVersion(
    RuntimeVersion.RuntimeDomain.PUBLIC,
    /* major= */ 4,
    /* minor= */ 33,
    /* patch= */ 5,
    /* suffix= */ "",
    "ServerInformationProto");
}

  // Use ServerInformation.newBuilder() to construct.
  private ServerInformation(GeneratedMessage.Builder<?> builder) {
    // Fields are not copied here: they keep their defaults until buildPartial0 assigns the ones
    // whose builder bit is set.
    super(builder);
  }
  /**
   * Only the static DEFAULT_INSTANCE setup calls this constructor, so the default message holds a
   * zero count and an empty list.
   */
  private ServerInformation() {
    supportedCapabilities_ = LazyStringArrayList.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return InitialServerToAgentHandshakeResponseOuterClass.serverInformationDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Accessors for reflection are bound to this class and its builder the first time the table is
    // used, then reused.
    return InitialServerToAgentHandshakeResponseOuterClass.serverInformationFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ServerInformation.class,
            ServerInformationBuilder.class);
  }

  /**
   * Wire field number 1, the count field; writeTo and getSerializedSize use the literal 1, while
   * hashCode mixes in this constant.
   */
  public static final int NUMBER_FIELD_NUMBER = 1;
  /**
   * Zero is the proto3 default, so a zero count is never written to the wire and cannot be told
   * apart from an absent one.
   */
  private int numberOfServerSupportedCapabilities_ = 0;
  @Override
  public int getNumberOfServerSupportedCapabilities() {
    return numberOfServerSupportedCapabilities_;
  }

  public static final int NAMES_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list; a built message gets its list from buildPartial0, which
     * made it immutable before handing it over.
     */
    @SuppressWarnings("serial")
    private LazyStringArrayList supportedCapabilities_ =
        LazyStringArrayList.emptyList();
  /**
   * @return A list containing the supported capabilities.
   */
  public com.google.protobuf.ProtocolStringList
      getSupportedCapabilitiesList() {
    // Hands out the internal list itself rather than a copy; that list is immutable whether it is
    // the shared empty default or came from buildPartial0.
    return supportedCapabilities_;
  }
  /**
   * @return The count of supported capabilities.
   */
  @Override
  public int getSupportedCapabilitiesCount() {
    return supportedCapabilities_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The supported capability at the given index.
   */
  @Override
  public java.lang.String getSupportedCapabilities(int index) {
    return supportedCapabilities_.get(index);
  }
  /**
   * @param index The index of the value to return.
   * @return The bytes of the supported capability at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getSupportedCapabilitiesBytes(int index) {
    // Returns the element as UTF-8 bytes; the lazy list can hold each element as either a String
    // or a ByteString and converts on access.
    return supportedCapabilities_.getByteString(index);
  }

  /**
   * Cache of the initialization check: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields to check, so the first call caches true and later calls
    // return at once.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Skipping zero matches getSerializedSize, which must count exactly the bytes written here.
    if (numberOfServerSupportedCapabilities_ != 0) {
      output.writeInt32(1, numberOfServerSupportedCapabilities_);
    }
    // Each element is written as its own field 2 entry, in list order; getRaw passes whichever
    // form, String or ByteString, is stored, so no conversion is forced.
    for (int i = 0; i < supportedCapabilities_.size(); i++) {
      GeneratedMessage.writeString(output, 2, supportedCapabilities_.getRaw(i));
    }
    // Unknown fields kept from parsing are written back out, so a round trip preserves fields this
    // class does not know.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; later calls return the cached total.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (numberOfServerSupportedCapabilities_ != 0) {
      // For example, a count of 3 costs 2 bytes: one tag byte and one varint byte.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, numberOfServerSupportedCapabilities_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < supportedCapabilities_.size(); i++) {
        // Each string costs a length varint plus its UTF-8 bytes; for ["a", "bc"] that is 2 + 3 =
        // 5.
        dataSize += computeStringSizeNoTag(supportedCapabilities_.getRaw(i));
      }
      size += dataSize;
      // Field 2 with wire type 2 has a one-byte tag, so each element adds 1 more; the example list
      // adds 2, and with the count of 3 the total is 2 + 5 + 2 = 9.
      size += 1 * getSupportedCapabilitiesList().size();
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
    if (!(obj instanceof ServerInformation)) {
      // Objects of any other type are handed to the superclass comparison.
      return super.equals(obj);
    }
    ServerInformation other = (ServerInformation) obj;

    if (getNumberOfServerSupportedCapabilities()
        != other.getNumberOfServerSupportedCapabilities()) return false;
    // List equality is ordered and keeps duplicates, so ["a", "b"] and ["b", "a"] are not equal.
    if (!getSupportedCapabilitiesList()
        .equals(other.getSupportedCapabilitiesList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that really works out to 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor hash is mixed in first, so messages of different types with equal field
    // values still tend to hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + NUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getNumberOfServerSupportedCapabilities();
    // The count is always mixed in, but the list only when non-empty; both choices depend only on
    // field values, so equal messages get equal hashes.
    if (getSupportedCapabilitiesCount() > 0) {
      hash = (37 * hash) + NAMES_FIELD_NUMBER;
      hash = (53 * hash) + getSupportedCapabilitiesList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ServerInformation parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every byte-source overload hands the work to PARSER; malformed input surfaces as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static ServerInformation parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ServerInformation parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ServerInformation parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ServerInformation parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ServerInformation parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ServerInformation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream overloads go through parseWithIOException, so a read failure on the stream comes back
    // as a plain IOException.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ServerInformation parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ServerInformation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can follow one another on one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ServerInformation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ServerInformation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ServerInformation parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public ServerInformationBuilder newBuilderForType() { return newBuilder(); }
  public static ServerInformationBuilder newBuilder() {
    // The default instance's toBuilder yields a fresh, empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ServerInformationBuilder newBuilder(ServerInformation prototype) {
    // Merges the prototype into an empty builder; a zero count or an empty list in the prototype
    // leaves that field unset.
    return DEFAULT_INSTANCE.toBuilder().mergeServerInformation(prototype);
  }
  @Override
  public ServerInformationBuilder toBuilder() {
    // The default instance holds nothing to copy, so it skips the merge and returns a plain new
    // builder.
    return this == DEFAULT_INSTANCE
        ? new ServerInformationBuilder() : new ServerInformationBuilder().mergeServerInformation(this);  
  }

  protected ServerInformationBuilder newBuilderWithParent(
      AbstractMessage.BuilderParent parent) {
    // A builder with a parent reports each change to that parent through onChanged, so an
    // enclosing builder can track its nested field.
    ServerInformationBuilder builder = new ServerInformationBuilder(parent);
    return builder;
  }
  /**
   * Mutable side of the message. bitField0_ records which fields have been touched, and
   * ensureSupportedCapabilitiesIsMutable copies the list before any write if it is currently
   * shared or immutable.
   */
  public static final class ServerInformationBuilder extends
      GeneratedMessage.Builder<ServerInformationBuilder> implements
      ServerInformationOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return InitialServerToAgentHandshakeResponseOuterClass.serverInformationDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InitialServerToAgentHandshakeResponseOuterClass.serverInformationFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ServerInformation.class,
              ServerInformationBuilder.class);
    }

    private ServerInformationBuilder() {

    }

    private ServerInformationBuilder(
        AbstractMessage.BuilderParent parent) {
      super(parent);

    }
    @Override
    public ServerInformationBuilder clear() {
      super.clear();
      // Clearing the bits means a following buildPartial copies nothing and the result keeps all
      // defaults.
      bitField0_ = 0;
      numberOfServerSupportedCapabilities_ = 0;
      // Assigns a new empty list instead of clearing the old one in place, because the old list
      // may already belong to a built message.
      supportedCapabilities_ = LazyStringArrayList.emptyList();
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return InitialServerToAgentHandshakeResponseOuterClass.serverInformationDescriptor;
    }

    @Override
    public ServerInformation getDefaultInstanceForType() {
      return ServerInformation.getDefaultInstance();
    }

    @Override
    public ServerInformation build() {
      ServerInformation result = buildPartial();
      // isInitialized here always returns true, so in the shown code this check never throws.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ServerInformation buildPartial() {
      ServerInformation result = new ServerInformation(this);
      // With no bits set the new message keeps its defaults, and buildPartial0 is skipped.
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    private void buildPartial0(ServerInformation result) {
      int from_bitField0_ = bitField0_;
      // Bit 0 is set even by setting the count to 0, in which case 0 is copied and the result
      // matches the default anyway.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.numberOfServerSupportedCapabilities_ = numberOfServerSupportedCapabilities_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // The list is frozen before it is shared. The builder's next write then finds it
        // unmodifiable and copies it first, so the built message never sees later edits.
        supportedCapabilities_.makeImmutable();
        result.supportedCapabilities_ = supportedCapabilities_;
      }
    }

    @Override
    public ServerInformationBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof ServerInformation) {
        // A message of this exact type takes the typed merge; anything else goes through the
        // generic reflection merge in the superclass.
        return mergeServerInformation((ServerInformation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public ServerInformationBuilder mergeServerInformation(ServerInformation other) {
      // Merging the default instance changes nothing, so the reference check returns early and
      // skips even the unknown-field merge.
      if (other == ServerInformation.getDefaultInstance()) return this;
      // Proto3 merge rule: only a non-zero count overwrites. Merging a message whose count is 0
      // keeps this builder's count.
      if (other.getNumberOfServerSupportedCapabilities() != 0) {
        setNumberOfServerSupportedCapabilities(other.getNumberOfServerSupportedCapabilities());
      }
      if (!other.supportedCapabilities_.isEmpty()) {
        if (supportedCapabilities_.isEmpty()) {
          // An empty builder list just takes the other message's list without copying. That list
          // is immutable, so a later add copies it first: the builder becomes ["a", "b"] while the
          // other message keeps ["a"].
          supportedCapabilities_ = other.supportedCapabilities_;
          bitField0_ |= 0x00000002;
        } else {
          ensureSupportedCapabilitiesIsMutable();
          // Otherwise the elements are appended, not deduplicated: merging ["a"] into ["x", "a"]
          // gives ["x", "a", "a"].
          supportedCapabilities_.addAll(other.supportedCapabilities_);
        }
        onChanged();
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
    public ServerInformationBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read.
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
            // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0.
            case 8: {
              numberOfServerSupportedCapabilities_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            // Tag 18 is field 2 with wire type 2, length-delimited: (2 << 3) | 2.
            // readStringRequireUtf8 fails on invalid UTF-8, and each occurrence appends one
            // element.
            case 18: {
              java.lang.String s = input.readStringRequireUtf8();
              ensureSupportedCapabilitiesIsMutable();
              supportedCapabilities_.add(s);
              break;
            } // case 18
            default: {
              // Unrecognized tags are kept as unknown fields; parseUnknownField returns false only
              // for an end-group tag, which stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Hands back the underlying IOException when the protocol exception was only wrapping one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails part way, so a parent builder still learns about the fields
        // already read.
        onChanged();
      } // finally
      return this;
    }
    // Bit 0 marks the number field as set, bit 1 marks the list as owned by this builder.
    private int bitField0_;

    /**
     * Builder copy of the count; buildPartial0 copies it only while bit 0 is set.
     */
    private int numberOfServerSupportedCapabilities_ ;
    @Override
    public int getNumberOfServerSupportedCapabilities() {
      return numberOfServerSupportedCapabilities_;
    }
    /**
     * @param value The numberOfServerSupportedCapabilities to set.
     * @return This builder for chaining.
     */
    public ServerInformationBuilder setNumberOfServerSupportedCapabilities(int value) {

      numberOfServerSupportedCapabilities_ = value;
      // Marks the count as set even for 0, so buildPartial0 always copies it after this call.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public ServerInformationBuilder clearNumberOfServerSupportedCapabilities() {
      // Clears bit 0 as well as the value, so buildPartial leaves the message count at its
      // default.
      bitField0_ = (bitField0_ & ~0x00000001);
      numberOfServerSupportedCapabilities_ = 0;
      onChanged();
      return this;
    }

    /**
     * Shared empty default until the first write; ensureSupportedCapabilitiesIsMutable swaps it
     * for a private copy.
     */
    private com.google.protobuf.LazyStringArrayList supportedCapabilities_ =
        LazyStringArrayList.emptyList();
    private void ensureSupportedCapabilitiesIsMutable() {
      // Copies only when the current list cannot be modified, for example the shared empty
      // default, a list taken from another message, or one frozen by getSupportedCapabilitiesList
      // or buildPartial0.
      if (!supportedCapabilities_.isModifiable()) {
        supportedCapabilities_ = new LazyStringArrayList(supportedCapabilities_);
      }
      // Bit 1 is set on every call, so buildPartial0 hands the list to the message even when it
      // ended up empty.
      bitField0_ |= 0x00000002;
    }
    /**
     * @return A list containing the supported capabilities.
     */
    public com.google.protobuf.ProtocolStringList
        getSupportedCapabilitiesList() {
      // Freezes the builder's own list so the returned view cannot change later; the next add then
      // copies it first.
      supportedCapabilities_.makeImmutable();
      return supportedCapabilities_;
    }
    /**
     * @return The count of supported capabilities.
     */
    public int getSupportedCapabilitiesCount() {
      return supportedCapabilities_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The supported capability at the given index.
     */
    public java.lang.String getSupportedCapabilities(int index) {
      return supportedCapabilities_.get(index);
    }
    /**
     * @param index The index of the value to return.
     * @return The bytes of the supported capability at the given index.
     */
    public com.google.protobuf.ByteString
        getSupportedCapabilitiesBytes(int index) {
      return supportedCapabilities_.getByteString(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The supported capability to set.
     * @return This builder for chaining.
     */
    public ServerInformationBuilder setSupportedCapabilities(
        int index, java.lang.String value) {
      // Null is rejected before the list is made mutable, so a failed call leaves the builder
      // unchanged.
      if (value == null) { throw new NullPointerException(); }
      ensureSupportedCapabilitiesIsMutable();
      supportedCapabilities_.set(index, value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * @param value The supported capability to add.
     * @return This builder for chaining.
     */
    public ServerInformationBuilder addSupportedCapabilities(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureSupportedCapabilitiesIsMutable();
      supportedCapabilities_.add(value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * @param values The supported capabilities to add.
     * @return This builder for chaining.
     */
    public ServerInformationBuilder addAllSupportedCapabilities(
        java.lang.Iterable<java.lang.String> values) {
      // The list is made mutable and owned before the library bulk-add writes into it.
      ensureSupportedCapabilitiesIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, supportedCapabilities_);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public ServerInformationBuilder clearSupportedCapabilities() {
      // A new empty list replaces the old one, because the old one may be shared with a built
      // message.
      supportedCapabilities_ =
        LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);;
      onChanged();
      return this;
    }
    /**
     * @param value The bytes of the supported capability to add.
     * @return This builder for chaining.
     */
    public ServerInformationBuilder addSupportedCapabilitiesBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, matching the UTF-8 check
      // readStringRequireUtf8 applies when parsing.
      checkByteStringIsUtf8(value);
      ensureSupportedCapabilitiesIsMutable();
      supportedCapabilities_.add(value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
  }

  /**
   * Shared empty message used by getDefaultInstance, by newBuilder and as the reference for the
   * merge shortcut.
   */
  private static final ServerInformation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ServerInformation();
  }

  public static ServerInformation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ServerInformation>
      PARSER = new com.google.protobuf.AbstractParser<ServerInformation>() {
    @Override
    public ServerInformation parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse starts from a fresh empty builder, so nothing carries over between calls.
      ServerInformationBuilder builder = ServerInformation.newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Each failure path attaches whatever was read so far as a partial message, so callers can
        // inspect it.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; with no required fields, build would give the
      // same result.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<ServerInformation> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<ServerInformation> getParserForType() {
    return PARSER;
  }

  @Override
  public ServerInformation getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Message.Builder newBuilderForType(
      BuilderParent parent) {
    // Builds a builder tied to a parent, for use when this message is a field of another message's
    // builder.
    return newBuilderWithParent(parent);
  }
}
