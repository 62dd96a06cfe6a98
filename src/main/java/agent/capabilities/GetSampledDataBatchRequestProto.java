/*
 * Defines an immutable wire message that carries a batch id (int64, field 1) and a list of topic
 * strings (field 2), plus RequestBuilder to assemble it and PARSER to decode it. To build a
 * message, callers use RequestBuilder setters, which record touched fields in bitField0_.
 * buildPartial then copies only the marked fields into a fresh message and freezes the topic list,
 * so the message and builder can share it until the builder next edits it. Decoding runs the other
 * way: every parseFrom overload hands its input to PARSER, which runs a new builder's tag loop and
 * returns buildPartial. The message caches its serialized size and hash after first use, which is
 * sound because it never changes.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class GetSampledDataBatchRequestProto
    extends GeneratedMessage
    implements
        GetSampledDataBatchRequestProtoOrBuilder {
  private static final long serialVersionUID = 0L;

  static {
    // Runs once at class load and throws if the protobuf runtime on the classpath cannot support
    // the library calls this class makes, so a mismatch fails at startup rather than at first use.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 33,
        /* patch= */ 5,
        /* suffix= */ "",
        "GetSampledDataBatchRequestProto");
  }

  // Use GetSampledDataBatchRequestProto.newBuilder() to construct.
  private GetSampledDataBatchRequestProto(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Only used for DEFAULT_INSTANCE: batch id 0 and the shared empty topic list, which are also
   * what readers see for any field absent on the wire.
   */
  private GetSampledDataBatchRequestProto() {
    topics_ = LazyStringArrayList.emptyList();
  }

  /**
   * The descriptor lives in GetSampledDataBatchRequestOuterClass; reflection-based protobuf APIs
   * use it to find fields by name and number.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return GetSampledDataBatchRequestOuterClass
        .DESCRIPTOR;
  }

  /**
   * Binds the reflective getters and setters to this class and RequestBuilder on the first call;
   * later calls return the table already bound.
   */
  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return GetSampledDataBatchRequestOuterClass
        .FIELD_ACCESSOR_TABLE
        .ensureFieldAccessorsInitialized(
            GetSampledDataBatchRequestProto.class, RequestBuilder.class);
  }

  public static final int BATCH_ID_FIELD_NUMBER = 1;
  /**
   * Zero doubles as unset, because this scalar has no presence tracking: a request with batch id 0
   * looks the same as one without it, both on the wire and during merge.
   */
  private long batchId_ = 0L;

  /**
   * <code>int64 batch_id = 1;</code>
   *
   * @return The batchId.
   */
  @Override
  public long getBatchId() {
    return batchId_;
  }

  public static final int TOPICS_FIELD_NUMBER = 2;

  /**
   * Holds each element as either String or ByteString and converts on demand; in a built message
   * it is frozen and may be shared with the builder that produced it.
   */
  @SuppressWarnings("serial")
  private LazyStringArrayList topics_ = LazyStringArrayList.emptyList();

  /**
   *
   *
   * <pre>
   * List of requested topics
   * </pre>
   *
   * <code>repeated string topics = 2;</code>
   *
   * @return A list containing the topics.
   */
  public com.google.protobuf.ProtocolStringList getTopicsList() {
    return topics_;
  }

  /**
   *
   *
   * <pre>
   * List of requested topics
   * </pre>
   *
   * <code>repeated string topics = 2;</code>
   *
   * @return The count of topics.
   */
  @Override
  public int getTopicsCount() {
    return topics_.size();
  }

  /**
   *
   *
   * <pre>
   * List of requested topics
   * </pre>
   *
   * <code>repeated string topics = 2;</code>
   *
   * @param index The index of the element to return.
   * @return The topics at the given index.
   */
  @Override
  public String getTopics(int index) {
    return topics_.get(index);
  }

  /**
   *
   *
   * <pre>
   * List of requested topics
   * </pre>
   *
   * <code>repeated string topics = 2;</code>
   *
   * @param index The index of the value to return.
   * @return The bytes of the topics at the given index.
   */
  @Override
  public ByteString getTopicsBytes(int index) {
    // Returns the element's UTF-8 bytes, so a caller that only relays topics can skip string
    // decoding.
    return topics_.getByteString(index);
  }

  /**
   * Tri-state cache: -1 means not checked yet, 0 means known incomplete, 1 means known complete.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the first check always records 1 and every later call
    // returns true early.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Zero is skipped because it is the default, and readers restore 0 when field 1 is absent;
    // negative ids are still written and take ten bytes as a varint.
    if (batchId_ != 0L) {
      output.writeInt64(1, batchId_);
    }
    // Elements are written in list order, one tag per element; getRaw writes whichever form is
    // stored, so a ByteString is never converted back to String. The fields written here must
    // match what getSerializedSize counts.
    for (int i = 0; i < topics_.size(); i++) {
      GeneratedMessage.writeString(output, 2, topics_.getRaw(i));
    }
    // Unknown fields kept from parsing are written back out, so relaying a message does not drop
    // data this schema does not know.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 and is filled once, since the message never changes after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (batchId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, batchId_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < topics_.size(); i++) {
        dataSize += computeStringSizeNoTag(topics_.getRaw(i));
      }
      size += dataSize;
      // Each topic's tag (field 2, length-delimited, value 18) fits in one byte. Example: batch id
      // 5 with topics "ab" and "c" gives 2 bytes for field 1, dataSize (1+2)+(1+1)=5, and 2 tag
      // bytes, for 9 in total before unknown fields.
      size += 1 * getTopicsList().size();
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
    if (!(obj instanceof GetSampledDataBatchRequestProto)) {
      // Objects of any other class are left to the base class comparison.
      return super.equals(obj);
    }
    GetSampledDataBatchRequestProto other = (GetSampledDataBatchRequestProto) obj;

    if (getBatchId() != other.getBatchId()) return false;
    if (!getTopicsList().equals(other.getTopicsList())) return false;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved extra data are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not computed yet; a hash that happens to come out as 0 is simply recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + BATCH_ID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getBatchId());
    // batch_id is always mixed in, even when 0, while topics are mixed in only when non-empty;
    // equal messages follow the same path and so hash equally.
    if (getTopicsCount() > 0) {
      hash = (37 * hash) + TOPICS_FIELD_NUMBER;
      hash = (53 * hash) + getTopicsList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All buffer, ByteString and byte-array overloads go straight to PARSER, which throws
   * InvalidProtocolBufferException on malformed input with the partly decoded message attached.
   */
  public static GetSampledDataBatchRequestProto parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GetSampledDataBatchRequestProto parseFrom(
      java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GetSampledDataBatchRequestProto parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GetSampledDataBatchRequestProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GetSampledDataBatchRequestProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GetSampledDataBatchRequestProto parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream variants read to the end of the stream and report a failure of the stream itself as a
   * plain IOException rather than as a wrapped parse error.
   */
  public static GetSampledDataBatchRequestProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static GetSampledDataBatchRequestProto parseFrom(
      java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Expects a varint length prefix before the message, so several messages can be read one after
   * another from one stream; returns null when the stream is already at its end.
   */
  public static GetSampledDataBatchRequestProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static GetSampledDataBatchRequestProto parseDelimitedFrom(
      java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static GetSampledDataBatchRequestProto parseFrom(
      com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static GetSampledDataBatchRequestProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public RequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static RequestBuilder newBuilder() {
    // Every new builder starts from the default instance, which toBuilder turns into an empty
    // builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static RequestBuilder newBuilder(GetSampledDataBatchRequestProto prototype) {
    // Copies the prototype's non-default fields into a fresh builder; the topic list is shared
    // until the builder edits it.
    return DEFAULT_INSTANCE.toBuilder().mergeRequest(prototype);
  }

  @Override
  public RequestBuilder toBuilder() {
    // The default instance has nothing to merge, so it gets a plain empty builder instead of a
    // merge pass.
    return this == DEFAULT_INSTANCE ? new RequestBuilder() : new RequestBuilder().mergeRequest(this);
  }

  @Override
  protected RequestBuilder newBuilderForType(AbstractMessage.BuilderParent parent) {
    // Creates a builder tied to a parent builder, so its onChanged calls can notify the parent
    // when this message is edited as part of an enclosing one.
    return new RequestBuilder(parent);
  }

  public static final class RequestBuilder
      extends GeneratedMessage.Builder<RequestBuilder>
      implements
          GetSampledDataBatchRequestProtoOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return GetSampledDataBatchRequestOuterClass
          .DESCRIPTOR;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return GetSampledDataBatchRequestOuterClass
          .FIELD_ACCESSOR_TABLE
          .ensureFieldAccessorsInitialized(
              GetSampledDataBatchRequestProto.class, RequestBuilder.class);
    }

    // Construct using GetSampledDataBatchRequestProto.newBuilder()
    private RequestBuilder() {}

    private RequestBuilder(BuilderParent parent) {
      super(parent);
    }

    @Override
    public RequestBuilder clear() {
      super.clear();
      // Puts the builder back in the same state as a fresh one; pointing topics_ at the shared
      // empty list leaves any list already handed to a built message untouched.
      bitField0_ = 0;
      batchId_ = 0L;
      topics_ = LazyStringArrayList.emptyList();
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return GetSampledDataBatchRequestOuterClass
          .DESCRIPTOR;
    }

    @Override
    public GetSampledDataBatchRequestProto getDefaultInstanceForType() {
      return GetSampledDataBatchRequestProto.getDefaultInstance();
    }

    @Override
    public GetSampledDataBatchRequestProto build() {
      // isInitialized is always true for this type, so build never throws here and returns the
      // same result as buildPartial.
      GetSampledDataBatchRequestProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GetSampledDataBatchRequestProto buildPartial() {
      GetSampledDataBatchRequestProto result = new GetSampledDataBatchRequestProto(this);
      // When no field was touched, the result keeps its declared defaults: 0 and the empty list.
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    private void buildPartial0(GetSampledDataBatchRequestProto result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.batchId_ = batchId_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // Freezing the list before handing it over lets the message and builder share one list.
        // The builder's next edit goes through ensureTopicsIsMutable and copies it, so a built
        // message never changes afterwards.
        topics_.makeImmutable();
        result.topics_ = topics_;
      }
    }

    @Override
    public RequestBuilder mergeFrom(final Message other) {
      if (other instanceof GetSampledDataBatchRequestProto) {
        // A merge from the same type takes the typed path; any other message goes through the base
        // class's descriptor-based merge.
        return mergeRequest((GetSampledDataBatchRequestProto) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public RequestBuilder mergeRequest(GetSampledDataBatchRequestProto other) {
      // Merging the default instance changes nothing, so the method returns before even calling
      // onChanged.
      if (other == GetSampledDataBatchRequestProto.getDefaultInstance()) return this;
      // A non-zero id in other overwrites this one, while 0 leaves the current value; for example,
      // builder 7 merged with other 0 stays 7, and merged with other 9 becomes 9.
      if (other.getBatchId() != 0L) {
        setBatchId(other.getBatchId());
      }
      if (!other.topics_.isEmpty()) {
        // If this builder has no topics, it adopts other's frozen list without copying; otherwise
        // other's topics are appended, so [a] merged with [b, c] gives [a, b, c]. Duplicates are
        // kept.
        if (topics_.isEmpty()) {
          topics_ = other.topics_;
          bitField0_ |= 0x00000002;
        } else {
          ensureTopicsIsMutable();
          topics_.addAll(other.topics_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public RequestBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front, even though this message has no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
          // length-delimited, and 0 means end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              {
                // If field 1 appears several times, the last value wins.
                batchId_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
            case 18:
              {
                // Invalid UTF-8 in a topic fails the parse with InvalidProtocolBufferException
                // instead of producing a garbled string.
                String s = input.readStringRequireUtf8();
                ensureTopicsIsMutable();
                topics_.add(s);
                break;
              } // case 18
            default:
              {
                // Unrecognized fields are stored as unknown fields and written back by writeTo; a
                // false return means an end-group tag, which ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // I/O errors from the stream arrive wrapped; unwrapping rethrows the original I/O failure,
        // while real format errors stay InvalidProtocolBufferException.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so fields read before the error stay in the builder and the parser
        // can attach them as the unfinished message.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Bit 0x1 means batchId_ was set; bit 0x2 means topics_ was edited or adopted. buildPartial0
     * copies only the fields whose bit is on.
     */
    private int bitField0_;

    private long batchId_;

    /**
     * <code>int64 batch_id = 1;</code>
     *
     * @return The batchId.
     */
    @Override
    public long getBatchId() {
      return batchId_;
    }

    /**
     * <code>int64 batch_id = 1;</code>
     *
     * @param value The batchId to set.
     * @return This builder for chaining.
     */
    public RequestBuilder setBatchId(long value) {

      batchId_ = value;
      // The bit is set even for 0, and clearBatchId is the way to drop it; building with 0 still
      // yields the default value.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * <code>int64 batch_id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public RequestBuilder clearBatchId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      batchId_ = 0L;
      onChanged();
      return this;
    }

    private LazyStringArrayList topics_ = LazyStringArrayList.emptyList();

    /**
     * A frozen or shared list (the empty singleton, a list adopted in mergeRequest, or one already
     * handed to a built message) is copied before the first write. The bit is set because the
     * builder now owns changes to topics.
     */
    private void ensureTopicsIsMutable() {
      if (!topics_.isModifiable()) {
        topics_ = new LazyStringArrayList(topics_);
      }
      bitField0_ |= 0x00000002;
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @return A list containing the topics.
     */
    public com.google.protobuf.ProtocolStringList getTopicsList() {
      // Once frozen, the returned list cannot be edited by the caller, and it will not show later
      // builder changes because the next edit works on a copy.
      topics_.makeImmutable();
      return topics_;
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @return The count of topics.
     */
    public int getTopicsCount() {
      return topics_.size();
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The topics at the given index.
     */
    public String getTopics(int index) {
      return topics_.get(index);
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the topics at the given index.
     */
    public ByteString getTopicsBytes(int index) {
      return topics_.getByteString(index);
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @param index The index to set the value at.
     * @param value The topics to set.
     * @return This builder for chaining.
     */
    public RequestBuilder setTopics(int index, String value) {
      // Null elements are rejected, and index must be within the current list size.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicsIsMutable();
      topics_.set(index, value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @param value The topics to add.
     * @return This builder for chaining.
     */
    public RequestBuilder addTopics(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicsIsMutable();
      topics_.add(value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @param values The topics to add.
     * @return This builder for chaining.
     */
    public RequestBuilder addAllTopics(Iterable<String> values) {
      ensureTopicsIsMutable();
      // The values are copied into topics_ one by one; the bit is set even when values is empty.
      AbstractMessageLite.Builder.addAll(values, topics_);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @return This builder for chaining.
     */
    public RequestBuilder clearTopics() {
      // The list is replaced rather than cleared in place because it may be shared with a built
      // message or another builder.
      topics_ = LazyStringArrayList.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * List of requested topics
     * </pre>
     *
     * <code>repeated string topics = 2;</code>
     *
     * @param value The bytes of the topics to add.
     * @return This builder for chaining.
     */
    public RequestBuilder addTopicsBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8, the same rule the parser applies, so every stored
      // topic can be read back as a String.
      checkByteStringIsUtf8(value);
      ensureTopicsIsMutable();
      topics_.add(value);
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
  }

  /**
   * The shared empty message returned by getDefaultInstance; toBuilder and mergeRequest compare
   * against it by identity to skip work.
   */
  private static final GetSampledDataBatchRequestProto DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new GetSampledDataBatchRequestProto();
  }

  public static GetSampledDataBatchRequestProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<GetSampledDataBatchRequestProto> PARSER =
      new AbstractParser<GetSampledDataBatchRequestProto>() {
        @Override
        public GetSampledDataBatchRequestProto parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          RequestBuilder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Each failure carries what was decoded so far through setUnfinishedMessage, and other
            // IOExceptions are wrapped, so callers of the byte-based overloads see a single
            // exception type.
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          // No completeness check is needed because the message has no required fields.
          return builder.buildPartial();
        }
      };

  public static Parser<GetSampledDataBatchRequestProto> parser() {
    return PARSER;
  }

  @Override
  public Parser<GetSampledDataBatchRequestProto> getParserForType() {
    return PARSER;
  }

  @Override
  public GetSampledDataBatchRequestProto getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
