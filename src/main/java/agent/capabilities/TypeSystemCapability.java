/*
 * Holds one boolean flag as an immutable protobuf message and converts it to and from the protobuf
 * wire format. Values are assembled in the nested Builder. The Builder records in a bit mask
 * whether the flag was assigned, and buildPartial copies it into a new message. Parsing runs
 * through PARSER, which drives the Builder's tag-reading loop and then builds the result.
 * Serialized size and hash code are computed once and cached in fields inherited from
 * GeneratedMessage. A false flag is never written, so a false flag and an absent one read back the
 * same.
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
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class TypeSystemCapability extends
        GeneratedMessage implements
        TypeSystemCapabilityOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks the protobuf runtime against the version this
        // class targets. A mismatch makes class initialization fail, and every later use of the
        // class then fails too.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "TypeSystemCapabilityProto");
    }

    // Use TypeSystemCapability.newBuilder() to construct.
    private TypeSystemCapability(GeneratedMessage.Builder<?> builder) {
        // Called from Builder.buildPartial. The flag itself is assigned afterwards by copyTo, not
        // here.
        super(builder);
    }

    /**
     * Creates the default instance with the flag false; only the static initializer below calls
     * it.
     */
    private TypeSystemCapability() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the shared descriptor held by HandshakeRequestDescriptors. The Builder's
        // getDescriptor and getDescriptorForType return the same object.
        return HandshakeRequestDescriptors.internal_static_TypeSystemCapabilityProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class's and the Builder's accessors on first use.
        // Later calls find the table already initialized.
        return HandshakeRequestDescriptors.internal_static_TypeSystemCapabilityProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TypeSystemCapability.class, Builder.class);
    }

    /**
     * Field number 1 matches the wire tag 8 read in Builder.mergeFrom. A tag is the field number
     * shifted left by three bits, ORed with wire type 0 for a varint: 1 << 3 | 0 = 8.
     */
    public static final int ENABLED_FIELD_NUMBER = 1;
    /**
     * Stays false in the default instance. Only Builder.copyTo assigns it, and only when the
     * builder's presence bit is set.
     */
    private boolean enabled = false;

    /**
     * <code>bool enabled = 1;</code>
     *
     * @return The enabled.
     */
    @Override
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The check looks at no fields, so the first call stores 1 and each call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // False is the proto3 default and is omitted, so a message with the flag false and no
        // unknown fields serializes to zero bytes.
        if (enabled != false) {
            output.writeBool(1, enabled);
        }
        // Unknown fields kept from parsing are written after the known field, so data this class
        // does not recognize survives a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, so any other value is a size cached by an earlier call.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (enabled != false) {
            // With the flag true this adds 2 bytes: one for tag 8 and one for the varint value 1.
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
        if (!(obj instanceof TypeSystemCapability)) {
            // An object of another type is handed to the superclass comparison rather than
            // rejected outright.
            return super.equals(obj);
        }
        TypeSystemCapability other = (TypeSystemCapability) obj;

        if (getEnabled() != other.getEnabled())
            return false;
        // Unknown fields count toward equality, so two messages with the same flag but different
        // unparsed data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash. A hash that happens to come out as 0 is recomputed on
        // each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash separates this type from other messages with equal field
        // values. Internal.hashBoolean then contributes 1231 for true and 1237 for false.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ENABLED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getEnabled());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TypeSystemCapability parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-array, ByteString and ByteBuffer overloads all delegate to PARSER, which
        // reports malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static TypeSystemCapability parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TypeSystemCapability parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TypeSystemCapability parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TypeSystemCapability parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TypeSystemCapability parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TypeSystemCapability parseFrom(java.io.InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, so a read failure surfaces as a plain
        // IOException rather than wrapped inside InvalidProtocolBufferException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TypeSystemCapability parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TypeSystemCapability parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes. This lets several
        // messages be read one after another from one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TypeSystemCapability parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TypeSystemCapability parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TypeSystemCapability parseFrom(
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
        // Goes through toBuilder on the default instance, which yields an empty Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TypeSystemCapability prototype) {
        // Copies the prototype in through mergeFromCapability. A prototype with the flag false
        // leaves the new builder's flag false.
        return DEFAULT_INSTANCE.toBuilder().mergeFromCapability(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder. Any other message
        // is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromCapability(this);
    }

    protected Builder newBuilder(
            AbstractMessage.BuilderParent parent) {
        // Creates a Builder attached to a parent builder, used when this message is edited as a
        // nested field of another message.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TypeSystemCapabilityOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HandshakeRequestDescriptors.internal_static_TypeSystemCapabilityProto_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HandshakeRequestDescriptors.internal_static_TypeSystemCapabilityProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TypeSystemCapability.class, Builder.class);
        }

        // Construct using agent.capabilities.TypeSystemCapability.newBuilder()
        private Builder() {

        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets the presence mask as well as the value, so buildPartial copies nothing and
            // the built message has the flag false.
            bitField0_ = 0;
            enabled = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HandshakeRequestDescriptors.internal_static_TypeSystemCapabilityProto_descriptor;
        }

        @Override
        public TypeSystemCapability getDefaultInstanceForType() {
            return TypeSystemCapability.getDefaultInstance();
        }

        @Override
        public TypeSystemCapability build() {
            TypeSystemCapability result = buildPartial();
            if (!result.isInitialized()) {
                // isInitialized above always returns true, so this exception is not reached for
                // this type.
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TypeSystemCapability buildPartial() {
            TypeSystemCapability result = new TypeSystemCapability(this);
            // When no setter or parse has marked the flag, copyTo is skipped and the new message
            // keeps its default false.
            if (bitField0_ != 0) {
                copyTo(result);
            }
            onBuilt();
            return result;
        }

        private void copyTo(TypeSystemCapability result) {
            int from_bitField0_ = bitField0_;
            // Bit 0x1 means the flag was set or parsed. After clearEnabled the bit is off, and the
            // message keeps false.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.enabled = enabled;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type is copied directly. Any other Message goes through the
            // superclass's descriptor-based merge.
            if (other instanceof TypeSystemCapability) {
                return mergeFromCapability((TypeSystemCapability) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFromCapability(TypeSystemCapability other) {
            // Merging the default instance changes nothing, so the method returns before touching
            // unknown fields or signalling a change.
            if (other == TypeSystemCapability.getDefaultInstance())
                return this;
            // A false flag in other never overwrites this builder. For example, merging a message
            // with false into a builder holding true leaves true.
            if (other.getEnabled() != false) {
                setEnabled(other.getEnabled());
            }
            // Unknown fields of other are added to this builder's set, so the built message writes
            // them out too.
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
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop through case
                    // 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint wire type. If the field appears more than
                        // once, the last value read wins.
                        case 8: {
                            enabled = input.readBool();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        default: {
                            // Unrecognized tags are stored as unknown fields. parseUnknownField
                            // returns false only on an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Turns an InvalidProtocolBufferException that carries an IOException back into
                // that IOException, matching this method's throws clause.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails part way, so a flag read before the error is still
                // reported as a change.
                onChanged();
            } // finally
            return this;
        }

        private int bitField0_;

        private boolean enabled;

        /**
         * <code>bool enabled = 1;</code>
         *
         * @return The enabled.
         */
        @Override
        public boolean getEnabled() {
            return enabled;
        }

        /**
         * <code>bool enabled = 1;</code>
         *
         * @param value The enabled to set.
         * @return This builder for chaining.
         */
        public Builder setEnabled(boolean value) {

            enabled = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>bool enabled = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnabled() {
            bitField0_ = (bitField0_ & ~0x00000001);
            enabled = false;
            onChanged();
            return this;
        }

    }

    private static final TypeSystemCapability DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TypeSystemCapability();
    }

    public static TypeSystemCapability getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TypeSystemCapability>
            PARSER = new AbstractParser<>() {
        @Override
        public TypeSystemCapability parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh builder. Each failure type below is rethrown as
            // InvalidProtocolBufferException with the partly built message attached, so callers
            // can see what was read.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; the public parseFrom entry points of
            // AbstractParser perform it afterwards.
            return builder.buildPartial();
        }
    };

    public static Parser<TypeSystemCapability> parser() {
        return PARSER;
    }

    @Override
    public Parser<TypeSystemCapability> getParserForType() {
        return PARSER;
    }

    @Override
    public TypeSystemCapability getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilder(parent);
    }

}
