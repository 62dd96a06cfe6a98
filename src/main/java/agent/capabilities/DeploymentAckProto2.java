/*
 * Holds an immutable acknowledgement message with three fields: an agent id string, an optional
 * nested DataType unit, and an error message string. It also provides wire encoding, size,
 * equality, hashing and a nested mutable Builder. All parsing goes through PARSER, which fills a
 * fresh Builder in its tag loop and then calls buildPartial. The Builder tracks each set field in
 * its own bitField0 (0x1 agent id, 0x2 unit, 0x4 error message). buildPartial0 copies only the
 * flagged fields and maps the unit bit 0x2 onto the message's single presence bit 0x1. String
 * fields hold either a String or a ByteString and convert lazily, caching the form last asked for.
 */
package agent.capabilities;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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

public final class DeploymentAckProto2 extends GeneratedMessage implements DeploymentAckProtoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs at class load and checks that the protobuf runtime on the classpath matches what
        // this class expects; a mismatch makes class initialization fail, so no instance can ever
        // be created.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "FieldProto");
    }

    /**
     * Only bit 0x1 is used here, and it means the unit was set. The two string fields have no
     * presence bit; an empty string counts as unset.
     */
    private int bitField0;

    /**
     * Field initializers still run in this constructor, so agentId and errorMessage start as "".
     * They stay that way unless buildPartial0 copies a value from the builder.
     */
    private DeploymentAckProto2(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Only used to create DEFAULT_INSTANCE; the assignments repeat the field initializers.
     */
    private DeploymentAckProto2() {
        agentId = "";
        errorMessage = "";
    }

    /**
     * The same descriptor is returned by the Builder and is mixed into hashCode, so messages of
     * different types with equal field values still tend to hash apart.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return SchemaFile.fieldProtoDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and Builder on the first call; later calls
        // reuse the same table.
        return SchemaFile.fieldProtoAccessorTable
                .ensureFieldAccessorsInitialized(
                        DeploymentAckProto2.class, Builder.class);
    }

    public static final int AGENT_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so that a cached conversion written by
     * one thread is seen by others; a race only repeats the conversion.
     */
    @SuppressWarnings("serial")
    private volatile Object agentId = "";

    @Override
    public String getAgentId() {
        // Reads the field once into a local so the instanceof check and the cast see the same
        // object. Example: after parsing, the field holds a ByteString; the first call decodes it
        // as UTF-8 and stores the String, and later calls return it directly.
        Object ref = agentId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            agentId = s;
            return s;
        }
    }

    @Override
    public ByteString
    getAgentIdBytes() {
        // Converts the other way and caches the bytes. Calls that alternate between this and
        // getAgentId convert again each time, because only the last form asked for is kept.
        Object ref = agentId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            agentId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UNIT_FIELD_NUMBER = 2;
    /**
     * A null here means the unit is absent; the getters below return DataType's default instance
     * instead, so callers never get null.
     */
    private DataType unit;

    @Override
    public boolean hasUnit() {
        // Presence comes from the bit, not from unit != null, so an explicitly set default unit
        // still counts as present.
        return ((bitField0 & 0x00000001) != 0);
    }

    @Override
    public DataType getUnit() {
        return unit == null ? DataType.getDefaultInstance() : unit;
    }

    @Override
    public ConfigOrBuilder getUnitOrBuilder() {
        return unit == null ? DataType.getDefaultInstance() : unit;
    }

    public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
    /**
     * Uses the same String/ByteString caching scheme as agentId.
     */
    @SuppressWarnings("serial")
    private volatile Object errorMessage = "";

    @Override
    public String getErrorMessage() {
        Object ref = errorMessage;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            errorMessage = s;
            return s;
        }
    }

    @Override
    public ByteString
    getErrorMessageBytes() {
        Object ref = errorMessage;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            errorMessage = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Values are -1 not yet computed, 0 false and 1 true. With no required fields the check always
     * ends at true.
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
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order. Empty strings are skipped, so "" and unset
        // encode the same. A present unit is written even if it equals the default, giving its tag
        // followed by a zero length.
        if (!isStringEmpty(agentId)) {
            GeneratedMessage.writeString(output, 1, agentId);
        }
        if ((bitField0 & 0x00000001) != 0) {
            output.writeMessage(2, getUnit());
        }
        if (!isStringEmpty(errorMessage)) {
            GeneratedMessage.writeString(output, 3, errorMessage);
        }
        // Unknown fields kept from parsing are appended last, so data this class does not
        // recognise survives a parse and write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed. The conditions below must match writeTo
        // exactly, or length-prefixed output would be wrong. Example: agentId "ab" with nothing
        // else set gives 1 tag byte + 1 length byte + 2 data bytes = 4.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!isStringEmpty(agentId)) {
            size += GeneratedMessage.computeStringSize(1, agentId);
        }
        if ((bitField0 & 0x00000001) != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getUnit());
        }
        if (!isStringEmpty(errorMessage)) {
            size += GeneratedMessage.computeStringSize(3, errorMessage);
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
        if (!(obj instanceof DeploymentAckProto2)) {
            // Any object that is not this class goes to the inherited comparison.
            return super.equals(obj);
        }
        DeploymentAckProto2 other = (DeploymentAckProto2) obj;

        if (!getAgentId()
                .equals(other.getAgentId())) return false;
        // Presence is compared first, so an absent unit and a set default unit are unequal even
        // though getUnit returns equal values for both.
        if (hasUnit() != other.hasUnit()) return false;
        if (hasUnit()) {
            if (!getUnit()
                    .equals(other.getUnit())) return false;
        }
        if (!getErrorMessage()
                .equals(other.getErrorMessage())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed; a hash that really is 0 is simply recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each field number and each value using different primes. int
        // overflow wraps silently, which is fine for a hash. The unit contributes only when
        // present, matching equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + AGENT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAgentId().hashCode();
        if (hasUnit()) {
            hash = (37 * hash) + UNIT_FIELD_NUMBER;
            hash = (53 * hash) + getUnit().hashCode();
        }
        hash = (37 * hash) + ERROR_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getErrorMessage().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-based overloads parse the whole input as one message and throw
     * InvalidProtocolBufferException on malformed data.
     */
    public static DeploymentAckProto2 parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeploymentAckProto2 parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeploymentAckProto2 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeploymentAckProto2 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeploymentAckProto2 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeploymentAckProto2 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads declare IOException, so read failures from the underlying stream reach
     * the caller.
     */
    public static DeploymentAckProto2 parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static DeploymentAckProto2 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; it returns null when the stream is already at its end.
     */
    public static DeploymentAckProto2 parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DeploymentAckProto2 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeploymentAckProto2 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static DeploymentAckProto2 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a plain new Builder, so this starts with every
        // field unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            DeploymentAckProto2 prototype) {
        // Only fields that are non-empty or present in the prototype are copied, following
        // mergeFrom's rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The returned builder is tied to a parent builder, letting nested edits notify the enclosing
     * message's builder.
     */
    protected Builder newBuilderForParent(
            BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    protected Message.Builder newBuilderForType(
            BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    /**
     * The mutable form of the message. Each build or buildPartial call produces a new message, and
     * the builder can keep being changed afterwards.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            DeploymentAckProtoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchemaFile.fieldProtoDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchemaFile.fieldProtoAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DeploymentAckProto2.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is set, creates the unit field builder up front, so every unit
            // read and write goes through it from the start.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                getUnitFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets the inherited state (including unknown fields), all presence bits and all
            // values. The unit field builder is disposed so it is detached from this builder.
            super.clear();
            bitField0 = 0;
            agentId = "";
            unit = null;
            if (unitBuilder != null) {
                unitBuilder.dispose();
                unitBuilder = null;
            }
            errorMessage = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SchemaFile.fieldProtoDescriptor;
        }

        @Override
        public DeploymentAckProto2 getDefaultInstanceForType() {
            return DeploymentAckProto2.getDefaultInstance();
        }

        @Override
        public DeploymentAckProto2 build() {
            // isInitialized always returns true here, so this never throws and behaves like
            // buildPartial.
            DeploymentAckProto2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DeploymentAckProto2 buildPartial() {
            DeploymentAckProto2 result = new DeploymentAckProto2(this);
            // With no bits set, the copy step is skipped and the result keeps its initializer
            // defaults: empty strings and no unit.
            if (bitField0 != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(DeploymentAckProto2 result) {
            // Example: builder bits 0x6 (unit and error message set) copy unit and errorMessage,
            // leave agentId as "", and set the result's bitField0 to 0x1.
            int from_bitField0 = bitField0;
            if (((from_bitField0 & 0x00000001) != 0)) {
                result.agentId = agentId;
            }
            int to_bitField0 = 0;
            if (((from_bitField0 & 0x00000002) != 0)) {
                // Once a field builder exists, unit has been nulled (see getUnitFieldBuilder), so
                // the value must come from unitBuilder.build().
                result.unit = unitBuilder == null
                        ? unit : unitBuilder.build();
                to_bitField0 |= 0x00000001;
            }
            if (((from_bitField0 & 0x00000004) != 0)) {
                result.errorMessage = errorMessage;
            }
            result.bitField0 |= to_bitField0;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A message of another type is merged by the inherited reflection-based merge.
            if (other instanceof DeploymentAckProto2) {
                return mergeFrom((DeploymentAckProto2) other);
            } else {
                super.mergeFrom(other);
                return this;
            }

        }

        public Builder mergeFrom(DeploymentAckProto2 other) {
            // Merging the default instance changes nothing, so it returns at once. Empty strings
            // in other never overwrite this builder's values. A present unit is merged field by
            // field rather than replaced. Unknown fields are combined.
            if (other == DeploymentAckProto2.getDefaultInstance()) return this;
            if (!other.getAgentId().isEmpty()) {
                agentId = other.agentId;
                bitField0 |= 0x00000001;
                onChanged();
            }
            if (other.hasUnit()) {
                mergeUnit(other.getUnit());
            }
            if (!other.getErrorMessage().isEmpty()) {
                errorMessage = other.errorMessage;
                bitField0 |= 0x00000004;
                onChanged();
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
                throws IOException {
            // Rejects a null registry before reading any input.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is field number shifted left by 3, OR the wire type. So 10, 18 and
                    // 26 are fields 1, 2 and 3 with length-delimited type 2, and 0 marks the end
                    // of input. readStringRequireUtf8 throws InvalidProtocolBufferException on
                    // invalid UTF-8.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            agentId = input.readStringRequireUtf8();
                            bitField0 |= 0x00000001;
                            break;
                        case 18:
                            // Parses into the existing unit builder, so a unit that appears more
                            // than once in the input is merged instead of replaced.
                            input.readMessage(
                                    getUnitFieldBuilder().getBuilder(), extensionRegistry);
                            bitField0 |= 0x00000002;
                            break;
                        case 26:
                            errorMessage = input.readStringRequireUtf8();
                            bitField0 |= 0x00000004;
                            break;
                        default: {
                            // Unrecognised tags are stored as unknown fields; false is returned
                            // only for an end-group tag, which stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If an IOException from the stream was wrapped, it is rethrown in its original
                // form. The finally block still signals a change, because fields read before the
                // failure stay in the builder.
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
            return this;
        }

        /**
         * Bit 0x1 means agentId was set, 0x2 means unit was set, and 0x4 means errorMessage was
         * set; buildPartial0 reads these.
         */
        private int bitField0;

        private Object agentId = "";

        @Override
        public String getAgentId() {
            Object ref = agentId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                agentId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getAgentIdBytes() {
            Object ref = agentId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                agentId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setAgentId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Setting "" still sets bit 0x1. The built message then holds "", which writeTo skips,
            // so on the wire this is the same as unset.
            agentId = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearAgentId() {
            // Restores the default instance's value, "", and drops the bit so buildPartial0 leaves
            // the result's initializer value.
            agentId = getDefaultInstance().getAgentId();
            bitField0 = (bitField0 & ~0x00000001);
            onChanged();
            return this;
        }

        public Builder setAgentIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected with an exception before anything is stored, so the field
            // never holds undecodable bytes.
            checkByteStringIsUtf8(value);
            agentId = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Only one of unit and unitBuilder holds the value at a time: once unitBuilder exists,
         * unit is null and all access goes through the builder.
         */
        private DataType unit;
        private SingleFieldBuilder<
                DataType, DataType.DataTypeBuilder, ConfigOrBuilder> unitBuilder;

        @Override
        public boolean hasUnit() {
            return ((bitField0 & 0x00000002) != 0);
        }

        @Override
        public DataType getUnit() {
            if (unitBuilder == null) {
                return unit == null ? DataType.getDefaultInstance() : unit;
            } else {
                return unitBuilder.getMessage();
            }
        }

        public Builder setUnit(DataType value) {
            // The null check only guards the direct-field path; when a field builder exists, the
            // value is handed to it instead.
            if (unitBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                unit = value;
            } else {
                unitBuilder.setMessage(value);
            }
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder setUnit(
                DataType.DataTypeBuilder builderForValue) {
            if (unitBuilder == null) {
                // Takes a snapshot with build(), so later changes to builderForValue do not reach
                // this builder.
                unit = builderForValue.build();
            } else {
                unitBuilder.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder mergeUnit(DataType value) {
            if (unitBuilder == null) {
                // If a non-default unit is already set, it is merged field by field through
                // getUnitBuilder, which moves the value into a field builder. Otherwise the
                // incoming value simply replaces the absent or default unit.
                if (((bitField0 & 0x00000002) != 0)
                        && unit != null
                        && unit != DataType.getDefaultInstance()) {
                    getUnitBuilder().mergeFrom(value);
                } else {
                    unit = value;
                }
            } else {
                unitBuilder.mergeFrom(value);
            }
            if (unit != null) {
                bitField0 |= 0x00000002;
                onChanged();
            }
            return this;
        }

        public Builder clearUnit() {
            // Drops presence and the value, and disposes any field builder so the next access
            // starts fresh.
            bitField0 = (bitField0 & ~0x00000002);
            unit = null;
            if (unitBuilder != null) {
                unitBuilder.dispose();
                unitBuilder = null;
            }
            onChanged();
            return this;
        }

        public DataType.DataTypeBuilder getUnitBuilder() {
            // Marks the unit present even if the caller never edits it, so a later build includes
            // at least an empty unit.
            bitField0 |= 0x00000002;
            onChanged();
            return getUnitFieldBuilder().getBuilder();
        }

        @Override
        public ConfigOrBuilder getUnitOrBuilder() {
            if (unitBuilder != null) {
                return unitBuilder.getMessageOrBuilder();
            } else {
                return unit == null ?
                        DataType.getDefaultInstance() : unit;
            }
        }

        private SingleFieldBuilder<
                DataType, DataType.DataTypeBuilder, ConfigOrBuilder>
        getUnitFieldBuilder() {
            // Created lazily and seeded with the current unit, or the default if unset. unit is
            // then nulled so the field builder is the only place the value lives.
            if (unitBuilder == null) {
                unitBuilder = new SingleFieldBuilder<>(
                        getUnit(), getParentForChildren(), isClean());
                unit = null;
            }
            return unitBuilder;
        }

        /**
         * Uses the same String/ByteString caching as agentId; its presence bit is 0x4.
         */
        private Object errorMessage = "";

        @Override
        public String getErrorMessage() {
            Object ref = errorMessage;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                errorMessage = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getErrorMessageBytes() {
            Object ref = errorMessage;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                errorMessage = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setErrorMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Like setAgentId, an empty value sets the bit but encodes the same as unset.
            errorMessage = value;
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }

        public Builder clearErrorMessage() {
            // Resets to the default instance's "" and drops bit 0x4.
            errorMessage = getDefaultInstance().getErrorMessage();
            bitField0 = (bitField0 & ~0x00000004);
            onChanged();
            return this;
        }

        public Builder setErrorMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before anything is stored.
            checkByteStringIsUtf8(value);
            errorMessage = value;
            bitField0 |= 0x00000004;
            onChanged();
            return this;
        }
    }

    /**
     * A shared instance with empty strings and no unit. mergeFrom and toBuilder recognise it by
     * identity to skip work.
     */
    private static final DeploymentAckProto2 DEFAULT_INSTANCE;

    static {
        // Static initializers run in text order, so this is assigned before PARSER is created
        // below.
        DEFAULT_INSTANCE = new DeploymentAckProto2();
    }

    public static DeploymentAckProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<DeploymentAckProto2> PARSER =
            new AbstractParser<>() {
                @Override
                public DeploymentAckProto2 parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // On any failure, the message built so far is attached to the thrown
                    // InvalidProtocolBufferException, so callers can inspect the partial result.
                    // Plain IOExceptions and uninitialized-message errors are converted to that
                    // same exception type.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };

    /**
     * Returns the same shared parser instance that getParserForType returns.
     */
    public static Parser<DeploymentAckProto2> parser() {
        return PARSER;
    }

    @Override
    public Parser<DeploymentAckProto2> getParserForType() {
        return PARSER;
    }

    @Override
    public DeploymentAckProto2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
