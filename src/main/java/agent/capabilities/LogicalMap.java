/*
 * Protobuf message holding one map field (number 1) from string keys to ExpressionProto values,
 * plus a nested builder that keeps its own mutable map while it is being edited. Messages come
 * from the builder's buildPartial, which copies the builder's map into mapField only when the
 * presence bit in bitField0 is set. Parsing always goes through PARSER: it feeds a fresh builder
 * through mergeFrom and then builds partially, even on error. Read accessors fall back to a shared
 * empty map when mapField was never set, and serialized size and hash code are cached after their
 * first computation.
 */
package agent.capabilities;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Message holding a string-keyed map of {@link ExpressionProto} values (field 1).
 */
public final class LogicalMap extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:LogicalMap)
    LogicalMapOrBuilder {
private static final long serialVersionUID = 0L;
  // Use LogicalMap.newBuilder() to construct.
  private LogicalMap(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE, whose mapField stays null and therefore reads as an empty map.
   */
  private LogicalMap() {
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return LogicalBridgeProto.logicalMapDescriptor;
  }

  /**
   * Reflection hook: field 1 is the only map field, so any other number throws at once instead of
   * returning null.
   */
  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
    switch (number) {
      case 1:
        return getMapField();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return LogicalBridgeProto.logicalMapFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LogicalMap.class, LogicalMapBuilder.class);
  }

  public static final int MAP_FIELD_NUMBER = 1;
  /**
   * Lazy holder: the template entry is created on first use and then serves as the pattern for
   * encoding, decoding, sizing and converting every map entry.
   */
  private static final class DefaultEntryHolder {
    static final MapEntry<
        String, ExpressionProto> defaultEntry =
            MapEntry
            .<String, ExpressionProto>newDefaultInstance(
                LogicalBridgeProto.logicalMapEntryDescriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                ExpressionProto.getDefaultInstance());
  }
  private MapField<
      String, ExpressionProto> mapField;
  /**
   * A never-set field yields a shared empty MapField that is not stored back, so readers never see
   * null and the message itself is never changed by a read.
   */
  private MapField<String, ExpressionProto>
  getMapField() {
    if (mapField == null) {
      return MapField.emptyMapField(
          DefaultEntryHolder.defaultEntry);
    }
    return mapField;
  }

    public int getMapSize() {
        return getMapField().getMap().size();
    }

    /**
     * A null key throws NullPointerException rather than answering false; every key-based accessor
     * in this file does the same.
     */
    public boolean containsKey2(
        String key) {
            if (key == null) { throw new NullPointerException("map key"); }
            return getMapField().getMap().containsKey(key);
    }
    /**
     * Use {@link #getMap2()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, ExpressionProto> getMapDeprecated() {
        return getMap2();
    }

    @Override
    public java.util.Map<String, ExpressionProto> getMap2() {
        return getMapField().getMap();
    }

    @Override
    
    public /* nullable */
ExpressionProto getOrDefault(
        String key,
        /* nullable */
ExpressionProto defaultValue) {
            if (key == null) { throw new NullPointerException("map key"); }
            java.util.Map<String, ExpressionProto> map =
                getMapField().getMap();
            // Checks containsKey before get, so a present key returns its stored value and an
            // absent key returns defaultValue, which may be null.
            return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    
    public ExpressionProto get(
        String key) {
            if (key == null) { throw new NullPointerException("map key"); }
            java.util.Map<String, ExpressionProto> map =
                getMapField().getMap();
            // An absent key throws IllegalArgumentException with no message, rather than returning
            // null.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
    }

  /**
   * Cache with three states: -1 not yet computed, 1 initialized, 0 not. The message has no
   * required fields, so the first call stores 1 and every call returns true.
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
    // Each map entry is written as a length-delimited sub-message under field 1, followed by the
    // unknown fields kept from parsing.
    GeneratedMessage.serializeStringMapTo(
        output,
        getMapField(),
        DefaultEntryHolder.defaultEntry,
        1);
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed. Because a message is never changed after it is built,
    // the first result can be reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (java.util.Map.Entry<String, ExpressionProto> entry
         : getMapField().getMap().entrySet()) {
      // Each entry is wrapped in a temporary MapEntry so its size covers both key and value
      // fields. computeMessageSize then adds the field-1 tag and a length prefix: entries of 10
      // and 12 encoded bytes add 1+1+10 and 1+1+12, which is 26 in total.
      com.google.protobuf.MapEntry<String, ExpressionProto>
      map = DefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(1, map);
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
    // Objects that are not a LogicalMap are passed to the superclass comparison instead of simply
    // returning false.
    if (!(obj instanceof LogicalMap)) {
      return super.equals(obj);
    }
    LogicalMap other = (LogicalMap) obj;

    // Two messages are equal only when both the map contents and the unknown fields match.
    if (!getMapField().equals(
        other.getMapField())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not computed, so a hash that happens to come out as zero is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 19;
    hash = (41 * hash) + getDescriptor().hashCode();
    // The map adds to the hash only when it is non-empty, so an empty built message hashes the
    // same as the default instance.
    if (!getMapField().getMap().isEmpty()) {
      hash = (37 * hash) + MAP_FIELD_NUMBER;
      hash = (53 * hash) + getMapField().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, so the same partial-build and error rules apply
   * whatever the input source.
   */
  public static LogicalMap parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LogicalMap parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LogicalMap parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LogicalMap parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LogicalMap parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LogicalMap parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LogicalMap parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static LogicalMap parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited variants read a length prefix first, so several messages can be read one after
   * another from a single stream.
   */
  public static LogicalMap parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static LogicalMap parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static LogicalMap parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static LogicalMap parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public LogicalMapBuilder newBuilderForType() { return newBuilder(); }
  public static LogicalMapBuilder newBuilder() {
    // Calling toBuilder on the default instance yields an empty builder, so each call returns a
    // fresh, independent builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static LogicalMapBuilder newBuilder(LogicalMap prototype) {
    // Starts empty and then merges the prototype's entries and unknown fields into it.
    return DEFAULT_INSTANCE.toBuilder().mergeLogicalMap(prototype);
  }
  @Override
  public LogicalMapBuilder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new LogicalMapBuilder() : new LogicalMapBuilder().mergeLogicalMap(this);
  }

  /**
   * This builder gets a parent that it notifies through onChanged; it is used when this message is
   * edited inside another builder.
   */
  protected LogicalMapBuilder newBuilder(
      BuilderParent parent) {
    return new LogicalMapBuilder(parent);
  }

  @Override
  protected Message.Builder newBuilderForType(
      BuilderParent parent) {
    return newBuilder(parent);
  }

  /**
   * Builder for {@link LogicalMap}.
   */
  public static final class LogicalMapBuilder extends
      GeneratedMessage.Builder<LogicalMapBuilder> implements
      // @@protoc_insertion_point(builder_implements:LogicalMap)
      LogicalMapOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return LogicalBridgeProto.logicalMapDescriptor;
    }

    /**
     * The read variant returns the field without creating it. The mutable variant below creates
     * it, sets the presence bit and fires onChanged.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
      switch (number) {
        case 1:
          return internalGetMapField();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
      switch (number) {
        case 1:
          return internalGetMutableMapField();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LogicalBridgeProto.logicalMapFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LogicalMap.class, LogicalMapBuilder.class);
    }

    private LogicalMapBuilder() {
    }

    private LogicalMapBuilder(
        BuilderParent parent) {
      super(parent);
    }

    /**
     * The presence bit is cleared first, but internalGetMutableMapField sets it again.
     * buildPartial therefore still copies the now-empty map.
     */
    @Override
    public LogicalMapBuilder clear() {
      super.clear();
      bitField0 = 0;
      internalGetMutableMapField().clear();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return LogicalBridgeProto.logicalMapDescriptor;
    }

    @Override
    public LogicalMap getDefaultInstanceForType() {
      return LogicalMap.getDefaultInstance();
    }

    @Override
    public LogicalMap build() {
      // isInitialized always returns true here, so this never throws and returns the same result
      // as buildPartial.
      LogicalMap result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LogicalMap buildPartial() {
      // When the presence bit is clear, the result's mapField stays null and reads as an empty
      // map.
      LogicalMap result = new LogicalMap(this);
      if (bitField0 != 0) { buildPartialMap(result); }
      onBuilt();
      return result;
    }

    private void buildPartialMap(LogicalMap result) {
      if (((bitField0 & 0x00000001) != 0)) {
        // MapFieldBuilder.build runs each stored value through VALUE_CONVERTER, so value builders
        // handed out earlier are turned into finished messages in the result.
        result.mapField = internalGetMapField().build(DefaultEntryHolder.defaultEntry);
      }
    }


    @Override
    public LogicalMapBuilder mergeFrom(Message other) {
      // Another LogicalMap is merged directly; any other Message type goes through the reflective
      // merge in the superclass.
      if (other instanceof LogicalMap) {
        return mergeLogicalMap((LogicalMap)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public LogicalMapBuilder mergeLogicalMap(LogicalMap other) {
      // Merging the default instance changes nothing and leaves the presence bit untouched.
      if (other == LogicalMap.getDefaultInstance()) return this;
      // Entries from other overwrite entries already here with the same key. For example, merging
      // {a:X} into {a:Y, b:Z} gives {a:X, b:Z}.
      internalGetMutableMapField().mergeFrom(
          other.getMapField());
      bitField0 |= 0x00000001;
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public LogicalMapBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 marks the end of input. Tag 10 is field 1 with the length-delimited wire type,
          // (1 << 3) | 2, which is one map entry.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              com.google.protobuf.MapEntry<String, ExpressionProto>
              map = input.readMessage(
                  DefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
              // Entries are stored in the order they are read, so when the same key repeats in the
              // input, the last occurrence wins.
              internalGetMutableMapField()
                  .ensureBuilderMap()
                  .put(map.getKey(), map.getValue());
              bitField0 |= 0x00000001;
              break;
            } // case 10
            default: {
              // Unrecognized fields are kept so writeTo can emit them again. A false return means
              // an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Callers get the underlying IOException when one caused the failure, instead of the
        // wrapper.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns about entries that were
        // merged before the error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0x1 records that the map was touched and must be copied by buildPartial; no other bit is
     * used.
     */
    private int bitField0;

    /**
     * A stored value is either a finished ExpressionProto or a value builder handed out by
     * getMapValueBuilder. This converter turns either one into a message whenever the builder is
     * read or built.
     */
    private static final class ValueConverter implements
          MapFieldBuilder.Converter<String, ExpressionProtoOrBuilder, ExpressionProto> {
            private ValueConverter() {}
            public ExpressionProto build(ExpressionProtoOrBuilder val) {
                if (val instanceof ExpressionProto) { return (ExpressionProto) val; }
                return ((ExpressionProto.LogicalValueBuilder) val).build();
            }
            @Override
            public MapEntry<
              String, ExpressionProto> defaultEntry() {
                return DefaultEntryHolder.defaultEntry;
            }
        }

        private static final ValueConverter VALUE_CONVERTER = new ValueConverter();
        private MapFieldBuilder<
          String, ExpressionProtoOrBuilder, ExpressionProto, ExpressionProto.LogicalValueBuilder> mapFieldBuilder;

    /**
     * Read path: when no map exists yet, returns a throwaway empty MapFieldBuilder without storing
     * it or setting the presence bit.
     */
    private MapFieldBuilder<
      String, ExpressionProtoOrBuilder, ExpressionProto, ExpressionProto.LogicalValueBuilder>
      internalGetMapField() {
    if (mapFieldBuilder == null) {
      return new MapFieldBuilder<>(VALUE_CONVERTER);
    }
    return mapFieldBuilder;
  }
    /**
     * Write path: every mutator comes through here, which creates and keeps the builder, sets the
     * presence bit and notifies listeners.
     */
    private MapFieldBuilder<
            String, ExpressionProtoOrBuilder, ExpressionProto, ExpressionProto.LogicalValueBuilder>
            internalGetMutableMapField() {
        if (mapFieldBuilder == null) {
            mapFieldBuilder = new MapFieldBuilder<>(VALUE_CONVERTER);
        }
        bitField0 |= 0x00000001;
        onChanged();
        return mapFieldBuilder;
    }

    public int getMapSize() {
        return internalGetMapField().ensureBuilderMap().size();
    }

    @Override
    public boolean containsKey2(
        String key) {
            if (key == null) { throw new NullPointerException("map key"); }
            return internalGetMapField().ensureBuilderMap()
                .containsKey(key);
    }
    /**
     * Use {@link #getMap2()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, ExpressionProto> getMapDeprecated() {
        return getMap2();
    }

    @Override
    public java.util.Map<String, ExpressionProto> getMap2() {
        // Returns an immutable map whose values are already converted to messages.
        return internalGetMapField().getImmutableMap();
    }

    @Override
    
    public /* nullable */
        ExpressionProto getOrDefault(
        String key,
        /* nullable */
    ExpressionProto defaultValue) {
            if (key == null) { throw new NullPointerException("map key"); }
            // Reads through the mutable path, so even a lookup creates the map and sets the
            // presence bit. A value builder stored under the key is built into a message on every
            // call.
            java.util.Map<String, ExpressionProtoOrBuilder> map = internalGetMutableMapField().ensureBuilderMap();
            return map.containsKey(key) ? VALUE_CONVERTER.build(map.get(key)) : defaultValue;
    }

    @Override
    
    public ExpressionProto get(String key) {
            if (key == null) { throw new NullPointerException("map key"); }
            java.util.Map<String, ExpressionProtoOrBuilder> map =
                internalGetMutableMapField().ensureBuilderMap();
            // Same rules as the message's get: an absent key throws IllegalArgumentException, and
            // a present one is converted to a message.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return VALUE_CONVERTER.build(map.get(key));
    }

        public LogicalMapBuilder clearMap() {
            bitField0 = (bitField0 & ~0x00000001);
            internalGetMutableMapField().clear();
            return this;
        }

        public LogicalMapBuilder remove2(
            String key) {
            // Removing an absent key changes nothing, but a null key still throws.
            if (key == null) { throw new NullPointerException("map key"); }
            internalGetMutableMapField().ensureBuilderMap()
                .remove(key);
            return this;
        }
        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public java.util.Map<String, ExpressionProto>
        getMutableMap() {
            // Sets the presence bit before handing out a mutable map whose values are messages
            // rather than builders.
            bitField0 |= 0x00000001;
            return internalGetMutableMapField().ensureMessageMap();
        }

        public LogicalMapBuilder put2(
            String key,
            ExpressionProto value) {
            // Key and value must both be non-null. An existing value under the same key is
            // replaced.
            if (key == null) { throw new NullPointerException("map key"); }
            if (value == null) { throw new NullPointerException("map value"); }
            internalGetMutableMapField().ensureBuilderMap()
                .put(key, value);
            bitField0 |= 0x00000001;
            return this;
        }

        public LogicalMapBuilder putAll2(
            java.util.Map<String, ExpressionProto> values) {
            // Null keys and values are rejected before anything is stored
            for (java.util.Map.Entry<String, ExpressionProto> e : values.entrySet()) {
                if (e.getKey() == null || e.getValue() == null) {
                    throw new NullPointerException();
                }
            }
            // Keys that are already present get their values replaced, just as repeated put2 calls
            // would.
            internalGetMutableMapField().ensureBuilderMap()
                .putAll(values);
            bitField0 |= 0x00000001;
            return this;
        }

        /**
         * Returns a live builder for the value under key, so edits made through it appear when
         * this LogicalMap is built.
         */
        public ExpressionProto.LogicalValueBuilder getMapValueBuilder(
            String key) {
            java.util.Map<String, ExpressionProtoOrBuilder> map =
                internalGetMutableMapField().ensureBuilderMap();
            ExpressionProtoOrBuilder entry =
                map.get(key);
            // An absent key gets a new empty value builder, which is stored before it is returned.
            if (entry == null) {
                entry =  ExpressionProto.newBuilder();
                map.put(key, entry);
            }
            // A stored message is replaced by its builder, so after this step the map always holds
            // a builder under key and the cast below holds.
            if (entry instanceof ExpressionProto) {
                entry = ((ExpressionProto) entry).toBuilder();
                map.put(key, entry);
            }
            return (ExpressionProto.LogicalValueBuilder) entry;
        }
    }


  /**
   * Shared empty message whose mapField is null; newBuilder, getDefaultInstance and the identity
   * checks in toBuilder and mergeLogicalMap rely on it.
   */
  private static final LogicalMap DEFAULT_INSTANCE;
  static {
    // At class load, checks that the protobuf runtime matches the generated code this class
    // expects, and fails before DEFAULT_INSTANCE is created.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        4,
        33,
        5,
        "",
        "LogicalMapProto");
    DEFAULT_INSTANCE = new LogicalMap();
  }

  public static LogicalMap getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * All parse paths end here. Input is merged into a fresh builder and then built partially, so no
   * initialization check runs, and on any failure the exception carries the entries read so far.
   */
  private static final Parser<LogicalMap> PARSER = new AbstractParser<LogicalMap>() {
    @Override
    public LogicalMap parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      LogicalMapBuilder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converted to InvalidProtocolBufferException so that callers only ever handle one parse
        // exception type.
        throw e.asInvalidProtocolBufferException()
            .setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<LogicalMap> parser() {
    return PARSER;
  }

  @Override
  public Parser<LogicalMap> getParserForType() {
    return PARSER;
  }

  @Override
  public LogicalMap getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
