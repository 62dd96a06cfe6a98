/*
 * Holds an immutable protobuf message with two fields: an unsigned 64-bit sequence number (field
 * 1) and an optional nested ProtoUuid called capabilities (field 2). It also keeps any unknown
 * fields read from the wire. Instances come from the nested Builder, filled either by setters or
 * by mergeFrom over a CodedInputStream, and buildPartial copies the builder's values and remaps
 * its presence bits into the message's own bitField0_. The static PARSER drives every parseFrom
 * overload through a fresh Builder. writeTo and getSerializedSize emit and measure the same fields
 * in field-number order.
 */
package agent.capabilities;

public final class InitialAgentHandshakeRequest extends
        com.google.protobuf.GeneratedMessage implements
        InitialAgentHandshakeRequestOrBuilder {

    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load and checks that the protobuf runtime on the classpath can handle
        // this message code. An incompatible runtime makes the check throw, so the class fails to
        // initialize rather than misbehaving later.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "InformationModelUpdatedNotificationProto");
    }

    private InitialAgentHandshakeRequest(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
    private InitialAgentHandshakeRequest() {
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return HandshakeRequestOuterClass.descriptor;
    }

    /**
     * Binds the shared reflection table to this class and its Builder on first use; later calls
     * return the already bound table.
     */
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HandshakeRequestOuterClass.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InitialAgentHandshakeRequest.class, Builder.class);
    }

    /**
     * Presence bits of the built message. Only 0x1 is used, meaning capabilities was set; the
     * sequence number has no presence bit, so 0 and unset look the same.
     */
    private int bitField0_;
    public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 1;
    private long sequenceNumber_ = 0L;
    @java.lang.Override
    public long getSequenceNumber() {
        // Java long is signed, so a wire value of 2^63 or more reads back as a negative number.
        return sequenceNumber_;
    }

    public static final int CAPABILITIES_FIELD_NUMBER = 2;
    /**
     * Null when absent. The getters substitute ProtoUuid's default instance, so hasCapabilities is
     * the only way to tell absent from present-but-empty.
     */
    private ProtoUuid capabilities_;
    @java.lang.Override
    public boolean hasCapabilities() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public ProtoUuid getCapabilities() {
        return capabilities_ == null ? ProtoUuid.getDefaultInstance() : capabilities_;
    }
    @java.lang.Override
    public LimitOrBuilder getCapabilitiesOrBuilder() {
        return capabilities_ == null ? ProtoUuid.getDefaultInstance() : capabilities_;
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field needs checking, so the first call records 1 and every later call returns true
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Zero is the proto3 default and is skipped. A message with sequence number 0 and no
        // capabilities therefore serializes to its unknown fields only, possibly zero bytes.
        if (sequenceNumber_ != 0L) {
            output.writeUInt64(1, sequenceNumber_);
        }
        // Presence, not content, decides: an explicitly set but empty ProtoUuid is still written
        // as a zero-length field 2.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(2, getCapabilities());
        }
        // Unknown fields kept from parsing are written back, so a round trip keeps fields this
        // class does not declare.
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 and the fields never change after building, so the first
        // computed size is reused. Example: sequence number 300 needs one tag byte plus two varint
        // bytes, giving size 3 when nothing else is set.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (sequenceNumber_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(1, sequenceNumber_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getCapabilities());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InitialAgentHandshakeRequest other)) {
            return super.equals(obj);
        }

        if (getSequenceNumber()
                != other.getSequenceNumber()) return false;
        // Presence must match before content is compared, so an unset capabilities differs from an
        // explicitly set empty one even though both getters return the default instance.
        if (hasCapabilities() != other.hasCapabilities()) return false;
        if (hasCapabilities()) {
            if (!getCapabilities()
                    .equals(other.getCapabilities())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is simply recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each present field as its field number followed by its
        // value. The sequence number is always mixed in, even when 0, matching equals, which
        // compares it unconditionally.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SEQUENCE_NUMBER_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getSequenceNumber());
        if (hasCapabilities()) {
            hash = (37 * hash) + CAPABILITIES_FIELD_NUMBER;
            hash = (53 * hash) + getCapabilities().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER. On malformed bytes it throws
     * InvalidProtocolBufferException carrying the partly read message.
     */
    public static InitialAgentHandshakeRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InitialAgentHandshakeRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InitialAgentHandshakeRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InitialAgentHandshakeRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InitialAgentHandshakeRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InitialAgentHandshakeRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException, so an I/O failure reaches the caller as the
     * original IOException rather than wrapped.
     */
    public static InitialAgentHandshakeRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static InitialAgentHandshakeRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream. Returns null when the stream is already at its end.
     */
    public static InitialAgentHandshakeRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static InitialAgentHandshakeRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static InitialAgentHandshakeRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static InitialAgentHandshakeRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InitialAgentHandshakeRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance needs no merge and gets a plain new Builder. Any other instance is
     * copied in through mergeFrom, which skips a zero sequence number and an absent capabilities.
     */
    @java.lang.Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForParent(
            com.google.protobuf.AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @java.lang.Override
    protected com.google.protobuf.Message.Builder newBuilderForType(
            com.google.protobuf.AbstractMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    /**
     * Mutable counterpart of the message. Its bitField0_ uses 0x1 for the sequence number and 0x2
     * for capabilities. The capabilities value lives either in capabilities_ or, once a field
     * builder exists, in capabilitiesBuilder_, never in both.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder> implements
            InitialAgentHandshakeRequestOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return HandshakeRequestOuterClass.descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HandshakeRequestOuterClass.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InitialAgentHandshakeRequest.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * When the library forces field builders, the capabilities field builder is created
         * eagerly; otherwise it is created on first need.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                getCapabilitiesFieldBuilder();
            }
        }
        /**
         * Returns to the state of a new builder: both bits cleared, the value nulled, and any
         * field builder disposed so it no longer reports changes here.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            sequenceNumber_ = 0L;
            capabilities_ = null;
            if (capabilitiesBuilder_ != null) {
                capabilitiesBuilder_.dispose();
                capabilitiesBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return HandshakeRequestOuterClass.descriptor;
        }

        @Override
        public InitialAgentHandshakeRequest getDefaultInstanceForType() {
            return InitialAgentHandshakeRequest.getDefaultInstance();
        }

        /**
         * With no required fields, isInitialized is true for every result, so build never throws
         * here and matches buildPartial.
         */
        @Override
        public InitialAgentHandshakeRequest build() {
            InitialAgentHandshakeRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InitialAgentHandshakeRequest buildPartial() {
            InitialAgentHandshakeRequest result = new InitialAgentHandshakeRequest(this);
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        /**
         * Copies only fields whose builder bit is set and remaps capabilities from builder bit 0x2
         * to message bit 0x1. Example: builder bits 0x3 copy both fields and give result bits 0x1;
         * bits 0x1 copy only the sequence number and leave result bits 0.
         */
        private void buildPartial0(InitialAgentHandshakeRequest result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.sequenceNumber_ = sequenceNumber_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // An active field builder is built here, so later edits through
                // getCapabilitiesBuilder do not change this result.
                result.capabilities_ = capabilitiesBuilder_ == null
                        ? capabilities_
                        : capabilitiesBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof InitialAgentHandshakeRequest) {
                return mergeFrom((InitialAgentHandshakeRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance is a no-op. A non-zero sequence number overwrites, while a
         * zero one is ignored, so a merge cannot reset it to 0. Capabilities are merged into the
         * current value rather than replacing it.
         */
        public Builder mergeFrom(InitialAgentHandshakeRequest other) {
            if (other == InitialAgentHandshakeRequest.getDefaultInstance()) return this;
            if (other.getSequenceNumber() != 0L) {
                setSequenceNumber(other.getSequenceNumber());
            }
            if (other.hasCapabilities()) {
                mergeCapabilities(other.getCapabilities());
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
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Loops until tag 0, which means end of input, or until parseUnknownField reports
                // an end-group tag. A tag is the field number shifted left three bits plus the
                // wire type: 8 is field 1 as a varint, and 18 is field 2 as a length-delimited
                // message.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // A repeated field 1 overwrites the earlier value, so the last
                            // occurrence wins.
                            sequenceNumber_ = input.readUInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 18: {
                            // Reads straight into the nested builder, so a repeated field 2 merges
                            // into earlier occurrences instead of replacing them.
                            input.readMessage(
                                    getCapabilitiesFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Unwraps an exception that only wraps an IOException, so the caller sees the
                // original I/O failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, because fields read before the error have already changed
                // this builder.
                onChanged();
            } // finally
            return this;
        }
        private int bitField0_;

        private long sequenceNumber_;
        @java.lang.Override
        public long getSequenceNumber() {
            return sequenceNumber_;
        }
        /**
         * Sets the presence bit even for 0. buildPartial0 then copies 0, which equals the default,
         * so the built message looks the same.
         */
        public Builder setSequenceNumber(long value) {

            sequenceNumber_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        public Builder clearSequenceNumber() {
            bitField0_ = (bitField0_ & ~0x00000001);
            sequenceNumber_ = 0L;
            onChanged();
            return this;
        }

        private ProtoUuid capabilities_;
        private com.google.protobuf.SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> capabilitiesBuilder_;
        @java.lang.Override
        public boolean hasCapabilities() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * Reads from whichever holder is active and substitutes the default instance for a missing
         * value.
         */
        @java.lang.Override
        public ProtoUuid getCapabilities() {
            if (capabilitiesBuilder_ == null) {
                return capabilities_ == null ? ProtoUuid.getDefaultInstance() : capabilities_;
            } else {
                return capabilitiesBuilder_.getMessage();
            }
        }
        public Builder setCapabilities(ProtoUuid value) {
            if (capabilitiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                capabilities_ = value;
            } else {
                capabilitiesBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * The given builder is built at once, so later changes to it do not reach this field.
         */
        public Builder setCapabilities(
                ProtoUuid.Builder builderForValue) {
            if (capabilitiesBuilder_ == null) {
                capabilities_ = builderForValue.build();
            } else {
                capabilitiesBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * A present, non-default current value is merged field by field through a nested builder.
         * An absent or default value is replaced by the argument.
         */
        public Builder mergeCapabilities(ProtoUuid value) {
            if (capabilitiesBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0) &&
                        capabilities_ != null &&
                        capabilities_ != ProtoUuid.getDefaultInstance()) {
                    getCapabilitiesBuilder().mergeFrom(value);
                } else {
                    capabilities_ = value;
                }
            } else {
                capabilitiesBuilder_.mergeFrom(value);
            }
            if (capabilities_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }
        public Builder clearCapabilities() {
            bitField0_ = (bitField0_ & ~0x00000002);
            capabilities_ = null;
            if (capabilitiesBuilder_ != null) {
                capabilitiesBuilder_.dispose();
                capabilitiesBuilder_ = null;
            }
            onChanged();
            return this;
        }
        /**
         * Marks capabilities present even if the returned builder is never changed, so the built
         * message then writes an empty field 2.
         */
        public ProtoUuid.Builder getCapabilitiesBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return getCapabilitiesFieldBuilder().getBuilder();
        }
        @java.lang.Override
        public LimitOrBuilder getCapabilitiesOrBuilder() {
            if (capabilitiesBuilder_ != null) {
                return capabilitiesBuilder_.getMessageOrBuilder();
            } else {
                return capabilities_ == null ?
                        ProtoUuid.getDefaultInstance() : capabilities_;
            }
        }
        /**
         * Created on first use and seeded with the current value. capabilities_ is then nulled so
         * the field builder becomes the only holder.
         */
        private com.google.protobuf.SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>
        getCapabilitiesFieldBuilder() {
            if (capabilitiesBuilder_ == null) {
                capabilitiesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                        ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>(
                        getCapabilities(),
                        getParentForChildren(),
                        isClean());
                capabilities_ = null;
            }
            return capabilitiesBuilder_;
        }
    }

    /**
     * newBuilder starts from this instance, and mergeFrom compares against it by identity to skip
     * work.
     */
    private static final InitialAgentHandshakeRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new InitialAgentHandshakeRequest();
    }

    public static InitialAgentHandshakeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses through a fresh Builder and returns buildPartial. On any failure, the part read so
     * far is attached to the thrown InvalidProtocolBufferException.
     */
    private static final com.google.protobuf.Parser<InitialAgentHandshakeRequest>
            PARSER = new com.google.protobuf.AbstractParser<InitialAgentHandshakeRequest>() {
        @java.lang.Override
        public InitialAgentHandshakeRequest parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Plain I/O errors are wrapped, so every failure of this parser surfaces as
                // InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static com.google.protobuf.Parser<InitialAgentHandshakeRequest> parser() {
        return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<InitialAgentHandshakeRequest> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public InitialAgentHandshakeRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
