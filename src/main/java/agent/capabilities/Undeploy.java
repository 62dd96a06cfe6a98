/*
 * Holds two optional ProtoUuid submessages, first and second, as an immutable protobuf message
 * with explicit presence, and converts it to and from the wire format. A bit mask in both the
 * message and its Builder records which fields are present. writeTo, getSerializedSize, equals and
 * hashCode consult those bits rather than null checks. The Builder keeps each field either as a
 * plain ProtoUuid or, once a nested builder is requested, inside a SingleFieldBuilder, and
 * buildPartial copies whichever is active into the new message. Parsing goes through PARSER, which
 * runs the Builder's tag loop, and size and hash are cached after their first computation.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Undeploy extends
        GeneratedMessage implements
        UndeployOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Checks at class load that the protobuf runtime matches the version this class targets.
        // An incompatible runtime makes class initialization fail.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "UndeployProto");
    }

    // Use Undeploy.newBuilder() to construct.
    private Undeploy(GeneratedMessage.Builder<?> builder) {
        // Called only from Builder.buildPartial. Both fields and their presence bits are filled in
        // afterwards by copyFieldsTo.
        super(builder);
    }

    /**
     * Builds the default instance, with both fields null and no presence bits set.
     */
    private Undeploy() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Shares the descriptor held in DeploymentUnitOuterClass with the Builder's two descriptor
        // methods.
        return DeploymentUnitOuterClass.undeployProtoDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return DeploymentUnitOuterClass.undeployProtoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Undeploy.class, Builder.class);
    }

    /**
     * Presence mask, where 0x1 marks first and 0x2 marks second as set. Within this class only
     * copyFieldsTo assigns it.
     */
    private int bitField0;
    public static final int FIRST_FIELD_NUMBER = 1;
    /**
     * Null while unset. The getters substitute the ProtoUuid default instance, so callers never
     * receive null.
     */
    private ProtoUuid first;

    /**
     * <code>ProtoUuid first = 1;</code>
     *
     * @return Whether the first field is set.
     */
    @Override
    public boolean hasFirst() {
        // Presence comes from the mask, not from a null test, so a field set to an empty ProtoUuid
        // still reports true.
        return ((bitField0 & 0x00000001) != 0);
    }

    /**
     * <code>ProtoUuid first = 1;</code>
     *
     * @return The first.
     */
    @Override
    public ProtoUuid getFirst() {
        // An absent field reads as the ProtoUuid default instance. Use hasFirst to tell absent
        // from empty.
        return first == null ? ProtoUuid.getDefaultInstance() : first;
    }

    /**
     * <code>ProtoUuid first = 1;</code>
     */
    @Override
    public LimitOrBuilder getFirstOrBuilder() {
        // Returns the same object as getFirst, viewed through the LimitOrBuilder type.
        return first == null ? ProtoUuid.getDefaultInstance() : first;
    }

    public static final int SECOND_FIELD_NUMBER = 2;
    private ProtoUuid second;

    /**
     * <code>ProtoUuid second = 2;</code>
     *
     * @return Whether the second field is set.
     */
    @Override
    public boolean hasSecond() {
        return ((bitField0 & 0x00000002) != 0);
    }

    /**
     * <code>ProtoUuid second = 2;</code>
     *
     * @return The second.
     */
    @Override
    public ProtoUuid getSecond() {
        return second == null ? ProtoUuid.getDefaultInstance() : second;
    }

    /**
     * <code>ProtoUuid second = 2;</code>
     */
    @Override
    public LimitOrBuilder getSecondOrBuilder() {
        return second == null ? ProtoUuid.getDefaultInstance() : second;
    }

    /**
     * Cache of the initialization check, where -1 means unchecked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The check does not look into first or second; it stores 1 and returns true on every
        // call.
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
        // A present field is written even if it holds an empty ProtoUuid. It then takes tag 10
        // followed by length 0, two bytes in all.
        if (((bitField0 & 0x00000001) != 0)) {
            output.writeMessage(1, getFirst());
        }
        if (((bitField0 & 0x00000002) != 0)) {
            output.writeMessage(2, getSecond());
        }
        // Unknown fields go last, so parsed data this class does not recognize is written back
        // unchanged.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is the size cached by an earlier call.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
            // computeMessageSize counts the tag byte, the varint length and the body. For a
            // ProtoUuid whose own size is 18 bytes, that gives 1 + 1 + 18 = 20.
            size += CodedOutputStream
                    .computeMessageSize(1, getFirst());
        }
        if (((bitField0 & 0x00000002) != 0)) {
            size += CodedOutputStream
                    .computeMessageSize(2, getSecond());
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
        // An object of another type is left to the superclass comparison.
        if (!(obj instanceof Undeploy)) {
            return super.equals(obj);
        }
        Undeploy other = (Undeploy) obj;

        // Presence is compared before content. A message with first set to an empty ProtoUuid is
        // therefore not equal to one with first unset, although both getters return equal values.
        if (hasFirst() != other.hasFirst())
            return false;
        if (hasFirst()) {
            if (!getFirst()
                    .equals(other.getFirst()))
                return false;
        }
        if (hasSecond() != other.hasSecond())
            return false;
        if (hasSecond()) {
            if (!getSecond()
                    .equals(other.getSecond()))
                return false;
        }
        // Unparsed data also takes part in equality, so otherwise equal messages with different
        // unknown fields differ.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means no cached hash. A hash that computes to 0 is simply recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number and value are mixed in only for present fields, so presence itself
        // feeds into the hash, in step with equals.
        if (hasFirst()) {
            hash = (37 * hash) + FIRST_FIELD_NUMBER;
            hash = (53 * hash) + getFirst().hashCode();
        }
        if (hasSecond()) {
            hash = (37 * hash) + SECOND_FIELD_NUMBER;
            hash = (53 * hash) + getSecond().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Undeploy parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-based overloads delegate to PARSER, which reports malformed input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static Undeploy parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Undeploy parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Undeploy parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Undeploy parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Undeploy parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Undeploy parseFrom(java.io.InputStream input)
            throws IOException {
        // Stream overloads use parseWithIOException, so a read failure surfaces as a plain
        // IOException rather than wrapped in InvalidProtocolBufferException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static Undeploy parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Undeploy parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length first and parses only that many bytes, so consecutive messages can
        // be read from one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Undeploy parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Undeploy parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static Undeploy parseFrom(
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
        // Returns a fresh empty Builder through the default instance's toBuilder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Undeploy prototype) {
        // Copies only the prototype's present fields, through mergeFromUndeploy.
        return DEFAULT_INSTANCE.toBuilder().mergeFromUndeploy(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder. Any other message
        // is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromUndeploy(this);
    }

    protected Builder newBuilder(
            AbstractMessage.BuilderParent parent) {
        // Creates a Builder tied to a parent builder, used when an Undeploy is edited as a nested
        // field of another message.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            UndeployOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DeploymentUnitOuterClass.undeployProtoDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DeploymentUnitOuterClass.undeployProtoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Undeploy.class, Builder.class);
        }

        // Construct using agent.capabilities.Undeploy.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library's alwaysUseFieldBuilders flag is on, both SingleFieldBuilders are
            // created at once. This moves any held value into them, so all access goes through
            // nested builders from the start.
            if (Undeploy.alwaysUseFieldBuilders) {
                getFirstFieldBuilder();
                getSecondFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clears presence and both storage forms of each field. Disposing a field builder
            // detaches it from this builder before the reference is dropped.
            bitField0 = 0;
            first = null;
            if (firstBuilder != null) {
                firstBuilder.dispose();
                firstBuilder = null;
            }
            second = null;
            if (secondBuilder != null) {
                secondBuilder.dispose();
                secondBuilder = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DeploymentUnitOuterClass.undeployProtoDescriptor;
        }

        @Override
        public Undeploy getDefaultInstanceForType() {
            return Undeploy.getDefaultInstance();
        }

        @Override
        public Undeploy build() {
            Undeploy result = buildPartial();
            // isInitialized always returns true for this type, so this exception is not reached.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Undeploy buildPartial() {
            Undeploy result = new Undeploy(this);
            // With no presence bit set, copyFieldsTo is skipped and the message keeps both fields
            // null.
            if (bitField0 != 0) {
                copyFieldsTo(result);
            }
            onBuilt();
            return result;
        }

        private void copyFieldsTo(Undeploy result) {
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            // Takes the value from whichever storage is active: the plain field, or the result of
            // building the nested builder if one exists.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.first = firstBuilder == null
                        ? first
                        : firstBuilder.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.second = secondBuilder == null
                        ? second
                        : secondBuilder.build();
                to_bitField0_ |= 0x00000002;
            }
            // ORs the collected bits into the message's mask, so only fields marked present in the
            // builder are present in the result.
            result.bitField0 |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type is merged field by field. Any other Message goes through
            // the superclass's descriptor-based merge.
            if (other instanceof Undeploy) {
                return mergeFromUndeploy((Undeploy) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFromUndeploy(Undeploy other) {
            // The default instance has no fields present, so merging it would change nothing and
            // the method returns early.
            if (other == Undeploy.getDefaultInstance())
                return this;
            // Only present fields are merged, each through mergeFirst or mergeSecond. An absent
            // field in other leaves this builder's value as it was.
            if (other.hasFirst()) {
                mergeFirst(other.getFirst());
            }
            if (other.hasSecond()) {
                mergeSecond(other.getSecond());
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
            // A null registry is rejected before anything is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which stops the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 (1 << 3 = 8) plus the length-delimited wire type 2.
                        // readMessage merges into the nested builder, so a repeated occurrence of
                        // field 1 merges into the earlier value instead of replacing it.
                        case 10: {
                            input.readMessage(
                                    getFirstFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0 |= 0x00000001;
                            break;
                        } // case 10
                        // Tag 18 is field 2 (2 << 3 = 16) plus wire type 2, handled the same way
                        // as field 1.
                        case 18: {
                            input.readMessage(
                                    getSecondFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0 |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            // Other tags are kept as unknown fields. A false return means an
                            // end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Unwraps an IOException that was carried inside InvalidProtocolBufferException,
                // matching this method's throws clause.
                throw e.unwrapIOException();
            } finally {
                // Runs even if parsing fails part way, so fields already read are still reported
                // as changed.
                onChanged();
            } // finally
            return this;
        }

        private int bitField0;

        /**
         * Plain storage for first. Once getFirstFieldBuilder runs, this is nulled and firstBuilder
         * holds the value, so at most one of the two is non-null.
         */
        private ProtoUuid first;
        private SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> firstBuilder;

        /**
         * <code>ProtoUuid first = 1;</code>
         *
         * @return Whether the first field is set.
         */
        @Override
        public boolean hasFirst() {
            return ((bitField0 & 0x00000001) != 0);
        }

        /**
         * <code>ProtoUuid first = 1;</code>
         *
         * @return The first.
         */
        @Override
        public ProtoUuid getFirst() {
            // Reads from the nested builder when one exists. Otherwise it reads the plain field,
            // with the default instance standing in for null.
            if (firstBuilder == null) {
                return first == null ? ProtoUuid.getDefaultInstance() : first;
            } else {
                return firstBuilder.getMessage();
            }
        }

        /**
         * <code>ProtoUuid first = 1;</code>
         */
        public Builder setFirst(ProtoUuid value) {
            // In plain mode a null value is rejected here. In builder mode the value is handed to
            // the nested builder.
            if (firstBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                first = value;
            } else {
                firstBuilder.setMessage(value);
            }
            // Setting marks presence even when the value is the empty default ProtoUuid.
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>ProtoUuid first = 1;</code>
         */
        public Builder setFirst(
                ProtoUuid.Builder builderForValue) {
            if (firstBuilder == null) {
                // Builds the given builder immediately, so later edits to builderForValue do not
                // reach this field.
                first = builderForValue.build();
            } else {
                firstBuilder.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>ProtoUuid first = 1;</code>
         */
        public Builder mergeFirst(ProtoUuid value) {
            if (firstBuilder == null) {
                // Merges field by field only when a non-default value is already present;
                // otherwise value replaces the field. For example, with first unset, mergeFirst(x)
                // stores x itself.
                if (((bitField0 & 0x00000001) != 0) &&
                        first != null &&
                        first != ProtoUuid.getDefaultInstance()) {
                    // getFirstBuilder switches this field to builder mode and moves the current
                    // first into firstBuilder before the merge.
                    getFirstBuilder().mergeFrom(value);
                } else {
                    first = value;
                }
            } else {
                firstBuilder.mergeFrom(value);
            }
            if (first != null) {
                bitField0 |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * <code>ProtoUuid first = 1;</code>
         */
        public Builder clearFirst() {
            // Clears presence and both storage forms, disposing any nested builder so it is
            // detached from this one.
            bitField0 = (bitField0 & ~0x00000001);
            first = null;
            if (firstBuilder != null) {
                firstBuilder.dispose();
                firstBuilder = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>ProtoUuid first = 1;</code>
         */
        public ProtoUuid.Builder getFirstBuilder() {
            // Marks first present before any edit. Calling this alone makes hasFirst true, and the
            // field is then written as an empty message.
            bitField0 |= 0x00000001;
            onChanged();
            return getFirstFieldBuilder().getBuilder();
        }

        /**
         * <code>ProtoUuid first = 1;</code>
         */
        @Override
        public LimitOrBuilder getFirstOrBuilder() {
            // In builder mode this returns the nested builder's live view, which changes as that
            // builder is edited.
            if (firstBuilder != null) {
                return firstBuilder.getMessageOrBuilder();
            } else {
                return first == null ?
                        ProtoUuid.getDefaultInstance() : first;
            }
        }

        /**
         * <code>ProtoUuid first = 1;</code>
         */
        private SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>
        getFirstFieldBuilder() {
            // Created lazily and seeded with the current value, or the default instance if unset.
            // first is then nulled, so later reads and writes go through firstBuilder only.
            if (firstBuilder == null) {
                firstBuilder = new SingleFieldBuilder<>(
                        getFirst(),
                        getParentForChildren(),
                        isClean());
                first = null;
            }
            return firstBuilder;
        }

        /**
         * Plain storage for second. It follows the same at-most-one rule against secondBuilder
         * that first has against firstBuilder.
         */
        private ProtoUuid second;
        private SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> secondBuilder;

        /**
         * <code>ProtoUuid second = 2;</code>
         *
         * @return Whether the second field is set.
         */
        @Override
        public boolean hasSecond() {
            return ((bitField0 & 0x00000002) != 0);
        }

        /**
         * <code>ProtoUuid second = 2;</code>
         *
         * @return The second.
         */
        @Override
        public ProtoUuid getSecond() {
            // Reads the nested builder if present, otherwise the plain field with the default
            // instance for null.
            if (secondBuilder == null) {
                return second == null ? ProtoUuid.getDefaultInstance() : second;
            } else {
                return secondBuilder.getMessage();
            }
        }

        /**
         * <code>ProtoUuid second = 2;</code>
         */
        public Builder setSecond(ProtoUuid value) {
            // Same null rule as setFirst: rejected in plain mode, passed to the nested builder
            // otherwise.
            if (secondBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                second = value;
            } else {
                secondBuilder.setMessage(value);
            }
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>ProtoUuid second = 2;</code>
         */
        public Builder setSecond(
                ProtoUuid.Builder builderForValue) {
            if (secondBuilder == null) {
                second = builderForValue.build();
            } else {
                secondBuilder.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>ProtoUuid second = 2;</code>
         */
        public Builder mergeSecond(ProtoUuid value) {
            if (secondBuilder == null) {
                // Same rule as mergeFirst: a present non-default value is merged into, anything
                // else is replaced by value.
                if (((bitField0 & 0x00000002) != 0) &&
                        second != null &&
                        second != ProtoUuid.getDefaultInstance()) {
                    getSecondBuilder().mergeFrom(value);
                } else {
                    second = value;
                }
            } else {
                secondBuilder.mergeFrom(value);
            }
            if (second != null) {
                bitField0 |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <code>ProtoUuid second = 2;</code>
         */
        public Builder clearSecond() {
            // Clears presence and both storage forms of second.
            bitField0 = (bitField0 & ~0x00000002);
            second = null;
            if (secondBuilder != null) {
                secondBuilder.dispose();
                secondBuilder = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>ProtoUuid second = 2;</code>
         */
        public ProtoUuid.Builder getSecondBuilder() {
            // Marks second present even if nothing is then set on the returned builder.
            bitField0 |= 0x00000002;
            onChanged();
            return getSecondFieldBuilder().getBuilder();
        }

        /**
         * <code>ProtoUuid second = 2;</code>
         */
        @Override
        public LimitOrBuilder getSecondOrBuilder() {
            if (secondBuilder != null) {
                return secondBuilder.getMessageOrBuilder();
            } else {
                return second == null ?
                        ProtoUuid.getDefaultInstance() : second;
            }
        }

        /**
         * <code>ProtoUuid second = 2;</code>
         */
        private SingleFieldBuilder<
                ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>
        getSecondFieldBuilder() {
            if (secondBuilder == null) {
                // Moves second into a new nested builder on first use; second is null afterwards.
                secondBuilder = new SingleFieldBuilder<>(
                        getSecond(),
                        getParentForChildren(),
                        isClean());
                second = null;
            }
            return secondBuilder;
        }

    }

    /**
     * Shared empty message with both fields absent, returned by getDefaultInstance and used as the
     * starting point of newBuilder.
     */
    private static final Undeploy DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Undeploy();
    }

    public static Undeploy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Undeploy>
            PARSER = new AbstractParser<>() {
        @Override
        public Undeploy parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh builder. Each failure type is rethrown as
            // InvalidProtocolBufferException with the partly built message attached.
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
            // AbstractParser check afterwards.
            return builder.buildPartial();
        }
    };

    public static Parser<Undeploy> parser() {
        return PARSER;
    }

    @Override
    public Parser<Undeploy> getParserForType() {
        return PARSER;
    }

    @Override
    public Undeploy getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilder(parent);
    }

}
