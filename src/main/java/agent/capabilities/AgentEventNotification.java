/*
 * Holds four 64-bit integer fields, numbered 1 to 4, as an immutable protobuf message. A mutable
 * Builder collects the values, a parser reads wire tags into a Builder, and writeTo and
 * getSerializedSize emit the fields again. Fields 1 and 2 have no presence flag and are written
 * only when non-zero. Fields 3 and 4 carry presence bits and are written whenever set, even as
 * zero. Through the MetricRangeOrBuilder interface, getMin, getMax, getAvg and getCount return
 * fields 1 to 4 in order, while hasMin and hasAvg report whether fields 3 and 4 are present.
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

public final class AgentEventNotification extends GeneratedMessage implements
    MetricRangeOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Fails class initialization when the protobuf runtime on the classpath is not compatible with
    // the gencode version named here, so a mismatch shows up at first use rather than as odd parse
    // behaviour.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 33,
      /* patch= */ 5,
      /* suffix= */ "",
      "AgentEventNotificationProto");
  }
  // Use AgentEventNotification.newBuilder() to construct.
  private AgentEventNotification(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE, so every field stays zero and no presence bit is set.
   */
  private AgentEventNotification() {
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return AgentEventNotificationOuterClass.descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return AgentEventNotificationOuterClass.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            AgentEventNotification.class, Builder.class);
  }

  /**
   * Message presence bits: 0x1 marks field 3 (sequence_) as set and 0x2 marks field 4
   * (timestamp_). These differ from the Builder's bits, which buildPartial0 remaps.
   */
  private int bitField0_;
  public static final int AGENT_ID_FIELD_NUMBER = 1;
  private long agentId_ = 0L;
  public static final int EVENT_ID_FIELD_NUMBER = 2;
  private long eventId_ = 0L;
  public static final int SEQUENCE_FIELD_NUMBER = 3;
  private long sequence_ = 0L;
  public static final int TIMESTAMP_FIELD_NUMBER = 4;
  private long timestamp_ = 0L;

  /**
   * Returns field 1, where zero means either explicitly zero or absent, since field 1 has no
   * presence bit.
   */
  @Override
  public long getMin() {
    return agentId_;
  }

  @Override
  public long getMax() {
    return eventId_;
  }

  @Override
  public boolean hasMin() {
    // Reports presence of field 3, not field 1: bit 0x1 is set by buildPartial0 only when the
    // Builder had field 3.
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public long getAvg() {
    return sequence_;
  }

  @Override
  public boolean hasAvg() {
    // Reports presence of field 4 through message bit 0x2.
    return ((bitField0_ & 0x00000002) != 0);
  }

  @Override
  public long getCount() {
    return timestamp_;
  }

  /**
   * Cached tri-state: -1 not yet checked, 0 false, 1 true. No field is required, so the check
   * always ends in true.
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

  /**
   * Writes fields in ascending number order. Example: agentId 5, eventId 0 and sequence set to 0
   * give tag 8 with 5 and tag 24 with 0. Field 2 is skipped because it is zero, while field 3 is
   * written because its bit is set.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (agentId_ != 0L) {
      output.writeInt64(1, agentId_);
    }
    if (eventId_ != 0L) {
      output.writeInt64(2, eventId_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeInt64(3, sequence_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeInt64(4, timestamp_);
    }
    // Re-emits unknown fields kept from parsing, so fields this class does not read survive a
    // read-then-write round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, and caching relies on the message never changing after build.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (agentId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, agentId_);
    }
    if (eventId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, eventId_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeInt64Size(3, sequence_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeInt64Size(4, timestamp_);
    }
    // Unknown fields count toward the size so the result matches exactly what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof AgentEventNotification)) {
      // An object of another type falls back to the base comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    AgentEventNotification other = (AgentEventNotification) obj;

    // Fields 1 and 2 compare by value alone. For fields 3 and 4 presence must match first, so an
    // unset field and one set to zero are unequal.
    if (getMin()
        != other.getMin()) return false;
    if (getMax()
        != other.getMax()) return false;
    if (hasMin() != other.hasMin()) return false;
    if (hasMin()) {
      if (getAvg()
          != other.getAvg()) return false;
    }
    if (hasAvg() != other.hasAvg()) return false;
    if (hasAvg()) {
      if (getCount()
          != other.getCount()) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field's number and value with fixed primes. Fields 1 and
    // 2 are always mixed and fields 3 and 4 only when present, mirroring equals. A hash that comes
    // out as zero is never treated as cached and is recomputed on each call.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + AGENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getMin());
    hash = (37 * hash) + EVENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getMax());
    if (hasMin()) {
      hash = (37 * hash) + SEQUENCE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getAvg());
    }
    if (hasAvg()) {
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCount());
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. Malformed bytes surface as
   * InvalidProtocolBufferException, and the stream variants also pass I/O failures through as
   * IOException.
   */
  public static AgentEventNotification parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AgentEventNotification parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AgentEventNotification parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AgentEventNotification parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AgentEventNotification parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AgentEventNotification parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AgentEventNotification parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static AgentEventNotification parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes, so several messages can
   * follow one another in a single stream.
   */
  public static AgentEventNotification parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static AgentEventNotification parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static AgentEventNotification parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static AgentEventNotification parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, so a new Builder has every field zero and no presence bit
   * set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AgentEventNotification prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable accumulator that, unlike the message, tracks presence for all four fields with bits
   * 0x1 to 0x8 in field order, including fields 1 and 2.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
        implements
      MetricRangeOrBuilder {

    public static final Descriptors.Descriptor getDescriptor() {
      return AgentEventNotificationOuterClass.descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AgentEventNotificationOuterClass.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AgentEventNotification.class, Builder.class);
    }

    private Builder() {

    }

    private Builder(BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      agentId_ = 0L;
      eventId_ = 0L;
      sequence_ = 0L;
      timestamp_ = 0L;
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return AgentEventNotificationOuterClass.descriptor;
    }

    @Override
    public AgentEventNotification getDefaultInstanceForType() {
      return AgentEventNotification.getDefaultInstance();
    }

    /**
     * isInitialized always returns true here, so build never throws and gives the same result as
     * buildPartial.
     */
    @Override
    public AgentEventNotification build() {
      AgentEventNotification result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AgentEventNotification buildPartial() {
      AgentEventNotification result = new AgentEventNotification(this);
      // With no bit set, the result keeps its zero defaults, so copying is skipped.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Copies only the fields whose Builder bit is set and translates the bits: Builder 0x4 becomes
     * message 0x1, 0x8 becomes 0x2, and fields 1 and 2 get no message bit. Example: Builder bits
     * 0b1101 (fields 1, 3 and 4) copy agentId_, sequence_ and timestamp_ and give result bits
     * 0b11.
     */
    private void buildPartial0(AgentEventNotification result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.agentId_ = agentId_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.eventId_ = eventId_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.sequence_ = sequence_;
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.timestamp_ = timestamp_;
        to_bitField0_ |= 0x00000002;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of any other type goes through the descriptor-based merge in the base class.
      if (other instanceof AgentEventNotification) {
        return mergeFrom((AgentEventNotification)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Fields 1 and 2 overwrite only when the other value is non-zero, so a zero never erases an
     * existing value. Fields 3 and 4 overwrite whenever present in other, even with zero. Unknown
     * fields are appended.
     */
    public Builder mergeFrom(AgentEventNotification other) {
      // An identity check against the default instance skips a merge that would change nothing.
      if (other == AgentEventNotification.getDefaultInstance()) return this;
      if (other.getMin() != 0L) {
        setAgentId(other.getMin());
      }
      if (other.getMax() != 0L) {
        setEventId(other.getMax());
      }
      if (other.hasMin()) {
        setSequence(other.getAvg());
      }
      if (other.hasAvg()) {
        setTimestamp(other.getCount());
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
      // Rejects a null registry up front, even though this message reads no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs field number and wire type as (number << 3) | type, so varint fields 1
          // to 4 give 8, 16, 24 and 32, and tag 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // A field that appears more than once is overwritten, so the last value read wins.
              agentId_ = input.readInt64();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              eventId_ = input.readInt64();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              sequence_ = input.readInt64();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              timestamp_ = input.readInt64();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            default: {
              // Keeps unrecognized tags as unknown fields, including a known field number sent
              // with another wire type. A false result means an end-group tag, which ends this
              // message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the parse error only wrapped one.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so listeners see the fields that were read before the error.
        onChanged();
      } // finally
      return this;
    }
    private int bitField0_;

    private long agentId_ ;
    @Override
    public long getMin() {
      return agentId_;
    }
    /**
     * Sets the Builder's presence bit even for zero, so buildPartial0 copies the value, though the
     * message never writes a zero field 1.
     */
    public Builder setAgentId(long value) {

      agentId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    public Builder clearAgentId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      agentId_ = 0L;
      onChanged();
      return this;
    }

    private long eventId_ ;
    @Override
    public long getMax() {
      return eventId_;
    }
    public Builder setEventId(long value) {

      eventId_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    public Builder clearEventId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      eventId_ = 0L;
      onChanged();
      return this;
    }

    private long sequence_ ;
    /**
     * @return Whether the optional field 3 is set.
     */
    @Override
    public boolean hasMin() {
      // Builder presence for field 3 uses bit 0x4, while the message uses 0x1 for the same field.
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public long getAvg() {
      return sequence_;
    }
    public Builder setSequence(long value) {

      sequence_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * Dropping the bit makes buildPartial0 leave the result's field 3 at zero, so writeTo omits
     * it.
     */
    public Builder clearSequence() {
      bitField0_ = (bitField0_ & ~0x00000004);
      sequence_ = 0L;
      onChanged();
      return this;
    }

    private long timestamp_ ;
    /**
     * @return Whether the optional field 4 is set.
     */
    @Override
    public boolean hasAvg() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public long getCount() {
      return timestamp_;
    }
    public Builder setTimestamp(long value) {

      timestamp_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    public Builder clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000008);
      timestamp_ = 0L;
      onChanged();
      return this;
    }

  }

  /**
   * Shared all-zero instance that serves as the starting point for new builders and as the marker
   * for a merge that changes nothing.
   */
  private static final AgentEventNotification DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AgentEventNotification();
  }

  public static AgentEventNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<AgentEventNotification>
      PARSER = new AbstractParser<AgentEventNotification>() {
    @Override
    public AgentEventNotification parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // On any failure, attaches the partly filled message from buildPartial to the exception, so
      // callers can inspect what was read before the error.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converts the exception to the protobuf parse exception, so callers see one exception
        // type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Returns without an initialization check, which loses nothing because no field is required.
      return builder.buildPartial();
    }
  };

  public static Parser<AgentEventNotification> parser() {
    return PARSER;
  }

  @Override
  public Parser<AgentEventNotification> getParserForType() {
    return PARSER;
  }

  @Override
  public AgentEventNotification getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
