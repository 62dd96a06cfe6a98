/*
 * Holds an immutable message with an optional previous identifier (a ProtoUuid) and an activated
 * flag. It comes with a Builder that assembles the message and a PARSER that reads it from wire
 * bytes. Every parse goes through PARSER, which creates a Builder, lets Builder.mergeFrom consume
 * tags until the end of input, and returns buildPartial. The message tracks whether the identifier
 * is present with bit 0x1 of bitField0_, while activated has no presence bit and counts as unset
 * when false. writeTo and getSerializedSize emit only set fields, and the size and hash are cached
 * because a built message never changes.
 */
package agent.capabilities;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;

import java.io.IOException;

public final class NodeActivationDeltaProto extends GeneratedMessage
        implements
        NodeActivationDeltaProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and throws if the protobuf runtime on the classpath is
        // incompatible with the version numbers given here.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "NodeActivationDeltaProto");
    }

    // Use NodeActivationDeltaProto.newBuilder() to construct.
    private NodeActivationDeltaProto(GeneratedMessage.Builder<?> builder) {
        // The two declared fields are assigned after this constructor returns, by
        // Builder.buildPartial0, and only when the builder has at least one presence bit set.
        super(builder);
    }

    /**
     * Leaves previousIdentifier_ null and activated_ false; it is used only to create
     * DEFAULT_INSTANCE.
     */
    private NodeActivationDeltaProto() {
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return NodeActivationDeltaOuterClass.NODE_ACTIVATION_DELTA_DESCRIPTOR;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Field accessors are initialised lazily against this class and its Builder, so reflective
        // access by field name resolves through the shared table.
        return NodeActivationDeltaOuterClass.NODE_ACTIVATION_DELTA_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                NodeActivationDeltaProto.class, Builder.class);
    }

    /**
     * Presence bits for the built message: only 0x1 (previousIdentifier) is ever set here;
     * activated has no bit and is judged by its value.
     */
    private int bitField0_;
    public static final int PREVIOUS_IDENTIFIER_FIELD_NUMBER = 1;
    /**
     * Null when never set; the getters substitute ProtoUuid.getDefaultInstance, so callers never
     * receive null.
     */
    private ProtoUuid previousIdentifier_;

    /**
     * @return Whether the previousIdentifier field is set.
     */
    @Override
    public boolean hasPreviousIdentifier() {
        // Presence comes from the bit, not from the reference, so a field explicitly set to the
        // default ProtoUuid still reports true.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The previousIdentifier.
     */
    @Override
    public ProtoUuid getPreviousIdentifier() {
        return previousIdentifier_ == null ? ProtoUuid.getDefaultInstance() : previousIdentifier_;
    }

    @Override
    public LimitOrBuilder getPreviousIdentifierOrBuilder() {
        // Returns the same object as getPreviousIdentifier, since a built message holds no nested
        // builder.
        return previousIdentifier_ == null ? ProtoUuid.getDefaultInstance() : previousIdentifier_;
    }

    public static final int ACTIVATED_FIELD_NUMBER = 2;
    private boolean activated_ = false;

    /**
     * @return The activated.
     */
    @Override
    public boolean getActivated() {
        return activated_;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // No field is required, so the first check always records and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written whenever its presence bit is set, even if the value is the default
        // ProtoUuid.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getPreviousIdentifier());
        }
        // Field 2 is omitted when false, so a parsed message cannot tell an explicit false from an
        // absent flag.
        if (activated_ != false) {
            output.writeBool(2, activated_);
        }
        // Unknown fields kept during parsing are written after the known ones, so they survive a
        // parse and re-serialise round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; because the message is immutable, the
        // cached value stays valid.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getPreviousIdentifier());
        }
        if (activated_ != false) {
            // For example, activated = true with no identifier costs computeBoolSize(2, true) = 2
            // bytes: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(2, activated_);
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
        // Objects of another type go to the superclass comparison instead of returning false
        // directly.
        if (!(obj instanceof NodeActivationDeltaProto)) {
            return super.equals(obj);
        }
        NodeActivationDeltaProto other = (NodeActivationDeltaProto) obj;

        // Presence must match first, so a set default identifier differs from an unset one even
        // though both getters return the default.
        if (hasPreviousIdentifier() != other.hasPreviousIdentifier())
            return false;
        if (hasPreviousIdentifier()) {
            if (!getPreviousIdentifier().equals(other.getPreviousIdentifier()))
                return false;
        }
        if (getActivated() != other.getActivated())
            return false;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different leftover bytes are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that happens to be zero is simply recomputed on each
        // call and stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor so the result depends on the message type as well as on the
        // field values.
        hash = (19 * hash) + getDescriptor().hashCode();
        // The identifier contributes only when present, which matches equals ignoring it when both
        // sides lack it.
        if (hasPreviousIdentifier()) {
            hash = (37 * hash) + PREVIOUS_IDENTIFIER_FIELD_NUMBER;
            hash = (53 * hash) + getPreviousIdentifier().hashCode();
        }
        // activated always contributes, even when false, because it has no presence.
        hash = (37 * hash) + ACTIVATED_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(getActivated());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER; the buffer, ByteString and array forms throw
     * InvalidProtocolBufferException, while the stream forms go through parseWithIOException so
     * that IO failures surface as IOException.
     */
    public static NodeActivationDeltaProto parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NodeActivationDeltaProto parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NodeActivationDeltaProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NodeActivationDeltaProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NodeActivationDeltaProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NodeActivationDeltaProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NodeActivationDeltaProto parseFrom(java.io.InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static NodeActivationDeltaProto parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static NodeActivationDeltaProto parseDelimitedFrom(java.io.InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static NodeActivationDeltaProto parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NodeActivationDeltaProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static NodeActivationDeltaProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Yields an empty Builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NodeActivationDeltaProto prototype) {
        // Copies the prototype's set fields into a fresh builder; a false activated is not copied,
        // which leaves the builder's false value unchanged anyway.
        return DEFAULT_INSTANCE.toBuilder().mergeActivationDelta(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check avoids a pointless merge, since mergeActivationDelta returns
        // immediately for the default instance.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeActivationDelta(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // The parent receives change notifications when this builder is nested inside another
        // message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message; it tracks presence of both fields in its own bitField0_
     * and holds the identifier either as a plain ProtoUuid or, once a nested builder exists,
     * inside previousIdentifierBuilder_, never both.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements
            NodeActivationDeltaProtoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return NodeActivationDeltaOuterClass.NODE_ACTIVATION_DELTA_DESCRIPTOR;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NodeActivationDeltaOuterClass.NODE_ACTIVATION_DELTA_FIELD_ACCESSOR_TABLE
                    .ensureFieldAccessorsInitialized(
                            NodeActivationDeltaProto.class, Builder.class);
        }

        // Construct using NodeActivationDeltaProto.newBuilder()
        private Builder() {

            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);

            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the runtime forces field builders, the nested identifier builder is created
            // eagerly, so later accesses go through it.
            if (NodeActivationDeltaProto.alwaysUseFieldBuilders) {
                getPreviousIdentifierFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets unknown fields through super first; disposing the nested builder detaches it
            // so it no longer reports changes to this builder.
            super.clear();
            bitField0_ = 0;
            previousIdentifier_ = null;
            if (previousIdentifierBuilder_ != null) {
                previousIdentifierBuilder_.dispose();
                previousIdentifierBuilder_ = null;
            }
            activated_ = false;
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return NodeActivationDeltaOuterClass.NODE_ACTIVATION_DELTA_DESCRIPTOR;
        }

        @Override
        public NodeActivationDeltaProto getDefaultInstanceForType() {
            return NodeActivationDeltaProto.getDefaultInstance();
        }

        @Override
        public NodeActivationDeltaProto build() {
            // No field is required, so this check never throws for this message, but build still
            // runs it.
            NodeActivationDeltaProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NodeActivationDeltaProto buildPartial() {
            NodeActivationDeltaProto result = new NodeActivationDeltaProto(this);
            // With no presence bits set, the result keeps its constructor defaults, so the copy
            // step is skipped entirely.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(NodeActivationDeltaProto result) {
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // If a nested builder exists, its current state is built into an immutable
                // ProtoUuid; otherwise the plain value is shared as is.
                result.previousIdentifier_ = previousIdentifierBuilder_ == null
                        ? previousIdentifier_
                        : previousIdentifierBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // activated is copied when its builder bit is set, but no bit is carried to the
            // result, since the message has no presence for it.
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.activated_ = activated_;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Other message types fall back to the reflective merge in the superclass.
            if (other instanceof NodeActivationDeltaProto) {
                return mergeActivationDelta((NodeActivationDeltaProto) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeActivationDelta(NodeActivationDeltaProto other) {
            // Merging the default instance changes nothing, so it returns early and skips
            // onChanged.
            if (other == NodeActivationDeltaProto.getDefaultInstance())
                return this;
            if (other.hasPreviousIdentifier()) {
                // A present identifier is merged field by field into the current one rather than
                // replacing it; see mergePreviousIdentifier.
                mergePreviousIdentifier(other.getPreviousIdentifier());
            }
            // A false activated cannot be told apart from unset, so only true overwrites; merging
            // false into a builder holding true keeps true.
            if (other.getActivated() != false) {
                setActivated(other.getActivated());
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
                ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. The bytes are merged into the nested builder, so a repeated field 1
                        // in the input merges rather than replaces.
                        case 10: {
                            input.readMessage(
                                    getPreviousIdentifierFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0 = 16.
                        case 16: {
                            activated_ = input.readBool();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        default: {
                            // Unrecognised tags are stored as unknown fields; parseUnknownField
                            // returns false only for an end-group tag, which also ends this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Unwraps an IOException that the protobuf layer wrapped, so callers see the
                // original IO failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns about fields read
                // before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder presence bits: 0x1 for the identifier and 0x2 for activated; activated has a bit
         * here so that buildPartial0 knows whether to copy it.
         */
        private int bitField0_;

        private ProtoUuid previousIdentifier_;
        /**
         * Created lazily by getPreviousIdentifierFieldBuilder; once it exists, it owns the
         * identifier value and previousIdentifier_ is kept null.
         */
        private com.google.protobuf.SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> previousIdentifierBuilder_;

        /**
         * @return Whether the previousIdentifier field is set.
         */
        @Override
        public boolean hasPreviousIdentifier() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * @return The previousIdentifier.
         */
        @Override
        public ProtoUuid getPreviousIdentifier() {
            // Reads from whichever holder currently owns the value, falling back to ProtoUuid's
            // default instance when the plain field is null.
            if (previousIdentifierBuilder_ == null) {
                return previousIdentifier_ == null ? ProtoUuid.getDefaultInstance() : previousIdentifier_;
            } else {
                return previousIdentifierBuilder_.getMessage();
            }
        }

        public Builder setPreviousIdentifier(ProtoUuid value) {
            if (previousIdentifierBuilder_ == null) {
                // On the plain path a null value throws NullPointerException here; on the
                // nested-builder path the value is passed straight to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                previousIdentifier_ = value;
            } else {
                previousIdentifierBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder setPreviousIdentifierFromBuilder(ProtoUuid.Builder builderForValue) {
            if (previousIdentifierBuilder_ == null) {
                // The passed builder is built immediately, so later changes to builderForValue do
                // not affect this field.
                previousIdentifier_ = builderForValue.build();
            } else {
                previousIdentifierBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder mergePreviousIdentifier(ProtoUuid value) {
            if (previousIdentifierBuilder_ == null) {
                // Merges into the existing identifier only when one is present and is not the
                // default instance; in every other case the incoming value replaces it.
                if (((bitField0_ & 0x00000001) != 0) &&
                        previousIdentifier_ != null &&
                        previousIdentifier_ != ProtoUuid.getDefaultInstance()) {
                    // getPreviousIdentifierBuilder creates the nested builder, which takes over
                    // the current value and sets the presence bit before the merge.
                    getPreviousIdentifierBuilder().mergeFrom(value);
                } else {
                    previousIdentifier_ = value;
                }
            } else {
                previousIdentifierBuilder_.mergeFrom(value);
            }
            // After the replace path previousIdentifier_ is non-null, so the bit is set here;
            // after the nested-builder paths the plain field is null and this block is skipped.
            if (previousIdentifier_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        public Builder clearPreviousIdentifier() {
            // Clears presence and drops both holders, disposing the nested builder so it stops
            // reporting to this one.
            bitField0_ = (bitField0_ & ~0x00000001);
            previousIdentifier_ = null;
            if (previousIdentifierBuilder_ != null) {
                previousIdentifierBuilder_.dispose();
                previousIdentifierBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public ProtoUuid.Builder getPreviousIdentifierBuilder() {
            // Asking for the mutable builder counts as setting the field, so the identifier is
            // present after build even if the returned builder is never edited.
            bitField0_ |= 0x00000001;
            onChanged();
            return getPreviousIdentifierFieldBuilder().getBuilder();
        }

        @Override
        public LimitOrBuilder getPreviousIdentifierOrBuilder() {
            // Returns the live nested builder when it exists, so the view reflects later edits.
            if (previousIdentifierBuilder_ != null) {
                return previousIdentifierBuilder_.getMessageOrBuilder();
            } else {
                return previousIdentifier_ == null ? ProtoUuid.getDefaultInstance() : previousIdentifier_;
            }
        }

        private com.google.protobuf.SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getPreviousIdentifierFieldBuilder() {
            if (previousIdentifierBuilder_ == null) {
                // Seeds the nested builder with the current value and hands over ownership;
                // clearing previousIdentifier_ keeps a single holder of the value.
                previousIdentifierBuilder_ = new com.google.protobuf.SingleFieldBuilder<>(
                        getPreviousIdentifier(),
                        getParentForChildren(),
                        isClean());
                previousIdentifier_ = null;
            }
            return previousIdentifierBuilder_;
        }

        private boolean activated_;

        /**
         * @return The activated.
         */
        @Override
        public boolean getActivated() {
            return activated_;
        }

        /**
         * @param value The activated to set.
         * @return This builder for chaining.
         */
        public Builder setActivated(boolean value) {

            // Setting false still marks presence in the builder, so buildPartial0 copies it,
            // although the built message will not write it.
            activated_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearActivated() {
            bitField0_ = (bitField0_ & ~0x00000002);
            activated_ = false;
            onChanged();
            return this;
        }
    }

    /**
     * Shared empty message with a null identifier and activated false; newBuilder, toBuilder and
     * mergeActivationDelta compare against it by identity.
     */
    private static final NodeActivationDeltaProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NodeActivationDeltaProto();
    }

    public static NodeActivationDeltaProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NodeActivationDeltaProto> PARSER = new AbstractParser<NodeActivationDeltaProto>() {
        @Override
        public NodeActivationDeltaProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Each parse gets a fresh builder, so nothing is shared between calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input, the exception carries whatever was parsed so far as an
                // unfinished message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain IO errors are wrapped, so this method throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the isInitialized check, which always passes for this message
            // anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<NodeActivationDeltaProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<NodeActivationDeltaProto> getParserForType() {
        return PARSER;
    }

    @Override
    public NodeActivationDeltaProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
