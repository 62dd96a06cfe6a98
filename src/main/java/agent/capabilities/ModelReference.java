/*
 * Holds an immutable protobuf message with one plain string field, reference, and two optional
 * string fields that track presence, kind and label, together with the mutable Builder that
 * creates it. Values come in through the Builder's setters or through PARSER, which fills a
 * Builder from wire bytes and then calls buildPartial. buildPartial0 copies the set fields into a
 * new message and remaps the presence bits, because the Builder tracks reference in bit 0 while
 * the message tracks only kind and label. Each string field holds either a String or a ByteString
 * and converts on demand, caching the converted form. The message memoizes its serialized size and
 * hash code.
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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message holding a model reference with an optional kind and label.
 */
public final class ModelReference extends GeneratedMessage implements agent.capabilities.InferenceModelOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Presence bits of the optional fields: bit 0 for {@code kind},
     * bit 1 for {@code label}.
     */
    private int bitField0;
    /**
     * Each field number becomes a wire tag of (number << 3) | 2 for length-delimited strings,
     * which gives the tags 10, 18 and 26 matched in Builder.mergeFrom.
     */
    public static final int REFERENCE_FIELD_NUMBER = 1;

    /**
     * Holds either a String (set through the Builder) or a ByteString (read from the wire). The
     * getters swap it for whichever form was last asked for, so every reader must handle both
     * types.
     */
    @SuppressWarnings("serial")
    private volatile Object reference = "";
    public static final int KIND_FIELD_NUMBER = 2;

    @SuppressWarnings("serial")
    private volatile Object kind = "";
    public static final int LABEL_FIELD_NUMBER = 3;

    @SuppressWarnings("serial")
    private volatile Object label = "";
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized; the code here
     * only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    static {
        // Runs at class load and fails class initialization if the protobuf runtime does not match
        // the version this code declares.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4, /* minor= */ 33, /* patch= */ 5, /* suffix= */ "",
                "ModelReferenceProto");
    }

    // Use ModelReference.newBuilder() to construct.
    private ModelReference(GeneratedMessage.Builder<?> builder) {
        // The field initializers leave all three strings empty, and Builder.buildPartial0 then
        // overwrites only the fields whose builder bits are set.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, where every field is empty and no presence bit is set.
     */
    private ModelReference() {
        reference = "";
        kind = "";
        label = "";
    }

    /**
     * The Builder returns the same object, and hashCode mixes it into every message hash.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return agent.capabilities.LogicalBridgeProto.descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use; later
        // calls reuse the table that is already initialized.
        return agent.capabilities.LogicalBridgeProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(agent.capabilities.ModelReference.class, agent.capabilities.ModelReference.Builder.class);
    }

    @Override
    public String getReference() {
        // A ByteString read from the wire is decoded as UTF-8 only on first access, and the String
        // is stored back so later calls skip decoding.
        Object ref = reference;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            reference = s;
            return s;
        }
    }

    @Override
    public ByteString getReferenceBytes() {
        // This is the reverse of getReference: a String is encoded once and the ByteString is
        // cached, so repeated serialization does not re-encode it.
        Object ref = reference;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b
                    = com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            reference = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasKind() {
        // In the message, kind uses bit 0; in the Builder the same field uses bit 1.
        return (bitField0 & 0x00000001) != 0;
    }

    @Override
    public String getKind() {
        // Uses the same decode-and-cache pattern as getReference.
        Object ref = kind;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            kind = s;
            return s;
        }
    }

    @Override
    public ByteString getKindBytes() {
        Object ref = kind;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            kind = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasLabel() {
        // Label uses message bit 1, which corresponds to Builder bit 2.
        return (bitField0 & 0x00000002) != 0;
    }

    @Override
    public String getLabel() {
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

    @Override
    public ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only the -1 state reaches the end, where the result is stored as 1, so this method
        // always returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Reference has no presence bit, so an empty value is left out of the output entirely and
        // reads back as the empty default.
        if (!isStringEmpty(reference)) {
            GeneratedMessage.writeString(output, 1, reference);
        }
        // Kind is written whenever its presence bit is set, even when its value is the empty
        // string.
        if ((bitField0 & 0x00000001) != 0) {
            GeneratedMessage.writeString(output, 2, kind);
        }
        if ((bitField0 & 0x00000002) != 0) {
            GeneratedMessage.writeString(output, 3, label);
        }
        // Unknown fields kept during parsing are written after the known ones, so they survive a
        // parse-and-reserialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the cache holds because the message never changes
        // after it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!isStringEmpty(reference)) {
            // For reference "abc": one tag byte, one length byte and three data bytes, so 5 bytes
            // are added.
            size += GeneratedMessage.computeStringSize(1, reference);
        }
        if ((bitField0 & 0x00000001) != 0) {
            size += GeneratedMessage.computeStringSize(2, kind);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += GeneratedMessage.computeStringSize(3, label);
        }
        // The total is cached before returning, so later calls return at the check above without
        // recomputing.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An argument that is not a ModelReference goes to the inherited comparison instead of the
        // field-by-field checks below.
        if (!(obj instanceof ModelReference)) {
            return super.equals(obj);
        }
        ModelReference other = (ModelReference) obj;

        if (!getReference()
                .equals(other.getReference())) return false;
        // Presence matters as well as value: a message with kind set to "" is not equal to one
        // where kind was never set.
        if (hasKind() != other.hasKind()) return false;
        if (hasKind()) {
            if (!getKind()
                    .equals(other.getKind())) return false;
        }
        if (hasLabel() != other.hasLabel()) return false;
        if (hasLabel()) {
            if (!getLabel()
                    .equals(other.getLabel())) return false;
        }
        // Two messages that differ only in unknown fields are also unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as the not-yet-computed marker, so a hash that really comes out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, then each field number and value with fixed primes. Optional
        // fields contribute only when present, which keeps this consistent with equals.
        hash = (19 * hash) + agent.capabilities.ModelReference.getDescriptor().hashCode();
        hash = (37 * hash) + REFERENCE_FIELD_NUMBER;
        hash = (53 * hash) + getReference().hashCode();
        if (hasKind()) {
            hash = (37 * hash) + KIND_FIELD_NUMBER;
            hash = (53 * hash) + getKind().hashCode();
        }
        if (hasLabel()) {
            hash = (37 * hash) + LABEL_FIELD_NUMBER;
            hash = (53 * hash) + getLabel().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static agent.capabilities.ModelReference parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All of these byte-source variants hand off to PARSER and throw
        // InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }

    public static agent.capabilities.ModelReference parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static agent.capabilities.ModelReference parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static agent.capabilities.ModelReference parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static agent.capabilities.ModelReference parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static agent.capabilities.ModelReference parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static agent.capabilities.ModelReference parseFrom(InputStream input)
            throws IOException {
        // These helpers rethrow I/O failures from the stream as IOException rather than as a
        // protocol exception.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static agent.capabilities.ModelReference parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static agent.capabilities.ModelReference parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // messages can share one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static agent.capabilities.ModelReference parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static agent.capabilities.ModelReference parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static agent.capabilities.ModelReference parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the shortcut branch, so this returns a fresh empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final agent.capabilities.ModelReference prototype) {
        // Only a non-empty reference and a present kind or label are carried over from the
        // prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilder(
            final AbstractMessage.BuilderParent parent) {
        // The parent builder is notified through onChanged whenever this nested Builder changes.
        return new Builder(parent);
    }

    public static agent.capabilities.ModelReference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Keeps its own presence bits, including one for reference, and translates them to the message
     * layout when it builds.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements agent.capabilities.InferenceModelOrBuilder {
        // Bit 0: reference, bit 1: kind, bit 2: label.
        private int bitField0;

        public static final Descriptors.Descriptor getDescriptor() {
            return agent.capabilities.LogicalBridgeProto.descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return agent.capabilities.LogicalBridgeProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(agent.capabilities.ModelReference.class, agent.capabilities.ModelReference.Builder.class);
        }

        // Construct using agent.capabilities.ModelReference.newBuilder()
        private Builder() {

        }

        private Builder(
                final AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // All three builder bits are cleared along with the values, so an immediate build
            // gives a message equal to the default instance.
            bitField0 = 0;
            reference = "";
            kind = "";
            label = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return agent.capabilities.LogicalBridgeProto.descriptor;
        }

        @Override
        public agent.capabilities.ModelReference getDefaultInstanceForType() {
            return agent.capabilities.ModelReference.getDefaultInstance();
        }

        @Override
        public agent.capabilities.ModelReference build() {
            agent.capabilities.ModelReference result = buildPartial();
            // The message isInitialized always returns true, so this check never throws for this
            // type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public agent.capabilities.ModelReference buildPartial() {
            agent.capabilities.ModelReference result = new agent.capabilities.ModelReference(this);
            // With no bits set, buildPartial0 is skipped and the result keeps the empty values
            // from its field initializers.
            if (bitField0 != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(final agent.capabilities.ModelReference result) {
            // Bits are remapped here: builder bits 0b110 (kind and label set) become message bits
            // 0b11, while builder bit 0 (reference) has no message bit at all.
            int from_bitField0_ = bitField0;
            if ((from_bitField0_ & 0x00000001) != 0) {
                // The raw Object is shared, so the message receives whichever String or ByteString
                // form the Builder currently holds.
                result.reference = reference;
            }
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000002) != 0) {
                result.kind = kind;
                to_bitField0_ |= 0x00000001;
            }
            if ((from_bitField0_ & 0x00000004) != 0) {
                result.label = label;
                to_bitField0_ |= 0x00000002;
            }
            // The bits are OR'ed into the bits of a freshly built message, which are still zero at
            // this point.
            result.bitField0 |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(final Message other) {
            // Other Message types go through the generic reflective merge in the superclass.
            if (other instanceof agent.capabilities.ModelReference) {
                return mergeFrom((agent.capabilities.ModelReference) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(final agent.capabilities.ModelReference other) {
            // The default instance is matched by identity and contributes nothing, so the merge
            // returns early.
            if (other == agent.capabilities.ModelReference.getDefaultInstance()) return this;
            // An empty reference in other never overwrites this Builder's reference. For example,
            // merging {reference ""} into a builder holding "x" keeps "x".
            if (!other.getReference().isEmpty()) {
                reference = other.reference;
                bitField0 |= 0x00000001;
                onChanged();
            }
            // A present kind overwrites this builder's value even when it is "", and presence is
            // set accordingly.
            if (other.hasKind()) {
                kind = other.kind;
                bitField0 |= 0x00000002;
                onChanged();
            }
            if (other.hasLabel()) {
                label = other.label;
                bitField0 |= 0x00000004;
                onChanged();
            }
            // Unknown fields from other are combined with this Builder's own rather than replacing
            // them.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the Builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which stops the loop.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Rejects invalid UTF-8. If a field appears more than once, the last
                            // occurrence wins.
                            reference = input.readStringRequireUtf8();
                            bitField0 |= 0x00000001;
                            break;
                        }
                        case 18: {
                            kind = input.readStringRequireUtf8();
                            bitField0 |= 0x00000002;
                            break;
                        }
                        case 26: {
                            label = input.readStringRequireUtf8();
                            bitField0 |= 0x00000004;
                            break;
                        }
                        default: {
                            // Unrecognized tags are kept as unknown fields. A false return signals
                            // an end-group tag, which also ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the protocol exception wraps an IOException, the underlying IOException is
                // rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even after a failure, because fields read before the error have already
                // changed this Builder.
                onChanged();
            }
            return this;
        }

        private Object reference = "";

        public String getReference() {
            // Uses the same lazy String/ByteString caching as the message getters, but on the
            // Builder's own copy of the field.
            Object ref = reference;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                reference = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getReferenceBytes() {
            Object ref = reference;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                reference = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setReference(String value) {
            // Null is rejected; to unset the field, call clearReference instead.
            if (value == null) {
                throw new NullPointerException();
            }
            reference = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearReference() {
            // Restores the empty default and clears bit 0, so buildPartial0 skips the field and
            // the message keeps its own "".
            reference = getDefaultInstance().getReference();
            bitField0 = (bitField0 & ~0x00000001);
            onChanged();
            return this;
        }

        public Builder setReferenceBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so getReference can always decode
            // what was stored.
            checkByteStringIsUtf8(value);
            reference = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        private Object kind = "";

        public boolean hasKind() {
            // Builder bit 1 maps to message bit 0 in buildPartial0.
            return (bitField0 & 0x00000002) != 0;
        }

        public String getKind() {
            Object ref = kind;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                kind = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getKindBytes() {
            Object ref = kind;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                kind = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setKind(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Setting "" still marks kind as present, so the built message reports hasKind true
            // and writes field 2 with an empty value.
            kind = value;
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearKind() {
            // Clearing the bit, not just the value, is what makes hasKind false in the built
            // message.
            kind = getDefaultInstance().getKind();
            bitField0 = (bitField0 & ~0x00000002);
            onChanged();
            return this;
        }

        public Builder setKindBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            kind = value;
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        private Object label = "";

        public boolean hasLabel() {
            // Builder bit 2 maps to message bit 1 in buildPartial0.
            return (bitField0 & 0x00000004) != 0;
        }

        public String getLabel() {
            Object ref = label;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                label = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getLabelBytes() {
            Object ref = label;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                label = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setLabel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // As with setKind, an empty string still counts as present.
            label = value;
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearLabel() {
            // Clears the value and the presence bit together.
            label = getDefaultInstance().getLabel();
            bitField0 = (bitField0 & ~0x00000004);
            onChanged();
            return this;
        }

        public Builder setLabelBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setReferenceBytes.
            checkByteStringIsUtf8(value);
            label = value;
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }
    } // agent.capabilities.ModelReference.Builder

    private static final agent.capabilities.ModelReference DEFAULT_INSTANCE;

    static {
        // Created through the private no-argument constructor. newBuilder and every prototype
        // identity check rely on this single instance.
        DEFAULT_INSTANCE = new agent.capabilities.ModelReference();
    }


    /**
     * The shared parser behind every static parseFrom variant and parser().
     */
    private static final Parser<agent.capabilities.ModelReference> PARSER = new AbstractParser<>() {
        @Override
        public agent.capabilities.ModelReference parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh empty Builder, so no state carries over between
            // calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read before the error are attached as the unfinished message for
                // callers to inspect.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Turned into a protocol exception so callers see only one exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, with the partial message
                // attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial, which skips the initialization check; for this type that check
            // always passes anyway.
            return builder.buildPartial();
        }
    };

    /**
     * Returns the same PARSER instance used by all the parseFrom methods.
     */
    public static Parser<agent.capabilities.ModelReference> parser() {
        return PARSER;
    }

    @Override
    public Parser<agent.capabilities.ModelReference> getParserForType() {
        return PARSER;
    }

    @Override
    public agent.capabilities.ModelReference getDefaultInstanceForType() {
        // Always the shared empty instance, regardless of this message's contents.
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // Lets a parent message create this Builder as a nested child that reports changes to it.
        return newBuilder(parent);
    }

}
