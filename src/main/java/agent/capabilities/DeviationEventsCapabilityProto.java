/*
 * Immutable protobuf message holding one boolean flag, enabled, plus any unknown fields read from
 * the wire. Instances come either from the nested Builder or from PARSER. The Builder records
 * which fields were assigned in a bit mask and copies only those in buildPartial. PARSER feeds a
 * CodedInputStream through Builder.mergeFrom and returns the partial build. Serialization, size,
 * equality and hashing treat enabled as an implicit-presence field, so false is never written and
 * the shared DEFAULT_INSTANCE stands for the all-default message. Descriptor and reflection data
 * come from HandshakeRequestDescriptors.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.nio.ByteBuffer;

public final class DeviationEventsCapabilityProto extends
        com.google.protobuf.GeneratedMessage
        implements DeviationEventsCapabilityProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs at class load and checks the linked protobuf runtime against the gencode version
        // numbers given here; an incompatible runtime makes class initialization fail.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "DeviationEventsCapabilityProto");
    }

    // Use DeviationEventsCapabilityProto.newBuilder() to construct.
    private DeviationEventsCapabilityProto(GeneratedMessage.Builder<?> builder) {
        // Called only from Builder.buildPartial; enabled is filled in afterwards by buildPartial0,
        // not by this constructor.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so enabled stays false and there are no unknown
     * fields.
     */
    private DeviationEventsCapabilityProto() {
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return HandshakeRequestDescriptors.internal_static_DeviationEventsCapabilityProto_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The shared table is bound to this class and to Builder the first time reflection needs
        // it; the message and its builder return the same table.
        return HandshakeRequestDescriptors.internal_static_DeviationEventsCapabilityProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DeviationEventsCapabilityProto.class,
                        Builder.class);
    }

    public static final int ENABLED_FIELD_NUMBER = 1;
    /**
     * Assigned only by Builder.buildPartial0; false doubles as the unset value because the message
     * keeps no separate presence bit for it.
     */
    private boolean enabled = false;

    /**
     * @return The enabled.
     */
    @Override
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means initialized; with no
     * required fields the check always ends at 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // There are no required fields to check, so the first call caches 1 and every later call
        // returns at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Skipping false keeps the default off the wire; for true the output is tag byte 8 (field
        // 1 shifted left by 3, wire type 0) followed by one value byte.
        if (enabled) {
            output.writeBool(1, enabled);
        }
        // Unknown fields captured while parsing are written after the known field, so they survive
        // a parse and write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the message is immutable, so the cached size
        // stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (enabled) {
            // For enabled=true, computeBoolSize(1, true) is 2 (one tag byte and one value byte),
            // so the message is 2 bytes plus its unknown fields.
            size += com.google.protobuf.CodedOutputStream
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
        // Anything that is not this message type is handed to the superclass comparison.
        if (!(obj instanceof DeviationEventsCapabilityProto)) {
            return super.equals(obj);
        }
        DeviationEventsCapabilityProto other = (DeviationEventsCapabilityProto) obj;

        // Both the flag and the preserved unknown fields must match, so two messages with equal
        // enabled but different unknown bytes are unequal.
        if (getEnabled()
                != other.getEnabled()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that really works out to 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, field number, flag and unknown fields with fixed multipliers; it
        // uses the same inputs as equals, so equal messages hash alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ENABLED_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getEnabled());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER, which rejects malformed bytes with
     * InvalidProtocolBufferException. The InputStream and CodedInputStream forms go through
     * parseWithIOException, so stream read failures surface as IOException.
     */
    public static DeviationEventsCapabilityProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviationEventsCapabilityProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviationEventsCapabilityProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviationEventsCapabilityProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviationEventsCapabilityProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviationEventsCapabilityProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviationEventsCapabilityProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static DeviationEventsCapabilityProto parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a length prefix before the message, so several messages can be read one after another
     * from the same stream.
     */
    public static DeviationEventsCapabilityProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DeviationEventsCapabilityProto parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeviationEventsCapabilityProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static DeviationEventsCapabilityProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Goes through toBuilder on the default instance, which yields an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeviationEventsCapabilityProto prototype) {
        // Copies only the values that differ from defaults, because mergeFromCapability skips a
        // false enabled.
        return DEFAULT_INSTANCE.toBuilder().mergeFromCapability(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh Builder with no merge. Any
        // other instance is merged into a new Builder, so later edits never touch this message.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromCapability(this);
    }

    @Override
    protected Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // The parent is notified through onChanged whenever this builder changes, which is how an
        // enclosing builder learns of edits to a nested one.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable staging area for the message. Bit 0x1 of bitField0 records that enabled was
     * assigned, and buildPartial copies only flagged fields into the new message.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            DeviationEventsCapabilityProtoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return HandshakeRequestDescriptors.internal_static_DeviationEventsCapabilityProto_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HandshakeRequestDescriptors.internal_static_DeviationEventsCapabilityProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DeviationEventsCapabilityProto.class,
                            Builder.class);
        }

        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            super.clear();
            // Resetting the presence bit matters: without it, buildPartial0 would still copy the
            // cleared value.
            bitField0 = 0;
            enabled = false;
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return HandshakeRequestDescriptors.internal_static_DeviationEventsCapabilityProto_descriptor;
        }

        @Override
        public DeviationEventsCapabilityProto getDefaultInstanceForType() {
            return DeviationEventsCapabilityProto.getDefaultInstance();
        }

        @Override
        public DeviationEventsCapabilityProto build() {
            // The result's isInitialized is always true, so build behaves like buildPartial and
            // never throws here.
            DeviationEventsCapabilityProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DeviationEventsCapabilityProto buildPartial() {
            DeviationEventsCapabilityProto result = new DeviationEventsCapabilityProto(
                    this);
            // When no field was assigned, the result keeps its constructor defaults and the copy
            // is skipped. For example, setEnabled(true) sets bitField0 to 1, so buildPartial0
            // copies true into result.enabled.
            if (bitField0 != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(DeviationEventsCapabilityProto result) {
            int from_bitField0_ = bitField0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.enabled = enabled;
            }
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A message of the same type takes the direct field copy; any other Message goes
            // through the superclass merge.
            if (other instanceof DeviationEventsCapabilityProto) {
                return mergeFromCapability((DeviationEventsCapabilityProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFromCapability(DeviationEventsCapabilityProto other) {
            // Merging the default instance changes nothing, so the method returns before
            // onChanged.
            if (other == DeviationEventsCapabilityProto.getDefaultInstance())
                return this;
            // Because false counts as unset, a false enabled in other cannot overwrite a true
            // already held by this builder.
            if (other.getEnabled() != false) {
                setEnabled(other.getEnabled());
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
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is rejected up front, even though this message declares no
            // extensions.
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
                        // Tag 8 is field 1 with varint wire type. If the field repeats, the last
                        // value wins, and the presence bit is set even when the value read is
                        // false.
                        case 8: {
                            enabled = input.readBool();
                            bitField0 |= 0x00000001;
                            break;
                        } // case 8
                        default: {
                            // Unrecognized tags are stored in the builder's unknown fields; a
                            // false return means an end-group tag was read, which also ends this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException itself when the protobuf exception wraps
                // one.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields read before the error still count as
                // changes.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 marks enabled as assigned; no other bits are used.
         */
        private int bitField0;

        private boolean enabled;

        /**
         * @return The enabled.
         */
        @Override
        public boolean getEnabled() {
            return enabled;
        }

        /**
         * @param value The enabled to set.
         * @return This builder for chaining.
         */
        public Builder setEnabled(boolean value) {

            enabled = value;
            // The presence bit is set even for false; buildPartial0 then copies false, which
            // equals the default.
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearEnabled() {
            // Clearing the bit stops buildPartial0 from copying the value, and resetting it makes
            // the builder's getEnabled read false.
            bitField0 = (bitField0 & ~0x00000001);
            enabled = false;
            onChanged();
            return this;
        }
    }

    /**
     * Shared all-default message. It backs newBuilder, the merge short-circuit, toBuilder's fast
     * path and getDefaultInstanceForType.
     */
    private static final DeviationEventsCapabilityProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DeviationEventsCapabilityProto();
    }

    public static DeviationEventsCapabilityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh Builder and returns buildPartial without an initialization check. On any
     * failure the thrown exception carries the partly parsed message, and a plain IOException is
     * wrapped as InvalidProtocolBufferException.
     */
    private static final com.google.protobuf.Parser<DeviationEventsCapabilityProto>
            PARSER = new AbstractParser<DeviationEventsCapabilityProto>() {
        @Override
        public DeviationEventsCapabilityProto parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static com.google.protobuf.Parser<DeviationEventsCapabilityProto> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<DeviationEventsCapabilityProto> getParserForType() {
        return PARSER;
    }

    @Override
    public DeviationEventsCapabilityProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
