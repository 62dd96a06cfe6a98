/*
 * Defines an immutable protobuf message whose only field, number 1, holds a nested Features
 * message, which in turn holds nine optional nested capability messages numbered 1 to 9. Each
 * message records field presence as bits in bitField0_, serializes only the fields whose bit is
 * set, and keeps unrecognised wire fields so they are written back out unchanged. Values are
 * assembled in the matching builder, which stores each field either in a plain reference or, once
 * nested editing starts, in a SingleFieldBuilder. buildPartial0 copies whichever of the two holds
 * the value into a new message, along with the presence bits. Parsing runs through a static PARSER
 * that feeds a new builder via mergeFrom and, on failure, attaches the partly built message to the
 * thrown exception.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable outer message with one optional nested field, features, stored under field number 1.
 * Instances come only from AgentCapabilitiesBuilder, from PARSER, or from the shared
 * DEFAULT_INSTANCE, because both constructors are private.
 */
public final class 
AgentCapabilities extends
        GeneratedMessage implements AgentCapabilitiesOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Checks at class load that the protobuf runtime accepts the version recorded for this
        // message. If the runtime is incompatible the call throws, so the class fails to
        // initialize instead of misbehaving later during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "AgentCapabilitiesProto");
    }

    /**
     * Used by buildPartial. The superclass constructor takes the builder's unknown fields, and
     * buildPartial0 then assigns features_ and bitField0_ directly, so a message built with no
     * bits set keeps features_ null.
     */
    private AgentCapabilities(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Called only when the static initializer creates DEFAULT_INSTANCE. That instance has no bits
     * set and no unknown fields, so every getter on it returns defaults.
     */
    private
    AgentCapabilities() {
    }

    /**
     * Descriptor of this message type. hashCode mixes it in, and the reflective accessors look
     * fields up through it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_descriptor;
    }

    /**
     * Reflective field access goes through this table. ensureFieldAccessorsInitialized binds the
     * accessors to this class and its builder on first use, so later calls reuse the same bound
     * table.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AgentCapabilities.class, AgentCapabilitiesBuilder.class);
    }

    /**
     * Presence flags. Bit 0x1 means features was set or parsed, and hasFeatures tests that bit
     * rather than whether features_ is null.
     */
    private int bitField0_;
    /**
     * On the wire, field 1 with wire type 2 (length-delimited) gives the tag (1 << 3) | 2 = 10,
     * which is the case the builder's stream parser matches.
     */
    public static final int FEATURES_FIELD_NUMBER = 1;
    /**
     * Holds the nested message, or null when none was set; the getters replace null with
     * Features.getDefaultInstance().
     */
    private Features features_;

    @Override
    public boolean hasFeatures() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Never returns null. An unset field reads as the shared default Features, so callers must use
     * hasFeatures to tell "absent" from "present but empty".
     */
    @Override
    public Features getFeatures() {
        return features_ == null ? Features.getDefaultInstance() : features_;
    }

    /**
     * Returns the same object as getFeatures, because a built message already satisfies the
     * OrBuilder view and there is no live builder to expose.
     */
    @Override
    public FeaturesOrBuilder getFeaturesOrBuilder() {
        return features_ == null ? Features.getDefaultInstance() : features_;
    }

    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * This message has no required fields and the nested field is not checked, so the first call
     * stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes field 1 only when its presence bit is set, as a tag, a length varint and the nested
     * bytes. An explicitly set empty Features therefore costs two bytes, 0x0A 0x00. Unknown fields
     * are written last, so data from a newer schema survives a parse-and-write round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getFeatures());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize starts at -1 and is filled on the first call. Because the message is immutable,
     * the cached value stays correct. Example: features holding tools and logging, both empty,
     * gives an inner size of 2 + 2 = 4, and this method returns 1 tag byte + 1 length byte + 4 =
     * 6.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getFeatures());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Presence is compared before value, so a message with features explicitly set to an empty
     * Features is not equal to one with features unset, even though both getters return equal
     * objects. Unknown fields must also match. Objects of other types go to the superclass
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AgentCapabilities)) {
            return super.equals(obj);
        }
        AgentCapabilities other = (AgentCapabilities) obj;

        if (hasFeatures() != other.hasFeatures()) return false;
        if (hasFeatures()) {
            if (!getFeatures()
                    .equals(other.getFeatures())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    /**
     * A memoizedHashCode of 0 means not yet computed. The field number 1 is mixed in before the
     * value, so equal values under different field numbers hash differently. A hash that happens
     * to come out as 0 is recomputed on every call, but it stays correct.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        hash = (41 * hash) + getDescriptor().hashCode();
        if (hasFeatures()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getFeatures().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER. Malformed bytes raise
     * InvalidProtocolBufferException, while a missing field simply stays unset, because
     * isInitialized never fails.
     */
    public static AgentCapabilities parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgentCapabilities parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgentCapabilities parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgentCapabilities parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgentCapabilities parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgentCapabilities parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so a read failure surfaces as a plain
     * IOException instead of being wrapped in a protocol exception.
     */
    public static AgentCapabilities parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static AgentCapabilities parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. This matches writeDelimitedTo on the sending side.
     */
    public static AgentCapabilities parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AgentCapabilities parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AgentCapabilities parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static AgentCapabilities parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public AgentCapabilitiesBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder hands out an empty builder without running a
     * merge.
     */
    public static AgentCapabilitiesBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Returns a builder already holding a copy of prototype's fields. Later edits to the builder
     * do not affect prototype, which is immutable.
     */
    public static AgentCapabilitiesBuilder newBuilder(AgentCapabilities prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom2(prototype);
    }

    /**
     * Skips the merge for the default instance, since merging it would change nothing. Any other
     * message is merged field by field into a new builder.
     */
    @Override
    public AgentCapabilitiesBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new AgentCapabilitiesBuilder() : new AgentCapabilitiesBuilder().mergeFrom2(this);
    }

    /**
     * A builder created with a parent reports its changes upward through onChanged, so an
     * enclosing builder knows its cached child message is stale.
     */
    protected AgentCapabilitiesBuilder newBuilderWithParent(AbstractMessage.BuilderParent parent) {
        AgentCapabilitiesBuilder builder = new AgentCapabilitiesBuilder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of AgentCapabilities. features is stored either as a plain Features in
     * features_ or inside featuresBuilder_, never both, and bitField0_ here tracks presence
     * independently of which of the two holds the value.
     */
    public static
    final class AgentCapabilitiesBuilder extends
            GeneratedMessage.Builder<AgentCapabilitiesBuilder> implements AgentCapabilitiesOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AgentCapabilities.class, AgentCapabilitiesBuilder.class);
        }

        private AgentCapabilitiesBuilder() {
            maybeForceBuilderInitialization();
        }

        private AgentCapabilitiesBuilder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is on, the field builder is created at
         * once, so the nested-builder path is always taken. Otherwise it is created only on first
         * nested access.
         */
        private void maybeForceBuilderInitialization() {
            if (AgentCapabilities.alwaysUseFieldBuilders) {
                getFeaturesFieldBuilder();
            }
        }

        /**
         * Resets presence, drops the plain value and disposes the field builder, which detaches it
         * from this parent. Without the dispose, later edits through an old nested builder could
         * still mark this builder as changed.
         */
        @Override
        public AgentCapabilitiesBuilder clear() {
            super.clear();
            bitField0_ = 0;
            features_ = null;
            if (featuresBuilder_ != null) {
                featuresBuilder_.dispose();
                featuresBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_descriptor;
        }

        @Override
        public AgentCapabilities getDefaultInstanceForType() {
            return AgentCapabilities.getDefaultInstance();
        }

        /**
         * Because the message's isInitialized always returns true, this never throws and behaves
         * like buildPartial.
         */
        @Override
        public AgentCapabilities build() {
            AgentCapabilities result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * When no presence bit is set, buildPartial0 is skipped and features_ on the result stays
         * null. onBuilt lets the base builder know a message was produced, so a later change is
         * reported to the parent again.
         */
        @Override
        public AgentCapabilities buildPartial() {
            AgentCapabilities result = new AgentCapabilities(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Copies a field only when its bit is set. If a field builder exists, the value comes from
         * its build(); otherwise features_ is used directly. The result's bits are ORed in, so
         * only the fields copied here become present on the new message.
         */
        private void buildPartial0(AgentCapabilities result) {
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.features_ = featuresBuilder_ == null
                        ? features_ : featuresBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        /**
         * A message of the same type takes the typed path in mergeFrom2. Any other Message is
         * merged by the superclass through descriptors.
         */
        @Override
        public AgentCapabilitiesBuilder mergeFrom(Message other) {
            if (other instanceof AgentCapabilities) {
                return mergeFrom2((AgentCapabilities)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Returns at once when other is the default instance, since it carries no fields. A
         * present features is merged recursively, not replaced, so nested fields set only in this
         * builder survive. Unknown fields are appended, and onChanged notifies a parent builder.
         */
        public AgentCapabilitiesBuilder mergeFrom2(AgentCapabilities other) {
            if (other == AgentCapabilities.getDefaultInstance()) return this;
            if (other.hasFeatures()) {
                mergeFeatures(other.getFeatures());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * No required fields exist, so a builder is always buildable.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tag after tag until the end of input or an end-group tag, merging field 1 and
         * keeping everything else as unknown fields. A null registry is rejected up front, before
         * any bytes are read.
         */
        @Override
        public AgentCapabilitiesBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, or at the limit of an enclosing
                    // length-delimited field, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. The bytes are merged into the
                        // nested builder, so a repeated occurrence of field 1 in the stream merges
                        // with the earlier one instead of replacing it.
                        case 10: {
                            input.readMessage(
                                    getFeaturesFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // Unrecognised tags are stored as unknown fields. parseUnknownField
                        // returns false only for an end-group tag, which ends this message when it
                        // is read as a group.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // An InvalidProtocolBufferException that wraps an underlying IOException is
                // rethrown as that IOException, so callers see the real read failure.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns that fields
                // merged before the error changed this builder.
                onChanged();
            } // finally
            return this;
        }

        private int bitField0_;

        /**
         * Plain storage for features, used until getFeaturesFieldBuilder moves the value into
         * featuresBuilder_ and sets this field to null.
         */
        private Features features_;
        private SingleFieldBuilder<
                Features, Features.FeaturesBuilder, FeaturesOrBuilder> featuresBuilder_;

        @Override
        public boolean hasFeatures() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Reads from whichever storage is active. With a field builder, getMessage builds the
         * nested message from its current state.
         */
        @Override
        public Features getFeatures() {
            if (featuresBuilder_ == null) {
                return features_ == null ? Features.getDefaultInstance() : features_;
            } else {
                return featuresBuilder_.getMessage();
            }
        }

        /**
         * Replaces any earlier value outright, unlike mergeFeatures. On the plain path a null
         * value throws at once; otherwise the value is handed to the field builder. Either way the
         * presence bit is set.
         */
        public AgentCapabilitiesBuilder setFeatures(Features value) {
            if (featuresBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                features_ = value;
            } else {
                featuresBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Builds builderForValue once, here, so later edits to that builder do not reach this
         * field.
         */
        public AgentCapabilitiesBuilder setFeatures(
                Features.FeaturesBuilder builderForValue) {
            if (featuresBuilder_ == null) {
                features_ = builderForValue.build();
            } else {
                featuresBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Chooses how to combine. If features is present and holds a non-default value, value is
         * merged into it through the nested builder. If it is absent or holds the default
         * instance, value is stored as is, since merging into an empty message would give the same
         * fields. If a field builder already exists, the merge goes straight into it.
         */
        public AgentCapabilitiesBuilder mergeFeatures(Features value) {
            if (featuresBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0) &&
                        features_ != null &&
                        features_ != Features.getDefaultInstance()) {
                    getFeaturesBuilder().mergeFrom3(value);
                } else {
                    features_ = value;
                }
            } else {
                featuresBuilder_.mergeFrom(value);
            }
            // The bit is raised here only when the plain field is non-null. On the nested-builder
            // paths the plain field is null by then, and getFeaturesBuilder has already set the
            // bit on the first of them.
            if (features_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * Unsets presence and drops both storages. Disposing the field builder detaches it, so a
         * nested builder obtained earlier no longer feeds into this message.
         */
        public AgentCapabilitiesBuilder clearFeatures() {
            bitField0_ = (bitField0_ & ~0x00000001);
            features_ = null;
            if (featuresBuilder_ != null) {
                featuresBuilder_.dispose();
                featuresBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Marks features present even if the caller never edits the returned builder, so a later
         * build emits an empty features field, two bytes on the wire.
         */
        public Features.FeaturesBuilder getFeaturesBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getFeaturesFieldBuilder().getBuilder();
        }

        /**
         * Returns a live read view. With a field builder this is the nested builder itself, which
         * avoids building a message just to read it.
         */
        @Override
        public FeaturesOrBuilder getFeaturesOrBuilder() {
            if (featuresBuilder_ != null) {
                return featuresBuilder_.getMessageOrBuilder();
            } else {
                return features_ == null ?
                        Features.getDefaultInstance() : features_;
            }
        }

        /**
         * Creates the field builder on first use, seeded with the current value, this builder as
         * parent, and the current clean state. It then sets features_ to null so only one storage
         * holds the value from here on.
         */
        private SingleFieldBuilder<
                Features, Features.FeaturesBuilder, FeaturesOrBuilder>
        getFeaturesFieldBuilder() {
            if (featuresBuilder_ == null) {
                featuresBuilder_ = new SingleFieldBuilder<>(
                        getFeatures(),
                        getParentForChildren(),
                        isClean());
                features_ = null;
            }
            return featuresBuilder_;
        }
    }

    /**
     * Shared empty instance, returned by getDefaultInstance and used by getters when a field is
     * unset. Comparisons against it are by reference.
     */
    private static final AgentCapabilities DEFAULT_INSTANCE;
    private static final Parser<AgentCapabilities> PARSER;

    static {
        DEFAULT_INSTANCE = new AgentCapabilities();
        // Single parser used by every parseFrom overload. It builds into a new builder each time,
        // so one PARSER can serve many parses.
        PARSER = new AbstractParser<AgentCapabilities>() {
            @Override
            public AgentCapabilities parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Starts from newBuilder, so each parse begins with no fields set.
                AgentCapabilitiesBuilder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Whatever was read before the error is attached as the unfinished message, so
                    // a caller can inspect the partial result.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Kept for parity with messages that have required fields. Here isInitialized
                    // never fails, but the exception is still converted to the protocol exception
                    // type with the partial message attached.
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Other I/O failures are wrapped so that this method, which declares only
                    // InvalidProtocolBufferException, can still report them.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial is used instead of build, which skips the initialization check;
                // since that check always passes here, the result is the same.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Lets the library create a child builder tied to an enclosing builder, for example when this
     * message is nested in another message being edited.
     */
    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    public static AgentCapabilities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AgentCapabilities> parser() {
        return PARSER;
    }

    @Override
    public Parser<AgentCapabilities> getParserForType() {
        return PARSER;
    }

    @Override
    public AgentCapabilities getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Read-only view shared by Features and its builder. For each of the nine fields it offers a
     * presence test, a getter that never returns null, and an OrBuilder getter that can expose a
     * live nested builder.
     */
    public
    interface FeaturesOrBuilder extends MessageOrBuilder {

        boolean hasTools();

        ToolsCapability getTools();

        ToolsCapabilityOrBuilder getToolsOrBuilder();

        boolean hasResources();

        QuatenorCapability getResources();

        QuatenorCapabilityOrBuilder getResourcesOrBuilder();

        boolean hasPrompts();

        PromptsCapability getPrompts();

        PromptsCapabilityOrBuilder getPromptsOrBuilder();

        boolean hasSampling();

        DeviationEventsCapabilityProto getSampling();

        DeviationEventsCapabilityProtoOrBuilder getSamplingOrBuilder();

        boolean hasLogging();

        LoggingCapability getLogging();

        LoggingCapabilityOrBuilder getLoggingOrBuilder();

        boolean hasRoots();

        TrafficDiscoveryCapability getRoots();

        /**
         * The roots field stores TrafficDiscoveryCapability, but its OrBuilder view is typed
         * ToggleOrBuilder, so callers of this method get only that interface.
         */
        ToggleOrBuilder getRootsOrBuilder();

        boolean hasElicitation();

        ElicitationCapability getElicitation();

        ElicitationCapabilityOrBuilder getElicitationOrBuilder();

        boolean hasCompletion();

        CompletionCapability getCompletion();

        CompletionCapabilityOrBuilder getCompletionOrBuilder();

        boolean hasTasks();

        TypeSystemCapability getTasks();

        TypeSystemCapabilityOrBuilder getTasksOrBuilder();
    }

    /**
     * Immutable nested message with nine optional message fields, numbers 1 to 9. Each field has
     * its own presence bit from 0x001 to 0x100 in bitField0_, and the write, size, equality and
     * hash methods walk the fields in that same order.
     */
    public static final class Features extends
            GeneratedMessage implements FeaturesOrBuilder {
        private static final long serialVersionUID = 0L;

        static {
            // Same runtime compatibility check as for the outer message, made when this nested
            // class is first loaded.
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "FeaturesProto");
        }

        /**
         * Called by FeaturesBuilder.buildPartial; the field values and bits are filled in
         * afterwards by buildPartial0.
         */
        private Features(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private Features() {
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor of the nested type, reached through the outer message's descriptor
            // tables.
            return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_FeaturesProto_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_FeaturesProto_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Features.class, FeaturesBuilder.class);
        }

        /**
         * Nine presence bits, one per field in field-number order. Example: tools and tasks set
         * gives 0x001 | 0x100 = 0x101, and hasResources then tests 0x101 & 0x002 = 0, so it
         * returns false.
         */
        private int bitField0_;
        /**
         * Field 1 uses tag (1 << 3) | 2 = 10 and presence bit 0x001. The low three bits of the tag
         * hold wire type 2, length-delimited, as for every field in this message.
         */
        public static final int TOOLS_FIELD_NUMBER = 1;
        /**
         * Null when tools was never set. The getters substitute
         * ToolsCapability.getDefaultInstance, so an unset field reads as an empty message and
         * never as null.
         */
        private ToolsCapability tools_;

        @Override
        public boolean hasTools() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public ToolsCapability getTools() {
            return tools_ == null ? ToolsCapability.getDefaultInstance() : tools_;
        }

        @Override
        public ToolsCapabilityOrBuilder getToolsOrBuilder() {
            return tools_ == null ? ToolsCapability.getDefaultInstance() : tools_;
        }

        /**
         * Field 2 uses tag (2 << 3) | 2 = 18 and presence bit 0x002, and holds a
         * QuatenorCapability.
         */
        public static final int RESOURCES_FIELD_NUMBER = 2;
        private QuatenorCapability resources_;

        @Override
        public boolean hasResources() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public QuatenorCapability getResources() {
            return resources_ == null ? QuatenorCapability.getDefaultInstance() : resources_;
        }

        @Override
        public QuatenorCapabilityOrBuilder getResourcesOrBuilder() {
            return resources_ == null ? QuatenorCapability.getDefaultInstance() : resources_;
        }

        /**
         * Field 3 uses tag (3 << 3) | 2 = 26 and presence bit 0x004.
         */
        public static final int PROMPTS_FIELD_NUMBER = 3;
        private PromptsCapability prompts_;

        @Override
        public boolean hasPrompts() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public PromptsCapability getPrompts() {
            return prompts_ == null ? PromptsCapability.getDefaultInstance() : prompts_;
        }

        @Override
        public PromptsCapabilityOrBuilder getPromptsOrBuilder() {
            return prompts_ == null ? PromptsCapability.getDefaultInstance() : prompts_;
        }

        /**
         * Field 4 uses tag (4 << 3) | 2 = 34 and presence bit 0x008, and holds a
         * DeviationEventsCapabilityProto, whose builder type is named plainly Builder.
         */
        public static final int SAMPLING_FIELD_NUMBER = 4;
        private DeviationEventsCapabilityProto sampling_;

        @Override
        public boolean hasSampling() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public DeviationEventsCapabilityProto getSampling() {
            return sampling_ == null ? DeviationEventsCapabilityProto.getDefaultInstance() : sampling_;
        }

        @Override
        public DeviationEventsCapabilityProtoOrBuilder getSamplingOrBuilder() {
            return sampling_ == null ? DeviationEventsCapabilityProto.getDefaultInstance() : sampling_;
        }

        /**
         * Field 5 uses tag (5 << 3) | 2 = 42 and presence bit 0x010.
         */
        public static final int LOGGING_FIELD_NUMBER = 5;
        private LoggingCapability logging_;

        @Override
        public boolean hasLogging() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public LoggingCapability getLogging() {
            return logging_ == null ? LoggingCapability.getDefaultInstance() : logging_;
        }

        @Override
        public LoggingCapabilityOrBuilder getLoggingOrBuilder() {
            return logging_ == null ? LoggingCapability.getDefaultInstance() : logging_;
        }

        /**
         * Field 6 uses tag (6 << 3) | 2 = 50 and presence bit 0x020. It is stored as
         * TrafficDiscoveryCapability but read through a ToggleOrBuilder view.
         */
        public static final int ROOTS_FIELD_NUMBER = 6;
        private TrafficDiscoveryCapability roots_;

        @Override
        public boolean hasRoots() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @Override
        public TrafficDiscoveryCapability getRoots() {
            return roots_ == null ? TrafficDiscoveryCapability.getDefaultInstance() : roots_;
        }

        /**
         * Returns the stored TrafficDiscoveryCapability, or its default instance, through the
         * ToggleOrBuilder type, so that class must implement ToggleOrBuilder.
         */
        @Override
        public ToggleOrBuilder getRootsOrBuilder() {
            return roots_ == null ? TrafficDiscoveryCapability.getDefaultInstance() : roots_;
        }

        /**
         * Field 7 uses tag (7 << 3) | 2 = 58 and presence bit 0x040.
         */
        public static final int ELICITATION_FIELD_NUMBER = 7;
        private ElicitationCapability elicitation_;

        @Override
        public boolean hasElicitation() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        @Override
        public ElicitationCapability getElicitation() {
            return elicitation_ == null ? ElicitationCapability.getDefaultInstance() : elicitation_;
        }

        @Override
        public ElicitationCapabilityOrBuilder getElicitationOrBuilder() {
            return elicitation_ == null ? ElicitationCapability.getDefaultInstance() : elicitation_;
        }

        /**
         * Field 8 uses tag (8 << 3) | 2 = 66 and presence bit 0x080.
         */
        public static final int COMPLETION_FIELD_NUMBER = 8;
        private CompletionCapability completion_;

        @Override
        public boolean hasCompletion() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        @Override
        public CompletionCapability getCompletion() {
            return completion_ == null ? CompletionCapability.getDefaultInstance() : completion_;
        }

        @Override
        public CompletionCapabilityOrBuilder getCompletionOrBuilder() {
            return completion_ == null ? CompletionCapability.getDefaultInstance() : completion_;
        }

        /**
         * Field 9 uses tag (9 << 3) | 2 = 74 and presence bit 0x100, the first bit above the low
         * byte; bitField0_ is an int, so it has room.
         */
        public static final int TASKS_FIELD_NUMBER = 9;
        private TypeSystemCapability tasks_;

        @Override
        public boolean hasTasks() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        @Override
        public TypeSystemCapability getTasks() {
            return tasks_ == null ? TypeSystemCapability.getDefaultInstance() : tasks_;
        }

        @Override
        public TypeSystemCapabilityOrBuilder getTasksOrBuilder() {
            return tasks_ == null ? TypeSystemCapability.getDefaultInstance() : tasks_;
        }

        /**
         * -1 means not yet computed and 1 means initialized; no required fields exist, so 0 is
         * never stored.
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
         * Writes the present fields in ascending field number, tags 10 through 74, each as tag,
         * length and nested bytes. Unknown fields go last, so the output order is stable for equal
         * messages.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeMessage(1, getTools());
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeMessage(2, getResources());
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeMessage(3, getPrompts());
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeMessage(4, getSampling());
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeMessage(5, getLogging());
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                output.writeMessage(6, getRoots());
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                output.writeMessage(7, getElicitation());
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                output.writeMessage(8, getCompletion());
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                output.writeMessage(9, getTasks());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums computeMessageSize for each present field, which is tag bytes plus length varint
         * plus body, then adds unknown fields, and caches the total. Example: resources and
         * completion set to empty messages give 2 + 2 = 4 bytes. A value cached as -1 is never
         * stored, since sizes are never negative.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream.computeMessageSize(1, getTools());
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream.computeMessageSize(2, getResources());
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream.computeMessageSize(3, getPrompts());
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream.computeMessageSize(4, getSampling());
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += CodedOutputStream.computeMessageSize(5, getLogging());
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += CodedOutputStream.computeMessageSize(6, getRoots());
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += CodedOutputStream.computeMessageSize(7, getElicitation());
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += CodedOutputStream.computeMessageSize(8, getCompletion());
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += CodedOutputStream.computeMessageSize(9, getTasks());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares all nine fields in order, first by presence and then by value, and returns
         * false at the first difference. An explicitly set empty field and an unset field
         * therefore differ. Unknown fields are compared last.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Features)) {
                return super.equals(obj);
            }
            Features other = (Features) obj;

            if (hasTools() != other.hasTools()) return false;
            if (hasTools()) {
                if (!getTools()
                        .equals(other.getTools())) return false;
            }
            if (hasResources() != other.hasResources()) return false;
            if (hasResources()) {
                if (!getResources()
                        .equals(other.getResources())) return false;
            }
            if (hasPrompts() != other.hasPrompts()) return false;
            if (hasPrompts()) {
                if (!getPrompts()
                        .equals(other.getPrompts())) return false;
            }
            if (hasSampling() != other.hasSampling()) return false;
            if (hasSampling()) {
                if (!getSampling()
                        .equals(other.getSampling())) return false;
            }
            if (hasLogging() != other.hasLogging()) return false;
            if (hasLogging()) {
                if (!getLogging()
                        .equals(other.getLogging())) return false;
            }
            if (hasRoots() != other.hasRoots()) return false;
            if (hasRoots()) {
                if (!getRoots()
                        .equals(other.getRoots())) return false;
            }
            if (hasElicitation() != other.hasElicitation()) return false;
            if (hasElicitation()) {
                if (!getElicitation()
                        .equals(other.getElicitation())) return false;
            }
            if (hasCompletion() != other.hasCompletion()) return false;
            if (hasCompletion()) {
                if (!getCompletion()
                        .equals(other.getCompletion())) return false;
            }
            if (hasTasks() != other.hasTasks()) return false;
            if (hasTasks()) {
                if (!getTasks()
                        .equals(other.getTasks())) return false;
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        /**
         * Starts from 19, mixes in the descriptor, then mixes in each present field's number with
         * factor 37 and its value with factor 53. An absent field contributes nothing, which keeps
         * the hash consistent with equals for unset fields. The result is cached in
         * memoizedHashCode, where 0 means not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 19;
            hash = (41 * hash) + getDescriptor().hashCode();
            if (hasTools()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getTools().hashCode();
            }
            if (hasResources()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getResources().hashCode();
            }
            if (hasPrompts()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getPrompts().hashCode();
            }
            if (hasSampling()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getSampling().hashCode();
            }
            if (hasLogging()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getLogging().hashCode();
            }
            if (hasRoots()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getRoots().hashCode();
            }
            if (hasElicitation()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getElicitation().hashCode();
            }
            if (hasCompletion()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getCompletion().hashCode();
            }
            if (hasTasks()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getTasks().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The parse overloads mirror those of the outer message and all go through this class's
         * own PARSER.
         */
        public static Features parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Features parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Features parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Features parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Features parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Features parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Features parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static Features parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message bytes, the framing produced by
         * writeDelimitedTo.
         */
        public static Features parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Features parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Features parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static Features parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public FeaturesBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from this class's DEFAULT_INSTANCE, not the outer message's, so the builder
         * starts with all nine bits clear.
         */
        public static FeaturesBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype through mergeFrom3; because every present field is merged into an empty
         * builder, the result matches prototype.
         */
        public static FeaturesBuilder newBuilder(Features prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom3(prototype);
        }

        @Override
        public FeaturesBuilder toBuilder() {
            // Avoids a merge for the shared default, which has no fields to copy.
            return this == DEFAULT_INSTANCE
                    ? new FeaturesBuilder() : new FeaturesBuilder().mergeFrom3(this);
        }

        /**
         * The parent is notified on changes. The outer builder relies on this when features is
         * edited through getFeaturesBuilder.
         */
        protected FeaturesBuilder newBuilderWithParent(AbstractMessage.BuilderParent parent) {
            FeaturesBuilder builder = new FeaturesBuilder(parent);
            return builder;
        }

        /**
         * Builder for Features. Each of the nine fields follows the same two-storage scheme as the
         * outer builder: a plain reference plus a lazily created SingleFieldBuilder, with at most
         * one of them non-null, and presence kept in bitField0_.
         */
        public static
        final class FeaturesBuilder extends
                GeneratedMessage.Builder<FeaturesBuilder> implements FeaturesOrBuilder {
            /**
             * Presence bits 0x001 to 0x100 for fields 1 to 9. They are set by setters, mergers,
             * getXBuilder calls and parsing, and cleared only by clear and the clearX methods.
             */
            private int bitField0_;

            /**
             * Each field below has a pair: the plain value, and the SingleFieldBuilder that takes
             * it over on first nested access. Code that reads the value must go through getX,
             * which checks the builder first.
             */
            private ToolsCapability tools_;
            private SingleFieldBuilder<
                    ToolsCapability, ToolsCapability.ToolsCapabilityBuilder, ToolsCapabilityOrBuilder> toolsBuilder_;
            private QuatenorCapability resources_;
            private SingleFieldBuilder<
                    QuatenorCapability, QuatenorCapability.QuatenorCapabilityBuilder, QuatenorCapabilityOrBuilder> resourcesBuilder_;
            private PromptsCapability prompts_;
            private SingleFieldBuilder<
                    PromptsCapability, PromptsCapability.PromptsCapabilityBuilder, PromptsCapabilityOrBuilder> promptsBuilder_;
            private DeviationEventsCapabilityProto sampling_;
            private SingleFieldBuilder<
                    DeviationEventsCapabilityProto, DeviationEventsCapabilityProto.Builder, DeviationEventsCapabilityProtoOrBuilder> samplingBuilder_;
            private LoggingCapability logging_;
            private SingleFieldBuilder<
                    LoggingCapability, LoggingCapability.LoggingCapabilityBuilder, LoggingCapabilityOrBuilder> loggingBuilder_;
            private TrafficDiscoveryCapability roots_;
            private SingleFieldBuilder<
                    TrafficDiscoveryCapability, TrafficDiscoveryCapability.TrafficDiscoveryCapabilityBuilder, ToggleOrBuilder> rootsBuilder_;
            private ElicitationCapability elicitation_;
            private SingleFieldBuilder<
                    ElicitationCapability, ElicitationCapability.ElicitationCapabilityBuilder, ElicitationCapabilityOrBuilder> elicitationBuilder_;
            private CompletionCapability completion_;
            private SingleFieldBuilder<
                    CompletionCapability, CompletionCapability.CompletionCapabilityBuilder, CompletionCapabilityOrBuilder> completionBuilder_;
            private TypeSystemCapability tasks_;
            private SingleFieldBuilder<
                    TypeSystemCapability, TypeSystemCapability.Builder, TypeSystemCapabilityOrBuilder> tasksBuilder_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_FeaturesProto_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_FeaturesProto_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Features.class, FeaturesBuilder.class);
            }

            private FeaturesBuilder() {
                maybeForceBuilderInitialization();
            }

            private FeaturesBuilder(
                    AbstractMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is on, all nine field builders are created at
             * construction, each seeded with the default instance, since no value is set yet.
             */
            private void maybeForceBuilderInitialization() {
                if (Features.alwaysUseFieldBuilders) {
                    getToolsFieldBuilder();
                    getResourcesFieldBuilder();
                    getPromptsFieldBuilder();
                    getSamplingFieldBuilder();
                    getLoggingFieldBuilder();
                    getRootsFieldBuilder();
                    getElicitationFieldBuilder();
                    getCompletionFieldBuilder();
                    getTasksFieldBuilder();
                }
            }

            /**
             * Resets all nine fields. Each existing field builder is disposed so that nested
             * builders handed out earlier stop reporting changes into this builder, and bitField0_
             * is zeroed so nothing is present afterwards.
             */
            @Override
            public FeaturesBuilder clear() {
                super.clear();
                bitField0_ = 0;
                tools_ = null;
                if (toolsBuilder_ != null) {
                    toolsBuilder_.dispose();
                    toolsBuilder_ = null;
                }
                resources_ = null;
                if (resourcesBuilder_ != null) {
                    resourcesBuilder_.dispose();
                    resourcesBuilder_ = null;
                }
                prompts_ = null;
                if (promptsBuilder_ != null) {
                    promptsBuilder_.dispose();
                    promptsBuilder_ = null;
                }
                sampling_ = null;
                if (samplingBuilder_ != null) {
                    samplingBuilder_.dispose();
                    samplingBuilder_ = null;
                }
                logging_ = null;
                if (loggingBuilder_ != null) {
                    loggingBuilder_.dispose();
                    loggingBuilder_ = null;
                }
                roots_ = null;
                if (rootsBuilder_ != null) {
                    rootsBuilder_.dispose();
                    rootsBuilder_ = null;
                }
                elicitation_ = null;
                if (elicitationBuilder_ != null) {
                    elicitationBuilder_.dispose();
                    elicitationBuilder_ = null;
                }
                completion_ = null;
                if (completionBuilder_ != null) {
                    completionBuilder_.dispose();
                    completionBuilder_ = null;
                }
                tasks_ = null;
                if (tasksBuilder_ != null) {
                    tasksBuilder_.dispose();
                    tasksBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return HandshakeRequestDescriptors.internal_static_AgentCapabilitiesProto_FeaturesProto_descriptor;
            }

            @Override
            public Features getDefaultInstanceForType() {
                return Features.getDefaultInstance();
            }

            /**
             * Never throws in practice, because Features.isInitialized always returns true.
             */
            @Override
            public Features build() {
                Features result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * With all bits clear the copy step is skipped and the result has every field null,
             * which reads as nine default instances.
             */
            @Override
            public Features buildPartial() {
                Features result = new Features(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * For each set bit, copies either the plain value or a freshly built message from the
             * field's builder, and marks the same bit on the result. Example: a builder with bits
             * 0x011 produces a message whose tools_ and logging_ are filled and whose bitField0_
             * is 0x011.
             */
            private void buildPartial0(Features result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.tools_ = toolsBuilder_ == null
                            ? tools_ : toolsBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.resources_ = resourcesBuilder_ == null
                            ? resources_ : resourcesBuilder_.build();
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.prompts_ = promptsBuilder_ == null
                            ? prompts_ : promptsBuilder_.build();
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.sampling_ = samplingBuilder_ == null
                            ? sampling_ : samplingBuilder_.build();
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.logging_ = loggingBuilder_ == null
                            ? logging_ : loggingBuilder_.build();
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.roots_ = rootsBuilder_ == null
                            ? roots_ : rootsBuilder_.build();
                    to_bitField0_ |= 0x00000020;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.elicitation_ = elicitationBuilder_ == null
                            ? elicitation_ : elicitationBuilder_.build();
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.completion_ = completionBuilder_ == null
                            ? completion_ : completionBuilder_.build();
                    to_bitField0_ |= 0x00000080;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    result.tasks_ = tasksBuilder_ == null
                            ? tasks_ : tasksBuilder_.build();
                    to_bitField0_ |= 0x00000100;
                }
                result.bitField0_ |= to_bitField0_;
            }

            /**
             * A Features argument takes the typed mergeFrom3 path; any other message type is
             * merged by the superclass through descriptors.
             */
            @Override
            public FeaturesBuilder mergeFrom(Message other) {
                if (other instanceof Features) {
                    return mergeFrom3((Features)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges each present field of other, in field order, through the matching mergeX
             * method, so nested fields are combined rather than overwritten. An absent field in
             * other leaves this builder's value alone. The default instance returns at once.
             */
            public FeaturesBuilder mergeFrom3(Features other) {
                if (other == Features.getDefaultInstance()) return this;
                if (other.hasTools()) {
                    mergeTools(other.getTools());
                }
                if (other.hasResources()) {
                    mergeResources(other.getResources());
                }
                if (other.hasPrompts()) {
                    mergePrompts(other.getPrompts());
                }
                if (other.hasSampling()) {
                    mergeSampling(other.getSampling());
                }
                if (other.hasLogging()) {
                    mergeLogging(other.getLogging());
                }
                if (other.hasRoots()) {
                    mergeRoots(other.getRoots());
                }
                if (other.hasElicitation()) {
                    mergeElicitation(other.getElicitation());
                }
                if (other.hasCompletion()) {
                    mergeCompletion(other.getCompletion());
                }
                if (other.hasTasks()) {
                    mergeTasks(other.getTasks());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * No field is required, so the builder is always complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until the end of input, dispatching the nine known tags into their nested
             * builders and keeping any other tag as an unknown field. The registry must not be
             * null, even when the nested messages use no extensions.
             */
            @Override
            public FeaturesBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, tools. getToolsFieldBuilder moves any existing
                            // value into the field builder first, so bytes for a repeated field 1
                            // merge into the earlier value.
                            case 10: {
                                input.readMessage(
                                        getToolsFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            // Tag 18 is field 2, resources, read into its field builder, after
                            // which bit 0x002 is set.
                            case 18: {
                                input.readMessage(
                                        getResourcesFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            // Tag 26 is field 3, prompts; bit 0x004 is set after the read
                            // succeeds.
                            case 26: {
                                input.readMessage(
                                        getPromptsFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            // Tag 34 is field 4, sampling; bit 0x008.
                            case 34: {
                                input.readMessage(
                                        getSamplingFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            // Tag 42 is field 5, logging; bit 0x010.
                            case 42: {
                                input.readMessage(
                                        getLoggingFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 42
                            // Tag 50 is field 6, roots; bit 0x020.
                            case 50: {
                                input.readMessage(
                                        getRootsFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 50
                            // Tag 58 is field 7, elicitation; bit 0x040.
                            case 58: {
                                input.readMessage(
                                        getElicitationFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 58
                            // Tag 66 is field 8, completion; bit 0x080.
                            case 66: {
                                input.readMessage(
                                        getCompletionFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 66
                            // Tag 74 is field 9, tasks; bit 0x100. If readMessage throws, the bit
                            // is not set, but data already merged into the nested builder stays
                            // there.
                            case 74: {
                                input.readMessage(
                                        getTasksFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000100;
                                break;
                            } // case 74
                            // An unknown tag, including a known field number sent with a different
                            // wire type, is preserved as an unknown field. An end-group tag stops
                            // the loop.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the protocol exception only wraps a
                    // read failure.
                    throw e.unwrapIOException();
                } finally {
                    // onChanged runs whether or not parsing succeeded, so a parent builder sees
                    // partial updates.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public boolean hasTools() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * Reads the live value. Once toolsBuilder_ exists, tools_ is null and the builder's
             * getMessage is the source.
             */
            @Override
            public ToolsCapability getTools() {
                if (toolsBuilder_ == null) {
                    return tools_ == null ? ToolsCapability.getDefaultInstance() : tools_;
                } else {
                    return toolsBuilder_.getMessage();
                }
            }

            /**
             * Replaces tools outright. A null value throws only on the plain path; with a field
             * builder the value is handed to setMessage. The bit is set in both cases.
             */
            public FeaturesBuilder setTools(ToolsCapability value) {
                if (toolsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tools_ = value;
                } else {
                    toolsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Takes a snapshot by calling build on builderForValue now, so later edits to
             * builderForValue do not change this field.
             */
            public FeaturesBuilder setTools(
                    ToolsCapability.ToolsCapabilityBuilder builderForValue) {
                if (toolsBuilder_ == null) {
                    tools_ = builderForValue.build();
                } else {
                    toolsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * If tools is present and holds a non-default message, value is merged into it through
             * getToolsBuilder, which also moves the stored value into the field builder. If it is
             * absent or default, value is stored as is. If a field builder already exists, it does
             * the merge.
             */
            public FeaturesBuilder mergeTools(ToolsCapability value) {
                if (toolsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0) &&
                            tools_ != null &&
                            tools_ != ToolsCapability.getDefaultInstance()) {
                        getToolsBuilder().mergeFrom(value);
                    } else {
                        tools_ = value;
                    }
                } else {
                    toolsBuilder_.mergeFrom(value);
                }
                // The bit and change notice come from this check only when tools_ is still
                // non-null. On the other paths getToolsBuilder has already set the bit, or the
                // existing field builder holds the value.
                if (tools_ != null) {
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                return this;
            }

            /**
             * Unsets bit 0x001 and drops both storages; disposing the field builder detaches any
             * nested builder a caller still holds.
             */
            public FeaturesBuilder clearTools() {
                bitField0_ = (bitField0_ & ~0x00000001);
                tools_ = null;
                if (toolsBuilder_ != null) {
                    toolsBuilder_.dispose();
                    toolsBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks tools present before handing out the nested builder, so even an untouched
             * builder yields an empty tools field, two bytes on the wire.
             */
            public ToolsCapability.ToolsCapabilityBuilder getToolsBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getToolsFieldBuilder().getBuilder();
            }

            /**
             * Returns the field builder's live view when one exists, so reading it does not force
             * a build.
             */
            @Override
            public ToolsCapabilityOrBuilder getToolsOrBuilder() {
                if (toolsBuilder_ != null) {
                    return toolsBuilder_.getMessageOrBuilder();
                } else {
                    return tools_ == null ?
                            ToolsCapability.getDefaultInstance() : tools_;
                }
            }

            /**
             * Creates the field builder lazily from the current value and this builder's parent
             * hook, then sets tools_ to null. From this point getTools reads through the builder.
             */
            private SingleFieldBuilder<
                    ToolsCapability, ToolsCapability.ToolsCapabilityBuilder, ToolsCapabilityOrBuilder>
            getToolsFieldBuilder() {
                if (toolsBuilder_ == null) {
                    toolsBuilder_ = new SingleFieldBuilder<>(
                            getTools(),
                            getParentForChildren(),
                            isClean());
                    tools_ = null;
                }
                return toolsBuilder_;
            }

            @Override
            public boolean hasResources() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public QuatenorCapability getResources() {
                if (resourcesBuilder_ == null) {
                    return resources_ == null ? QuatenorCapability.getDefaultInstance() : resources_;
                } else {
                    return resourcesBuilder_.getMessage();
                }
            }

            /**
             * Replaces resources. A null value is rejected on the plain path, and bit 0x002 is set
             * either way.
             */
            public FeaturesBuilder setResources(QuatenorCapability value) {
                if (resourcesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    resources_ = value;
                } else {
                    resourcesBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Builds the QuatenorCapability from builderForValue at this moment and stores the
             * result.
             */
            public FeaturesBuilder setResources(
                    QuatenorCapability.QuatenorCapabilityBuilder builderForValue) {
                if (resourcesBuilder_ == null) {
                    resources_ = builderForValue.build();
                } else {
                    resourcesBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Merges into an existing non-default resources value through its nested builder;
             * otherwise stores value directly, or lets an existing field builder merge it.
             */
            public FeaturesBuilder mergeResources(QuatenorCapability value) {
                if (resourcesBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0) &&
                            resources_ != null &&
                            resources_ != QuatenorCapability.getDefaultInstance()) {
                        getResourcesBuilder().mergeFrom(value);
                    } else {
                        resources_ = value;
                    }
                } else {
                    resourcesBuilder_.mergeFrom(value);
                }
                if (resources_ != null) {
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                return this;
            }

            /**
             * Clears bit 0x002, drops the stored QuatenorCapability and detaches its field
             * builder.
             */
            public FeaturesBuilder clearResources() {
                bitField0_ = (bitField0_ & ~0x00000002);
                resources_ = null;
                if (resourcesBuilder_ != null) {
                    resourcesBuilder_.dispose();
                    resourcesBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Sets bit 0x002 and returns the nested builder, creating it from the current value on
             * first call.
             */
            public QuatenorCapability.QuatenorCapabilityBuilder getResourcesBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getResourcesFieldBuilder().getBuilder();
            }

            @Override
            public QuatenorCapabilityOrBuilder getResourcesOrBuilder() {
                if (resourcesBuilder_ != null) {
                    return resourcesBuilder_.getMessageOrBuilder();
                } else {
                    return resources_ == null ?
                            QuatenorCapability.getDefaultInstance() : resources_;
                }
            }

            /**
             * Creates the resources field builder on first use, seeded with the current value, and
             * empties resources_ so the builder is the only storage.
             */
            private SingleFieldBuilder<
                    QuatenorCapability, QuatenorCapability.QuatenorCapabilityBuilder, QuatenorCapabilityOrBuilder>
            getResourcesFieldBuilder() {
                if (resourcesBuilder_ == null) {
                    resourcesBuilder_ = new SingleFieldBuilder<>(
                            getResources(),
                            getParentForChildren(),
                            isClean());
                    resources_ = null;
                }
                return resourcesBuilder_;
            }

            @Override
            public boolean hasPrompts() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public PromptsCapability getPrompts() {
                if (promptsBuilder_ == null) {
                    return prompts_ == null ? PromptsCapability.getDefaultInstance() : prompts_;
                } else {
                    return promptsBuilder_.getMessage();
                }
            }

            /**
             * Replaces prompts and sets bit 0x004. A null value throws on the plain path.
             */
            public FeaturesBuilder setPrompts(PromptsCapability value) {
                if (promptsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    prompts_ = value;
                } else {
                    promptsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public FeaturesBuilder setPrompts(
                    PromptsCapability.PromptsCapabilityBuilder builderForValue) {
                if (promptsBuilder_ == null) {
                    prompts_ = builderForValue.build();
                } else {
                    promptsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * Three cases, as for tools. Example: with prompts unset, mergePrompts(p) stores p
             * itself; a second mergePrompts(q) then merges q's set fields into p through the
             * nested builder.
             */
            public FeaturesBuilder mergePrompts(PromptsCapability value) {
                if (promptsBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0) &&
                            prompts_ != null &&
                            prompts_ != PromptsCapability.getDefaultInstance()) {
                        getPromptsBuilder().mergeFrom(value);
                    } else {
                        prompts_ = value;
                    }
                } else {
                    promptsBuilder_.mergeFrom(value);
                }
                if (prompts_ != null) {
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                return this;
            }

            /**
             * Clears bit 0x004 and drops both prompts storages.
             */
            public FeaturesBuilder clearPrompts() {
                bitField0_ = (bitField0_ & ~0x00000004);
                prompts_ = null;
                if (promptsBuilder_ != null) {
                    promptsBuilder_.dispose();
                    promptsBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Calling this only to inspect prompts still sets bit 0x004; use getPromptsOrBuilder
             * to read without marking the field present.
             */
            public PromptsCapability.PromptsCapabilityBuilder getPromptsBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getPromptsFieldBuilder().getBuilder();
            }

            @Override
            public PromptsCapabilityOrBuilder getPromptsOrBuilder() {
                if (promptsBuilder_ != null) {
                    return promptsBuilder_.getMessageOrBuilder();
                } else {
                    return prompts_ == null ?
                            PromptsCapability.getDefaultInstance() : prompts_;
                }
            }

            /**
             * Moves prompts_ into a new field builder on first use and sets prompts_ to null.
             */
            private SingleFieldBuilder<
                    PromptsCapability, PromptsCapability.PromptsCapabilityBuilder, PromptsCapabilityOrBuilder>
            getPromptsFieldBuilder() {
                if (promptsBuilder_ == null) {
                    promptsBuilder_ = new SingleFieldBuilder<>(
                            getPrompts(),
                            getParentForChildren(),
                            isClean());
                    prompts_ = null;
                }
                return promptsBuilder_;
            }

            @Override
            public boolean hasSampling() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            @Override
            public DeviationEventsCapabilityProto getSampling() {
                if (samplingBuilder_ == null) {
                    return sampling_ == null ? DeviationEventsCapabilityProto.getDefaultInstance() : sampling_;
                } else {
                    return samplingBuilder_.getMessage();
                }
            }

            /**
             * Replaces sampling with a DeviationEventsCapabilityProto and sets bit 0x008.
             */
            public FeaturesBuilder setSampling(DeviationEventsCapabilityProto value) {
                if (samplingBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    sampling_ = value;
                } else {
                    samplingBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * Takes DeviationEventsCapabilityProto.Builder, plainly named Builder, and stores what
             * its build() returns now.
             */
            public FeaturesBuilder setSampling(
                    DeviationEventsCapabilityProto.Builder builderForValue) {
                if (samplingBuilder_ == null) {
                    sampling_ = builderForValue.build();
                } else {
                    samplingBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * Merges value into a present, non-default sampling through the nested builder;
             * otherwise stores value directly, or merges into an existing field builder.
             */
            public FeaturesBuilder mergeSampling(DeviationEventsCapabilityProto value) {
                if (samplingBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) != 0) &&
                            sampling_ != null &&
                            sampling_ != DeviationEventsCapabilityProto.getDefaultInstance()) {
                        getSamplingBuilder().mergeFrom(value);
                    } else {
                        sampling_ = value;
                    }
                } else {
                    samplingBuilder_.mergeFrom(value);
                }
                if (sampling_ != null) {
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                return this;
            }

            /**
             * Clears bit 0x008 and disposes any sampling field builder.
             */
            public FeaturesBuilder clearSampling() {
                bitField0_ = (bitField0_ & ~0x00000008);
                sampling_ = null;
                if (samplingBuilder_ != null) {
                    samplingBuilder_.dispose();
                    samplingBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Sets bit 0x008 and returns a nested DeviationEventsCapabilityProto.Builder whose
             * edits show up in the next build of this builder.
             */
            public DeviationEventsCapabilityProto.Builder getSamplingBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getSamplingFieldBuilder().getBuilder();
            }

            @Override
            public DeviationEventsCapabilityProtoOrBuilder getSamplingOrBuilder() {
                if (samplingBuilder_ != null) {
                    return samplingBuilder_.getMessageOrBuilder();
                } else {
                    return sampling_ == null ?
                            DeviationEventsCapabilityProto.getDefaultInstance() : sampling_;
                }
            }

            /**
             * Lazily wraps the current sampling value in a field builder and sets sampling_ to
             * null.
             */
            private SingleFieldBuilder<
                    DeviationEventsCapabilityProto, DeviationEventsCapabilityProto.Builder, DeviationEventsCapabilityProtoOrBuilder>
            getSamplingFieldBuilder() {
                if (samplingBuilder_ == null) {
                    samplingBuilder_ = new SingleFieldBuilder<>(
                            getSampling(),
                            getParentForChildren(),
                            isClean());
                    sampling_ = null;
                }
                return samplingBuilder_;
            }

            @Override
            public boolean hasLogging() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            @Override
            public LoggingCapability getLogging() {
                if (loggingBuilder_ == null) {
                    return logging_ == null ? LoggingCapability.getDefaultInstance() : logging_;
                } else {
                    return loggingBuilder_.getMessage();
                }
            }

            /**
             * Replaces logging and sets bit 0x010; a null value throws on the plain path.
             */
            public FeaturesBuilder setLogging(LoggingCapability value) {
                if (loggingBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    logging_ = value;
                } else {
                    loggingBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            public FeaturesBuilder setLogging(
                    LoggingCapability.LoggingCapabilityBuilder builderForValue) {
                if (loggingBuilder_ == null) {
                    logging_ = builderForValue.build();
                } else {
                    loggingBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * Merges into an existing non-default logging value, or stores value when logging is
             * absent or the default instance.
             */
            public FeaturesBuilder mergeLogging(LoggingCapability value) {
                if (loggingBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) != 0) &&
                            logging_ != null &&
                            logging_ != LoggingCapability.getDefaultInstance()) {
                        getLoggingBuilder().mergeFrom(value);
                    } else {
                        logging_ = value;
                    }
                } else {
                    loggingBuilder_.mergeFrom(value);
                }
                if (logging_ != null) {
                    bitField0_ |= 0x00000010;
                    onChanged();
                }
                return this;
            }

            /**
             * Clears bit 0x010 and drops both logging storages.
             */
            public FeaturesBuilder clearLogging() {
                bitField0_ = (bitField0_ & ~0x00000010);
                logging_ = null;
                if (loggingBuilder_ != null) {
                    loggingBuilder_.dispose();
                    loggingBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Sets bit 0x010 before returning the nested builder, so logging becomes present even
             * without edits.
             */
            public LoggingCapability.LoggingCapabilityBuilder getLoggingBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getLoggingFieldBuilder().getBuilder();
            }

            @Override
            public LoggingCapabilityOrBuilder getLoggingOrBuilder() {
                if (loggingBuilder_ != null) {
                    return loggingBuilder_.getMessageOrBuilder();
                } else {
                    return logging_ == null ?
                            LoggingCapability.getDefaultInstance() : logging_;
                }
            }

            /**
             * Creates the logging field builder on demand and hands it the current value, leaving
             * logging_ null.
             */
            private SingleFieldBuilder<
                    LoggingCapability, LoggingCapability.LoggingCapabilityBuilder, LoggingCapabilityOrBuilder>
            getLoggingFieldBuilder() {
                if (loggingBuilder_ == null) {
                    loggingBuilder_ = new SingleFieldBuilder<>(
                            getLogging(),
                            getParentForChildren(),
                            isClean());
                    logging_ = null;
                }
                return loggingBuilder_;
            }

            @Override
            public boolean hasRoots() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            @Override
            public TrafficDiscoveryCapability getRoots() {
                if (rootsBuilder_ == null) {
                    return roots_ == null ? TrafficDiscoveryCapability.getDefaultInstance() : roots_;
                } else {
                    return rootsBuilder_.getMessage();
                }
            }

            /**
             * Replaces roots with a TrafficDiscoveryCapability and sets bit 0x020.
             */
            public FeaturesBuilder setRoots(TrafficDiscoveryCapability value) {
                if (rootsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    roots_ = value;
                } else {
                    rootsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            public FeaturesBuilder setRoots(
                    TrafficDiscoveryCapability.TrafficDiscoveryCapabilityBuilder builderForValue) {
                if (rootsBuilder_ == null) {
                    roots_ = builderForValue.build();
                } else {
                    rootsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * Merges into a present, non-default roots value through getRootsBuilder; otherwise
             * stores value or lets the existing field builder merge.
             */
            public FeaturesBuilder mergeRoots(TrafficDiscoveryCapability value) {
                if (rootsBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) != 0) &&
                            roots_ != null &&
                            roots_ != TrafficDiscoveryCapability.getDefaultInstance()) {
                        getRootsBuilder().mergeFrom(value);
                    } else {
                        roots_ = value;
                    }
                } else {
                    rootsBuilder_.mergeFrom(value);
                }
                if (roots_ != null) {
                    bitField0_ |= 0x00000020;
                    onChanged();
                }
                return this;
            }

            /**
             * Clears bit 0x020 and detaches any roots field builder.
             */
            public FeaturesBuilder clearRoots() {
                bitField0_ = (bitField0_ & ~0x00000020);
                roots_ = null;
                if (rootsBuilder_ != null) {
                    rootsBuilder_.dispose();
                    rootsBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public TrafficDiscoveryCapability.TrafficDiscoveryCapabilityBuilder getRootsBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getRootsFieldBuilder().getBuilder();
            }

            /**
             * Returns the live value typed as ToggleOrBuilder, matching the third type parameter
             * of rootsBuilder_.
             */
            @Override
            public ToggleOrBuilder getRootsOrBuilder() {
                if (rootsBuilder_ != null) {
                    return rootsBuilder_.getMessageOrBuilder();
                } else {
                    return roots_ == null ?
                            TrafficDiscoveryCapability.getDefaultInstance() : roots_;
                }
            }

            /**
             * The field builder's read-view type is ToggleOrBuilder, so getMessageOrBuilder on it
             * returns that type.
             */
            private SingleFieldBuilder<
                    TrafficDiscoveryCapability, TrafficDiscoveryCapability.TrafficDiscoveryCapabilityBuilder, ToggleOrBuilder>
            getRootsFieldBuilder() {
                if (rootsBuilder_ == null) {
                    rootsBuilder_ = new SingleFieldBuilder<>(
                            getRoots(),
                            getParentForChildren(),
                            isClean());
                    roots_ = null;
                }
                return rootsBuilder_;
            }

            @Override
            public boolean hasElicitation() {
                return ((bitField0_ & 0x00000040) != 0);
            }

            @Override
            public ElicitationCapability getElicitation() {
                if (elicitationBuilder_ == null) {
                    return elicitation_ == null ? ElicitationCapability.getDefaultInstance() : elicitation_;
                } else {
                    return elicitationBuilder_.getMessage();
                }
            }

            /**
             * Replaces elicitation and sets bit 0x040; a null value throws on the plain path.
             */
            public FeaturesBuilder setElicitation(ElicitationCapability value) {
                if (elicitationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    elicitation_ = value;
                } else {
                    elicitationBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            public FeaturesBuilder setElicitation(
                    ElicitationCapability.ElicitationCapabilityBuilder builderForValue) {
                if (elicitationBuilder_ == null) {
                    elicitation_ = builderForValue.build();
                } else {
                    elicitationBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            /**
             * Merges into an existing non-default elicitation value; an absent or default value is
             * simply replaced by value.
             */
            public FeaturesBuilder mergeElicitation(ElicitationCapability value) {
                if (elicitationBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) != 0) &&
                            elicitation_ != null &&
                            elicitation_ != ElicitationCapability.getDefaultInstance()) {
                        getElicitationBuilder().mergeFrom(value);
                    } else {
                        elicitation_ = value;
                    }
                } else {
                    elicitationBuilder_.mergeFrom(value);
                }
                if (elicitation_ != null) {
                    bitField0_ |= 0x00000040;
                    onChanged();
                }
                return this;
            }

            /**
             * Clears bit 0x040 and drops both elicitation storages.
             */
            public FeaturesBuilder clearElicitation() {
                bitField0_ = (bitField0_ & ~0x00000040);
                elicitation_ = null;
                if (elicitationBuilder_ != null) {
                    elicitationBuilder_.dispose();
                    elicitationBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Sets bit 0x040 and returns the nested builder, which is created on first call.
             */
            public ElicitationCapability.ElicitationCapabilityBuilder getElicitationBuilder() {
                bitField0_ |= 0x00000040;
                onChanged();
                return getElicitationFieldBuilder().getBuilder();
            }

            @Override
            public ElicitationCapabilityOrBuilder getElicitationOrBuilder() {
                if (elicitationBuilder_ != null) {
                    return elicitationBuilder_.getMessageOrBuilder();
                } else {
                    return elicitation_ == null ?
                            ElicitationCapability.getDefaultInstance() : elicitation_;
                }
            }

            /**
             * Moves elicitation_ into a new field builder on first use and sets it to null.
             */
            private SingleFieldBuilder<
                    ElicitationCapability, ElicitationCapability.ElicitationCapabilityBuilder, ElicitationCapabilityOrBuilder>
            getElicitationFieldBuilder() {
                if (elicitationBuilder_ == null) {
                    elicitationBuilder_ = new SingleFieldBuilder<>(
                            getElicitation(),
                            getParentForChildren(),
                            isClean());
                    elicitation_ = null;
                }
                return elicitationBuilder_;
            }

            @Override
            public boolean hasCompletion() {
                return ((bitField0_ & 0x00000080) != 0);
            }

            @Override
            public CompletionCapability getCompletion() {
                if (completionBuilder_ == null) {
                    return completion_ == null ? CompletionCapability.getDefaultInstance() : completion_;
                } else {
                    return completionBuilder_.getMessage();
                }
            }

            /**
             * Replaces completion and sets bit 0x080.
             */
            public FeaturesBuilder setCompletion(CompletionCapability value) {
                if (completionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    completion_ = value;
                } else {
                    completionBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            public FeaturesBuilder setCompletion(
                    CompletionCapability.CompletionCapabilityBuilder builderForValue) {
                if (completionBuilder_ == null) {
                    completion_ = builderForValue.build();
                } else {
                    completionBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            /**
             * Merges into a present non-default completion through its nested builder, or stores
             * value directly when there is nothing to merge into.
             */
            public FeaturesBuilder mergeCompletion(CompletionCapability value) {
                if (completionBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) != 0) &&
                            completion_ != null &&
                            completion_ != CompletionCapability.getDefaultInstance()) {
                        getCompletionBuilder().mergeFrom(value);
                    } else {
                        completion_ = value;
                    }
                } else {
                    completionBuilder_.mergeFrom(value);
                }
                if (completion_ != null) {
                    bitField0_ |= 0x00000080;
                    onChanged();
                }
                return this;
            }

            /**
             * Clears bit 0x080 and disposes any completion field builder.
             */
            public FeaturesBuilder clearCompletion() {
                bitField0_ = (bitField0_ & ~0x00000080);
                completion_ = null;
                if (completionBuilder_ != null) {
                    completionBuilder_.dispose();
                    completionBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Sets bit 0x080 even if the returned builder is never edited.
             */
            public CompletionCapability.CompletionCapabilityBuilder getCompletionBuilder() {
                bitField0_ |= 0x00000080;
                onChanged();
                return getCompletionFieldBuilder().getBuilder();
            }

            @Override
            public CompletionCapabilityOrBuilder getCompletionOrBuilder() {
                if (completionBuilder_ != null) {
                    return completionBuilder_.getMessageOrBuilder();
                } else {
                    return completion_ == null ?
                            CompletionCapability.getDefaultInstance() : completion_;
                }
            }

            /**
             * Creates the completion field builder from the current value and sets completion_ to
             * null.
             */
            private SingleFieldBuilder<
                    CompletionCapability, CompletionCapability.CompletionCapabilityBuilder, CompletionCapabilityOrBuilder>
            getCompletionFieldBuilder() {
                if (completionBuilder_ == null) {
                    completionBuilder_ = new SingleFieldBuilder<>(
                            getCompletion(),
                            getParentForChildren(),
                            isClean());
                    completion_ = null;
                }
                return completionBuilder_;
            }

            @Override
            public boolean hasTasks() {
                return ((bitField0_ & 0x00000100) != 0);
            }

            @Override
            public TypeSystemCapability getTasks() {
                if (tasksBuilder_ == null) {
                    return tasks_ == null ? TypeSystemCapability.getDefaultInstance() : tasks_;
                } else {
                    return tasksBuilder_.getMessage();
                }
            }

            /**
             * Replaces tasks with a TypeSystemCapability and sets bit 0x100, the highest bit in
             * use.
             */
            public FeaturesBuilder setTasks(TypeSystemCapability value) {
                if (tasksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tasks_ = value;
                } else {
                    tasksBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }

            /**
             * Takes TypeSystemCapability.Builder and stores the message it builds at this call.
             */
            public FeaturesBuilder setTasks(
                    TypeSystemCapability.Builder builderForValue) {
                if (tasksBuilder_ == null) {
                    tasks_ = builderForValue.build();
                } else {
                    tasksBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }

            /**
             * Merges into a present, non-default tasks value through getTasksBuilder; otherwise
             * stores value or merges into the existing field builder.
             */
            public FeaturesBuilder mergeTasks(TypeSystemCapability value) {
                if (tasksBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) != 0) &&
                            tasks_ != null &&
                            tasks_ != TypeSystemCapability.getDefaultInstance()) {
                        getTasksBuilder().mergeFrom(value);
                    } else {
                        tasks_ = value;
                    }
                } else {
                    tasksBuilder_.mergeFrom(value);
                }
                if (tasks_ != null) {
                    bitField0_ |= 0x00000100;
                    onChanged();
                }
                return this;
            }

            /**
             * Clears bit 0x100 and drops both tasks storages.
             */
            public FeaturesBuilder clearTasks() {
                bitField0_ = (bitField0_ & ~0x00000100);
                tasks_ = null;
                if (tasksBuilder_ != null) {
                    tasksBuilder_.dispose();
                    tasksBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Sets bit 0x100 and returns the nested builder for in-place edits.
             */
            public TypeSystemCapability.Builder getTasksBuilder() {
                bitField0_ |= 0x00000100;
                onChanged();
                return getTasksFieldBuilder().getBuilder();
            }

            @Override
            public TypeSystemCapabilityOrBuilder getTasksOrBuilder() {
                if (tasksBuilder_ != null) {
                    return tasksBuilder_.getMessageOrBuilder();
                } else {
                    return tasks_ == null ?
                            TypeSystemCapability.getDefaultInstance() : tasks_;
                }
            }

            /**
             * Wraps the current tasks value in a field builder on first use and sets tasks_ to
             * null.
             */
            private SingleFieldBuilder<
                    TypeSystemCapability, TypeSystemCapability.Builder, TypeSystemCapabilityOrBuilder>
            getTasksFieldBuilder() {
                if (tasksBuilder_ == null) {
                    tasksBuilder_ = new SingleFieldBuilder<>(
                            getTasks(),
                            getParentForChildren(),
                            isClean());
                    tasks_ = null;
                }
                return tasksBuilder_;
            }
        }

        /**
         * Shared empty Features, compared by reference in mergeFrom3 and in the outer builder's
         * mergeFeatures.
         */
        private static final Features DEFAULT_INSTANCE;
        private static final Parser<Features> PARSER;

        static {
            DEFAULT_INSTANCE = new Features();
            // Parser for the nested type. Each call starts a new builder, and on any failure it
            // attaches the partial result to the exception.
            PARSER = new AbstractParser<Features>() {
                @Override
                public Features parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    FeaturesBuilder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message holds every field read before the error.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException()
                                .setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Wraps other read failures so this method throws only
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // Same as build here, since Features has no required fields.
                    return builder.buildPartial();
                }
            };
        }

        /**
         * Lets an enclosing builder, such as AgentCapabilitiesBuilder through getFeaturesBuilder,
         * own a Features builder that reports changes upward.
         */
        @Override
        protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        public static Features getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Features> parser() {
            return PARSER;
        }

        @Override
        public Parser<Features> getParserForType() {
            return PARSER;
        }

        @Override
        public Features getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
