/*
 * Holds an immutable protobuf message with three ProtoUuid fields, a label string, a nested
 * Metadata message carrying two Timestamps, a description string and an enabled flag, together
 * with mutable builders for it and for Metadata. Data enters through a Builder's setters or
 * through PARSER, which runs Builder.mergeFrom over a CodedInputStream; buildPartial then copies
 * only the fields whose builder bits are set into a new message. writeTo and getSerializedSize
 * turn a message back into bytes in field-number order. Messages cache their size, hash code and
 * string encodings after first use, so they must not change once built.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable message read through the SampleConfigOrBuilder names: hasCreateTime and getCreateTime
 * read source, hasUpdateTime and getUpdateTime read label as String and bytes,
 * getUpdateTimeOrBuilder tests target presence, getFilter reads target, hasRange and getRange read
 * detail, hasSampling and getSampling read metadata, getValue reads description and isActive reads
 * enabled. Keep this mapping in mind when reading equals, hashCode and Builder.mergeRelation,
 * which go through these accessors rather than the fields.
 */
public final class Relation extends GeneratedMessage implements SampleConfigOrBuilder {
    /**
     * Field numbers of the wire format. writeTo, getSerializedSize, hashCode and Builder.mergeFrom
     * hard-code the same numbers and the tags built from them, so changing a constant here alone
     * changes nothing that is written or read.
     */
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int TARGET_FIELD_NUMBER = 3;
    public static final int DETAIL_FIELD_NUMBER = 4;
    public static final int METADATA_FIELD_NUMBER = 5;
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    public static final int ENABLED_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;
    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * Presence of the message-typed fields only: bit 1 is source, 2 is target, 4 is detail, 8 is
     * metadata. The two strings and the boolean have no bit; they count as present when non-empty
     * or true.
     */
    private int presenceBits;
    private ProtoUuid source;
    /**
     * Holds either a String or a ByteString with the same text as UTF-8; the accessors replace one
     * form with the other on demand and cache it. volatile makes that swap visible to other
     * threads without locking, and since both forms carry the same text a race only repeats the
     * conversion.
     */
    private volatile Object label;
    private ProtoUuid target;
    private ProtoUuid detail;
    private Metadata metadata;
    private volatile Object description;
    private boolean enabled;
    /**
     * -1 means not yet checked and 1 means checked and initialized; isInitialized fills it on its
     * first call.
     */
    private byte memoizedIsInitialized;
    /**
     * DEFAULT_INSTANCE and PARSER are assigned in the static block near the end of the class,
     * after the runtime version check has passed.
     */
    private static final Relation DEFAULT_INSTANCE;
    private static final Parser<Relation> PARSER;

    /**
     * Used by Builder.buildPartial. The superclass constructor takes over the builder's unknown
     * fields; strings and flag start at their defaults so buildPartialFields only has to overwrite
     * the fields whose builder bits are set.
     */
    private Relation(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.label = "";
        this.description = "";
        this.enabled = false;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Private and called only from the static block to make DEFAULT_INSTANCE, which therefore has
     * no presence bits set and default strings and flag.
     */
    private Relation() {
        this.label = "";
        this.description = "";
        this.enabled = false;
        this.memoizedIsInitialized = (byte) -1;
        this.label = "";
        this.description = "";
    }

    /**
     * Descriptor held by RelationOuterClass; hashCode mixes its hash into every message's hash,
     * and the builder returns the same descriptor from getDescriptorForType.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RelationOuterClass.relationProtoDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors for Relation and its Builder on first use;
        // reflection-based operations in the library, such as mergeFrom with a foreign message
        // type, go through this table.
        return RelationOuterClass.relationProtoFieldAccessorTable.ensureFieldAccessorsInitialized(Relation.class, Builder.class);
    }

    @Override
    public boolean hasCreateTime() {
        // Tests bit 1 of presenceBits, which buildPartialFields sets only when the builder had
        // source set.
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public ProtoUuid getCreateTime() {
        // Returns the shared default ProtoUuid instead of null when source is unset, so callers
        // never get null here; use hasCreateTime to tell an unset source from one explicitly set
        // to the default value.
        return this.source == null ? ProtoUuid.getDefaultInstance() : this.source;
    }

    @Override
    public LimitOrBuilder getCreateTimeOrBuilder() {
        return this.source == null ? ProtoUuid.getDefaultInstance() : this.source;
    }

    /**
     * Returns label as a String. A label read from the wire may be stored as a ByteString; the
     * first call decodes it as UTF-8 and stores the String back into label, so later calls return
     * it without decoding again.
     */
    @Override
    public String hasUpdateTime() {
        Object obj = this.label;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        this.label = stringUtf8;
        return stringUtf8;
    }

    /**
     * Returns label as UTF-8 bytes. If label currently holds a String, it is encoded once and the
     * ByteString is cached in its place, so a later writeTo or getSerializedSize does not encode
     * again.
     */
    @Override
    public ByteString getUpdateTime() {
        Object obj = this.label;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.label = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Tests target presence. Note the bit value here is 2 even though the Builder tracks target
     * with bit 4; buildPartialFields does that remapping.
     */
    @Override
    public boolean getUpdateTimeOrBuilder() {
        return (this.presenceBits & 2) != 0;
    }

    @Override
    public ProtoUuid getFilter() {
        // Returns target, or the shared default ProtoUuid when target was never set.
        return this.target == null ? ProtoUuid.getDefaultInstance() : this.target;
    }

    @Override
    public LimitOrBuilder getFilterOrBuilder() {
        return this.target == null ? ProtoUuid.getDefaultInstance() : this.target;
    }

    @Override
    public boolean hasRange() {
        // Tests detail presence, bit 4 of presenceBits.
        return (this.presenceBits & 4) != 0;
    }

    @Override
    public ProtoUuid getRange() {
        // Returns detail, or the default ProtoUuid when it was never set.
        return this.detail == null ? ProtoUuid.getDefaultInstance() : this.detail;
    }

    @Override
    public LimitOrBuilder getRangeOrBuilder() {
        return this.detail == null ? ProtoUuid.getDefaultInstance() : this.detail;
    }

    @Override
    public boolean hasSampling() {
        // Tests metadata presence, bit 8 of presenceBits.
        return (this.presenceBits & 8) != 0;
    }

    @Override
    public Metadata getSampling() {
        // Returns the nested Metadata, or Metadata's default instance when unset, so callers can
        // read its timestamps without a null check.
        return this.metadata == null ? Metadata.getDefaultInstance() : this.metadata;
    }

    @Override
    public MetadataOrBuilder getSamplingStatus() {
        return this.metadata == null ? Metadata.getDefaultInstance() : this.metadata;
    }

    /**
     * Returns description as a String, decoding a stored ByteString once and caching the String in
     * its place, just as hasUpdateTime does for label.
     */
    @Override
    public String getValue() {
        Object obj = this.description;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        this.description = stringUtf8;
        return stringUtf8;
    }

    /**
     * Returns description as UTF-8 bytes, encoding a stored String once and caching the
     * ByteString.
     */
    @Override
    public ByteString getValueBytes() {
        Object obj = this.description;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.description = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public boolean isActive() {
        // Plain boolean field; false both when never set and when explicitly set to false, since
        // there is no presence bit for it.
        return this.enabled;
    }

    /**
     * No field here is required, so after the first call the memo holds 1 and the method returns
     * true; Builder.build relies on this result to decide whether to throw.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and unknown fields last. Must stay in step
     * with getSerializedSize, which the library uses to size the output before calling this.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Message fields are written only when their presence bit is set, so an explicitly set
        // default ProtoUuid still appears on the wire as an empty nested message.
        if ((this.presenceBits & 1) != 0) {
            codedOutputStream.writeMessage(1, getCreateTime());
        }
        // isStringEmpty accepts either stored form without converting it, so writing does not
        // force the cached String or ByteString to switch.
        if (!GeneratedMessage.isStringEmpty(this.label)) {
            GeneratedMessage.writeString(codedOutputStream, 2, this.label);
        }
        if ((this.presenceBits & 2) != 0) {
            codedOutputStream.writeMessage(3, getFilter());
        }
        if ((this.presenceBits & 4) != 0) {
            codedOutputStream.writeMessage(4, getRange());
        }
        if ((this.presenceBits & 8) != 0) {
            codedOutputStream.writeMessage(5, getSampling());
        }
        if (!GeneratedMessage.isStringEmpty(this.description)) {
            GeneratedMessage.writeString(codedOutputStream, 6, this.description);
        }
        // false is the default and is skipped, so a message with enabled false and one that never
        // set it serialize to the same bytes.
        if (this.enabled) {
            codedOutputStream.writeBool(7, this.enabled);
        }
        // Unknown fields collected while parsing are written back unchanged, so data from fields
        // this class does not know survives a parse and rewrite.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Computes the encoded length with the same conditions as writeTo and caches it in
     * memoizedSize, which the library starts at -1.
     */
    @Override
    public int getSerializedSize() {
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        // Example: with only source set and source encoding to 18 bytes, field 1 costs 1 tag byte,
        // 1 length byte and 18 payload bytes, so the result is 20 plus the unknown fields' size.
        int computeMessageSize = (this.presenceBits & 1) != 0 ? 0 + CodedOutputStream.computeMessageSize(1, getCreateTime()) : 0;
        if (!GeneratedMessage.isStringEmpty(this.label)) {
            computeMessageSize += GeneratedMessage.computeStringSize(2, this.label);
        }
        if ((this.presenceBits & 2) != 0) {
            computeMessageSize += CodedOutputStream.computeMessageSize(3, getFilter());
        }
        if ((this.presenceBits & 4) != 0) {
            computeMessageSize += CodedOutputStream.computeMessageSize(4, getRange());
        }
        if ((this.presenceBits & 8) != 0) {
            computeMessageSize += CodedOutputStream.computeMessageSize(5, getSampling());
        }
        if (!GeneratedMessage.isStringEmpty(this.description)) {
            computeMessageSize += GeneratedMessage.computeStringSize(6, this.description);
        }
        if (this.enabled) {
            computeMessageSize += CodedOutputStream.computeBoolSize(7, this.enabled);
        }
        // Unknown fields are counted too because writeTo emits them.
        int serializedSize = computeMessageSize + getUnknownFields().getSerializedSize();
        // Cached without synchronization; since the message never changes, every thread computes
        // the same value, so a race only repeats the work.
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Equal when each message field has the same presence and, if present, an equal value, when
     * both strings match as text, the flags match and the unknown fields match. Presence is
     * compared first, so an unset source and a source set to the default ProtoUuid are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Relation)) {
            // A non-Relation argument is handed to the superclass, which compares through
            // descriptors and reflection.
            return super.equals(obj);
        }
        Relation relation = (Relation) obj;
        if (hasCreateTime() != relation.hasCreateTime()) {
            return false;
        }
        // label and description are compared as decoded Strings through hasUpdateTime and
        // getValue, so a message holding bytes equals one holding the same text as a String.
        return (!hasCreateTime() || getCreateTime().equals(relation.getCreateTime())) && hasUpdateTime().equals(relation.hasUpdateTime()) && getUpdateTimeOrBuilder() == relation.getUpdateTimeOrBuilder() && (!getUpdateTimeOrBuilder() || getFilter().equals(relation.getFilter())) && hasRange() == relation.hasRange() && (!hasRange() || getRange().equals(relation.getRange())) && hasSampling() == relation.hasSampling() && (!hasSampling() || getSampling().equals(relation.getSampling())) && getValue().equals(relation.getValue()) && isActive() == relation.isActive() && getUnknownFields().equals(relation.getUnknownFields());
    }

    /**
     * Builds a hash from the descriptor and the same fields equals compares, and caches it in
     * memoizedHashCode, where 0 means not yet computed.
     */
    @Override
    public int hashCode() {
        int cachedHash = this.memoizedHashCode;
        if (cachedHash != 0) {
            return cachedHash;
        }
        // Seed: the descriptor's hash plus a fixed constant; every later step multiplies by 37 and
        // 53 around the field number, so the same value in different fields hashes differently.
        int hashCode = getDescriptor().hashCode() + 779;
        if (hasCreateTime()) {
            // Example: with source set, the running hash h becomes (h*37+1)*53 plus the source's
            // hash; when source is unset this step is skipped entirely, matching equals, which
            // ignores unset fields.
            hashCode = (((hashCode * 37) + 1) * 53) + getCreateTime().hashCode();
        }
        // label is always mixed in, even when empty, because equals always compares it; hash and
        // equality stay consistent for equal messages.
        int hashCode2 = (((hashCode * 37) + 2) * 53) + hasUpdateTime().hashCode();
        if (getUpdateTimeOrBuilder()) {
            hashCode2 = (((hashCode2 * 37) + 3) * 53) + getFilter().hashCode();
        }
        if (hasRange()) {
            hashCode2 = (((hashCode2 * 37) + 4) * 53) + getRange().hashCode();
        }
        if (hasSampling()) {
            hashCode2 = (((hashCode2 * 37) + 5) * 53) + getSampling().hashCode();
        }
        // Folds in field 6 and then field 7 in one expression: ((h*37+6)*53 + description hash)*37
        // + 7, times 53, plus Internal.hashBoolean of enabled, which gives different constants for
        // true and false.
        int hashBoolean = Internal.hashBoolean(isActive()) + (((((((hashCode2 * 37) + 6) * 53) + getValue().hashCode()) * 37) + 7) * 53);
        // Unknown fields are mixed in last with a multiplier of 29.
        int hashCode3 = (hashBoolean * 29) + getUnknownFields().hashCode();
        // A result of exactly 0 is stored but reads as not cached, so such a message recomputes
        // its hash on each call.
        this.memoizedHashCode = hashCode3;
        return hashCode3;
    }

    /**
     * Every parseFrom overload delegates to PARSER, so all share its rule of attaching the partly
     * built message to a thrown InvalidProtocolBufferException.
     */
    public static Relation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Relation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static Relation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static Relation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static Relation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Relation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    /**
     * The stream overloads go through parseWithIOException, which lets a plain I/O failure from
     * the stream reach the caller as IOException instead of being wrapped as a protocol error.
     */
    public static Relation parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static Relation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * written one after another on one stream.
     */
    public static Relation parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static Relation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static Relation parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static Relation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Instance form of newBuilder, used by library code that only has a message of this type in
     * hand.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Goes through DEFAULT_INSTANCE.toBuilder, which takes its fast path and returns an empty
        // Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Relation relation) {
        // Starts from an empty Builder and merges the given message into it, so the result holds a
        // copy of every set field of relation.
        return DEFAULT_INSTANCE.toBuilder().mergeRelation(relation);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeRelation; any other message
        // is merged into a fresh Builder, and later builder edits never change this message.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeRelation(this);
    }

    /**
     * Creates a builder tied to a parent builder, so edits to a nested builder mark the parent as
     * changed.
     */
    protected Builder createBuilder(AbstractMessage.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static Relation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Relation> parser() {
        return PARSER;
    }

    @Override
    public Parser<Relation> getParserForType() {
        return PARSER;
    }

    @Override
    public Relation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Library hook for nested builders; it forwards to createBuilder.
     */
    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        return createBuilder(builderParent);
    }

    static {
        // Checks that the protobuf runtime on the classpath can run this class; if not, class
        // initialization fails before any instance or parser exists.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "RelationProto");
        DEFAULT_INSTANCE = new Relation();
        // Parser behind every parseFrom overload and parser(); it parses into a fresh Builder and
        // returns buildPartial, so no initialization check runs on parsed data.
        PARSER = new AbstractParser<Relation>() {
            public Relation parse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder newBuilder = Relation.newBuilder();
                try {
                    newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return newBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // A malformed input still yields whatever fields were read before the failure,
                    // attached to the exception for callers that want partial data.
                    throw e.setUnfinishedMessage(newBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // An uninitialized-message failure is turned into the same protocol exception
                    // type, with the partial message attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O failure is wrapped so this method only throws
                    // InvalidProtocolBufferException, again carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                }
            }

            // Partial and full parsing share one path here because parse never checks
            // initialization.
            @Override
            public Relation parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return parse(codedInputStream, extensionRegistryLite);
            }
        };
    }

    /**
     * Read-only view shared by Metadata and Metadata.Builder, so code that only reads the two
     * timestamps can accept either.
     */
    public interface MetadataOrBuilder extends MessageOrBuilder {
        boolean hasCreateTime();

        Timestamp getCreateTime();

        TimestampOrBuilder getCreateTimeOrBuilder();

        boolean hasUpdateTime();

        Timestamp getUpdateTime();

        TimestampOrBuilder getUpdateTimeOrBuilder();
    }

    /**
     * Nested message with two optional Timestamps at field numbers 2 and 3; Relation stores it in
     * its metadata field, number 5. Its accessors, serialization, equality, hashing and parsing
     * follow the same scheme as Relation's, without any string fields.
     */
    public static final class Metadata extends GeneratedMessage implements MetadataOrBuilder {
        public static final int CREATE_TIME_FIELD_NUMBER = 2;
        public static final int UPDATE_TIME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 marks createTime as set and bit 2 marks updateTime; Metadata.Builder uses the same
         * bit values, so buildPartialFields copies them without remapping.
         */
        private int presenceBits;
        private Timestamp createTime;
        private Timestamp updateTime;
        /**
         * -1 until isInitialized runs, then 1.
         */
        private byte memoizedIsInitialized = -1;
        private static final Metadata DEFAULT_INSTANCE;
        private static final Parser<Metadata> PARSER;

        static {
            // Same runtime version check as Relation's, run before DEFAULT_INSTANCE and PARSER are
            // created.
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "Metadata");
            DEFAULT_INSTANCE = new Metadata();
            PARSER = new AbstractParser<Metadata>() {
                // Parses into a fresh Metadata.Builder and returns buildPartial; on failure the
                // partly read message is attached to the thrown exception.
                public Metadata parse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    Builder newBuilder = Metadata.newBuilder();
                    try {
                        newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
                        return newBuilder.buildPartial();
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(newBuilder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
                    }
                }

                @Override
                public Metadata parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return parse(codedInputStream, extensionRegistryLite);
                }
            };
        }

        /**
         * Used by Metadata.Builder.buildPartial; the superclass takes over the builder's unknown
         * fields and the timestamps stay null until buildPartialFields fills them.
         */
        private Metadata(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used only for DEFAULT_INSTANCE, which has no presence bits set.
         */
        private Metadata() {
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RelationOuterClass.timestampDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors for Metadata and its Builder on first use.
            return RelationOuterClass.timestampFieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, Builder.class);
        }

        @Override
        public boolean hasCreateTime() {
            return (this.presenceBits & 1) != 0;
        }

        /**
         * Returns createTime, or the default Timestamp when unset, so callers never get null;
         * hasCreateTime tells the two cases apart.
         */
        @Override
        public Timestamp getCreateTime() {
            Timestamp timestamp = this.createTime;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        @Override
        public TimestampOrBuilder getCreateTimeOrBuilder() {
            Timestamp timestamp = this.createTime;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        @Override
        public boolean hasUpdateTime() {
            return (this.presenceBits & 2) != 0;
        }

        /**
         * Returns updateTime, or the default Timestamp when unset.
         */
        @Override
        public Timestamp getUpdateTime() {
            Timestamp timestamp = this.updateTime;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        @Override
        public TimestampOrBuilder getUpdateTimeOrBuilder() {
            Timestamp timestamp = this.updateTime;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        /**
         * Metadata has no required fields, so once memoized this returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes createTime as field 2 and updateTime as field 3 only when their presence bits are
         * set, then any unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.presenceBits & 1) != 0) {
                codedOutputStream.writeMessage(2, getCreateTime());
            }
            if ((this.presenceBits & 2) != 0) {
                codedOutputStream.writeMessage(3, getUpdateTime());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            // Example: a createTime whose encoding is 6 bytes costs 1 tag byte, 1 length byte and
            // 6 payload bytes, 8 in total; updateTime and unknown fields are added the same way,
            // and the sum is cached.
            int computeMessageSize = (this.presenceBits & 1) != 0 ? 0 + CodedOutputStream.computeMessageSize(2, getCreateTime()) : 0;
            if ((this.presenceBits & 2) != 0) {
                computeMessageSize += CodedOutputStream.computeMessageSize(3, getUpdateTime());
            }
            int serializedSize = computeMessageSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Equal when both timestamps have the same presence, present ones are equal, and unknown
         * fields match; a non-Metadata argument is compared by the superclass.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Metadata)) {
                return super.equals(obj);
            }
            Metadata metadata = (Metadata) obj;
            if (hasCreateTime() != metadata.hasCreateTime()) {
                return false;
            }
            // Fails early when createTime differs or updateTime presence differs, before comparing
            // updateTime values.
            if ((hasCreateTime() && !getCreateTime().equals(metadata.getCreateTime())) || hasUpdateTime() != metadata.hasUpdateTime()) {
                return false;
            }
            if ((!hasUpdateTime() || getUpdateTime().equals(metadata.getUpdateTime())) && getUnknownFields().equals(metadata.getUnknownFields())) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Cached in memoizedHashCode; 0 means not yet computed.
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasCreateTime()) {
                // Example: with createTime set, h becomes (h*37+2)*53 plus the timestamp's hash;
                // the 2 is the field number, so the same Timestamp in updateTime adds a different
                // amount.
                hashCode = (((hashCode * 37) + 2) * 53) + getCreateTime().hashCode();
            }
            if (hasUpdateTime()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getUpdateTime().hashCode();
            }
            // Unknown fields are mixed in last, then the result is cached.
            int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        /**
         * All Metadata parse overloads delegate to its PARSER, with the same partial-message rule
         * on failure.
         */
        public static Metadata parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Metadata parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Metadata parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Metadata parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Metadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Metadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Metadata parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, inputStream);
        }

        public static Metadata parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first, then that many bytes as one Metadata.
         */
        public static Metadata parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Metadata parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Metadata parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
        }

        public static Metadata parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an empty builder through the default instance's fast path.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every set field of the given Metadata into a fresh builder.
         */
        public static Builder newBuilder(Metadata metadata) {
            return DEFAULT_INSTANCE.toBuilder().mergeMetadata(metadata);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips the merge because it has nothing to copy.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeMetadata(this);
        }

        protected Builder createBuilder(AbstractMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Metadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Metadata> parser() {
            return PARSER;
        }

        @Override
        public Parser<Metadata> getParserForType() {
            return PARSER;
        }

        @Override
        public Metadata getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
            return createBuilder(builderParent);
        }

        /**
         * Mutable builder for Metadata. bitField uses bit 1 for createTime and bit 2 for
         * updateTime, the same values as the message's presence bits.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MetadataOrBuilder {
            private int bitField;
            /**
             * createTimeValue holds the timestamp until createTimeFieldBuilder is created; from
             * then on the field builder owns the value and createTimeValue stays null, so every
             * reader checks the field builder first.
             */
            private Timestamp createTimeValue;
            private SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> createTimeFieldBuilder;
            private Timestamp updateTimeValue;
            private SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> updateTimeFieldBuilder;

            public static final Descriptors.Descriptor getDescriptor() {
                return RelationOuterClass.timestampDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RelationOuterClass.timestampFieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(AbstractMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, both field builders are
             * created up front instead of on first nested edit.
             */
            private void maybeForceBuilderInitialization() {
                if (Metadata.alwaysUseFieldBuilders) {
                    getCreateTimeFieldBuilder();
                    getUpdateTimeFieldBuilder();
                }
            }

            /**
             * Resets both bits, drops plain values and disposes any field builder, which detaches
             * it from this builder so later edits to a builder the caller still holds no longer
             * reach this one.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.bitField = 0;
                this.createTimeValue = null;
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.createTimeFieldBuilder;
                if (singleFieldBuilder != null) {
                    singleFieldBuilder.dispose();
                    this.createTimeFieldBuilder = null;
                }
                this.updateTimeValue = null;
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder2 = this.updateTimeFieldBuilder;
                if (singleFieldBuilder2 != null) {
                    singleFieldBuilder2.dispose();
                    this.updateTimeFieldBuilder = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RelationOuterClass.timestampDescriptor;
            }

            @Override
            public Metadata getDefaultInstanceForType() {
                return Metadata.getDefaultInstance();
            }

            /**
             * Builds and checks initialization; since Metadata has no required fields, the check
             * passes and no exception is thrown for missing timestamps.
             */
            @Override
            public Metadata build() {
                Metadata buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * With no bits set there is nothing to copy, so the new message keeps its null
             * timestamps and zero presence bits.
             */
            @Override
            public Metadata buildPartial() {
                Metadata metadata = new Metadata(this);
                if (this.bitField != 0) {
                    buildPartialFields(metadata);
                }
                onBuilt();
                return metadata;
            }

            /**
             * Copies each timestamp whose bit is set and ORs the matching presence bits into the
             * message.
             */
            private void buildPartialFields(Metadata metadata) {
                int presence;
                int bits = this.bitField;
                if ((bits & 1) != 0) {
                    SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.createTimeFieldBuilder;
                    // Takes the field builder's built message when one exists, otherwise the plain
                    // value; only one of the two holds data at a time.
                    metadata.createTime = singleFieldBuilder == null ? this.createTimeValue : singleFieldBuilder.build();
                    presence = 0 | 1;
                } else {
                    presence = 0;
                }
                if ((bits & 2) != 0) {
                    SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder2 = this.updateTimeFieldBuilder;
                    metadata.updateTime = singleFieldBuilder2 == null ? this.updateTimeValue : singleFieldBuilder2.build();
                    presence |= 2;
                }
                metadata.presenceBits |= presence;
            }

            /**
             * A Metadata is merged field by field; any other message type goes through the
             * superclass's reflection-based merge.
             */
            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Metadata) {
                    return mergeMetadata((Metadata) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Merging the default instance is a no-op. Otherwise only timestamps present in the
             * argument are merged, so unset fields never clear values already in this builder, and
             * unknown fields are appended.
             */
            public Builder mergeMetadata(Metadata metadata) {
                if (metadata == Metadata.getDefaultInstance()) {
                    return this;
                }
                if (metadata.hasCreateTime()) {
                    mergeCreateTime(metadata.getCreateTime());
                }
                if (metadata.hasUpdateTime()) {
                    mergeUpdateTime(metadata.getUpdateTime());
                }
                mergeUnknownFields(metadata.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until end of input. Tag 18 is field 2 with length-delimited encoding,
             * (2<<3)|2, and tag 26 is field 3; anything else is kept as an unknown field.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                // A null registry is rejected before any bytes are read.
                if (extensionRegistryLite == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 18) {
                            if (readTag != 26) {
                                // parseUnknownField returns false on an end-group tag, which ends
                                // this message's data.
                                if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                // Reads into the existing nested builder, so if field 3 occurs
                                // twice on the wire the second occurrence is merged into the first
                                // rather than replacing it.
                                codedInputStream.readMessage(getUpdateTimeFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField |= 2;
                            }
                        } else {
                            codedInputStream.readMessage(getCreateTimeFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField |= 1;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the protocol exception only wraps
                    // one, so stream failures reach the caller as I/O errors.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, because fields read before the error have already
                    // changed this builder.
                    onChanged();
                }
                return this;
            }

            @Override
            public boolean hasCreateTime() {
                return (this.bitField & 1) != 0;
            }

            /**
             * Reads the field builder's current message first, then the plain value, then the
             * default Timestamp.
             */
            @Override
            public Timestamp getCreateTime() {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.createTimeFieldBuilder;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessage();
                }
                Timestamp timestamp = this.createTimeValue;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }

            /**
             * Stores the timestamp directly until a field builder exists, then hands it to the
             * field builder; in the plain-value path a null argument throws NullPointerException
             * before any state changes.
             */
            public Builder setCreateTime(Timestamp timestamp) {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.createTimeFieldBuilder;
                if (singleFieldBuilder == null) {
                    if (timestamp != null) {
                        this.createTimeValue = timestamp;
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(timestamp);
                }
                this.bitField |= 1;
                onChanged();
                return this;
            }

            /**
             * Builds the given Timestamp.Builder immediately, so later changes to that builder do
             * not reach this one.
             */
            public Builder setCreateTime(Timestamp.Builder builder) {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.createTimeFieldBuilder;
                if (singleFieldBuilder == null) {
                    this.createTimeValue = builder.build();
                } else {
                    singleFieldBuilder.setMessage(builder.build());
                }
                this.bitField |= 1;
                onChanged();
                return this;
            }

            /**
             * When createTime is unset or holds only the default, the argument simply replaces it;
             * otherwise it is merged into the current value through getCreateTimeBuilder, so
             * fields set in the argument overwrite and the rest are kept.
             */
            public Builder mergeCreateTime(Timestamp timestamp) {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.createTimeFieldBuilder;
                if (singleFieldBuilder == null) {
                    if ((this.bitField & 1) == 0 || this.createTimeValue == null || this.createTimeValue == Timestamp.getDefaultInstance()) {
                        this.createTimeValue = timestamp;
                    } else {
                        getCreateTimeBuilder().mergeFrom(timestamp);
                    }
                } else {
                    singleFieldBuilder.mergeFrom(timestamp);
                }
                // Checks only createTimeValue, which the field-builder path leaves null; the bit
                // is set here when the plain-value path stored a timestamp.
                if (this.createTimeValue != null) {
                    this.bitField |= 1;
                    onChanged();
                }
                return this;
            }

            /**
             * ANDing with -2, which is every bit but 1, clears createTime's bit; any field builder
             * is disposed and dropped.
             */
            public Builder clearCreateTime() {
                this.bitField &= -2;
                this.createTimeValue = null;
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.createTimeFieldBuilder;
                if (singleFieldBuilder != null) {
                    singleFieldBuilder.dispose();
                    this.createTimeFieldBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks createTime as present before returning a builder, even if the caller never
             * edits it, so the built message will carry a createTime.
             */
            public Timestamp.Builder getCreateTimeBuilder() {
                this.bitField |= 1;
                onChanged();
                return getCreateTimeFieldBuilder().getBuilder();
            }

            /**
             * Returns the live field-builder view when one exists, so reads see edits made through
             * getCreateTimeBuilder.
             */
            @Override
            public TimestampOrBuilder getCreateTimeOrBuilder() {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.createTimeFieldBuilder;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                Timestamp timestamp = this.createTimeValue;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }

            /**
             * Created on first need, seeded with the current value and tied to this builder as
             * parent; createTimeValue is then cleared so the field builder is the single owner.
             */
            private SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> getCreateTimeFieldBuilder() {
                if (this.createTimeFieldBuilder == null) {
                    this.createTimeFieldBuilder = new SingleFieldBuilder<>(getCreateTime(), getParentForChildren(), isClean());
                    this.createTimeValue = null;
                }
                return this.createTimeFieldBuilder;
            }

            @Override
            public boolean hasUpdateTime() {
                return (this.bitField & 2) != 0;
            }

            /**
             * Same lookup order as getCreateTime: field builder, plain value, then the default
             * Timestamp.
             */
            @Override
            public Timestamp getUpdateTime() {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.updateTimeFieldBuilder;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessage();
                }
                Timestamp timestamp = this.updateTimeValue;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }

            /**
             * Same rules as setCreateTime, for bit 2: a null argument throws in the plain-value
             * path.
             */
            public Builder setUpdateTime(Timestamp timestamp) {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.updateTimeFieldBuilder;
                if (singleFieldBuilder == null) {
                    if (timestamp != null) {
                        this.updateTimeValue = timestamp;
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(timestamp);
                }
                this.bitField |= 2;
                onChanged();
                return this;
            }

            /**
             * Builds the given Timestamp.Builder at once; later edits to it are not seen here.
             */
            public Builder setUpdateTime(Timestamp.Builder builder) {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.updateTimeFieldBuilder;
                if (singleFieldBuilder == null) {
                    this.updateTimeValue = builder.build();
                } else {
                    singleFieldBuilder.setMessage(builder.build());
                }
                this.bitField |= 2;
                onChanged();
                return this;
            }

            /**
             * Replaces updateTime when unset or default, otherwise merges into the current value
             * through getUpdateTimeBuilder; the trailing check on updateTimeValue mirrors
             * mergeCreateTime.
             */
            public Builder mergeUpdateTime(Timestamp timestamp) {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.updateTimeFieldBuilder;
                if (singleFieldBuilder == null) {
                    if ((this.bitField & 2) == 0 || this.updateTimeValue == null || this.updateTimeValue == Timestamp.getDefaultInstance()) {
                        this.updateTimeValue = timestamp;
                    } else {
                        getUpdateTimeBuilder().mergeFrom(timestamp);
                    }
                } else {
                    singleFieldBuilder.mergeFrom(timestamp);
                }
                if (this.updateTimeValue != null) {
                    this.bitField |= 2;
                    onChanged();
                }
                return this;
            }

            /**
             * -3 keeps every bit but 2, clearing updateTime; the value and any field builder are
             * dropped.
             */
            public Builder clearUpdateTime() {
                this.bitField &= -3;
                this.updateTimeValue = null;
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.updateTimeFieldBuilder;
                if (singleFieldBuilder != null) {
                    singleFieldBuilder.dispose();
                    this.updateTimeFieldBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Sets bit 2 before returning the nested builder, so updateTime counts as present from
             * this call on.
             */
            public Timestamp.Builder getUpdateTimeBuilder() {
                this.bitField |= 2;
                onChanged();
                return getUpdateTimeFieldBuilder().getBuilder();
            }

            @Override
            public TimestampOrBuilder getUpdateTimeOrBuilder() {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.updateTimeFieldBuilder;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                Timestamp timestamp = this.updateTimeValue;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }

            /**
             * Created on first need from the current value; updateTimeValue is nulled so only the
             * field builder holds it.
             */
            private SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> getUpdateTimeFieldBuilder() {
                if (this.updateTimeFieldBuilder == null) {
                    this.updateTimeFieldBuilder = new SingleFieldBuilder<>(getUpdateTime(), getParentForChildren(), isClean());
                    this.updateTimeValue = null;
                }
                return this.updateTimeFieldBuilder;
            }
        }
    }

    /**
     * Mutable builder for Relation. bitField has one bit per field: 1 source, 2 label, 4 target, 8
     * detail, 16 metadata, 32 description, 64 enabled. Its getters use the same
     * SampleConfigOrBuilder names as the message.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements SampleConfigOrBuilder {
        private int bitField;
        /**
         * Each message field has a plain value used until its SingleFieldBuilder is created;
         * afterwards the field builder owns the value and the plain field stays null.
         */
        private ProtoUuid sourceValue;
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> sourceFieldBuilder;
        /**
         * String or ByteString, as in the message; it is handed to the built message in whichever
         * form it holds.
         */
        private Object label = "";
        private ProtoUuid targetValue;
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> targetFieldBuilder;
        private ProtoUuid detailValue;
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> detailFieldBuilder;
        private Metadata metadataValue;
        private SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> metadataFieldBuilder;
        private Object description = "";
        private boolean enabled;

        public static final Descriptors.Descriptor getDescriptor() {
            return RelationOuterClass.relationProtoDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RelationOuterClass.relationProtoFieldAccessorTable.ensureFieldAccessorsInitialized(Relation.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is set, all four field builders are
         * created up front.
         */
        private void maybeForceBuilderInitialization() {
            if (Relation.alwaysUseFieldBuilders) {
                getSourceFieldBuilder();
                getTargetFieldBuilder();
                getDetailFieldBuilder();
                getMetadataFieldBuilder();
            }
        }

        /**
         * Clears every bit, resets strings and flag, and disposes field builders so nested
         * builders the caller still holds stop writing into this one.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.bitField = 0;
            this.sourceValue = null;
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.sourceFieldBuilder;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.sourceFieldBuilder = null;
            }
            this.label = "";
            this.targetValue = null;
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder2 = this.targetFieldBuilder;
            if (singleFieldBuilder2 != null) {
                singleFieldBuilder2.dispose();
                this.targetFieldBuilder = null;
            }
            this.detailValue = null;
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder3 = this.detailFieldBuilder;
            if (singleFieldBuilder3 != null) {
                singleFieldBuilder3.dispose();
                this.detailFieldBuilder = null;
            }
            this.metadataValue = null;
            SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> singleFieldBuilder4 = this.metadataFieldBuilder;
            if (singleFieldBuilder4 != null) {
                singleFieldBuilder4.dispose();
                this.metadataFieldBuilder = null;
            }
            this.description = "";
            this.enabled = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return RelationOuterClass.relationProtoDescriptor;
        }

        @Override
        public Relation getDefaultInstanceForType() {
            return Relation.getDefaultInstance();
        }

        /**
         * Builds and checks initialization, which always passes for Relation since it has no
         * required fields.
         */
        @Override
        public Relation build() {
            Relation buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        /**
         * When no bit is set the message keeps its constructor defaults, which makes an empty
         * builder produce a message equal to the default instance.
         */
        @Override
        public Relation buildPartial() {
            Relation relation = new Relation(this);
            if (this.bitField != 0) {
                buildPartialFields(relation);
            }
            onBuilt();
            return relation;
        }

        // Builder bits cover every field; the message's presence bits only cover the message-typed ones.
        private void buildPartialFields(Relation relation) {
            int presence;
            int bits = this.bitField;
            if ((bits & 1) != 0) {
                SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.sourceFieldBuilder;
                relation.source = singleFieldBuilder == null ? this.sourceValue : singleFieldBuilder.build();
                presence = 0 | 1;
            } else {
                presence = 0;
            }
            // The label object is passed as stored, String or ByteString, so no conversion happens
            // at build time.
            if ((bits & 2) != 0) {
                relation.label = this.label;
            }
            if ((bits & 4) != 0) {
                SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder2 = this.targetFieldBuilder;
                relation.target = singleFieldBuilder2 == null ? this.targetValue : singleFieldBuilder2.build();
                presence |= 2;
            }
            if ((bits & 8) != 0) {
                SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder3 = this.detailFieldBuilder;
                relation.detail = singleFieldBuilder3 == null ? this.detailValue : singleFieldBuilder3.build();
                presence |= 4;
            }
            if ((bits & 16) != 0) {
                SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> singleFieldBuilder4 = this.metadataFieldBuilder;
                relation.metadata = singleFieldBuilder4 == null ? this.metadataValue : singleFieldBuilder4.build();
                presence |= 8;
            }
            if ((bits & 32) != 0) {
                relation.description = this.description;
            }
            // enabled is copied only when bit 64 is set; otherwise the message keeps false from
            // its constructor.
            if ((bits & 64) != 0) {
                relation.enabled = this.enabled;
            }
            // Example: builder bits 1, 8 and 32, that is 41, for source, detail and description,
            // give presence 1|4, that is 5, since only source and detail have message presence
            // bits.
            relation.presenceBits |= presence;
        }

        /**
         * A Relation is merged field by field; other message types go through the superclass's
         * reflection-based merge.
         */
        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof Relation) {
                return mergeRelation((Relation) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merging the default instance is a no-op. Otherwise each set message field is
         * deep-merged, non-empty strings replace this builder's strings, and a true flag is
         * copied; unset fields in the argument never clear values here.
         */
        public Builder mergeRelation(Relation relation) {
            if (relation == Relation.getDefaultInstance()) {
                return this;
            }
            if (relation.hasCreateTime()) {
                mergeSource(relation.getCreateTime());
            }
            // Copies the stored label object, not its String, so bytes need not be decoded; an
            // empty label is treated as unset and leaves this builder's label as it is.
            if (!relation.hasUpdateTime().isEmpty()) {
                this.label = relation.label;
                this.bitField |= 2;
                onChanged();
            }
            // getUpdateTimeOrBuilder is target's presence test, so this merges target only when
            // the argument has it set.
            if (relation.getUpdateTimeOrBuilder()) {
                mergeTarget(relation.getFilter());
            }
            if (relation.hasRange()) {
                mergeDetail(relation.getRange());
            }
            if (relation.hasSampling()) {
                // Merges the two timestamps into any existing metadata rather than replacing the
                // whole nested message.
                mergeMetadata(relation.getSampling());
            }
            if (!relation.getValue().isEmpty()) {
                this.description = relation.description;
                this.bitField |= 32;
                onChanged();
            }
            // Only a true flag is copied, so merging can turn enabled on but never back off.
            if (relation.isActive()) {
                setEnabled(relation.isActive());
            }
            // Unknown fields of the argument are appended to this builder's.
            mergeUnknownFields(relation.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until end of input. Each tag is field number shifted left 3 plus wire type:
         * 10, 26, 34 and 42 are length-delimited fields 1, 3, 4 and 5 read as nested messages; 18
         * and 50 are the label and description strings; 56 is field 7 as a varint.
         */
        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag != 10) {
                        if (readTag == 18) {
                            // readStringRequireUtf8 throws on invalid UTF-8, so a bad label fails
                            // parsing rather than being stored.
                            this.label = codedInputStream.readStringRequireUtf8();
                            this.bitField |= 2;
                        } else if (readTag != 26) {
                            if (readTag != 34) {
                                if (readTag != 42) {
                                    if (readTag == 50) {
                                        this.description = codedInputStream.readStringRequireUtf8();
                                        this.bitField |= 32;
                                    } else if (readTag != 56) {
                                        // Unrecognized tags are kept as unknown fields; a false
                                        // result means an end-group tag, which ends this message.
                                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        // A later occurrence of field 7 overwrites an earlier one.
                                        this.enabled = codedInputStream.readBool();
                                        this.bitField |= 64;
                                    }
                                } else {
                                    // Merged into the existing nested builder, so repeated
                                    // occurrences of field 5 combine rather than replace.
                                    codedInputStream.readMessage(getMetadataFieldBuilder().getBuilder(), extensionRegistryLite);
                                    this.bitField |= 16;
                                }
                            } else {
                                codedInputStream.readMessage(getDetailFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.bitField |= 8;
                            }
                        } else {
                            codedInputStream.readMessage(getTargetFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField |= 4;
                        }
                    } else {
                        // Field 1 is read into the source field builder and bit 1 set; repeated
                        // occurrences are merged.
                        codedInputStream.readMessage(getSourceFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField |= 1;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows a wrapped IOException as itself, so stream failures surface as I/O
                // errors.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, because fields parsed before the error already changed
                // this builder.
                onChanged();
            }
            return this;
        }

        /**
         * Tests bit 1, source's builder bit.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public boolean hasCreateTime() {
            return (this.bitField & 1) != 0;
        }

        /**
         * Reads source from the field builder if one exists, then the plain value, then the
         * default ProtoUuid.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public ProtoUuid getCreateTime() {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.sourceFieldBuilder;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            ProtoUuid protoUuid = this.sourceValue;
            return protoUuid == null ? ProtoUuid.getDefaultInstance() : protoUuid;
        }

        /**
         * Stores the value directly until a field builder exists; in that path a null argument
         * throws NullPointerException before the bit is set.
         */
        public Builder setSource(ProtoUuid protoUuid) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.sourceFieldBuilder;
            if (singleFieldBuilder == null) {
                if (protoUuid != null) {
                    this.sourceValue = protoUuid;
                } else {
                    throw new NullPointerException();
                }
            } else {
                singleFieldBuilder.setMessage(protoUuid);
            }
            this.bitField |= 1;
            onChanged();
            return this;
        }

        /**
         * Builds the given ProtoUuid.Builder at once, so later edits to it are not seen here.
         */
        public Builder setSource(ProtoUuid.Builder builder) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.sourceFieldBuilder;
            if (singleFieldBuilder == null) {
                this.sourceValue = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField |= 1;
            onChanged();
            return this;
        }

        /**
         * When source is unset or holds only the default, the argument replaces it; otherwise it
         * is merged into the current value through getSourceBuilder and
         * ProtoUuid.Builder.mergeProtoUuid.
         */
        public Builder mergeSource(ProtoUuid protoUuid) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.sourceFieldBuilder;
            if (singleFieldBuilder == null) {
                if ((this.bitField & 1) == 0 || this.sourceValue == null || this.sourceValue == ProtoUuid.getDefaultInstance()) {
                    this.sourceValue = protoUuid;
                } else {
                    getSourceBuilder().mergeFrom(protoUuid);
                }
            } else {
                singleFieldBuilder.mergeFrom(protoUuid);
            }
            // Checks only sourceValue, which the field-builder path leaves null; the bit is set
            // here when the plain-value path stored a value.
            if (this.sourceValue != null) {
                this.bitField |= 1;
                onChanged();
            }
            return this;
        }

        /**
         * -2 keeps every bit but 1, clearing source; the value and any field builder are dropped.
         */
        public Builder clearSource() {
            this.bitField &= -2;
            this.sourceValue = null;
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.sourceFieldBuilder;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.sourceFieldBuilder = null;
            }
            onChanged();
            return this;
        }

        /**
         * Sets bit 1 before returning a nested builder, so source counts as present even if the
         * caller never edits it.
         */
        public ProtoUuid.Builder getSourceBuilder() {
            this.bitField |= 1;
            onChanged();
            return getSourceFieldBuilder().getBuilder();
        }

        /**
         * Returns the live field-builder view when present, so reads see edits made through
         * getSourceBuilder.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public LimitOrBuilder getCreateTimeOrBuilder() {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.sourceFieldBuilder;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            ProtoUuid protoUuid = this.sourceValue;
            return protoUuid == null ? ProtoUuid.getDefaultInstance() : protoUuid;
        }

        /**
         * Created on first need from the current source and tied to this builder as parent;
         * sourceValue is then nulled so the field builder is the single owner.
         */
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getSourceFieldBuilder() {
            if (this.sourceFieldBuilder == null) {
                this.sourceFieldBuilder = new SingleFieldBuilder<>(getCreateTime(), getParentForChildren(), isClean());
                this.sourceValue = null;
            }
            return this.sourceFieldBuilder;
        }

        /**
         * Returns label as a String, decoding a stored ByteString once and caching the result.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public String hasUpdateTime() {
            Object obj = this.label;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            this.label = stringUtf8;
            return stringUtf8;
        }

        /**
         * Returns label as bytes, encoding a stored String once and caching the ByteString.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public ByteString getUpdateTime() {
            Object obj = this.label;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.label = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Sets label; a null argument throws instead of clearing it, clearUpdateTime does that.
         */
        public Builder setUpdateTime(String str) {
            if (str != null) {
                this.label = str;
                this.bitField |= 2;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Resets label to the default instance's label and clears bit 2; -3 keeps every bit but 2.
         */
        public Builder clearUpdateTime() {
            this.label = Relation.getDefaultInstance().hasUpdateTime();
            this.bitField &= -3;
            onChanged();
            return this;
        }

        /**
         * Validates the bytes as UTF-8 first, so invalid bytes throw and never reach a built
         * message.
         */
        public Builder setUpdateTimeBytes(ByteString byteString) {
            if (byteString != null) {
                GeneratedMessage.checkByteStringIsUtf8(byteString);
                this.label = byteString;
                this.bitField |= 2;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * target's presence test, bit 4 of bitField.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public boolean getUpdateTimeOrBuilder() {
            return (this.bitField & 4) != 0;
        }

        /**
         * Reads target from the field builder, then the plain value, then the default ProtoUuid.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public ProtoUuid getFilter() {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.targetFieldBuilder;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            ProtoUuid protoUuid = this.targetValue;
            return protoUuid == null ? ProtoUuid.getDefaultInstance() : protoUuid;
        }

        /**
         * Sets target and bit 4; in the plain-value path a null argument throws before any change.
         */
        public Builder setTarget(ProtoUuid protoUuid) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.targetFieldBuilder;
            if (singleFieldBuilder == null) {
                if (protoUuid != null) {
                    this.targetValue = protoUuid;
                } else {
                    throw new NullPointerException();
                }
            } else {
                singleFieldBuilder.setMessage(protoUuid);
            }
            this.bitField |= 4;
            onChanged();
            return this;
        }

        /**
         * Builds the given builder immediately; later edits to it are not reflected.
         */
        public Builder setTarget(ProtoUuid.Builder builder) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.targetFieldBuilder;
            if (singleFieldBuilder == null) {
                this.targetValue = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField |= 4;
            onChanged();
            return this;
        }

        /**
         * Replaces target when unset or default, otherwise merges into it through
         * getTargetBuilder; the trailing check on targetValue follows the same pattern as
         * mergeSource.
         */
        public Builder mergeTarget(ProtoUuid protoUuid) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.targetFieldBuilder;
            if (singleFieldBuilder == null) {
                if ((this.bitField & 4) == 0 || this.targetValue == null || this.targetValue == ProtoUuid.getDefaultInstance()) {
                    this.targetValue = protoUuid;
                } else {
                    getTargetBuilder().mergeFrom(protoUuid);
                }
            } else {
                singleFieldBuilder.mergeFrom(protoUuid);
            }
            if (this.targetValue != null) {
                this.bitField |= 4;
                onChanged();
            }
            return this;
        }

        /**
         * -5 keeps every bit but 4, clearing target; the value and any field builder are dropped.
         */
        public Builder clearTarget() {
            this.bitField &= -5;
            this.targetValue = null;
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.targetFieldBuilder;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.targetFieldBuilder = null;
            }
            onChanged();
            return this;
        }

        /**
         * Sets bit 4 before returning a nested builder, marking target present.
         */
        public ProtoUuid.Builder getTargetBuilder() {
            this.bitField |= 4;
            onChanged();
            return getTargetFieldBuilder().getBuilder();
        }

        @Override // agent.capabilities.SampleConfigOrBuilder
        public LimitOrBuilder getFilterOrBuilder() {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.targetFieldBuilder;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            ProtoUuid protoUuid = this.targetValue;
            return protoUuid == null ? ProtoUuid.getDefaultInstance() : protoUuid;
        }

        /**
         * Created on first need from the current target; targetValue is then nulled.
         */
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getTargetFieldBuilder() {
            if (this.targetFieldBuilder == null) {
                this.targetFieldBuilder = new SingleFieldBuilder<>(getFilter(), getParentForChildren(), isClean());
                this.targetValue = null;
            }
            return this.targetFieldBuilder;
        }

        /**
         * detail's presence test, bit 8 of bitField.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public boolean hasRange() {
            return (this.bitField & 8) != 0;
        }

        /**
         * Reads detail from the field builder, then the plain value, then the default ProtoUuid.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public ProtoUuid getRange() {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.detailFieldBuilder;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            ProtoUuid protoUuid = this.detailValue;
            return protoUuid == null ? ProtoUuid.getDefaultInstance() : protoUuid;
        }

        /**
         * Sets detail and bit 8; a null argument throws in the plain-value path.
         */
        public Builder setDetail(ProtoUuid protoUuid) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.detailFieldBuilder;
            if (singleFieldBuilder == null) {
                if (protoUuid != null) {
                    this.detailValue = protoUuid;
                } else {
                    throw new NullPointerException();
                }
            } else {
                singleFieldBuilder.setMessage(protoUuid);
            }
            this.bitField |= 8;
            onChanged();
            return this;
        }

        /**
         * Builds the given builder immediately; later edits to it do not reach this builder.
         */
        public Builder setDetail(ProtoUuid.Builder builder) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.detailFieldBuilder;
            if (singleFieldBuilder == null) {
                this.detailValue = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField |= 8;
            onChanged();
            return this;
        }

        /**
         * Replaces detail when unset or default, otherwise merges into it through
         * getDetailBuilder.
         */
        public Builder mergeDetail(ProtoUuid protoUuid) {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.detailFieldBuilder;
            if (singleFieldBuilder == null) {
                if ((this.bitField & 8) == 0 || this.detailValue == null || this.detailValue == ProtoUuid.getDefaultInstance()) {
                    this.detailValue = protoUuid;
                } else {
                    getDetailBuilder().mergeFrom(protoUuid);
                }
            } else {
                singleFieldBuilder.mergeFrom(protoUuid);
            }
            if (this.detailValue != null) {
                this.bitField |= 8;
                onChanged();
            }
            return this;
        }

        /**
         * -9 keeps every bit but 8, clearing detail.
         */
        public Builder clearDetail() {
            this.bitField &= -9;
            this.detailValue = null;
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.detailFieldBuilder;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.detailFieldBuilder = null;
            }
            onChanged();
            return this;
        }

        /**
         * Sets bit 8 before returning a nested builder, marking detail present.
         */
        public ProtoUuid.Builder getDetailBuilder() {
            this.bitField |= 8;
            onChanged();
            return getDetailFieldBuilder().getBuilder();
        }

        @Override // agent.capabilities.SampleConfigOrBuilder
        public LimitOrBuilder getRangeOrBuilder() {
            SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> singleFieldBuilder = this.detailFieldBuilder;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            ProtoUuid protoUuid = this.detailValue;
            return protoUuid == null ? ProtoUuid.getDefaultInstance() : protoUuid;
        }

        /**
         * Created on first need from the current detail; detailValue is then nulled.
         */
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getDetailFieldBuilder() {
            if (this.detailFieldBuilder == null) {
                this.detailFieldBuilder = new SingleFieldBuilder<>(getRange(), getParentForChildren(), isClean());
                this.detailValue = null;
            }
            return this.detailFieldBuilder;
        }

        /**
         * metadata's presence test, bit 16 of bitField.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public boolean hasSampling() {
            return (this.bitField & 16) != 0;
        }

        /**
         * Reads metadata from the field builder, then the plain value, then Metadata's default
         * instance.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public Metadata getSampling() {
            SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> singleFieldBuilder = this.metadataFieldBuilder;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            Metadata metadata = this.metadataValue;
            return metadata == null ? Metadata.getDefaultInstance() : metadata;
        }

        /**
         * Sets the whole nested Metadata and bit 16; a null argument throws in the plain-value
         * path.
         */
        public Builder setMetadata(Metadata metadata) {
            SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> singleFieldBuilder = this.metadataFieldBuilder;
            if (singleFieldBuilder == null) {
                if (metadata != null) {
                    this.metadataValue = metadata;
                } else {
                    throw new NullPointerException();
                }
            } else {
                singleFieldBuilder.setMessage(metadata);
            }
            this.bitField |= 16;
            onChanged();
            return this;
        }

        /**
         * Builds the given Metadata.Builder at once; later edits to it are not reflected.
         */
        public Builder setMetadata(Metadata.Builder builder) {
            SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> singleFieldBuilder = this.metadataFieldBuilder;
            if (singleFieldBuilder == null) {
                this.metadataValue = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField |= 16;
            onChanged();
            return this;
        }

        /**
         * Replaces metadata when unset or default; otherwise Metadata.Builder.mergeMetadata merges
         * the argument's set timestamps into the existing ones, keeping any the argument lacks.
         */
        public Builder mergeMetadata(Metadata metadata) {
            SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> singleFieldBuilder = this.metadataFieldBuilder;
            if (singleFieldBuilder == null) {
                if ((this.bitField & 16) == 0 || this.metadataValue == null || this.metadataValue == Metadata.getDefaultInstance()) {
                    this.metadataValue = metadata;
                } else {
                    getMetadataBuilder().mergeMetadata(metadata);
                }
            } else {
                singleFieldBuilder.mergeFrom(metadata);
            }
            if (this.metadataValue != null) {
                this.bitField |= 16;
                onChanged();
            }
            return this;
        }

        /**
         * -17 keeps every bit but 16, clearing metadata.
         */
        public Builder clearMetadata() {
            this.bitField &= -17;
            this.metadataValue = null;
            SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> singleFieldBuilder = this.metadataFieldBuilder;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.metadataFieldBuilder = null;
            }
            onChanged();
            return this;
        }

        /**
         * Sets bit 16 before returning the nested Metadata.Builder, so metadata counts as present
         * even if left empty.
         */
        public Metadata.Builder getMetadataBuilder() {
            this.bitField |= 16;
            onChanged();
            return getMetadataFieldBuilder().getBuilder();
        }

        /**
         * Returns the live field-builder view when present, so reads see edits made through
         * getMetadataBuilder.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public MetadataOrBuilder getSamplingStatus() {
            SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> singleFieldBuilder = this.metadataFieldBuilder;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            Metadata metadata = this.metadataValue;
            return metadata == null ? Metadata.getDefaultInstance() : metadata;
        }

        /**
         * Created on first need from the current metadata; metadataValue is then nulled.
         */
        private SingleFieldBuilder<Metadata, Metadata.Builder, MetadataOrBuilder> getMetadataFieldBuilder() {
            if (this.metadataFieldBuilder == null) {
                this.metadataFieldBuilder = new SingleFieldBuilder<>(getSampling(), getParentForChildren(), isClean());
                this.metadataValue = null;
            }
            return this.metadataFieldBuilder;
        }

        /**
         * Returns description as a String, decoding a stored ByteString once and caching the
         * result.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public String getValue() {
            Object obj = this.description;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            this.description = stringUtf8;
            return stringUtf8;
        }

        /**
         * Returns description as bytes, encoding a stored String once and caching the ByteString.
         */
        @Override // agent.capabilities.SampleConfigOrBuilder
        public ByteString getValueBytes() {
            Object obj = this.description;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.description = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Sets description and bit 32; a null argument throws rather than clearing.
         */
        public Builder setDescription(String str) {
            if (str != null) {
                this.description = str;
                this.bitField |= 32;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Resets description to the default instance's value and clears bit 32; -33 keeps every
         * bit but 32.
         */
        public Builder clearDescription() {
            this.description = Relation.getDefaultInstance().getValue();
            this.bitField &= -33;
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 first, so invalid bytes throw before description or bit 32 change.
         */
        public Builder setDescriptionBytes(ByteString byteString) {
            if (byteString != null) {
                GeneratedMessage.checkByteStringIsUtf8(byteString);
                this.description = byteString;
                this.bitField |= 32;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override // agent.capabilities.SampleConfigOrBuilder
        public boolean isActive() {
            return this.enabled;
        }

        /**
         * Sets bit 64 even for false, so the flag is copied at build time; the built message still
         * omits a false flag when written.
         */
        public Builder setEnabled(boolean value) {
            this.enabled = value;
            this.bitField |= 64;
            onChanged();
            return this;
        }

        /**
         * -65 keeps every bit but 64; the flag returns to false.
         */
        public Builder clearEnabled() {
            this.bitField &= -65;
            this.enabled = false;
            onChanged();
            return this;
        }
    }
}
