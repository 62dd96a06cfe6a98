/*
 * Holds an immutable message with an optional ProtoUuid root, a repeated list of OperatorProto
 * nodes and a repeated list of EdgeProto int pairs, plus the mutable builders that assemble them
 * and the parsers that read them from the protobuf wire format. Reading goes from PARSER into a
 * fresh builder's mergeFrom loop and then through buildPartial, which hands the builder's lists
 * and root to a new message. Writing goes through writeTo and getSerializedSize in field-number
 * order. A builder keeps each field either in a plain value or list or in a lazily created field
 * builder, and bitField0 bits record root presence and which lists the builder owns. Messages
 * cache their size and hash on first use, which holds because no method here changes a message
 * after it is built.
 */
package agent.capabilities;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlowProto extends GeneratedMessage implements QueryPlanProtoOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Bit 0x1 set means root was present when built; getSource reports it, and writeTo,
     * getSerializedSize, equals and hashCode look at root only when it is set.
     */
    private int bitField0;
    public static final int ROOT_FIELD_NUMBER = 1;
    /**
     * Null when absent; getTarget and getIdOrBuilder substitute ProtoUuid's default instance so
     * callers never receive null.
     */
    private ProtoUuid root;
    public static final int NODES_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private List<OperatorProto> nodes;
    public static final int EDGES_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private List<EdgeProto> edges;
    /**
     * -1 means not yet computed, 1 true and 0 false; isInitialized only ever stores 1 because no
     * field here is required.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial; root, nodes, edges and bitField0 are filled in afterwards by the
     * builder, not by this constructor.
     */
    private FlowProto(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
    /**
     * Only used for DEFAULT_INSTANCE: root stays null and bitField0 zero, so every getter reports
     * an empty message.
     */
    private FlowProto() {
        nodes = Collections.emptyList();
        edges = Collections.emptyList();
    }

    /**
     * Descriptor shared by the message and its builder; reflective merges, the field accessor
     * table and hashCode all use it.
     */
    public static final Descriptors.Descriptor
            getDescriptor() {
        return QueryPlanOuterClass.queryPlanProtoDescriptor;
    }

    /**
     * Binds the descriptor's fields to this class and FlowProtoBuilder on first use, so reflective
     * get and set calls work.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return QueryPlanOuterClass.queryPlanProtoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    FlowProto.class, FlowProtoBuilder.class);
    }

    /**
     * Reports whether root is present (bit 0x1), not any source value; a root set to the default
     * ProtoUuid still counts as present.
     */
    @Override
    public boolean getSource() {
        return ((bitField0 & 0x00000001) != 0);
    }

    /**
     * Returns the root, or ProtoUuid's default instance when none was set, so the result is never
     * null; pair it with getSource to tell an absent root from a default one.
     */
    @Override
    public ProtoUuid getTarget() {
        return root == null ? ProtoUuid.getDefaultInstance() : root;
    }

    @Override
    public LimitOrBuilder getIdOrBuilder() {
        return root == null ? ProtoUuid.getDefaultInstance() : root;
    }

    /**
     * Returns the stored list itself, without wrapping or copying.
     */
    @Override
    public List<OperatorProto> getOperatorsList() {
        return nodes;
    }

    @Override
    public List<? extends NodeOrBuilder> getOperatorsOrBuilderList() {
        return nodes;
    }

    @Override
    public int getOperatorsCount() {
        return nodes.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
     */
    @Override
    public OperatorProto getOperators(int index) {
        return nodes.get(index);
    }

    @Override
    public NodeOrBuilder getOperatorsOrBuilder(
            int index) {
        return nodes.get(index);
    }

    /**
     * Like the node list, this returns the stored edge list itself.
     */
    @Override
    public List<EdgeProto> getEdgesList() {
        return edges;
    }

    @Override
    public List<? extends EdgeOrBuilder> getEdgesOrBuilderList() {
        return edges;
    }

    @Override
    public int getEdgesCount() {
        return edges.size();
    }

    @Override
    public EdgeProto getEdges(int index) {
        return edges.get(index);
    }

    @Override
    public EdgeOrBuilder getEdgesOrBuilder(
            int index) {
        return edges.get(index);
    }

    /**
     * Caches the answer in memoizedIsInitialized; with no required fields the check always ends
     * true.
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
     * Writes root as field 1 only when present, then each node as field 2 and each edge as field 3
     * in list order, then any unknown fields kept from parsing. The order and conditions match
     * getSerializedSize, so the byte count computed there is exact.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
            output.writeMessage(1, getTarget());
        }
        for (int i = 0; i < nodes.size(); i++) {
            output.writeMessage(2, nodes.get(i));
        }
        for (int i = 0; i < edges.size(); i++) {
            output.writeMessage(3, edges.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Memoized in memoizedSize, where -1 means not yet computed. Each embedded message costs its
     * tag, a length varint and its body; for example one EdgeProto whose encoded body is 4 bytes
     * adds 1 tag byte, 1 length byte and 4, giving 6 bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getTarget());
        }
        for (int i = 0; i < nodes.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, nodes.get(i));
        }
        for (int i = 0; i < edges.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, edges.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Objects of another type fall back to the superclass comparison. Root presence must match and
     * root is compared only when present, lists are compared element by element in order, and
     * unknown fields must match too, so the same edges in another order are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlowProto)) {
            return super.equals(obj);
        }
        FlowProto other = (FlowProto) obj;

        if (getSource()
                != other.getSource()) return false;
        if (getSource()) {
            if (!getTarget()
                    .equals(other.getTarget())) return false;
        }
        if (!getOperatorsList()
                .equals(other.getOperatorsList())) return false;
        if (!getEdgesList()
                .equals(other.getEdgesList())) return false;
        if (!getUnknownFields().equals((other.getUnknownFields()))) return false;
        return true;
    }

    /**
     * Cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that works out to
     * exactly 0 is recomputed on each call. Each present field mixes in its field number and
     * value; empty lists and an absent root are skipped, so an empty message hashes only the
     * descriptor and unknown fields.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 19;
        hash = (41 * hash) + getDescriptor().hashCode();
        if (getSource()) {
            hash = (37 * hash) + ROOT_FIELD_NUMBER;
            hash = (53 * hash) + getTarget().hashCode();
        }
        if (getOperatorsCount() > 0) {
            hash = (37 * hash) + NODES_FIELD_NUMBER;
            hash = (53 * hash) + getOperatorsList().hashCode();
        }
        if (getEdgesCount() > 0) {
            hash = (37 * hash) + EDGES_FIELD_NUMBER;
            hash = (53 * hash) + getEdgesList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every byte-based parseFrom delegates to PARSER, which throws InvalidProtocolBufferException
     * on malformed input with the partly read message attached.
     */
    public static FlowProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FlowProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FlowProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FlowProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FlowProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FlowProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException so a failure of the stream itself surfaces
     * as a plain IOException rather than a protocol error.
     */
    public static FlowProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static FlowProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static FlowProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static FlowProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static FlowProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static FlowProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public FlowProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty builder without
     * merging anything.
     */
    public static FlowProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's present fields into a new builder through mergeQueryPlan.
     */
    public static FlowProtoBuilder newBuilder(FlowProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeQueryPlan(prototype);
    }
    /**
     * The default instance skips the merge because it has nothing to copy; any other message is
     * merged into a new builder, and because that builder's ownership bits start clear, editing it
     * copies lists before changing them and leaves this message untouched.
     */
    @Override
    public FlowProtoBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new FlowProtoBuilder() : new FlowProtoBuilder().mergeQueryPlan(this);
    }

    /**
     * Creates a builder attached to a parent builder, so edits here are reported to the parent
     * through onChanged.
     */
    protected FlowProtoBuilder newBuilderWithParent(AbstractMessage.BuilderParent parent) {
        FlowProtoBuilder builder = new FlowProtoBuilder(parent);
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    /**
     * Mutable counterpart of FlowProto. Root lives either in root or in rootBuilder, and each list
     * either in nodes and edges or in nodesBuilder and edgesBuilder; once a field builder exists
     * the plain field is null and every accessor branches on which one is active. Bit 0x1 marks
     * root present, while 0x2 and 0x4 mark that nodes and edges are private ArrayLists this
     * builder may change in place.
     */
    public static final class FlowProtoBuilder extends
            GeneratedMessage.Builder<FlowProtoBuilder> implements
            QueryPlanProtoOrBuilder {
        /**
         * Bits 0x2 and 0x4 are cleared whenever a list is replaced by one this builder does not
         * own, which forces a copy before the next change.
         */
        private int bitField0;
        private ProtoUuid root;
        /**
         * Created on first need by getRootFieldBuilder; from then on root is null.
         */
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> rootBuilder;

        public static final Descriptors.Descriptor
                getDescriptor() {
            return QueryPlanOuterClass.queryPlanProtoDescriptor;
        }

                @Override
                protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
                return QueryPlanOuterClass.queryPlanProtoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            FlowProto.class, FlowProtoBuilder.class);
        }

        // Construct using FlowProto.newBuilder()
        private FlowProtoBuilder() {
            maybeForceBuilders();
        }

        private FlowProtoBuilder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilders();
        }
        /**
         * When the library's alwaysUseFieldBuilders flag is on, all three field builders are
         * created up front, so every later call takes the field-builder branch.
         */
        private void maybeForceBuilders() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                getRootFieldBuilder();
                getNodesFieldBuilder();
                getEdgesFieldBuilder();
            }
        }
        /**
         * Resets root and both lists to empty and clears every bit. An existing list field builder
         * is cleared and kept, so nodes or edges stays null, while the root builder is disposed
         * and dropped.
         */
        @Override
        public FlowProtoBuilder clear() {
            super.clear();
            bitField0 = 0;
            root = null;
            if (rootBuilder != null) {
                rootBuilder.dispose();
                rootBuilder = null;
            }
            if (nodesBuilder == null) {
                nodes = Collections.emptyList();
            } else {
                nodes = null;
                nodesBuilder.clear();
            }
            // Clears the ownership bit because the list is now the shared empty singleton or is
            // held by the field builder.
            bitField0 = (bitField0 & ~0x00000002);
            if (edgesBuilder == null) {
                edges = Collections.emptyList();
            } else {
                edges = null;
                edgesBuilder.clear();
            }
            bitField0 = (bitField0 & ~0x00000004);
            return this;
        }

        @Override
        public Descriptors.Descriptor
                getDescriptorForType() {
            return QueryPlanOuterClass.queryPlanProtoDescriptor;
        }

        @Override
        public FlowProto getDefaultInstanceForType() {
            return FlowProto.getDefaultInstance();
        }

        /**
         * Adds the isInitialized check to buildPartial; with no required fields it never throws
         * here.
         */
        @Override
        public FlowProto build() {
            FlowProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Lists are handed over first, which also clears their ownership bits, and root is copied
         * only when bitField0 is still nonzero. The builder is not reset, so it can be edited and
         * built again, and the cleared bits make later edits copy the lists the built message now
         * shares.
         */
        @Override
        public FlowProto buildPartial() {
            // The superclass constructor takes the builder's unknown fields into the new message.
            FlowProto result = new FlowProto(this);
            buildPartialRepeatedFields(result);
            if (bitField0 != 0) { buildPartialRoot(result); }
            onBuilt();
            return result;
        }

        /**
         * Without a field builder the list is wrapped unmodifiable and given to the message as is,
         * and clearing the owned bit means the next change copies it. For example addNodes(a) then
         * buildPartial gives the message [a]; a later addNodes(b) copies to a new [a, b] and the
         * message still holds [a].
         */
        private void buildPartialRepeatedFields(FlowProto result) {
            if (nodesBuilder == null) {
                if (((bitField0 & 0x00000002) != 0)) {
                    nodes = Collections.unmodifiableList(nodes);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                result.nodes = nodes;
            } else {
                result.nodes = nodesBuilder.build();
            }
            if (edgesBuilder == null) {
                if (((bitField0 & 0x00000004) != 0)) {
                    edges = Collections.unmodifiableList(edges);
                    bitField0 = (bitField0 & ~0x00000004);
                }
                result.edges = edges;
            } else {
                result.edges = edgesBuilder.build();
            }
        }

        /**
         * Copies root only when its presence bit is set, taking the built value from rootBuilder
         * when one exists, and ORs only bit 0x1 into the message so the builder's ownership bits
         * never reach it.
         */
        private void buildPartialRoot(FlowProto result) {
            int from_bitField0 = bitField0;
            int to_bitField0 = 0;
            if (((from_bitField0 & 0x00000001) != 0)) {
                result.root = rootBuilder == null
                        ? root : rootBuilder.build();
                to_bitField0 |= 0x00000001;
            }
            result.bitField0 |= to_bitField0;
        }

        /**
         * FlowProto arguments take the typed merge; any other message type uses the reflective
         * superclass merge.
         */
        @Override
        public FlowProtoBuilder mergeFrom(Message other) {
            if (other instanceof FlowProto) {
                return mergeQueryPlan((FlowProto)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance changes nothing. Root is merged into any existing root,
         * nodes and edges are appended after the current ones, and unknown fields are merged. When
         * the current list is empty the other message's list is shared instead of copied, with the
         * owned bit cleared so a later change copies it first.
         */
        public FlowProtoBuilder mergeQueryPlan(FlowProto other) {
            if (other == FlowProto.getDefaultInstance()) return this;
            if (other.getSource()) {
                mergeRoot(other.getTarget());
            }
            if (nodesBuilder == null) {
                if (!other.nodes.isEmpty()) {
                    if (nodes.isEmpty()) {
                        nodes = other.nodes;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureNodesIsMutable();
                        nodes.addAll(other.nodes);
                    }
                    onChanged();
                }
            } else {
                // A field builder that holds no items is dropped and the other list adopted
                // directly; a new field builder is made only if alwaysUseFieldBuilders requires
                // one, and it takes over that list as not owned.
                if (!other.nodes.isEmpty()) {
                    if (nodesBuilder.isEmpty()) {
                        nodesBuilder.dispose();
                        nodesBuilder = null;
                        nodes = other.nodes;
                        bitField0 = (bitField0 & ~0x00000002);
                        nodesBuilder =
                                GeneratedMessage.alwaysUseFieldBuilders
                                        ? getNodesFieldBuilder() : null;
                    } else {
                        // Otherwise the other message's nodes are appended after the existing ones
                        // through the field builder.
                        nodesBuilder.addAllMessages(other.nodes);
                    }
                }
            }
            if (edgesBuilder == null) {
                if (!other.edges.isEmpty()) {
                    if (edges.isEmpty()) {
                        edges = other.edges;
                        bitField0 = (bitField0 & ~0x00000004);
                    } else {
                        ensureEdgesIsMutable();
                        edges.addAll(other.edges);
                    }
                    onChanged();
                }
            } else {
                // Edges follow the same rules as nodes: adopt the other list when empty here,
                // otherwise append after the current edges.
                if (!other.edges.isEmpty()) {
                    if (edgesBuilder.isEmpty()) {
                        edgesBuilder.dispose();
                        edgesBuilder = null;
                        edges = other.edges;
                        bitField0 = (bitField0 & ~0x00000004);
                        edgesBuilder =
                                GeneratedMessage.alwaysUseFieldBuilders
                                        ? getEdgesFieldBuilder() : null;
                    } else {
                        edgesBuilder.addAllMessages(other.edges);
                    }
                }
            }
            // Unknown fields from the other message are kept so a later writeTo emits them again.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until the input ends (tag 0) or parseUnknownField reports an end-group tag. A
         * tag is field number shifted left by 3 OR wire type, so 10, 18 and 26 are fields 1, 2 and
         * 3 as length-delimited messages. Nodes and edges are appended in input order.
         */
        @Override
        public FlowProtoBuilder mergeFrom(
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
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reads straight into the root field builder, creating it if needed,
                            // so a second occurrence of field 1 merges into the first instead of
                            // replacing it.
                            input.readMessage(
                                    getRootFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0 |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            OperatorProto m = input.readMessage(
                                    OperatorProto.parser(),
                                    extensionRegistry);
                            if (nodesBuilder == null) {
                                ensureNodesIsMutable();
                                nodes.add(m);
                            } else {
                                nodesBuilder.addMessage(m);
                            }
                            break;
                        } // case 18
                        case 26: {
                            EdgeProto m = input.readMessage(
                                    EdgeProto.parser(),
                                    extensionRegistry);
                            if (edgesBuilder == null) {
                                ensureEdgesIsMutable();
                                edges.add(m);
                            } else {
                                edgesBuilder.addMessage(m);
                            }
                            break;
                        } // case 26
                        // Any other tag, including a known field number with an unexpected wire
                        // type, is kept as an unknown field and written back by writeTo.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // An IOException from the underlying stream that arrived wrapped is rethrown as
                // the plain IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so fields read before an error stay in the
                // builder and the parent is still notified.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Root presence in this builder; set by setRoot, mergeRoot, getRootBuilder and parsing
         * field 1.
         */
        @Override
        public boolean getSource() {
            return ((bitField0 & 0x00000001) != 0);
        }

        /**
         * Reads from whichever holder is active and never returns null.
         */
        @Override
        public ProtoUuid getTarget() {
            if (rootBuilder == null) {
                return root == null ? ProtoUuid.getDefaultInstance() : root;
            } else {
                return rootBuilder.getMessage();
            }
        }

        /**
         * Replaces any existing root and marks it present; with no root builder a null value is
         * rejected before anything changes.
         */
        public FlowProtoBuilder setRoot(ProtoUuid value) {
            if (rootBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                root = value;
            } else {
                rootBuilder.setMessage(value);
            }
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * The given builder is built at once, so later changes to it are not seen here.
         */
        public FlowProtoBuilder setRoot(
                ProtoUuid.Builder builderForValue) {
            if (rootBuilder == null) {
                root = builderForValue.build();
            } else {
                rootBuilder.setMessage(builderForValue.build());
            }
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * When a non-default root is already present and no root builder exists, value is merged
         * field by field through getRootBuilder, which switches this builder to field-builder mode
         * for root; otherwise value simply replaces root. With a root builder already active, the
         * merge goes into it directly.
         */
        public FlowProtoBuilder mergeRoot(ProtoUuid value) {
            if (rootBuilder == null) {
                if (((bitField0 & 0x00000001) != 0) &&
                        root != null &&
                        root != ProtoUuid.getDefaultInstance()) {
                    getRootBuilder().mergeFrom(value);
                } else {
                    root = value;
                }
            } else {
                rootBuilder.mergeFrom(value);
            }
            if (root != null) {
                bitField0 |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * Drops the value and disposes any root builder, so a later getRootBuilder starts again
         * from the default ProtoUuid.
         */
        public FlowProtoBuilder clearRoot() {
            bitField0 = (bitField0 & ~0x00000001);
            root = null;
            if (rootBuilder != null) {
                rootBuilder.dispose();
                rootBuilder = null;
            }
            onChanged();
            return this;
        }

        /**
         * Sets the presence bit first, so calling this alone makes root present, written as an
         * empty field 1, even if the returned builder is never edited.
         */
        public ProtoUuid.Builder getRootBuilder() {
            bitField0 |= 0x00000001;
            onChanged();
            return getRootFieldBuilder().getBuilder();
        }

        /**
         * Returns the live builder view when one exists, so the result can change as that builder
         * is edited.
         */
        @Override
        public LimitOrBuilder getIdOrBuilder() {
            if (rootBuilder != null) {
                return rootBuilder.getMessageOrBuilder();
            } else {
                return root == null ?
                        ProtoUuid.getDefaultInstance() : root;
            }
        }

        /**
         * Seeds the field builder with the current root or the default and only then nulls root;
         * the order matters because getTarget reads root, and afterwards all root access must go
         * through rootBuilder.
         */
        private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder>
        getRootFieldBuilder() {
            if (rootBuilder == null) {
                rootBuilder = new SingleFieldBuilder<>(
                        getTarget(),
                        getParentForChildren(),
                        isClean());
                root = null;
            }
            return rootBuilder;
        }

        /**
         * Starts as the shared immutable empty list; ensureNodesIsMutable copies it before the
         * first change.
         */
        private List<OperatorProto> nodes =
                Collections.emptyList();
        /**
         * Copy-on-write: while bit 0x2 is clear the list may be shared with a built message,
         * adopted from another message or be the empty singleton, so it is copied into a new
         * ArrayList and the bit set; later calls reuse that copy.
         */
        private void ensureNodesIsMutable() {
            if (!((bitField0 & 0x00000002) != 0)) {
                nodes = new ArrayList<OperatorProto>(nodes);
                bitField0 |= 0x00000002;
            }
        }

        /**
         * Null until getNodesFieldBuilder runs; once set, nodes is null and every node accessor
         * delegates here.
         */
        private RepeatedFieldBuilder<
                OperatorProto, OperatorProto.NodeBuilder,
                NodeOrBuilder> nodesBuilder;

        /**
         * Returns a read-only view in plain mode so callers cannot change the list without going
         * through ensureNodesIsMutable.
         */
        @Override
        public List<OperatorProto> getOperatorsList() {
            if (nodesBuilder == null) {
                return Collections.unmodifiableList(nodes);
            } else {
                return nodesBuilder.getMessageList();
            }
        }

        @Override
        public int getOperatorsCount() {
            if (nodesBuilder == null) {
                return nodes.size();
            } else {
                return nodesBuilder.getCount();
            }
        }

        @Override
        public OperatorProto getOperators(int index) {
            if (nodesBuilder == null) {
                return nodes.get(index);
            } else {
                return nodesBuilder.getMessage(index);
            }
        }

        /**
         * Replaces the node at index, which must be in 0 to count minus one or the list throws
         * IndexOutOfBoundsException.
         */
        public FlowProtoBuilder setNodes(
                int index, OperatorProto value) {
            if (nodesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNodesIsMutable();
                nodes.set(index, value);
                onChanged();
            } else {
                nodesBuilder.setMessage(index, value);
            }
            return this;
        }

        /**
         * Stores a value built from builderForValue at call time; later edits to that builder are
         * not reflected.
         */
        public FlowProtoBuilder setNodes(
                int index, OperatorProto.NodeBuilder builderForValue) {
            if (nodesBuilder == null) {
                ensureNodesIsMutable();
                nodes.set(index, builderForValue.build());
                onChanged();
            } else {
                nodesBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public FlowProtoBuilder addNodes(OperatorProto value) {
            if (nodesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNodesIsMutable();
                nodes.add(value);
                onChanged();
            } else {
                nodesBuilder.addMessage(value);
            }
            return this;
        }

        /**
         * index may equal the current count to append at the end; a larger index throws
         * IndexOutOfBoundsException.
         */
        public FlowProtoBuilder addNodes(
                int index, OperatorProto value) {
            if (nodesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNodesIsMutable();
                nodes.add(index, value);
                onChanged();
            } else {
                nodesBuilder.addMessage(index, value);
            }
            return this;
        }

        public FlowProtoBuilder addNodes(
                OperatorProto.NodeBuilder builderForValue) {
            if (nodesBuilder == null) {
                ensureNodesIsMutable();
                nodes.add(builderForValue.build());
                onChanged();
            } else {
                nodesBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public FlowProtoBuilder addNodes(
                int index, OperatorProto.NodeBuilder builderForValue) {
            if (nodesBuilder == null) {
                ensureNodesIsMutable();
                nodes.add(index, builderForValue.build());
                onChanged();
            } else {
                nodesBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends values in iteration order after making sure this builder owns the list.
         */
        public FlowProtoBuilder addAllNodes(
                Iterable<? extends OperatorProto> values) {
            if (nodesBuilder == null) {
                ensureNodesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, nodes);
                onChanged();
            } else {
                nodesBuilder.addAllMessages(values);
            }
            return this;
        }

        /**
         * In plain mode the list is swapped for the shared empty list and the owned bit cleared;
         * in field-builder mode the builder is emptied but kept.
         */
        public FlowProtoBuilder clearNodes() {
            if (nodesBuilder == null) {
                nodes = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000002);
                onChanged();
            } else {
                nodesBuilder.clear();
            }
            return this;
        }

        /**
         * Copies first when needed because the current list may be shared or unmodifiable; later
         * nodes shift down by one.
         */
        public FlowProtoBuilder removeNodes(int index) {
            if (nodesBuilder == null) {
                ensureNodesIsMutable();
                nodes.remove(index);
                onChanged();
            } else {
                nodesBuilder.remove(index);
            }
            return this;
        }

        /**
         * Switches nodes to field-builder mode for the rest of this builder's life; index must
         * refer to an existing node.
         */
        public OperatorProto.NodeBuilder getNodesBuilder(
                int index) {
            return getNodesFieldBuilder().getBuilder(index);
        }

        @Override
        public NodeOrBuilder getOperatorsOrBuilder(
                int index) {
            if (nodesBuilder == null) {
                return nodes.get(index);
            } else {
                return nodesBuilder.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends NodeOrBuilder>
        getOperatorsOrBuilderList() {
            if (nodesBuilder != null) {
                return nodesBuilder.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(nodes);
            }
        }

        /**
         * Appends a default OperatorProto and returns its builder, so the node is counted even if
         * it is never edited.
         */
        public OperatorProto.NodeBuilder addNodesBuilder() {
            return getNodesFieldBuilder().addBuilder(
                    OperatorProto.getDefaultInstance());
        }

        public OperatorProto.NodeBuilder addNodesBuilder(
                int index) {
            return getNodesFieldBuilder().addBuilder(
                    index, OperatorProto.getDefaultInstance());
        }

        public List<OperatorProto.NodeBuilder>
        getNodesBuilderList() {
            return getNodesFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list to the new field builder together with the owned flag, so it
         * knows whether it may change that list in place, then nulls nodes so the two holders
         * cannot disagree.
         */
        private RepeatedFieldBuilder<
                OperatorProto, OperatorProto.NodeBuilder,
                NodeOrBuilder>
        getNodesFieldBuilder() {
            if (nodesBuilder == null) {
                nodesBuilder = new RepeatedFieldBuilder<>(
                        nodes,
                        ((bitField0 & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                nodes = null;
            }
            return nodesBuilder;
        }

        /**
         * Same copy-on-write scheme as nodes, using bit 0x4.
         */
        private List<EdgeProto> edges =
                Collections.emptyList();
        /**
         * Copies into a private ArrayList the first time an edge change follows construction, a
         * build, a merge that adopted another list, or clearEdges.
         */
        private void ensureEdgesIsMutable() {
            if (!((bitField0 & 0x00000004) != 0)) {
                edges = new ArrayList<EdgeProto>(edges);
                bitField0 |= 0x00000004;
            }
        }

        /**
         * Null until getEdgesFieldBuilder runs; afterwards edges is null and every edge accessor
         * delegates here.
         */
        private RepeatedFieldBuilder<
                EdgeProto, EdgeProto.EdgeBuilder,
                EdgeOrBuilder> edgesBuilder;

        /**
         * Read-only view in plain mode, live builder list otherwise.
         */
        @Override
        public List<EdgeProto> getEdgesList() {
            if (edgesBuilder == null) {
                return Collections.unmodifiableList(edges);
            } else {
                return edgesBuilder.getMessageList();
            }
        }

        @Override
        public int getEdgesCount() {
            if (edgesBuilder == null) {
                return edges.size();
            } else {
                return edgesBuilder.getCount();
            }
        }

        @Override
        public EdgeProto getEdges(int index) {
            if (edgesBuilder == null) {
                return edges.get(index);
            } else {
                return edgesBuilder.getMessage(index);
            }
        }

        /**
         * Overwrites the edge at index, which must already exist.
         */
        public FlowProtoBuilder setEdges(
                int index, EdgeProto value) {
            if (edgesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEdgesIsMutable();
                edges.set(index, value);
                onChanged();
            } else {
                edgesBuilder.setMessage(index, value);
            }
            return this;
        }

        public FlowProtoBuilder setEdges(
                int index, EdgeProto.EdgeBuilder builderForValue) {
            if (edgesBuilder == null) {
                ensureEdgesIsMutable();
                edges.set(index, builderForValue.build());
                onChanged();
            } else {
                edgesBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends one edge at the end; a null value is rejected in plain mode before the list is
         * touched.
         */
        public FlowProtoBuilder addEdges(EdgeProto value) {
            if (edgesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEdgesIsMutable();
                edges.add(value);
                onChanged();
            } else {
                edgesBuilder.addMessage(value);
            }
            return this;
        }

        public FlowProtoBuilder addEdges(
                EdgeProto.EdgeBuilder builderForValue) {
            if (edgesBuilder == null) {
                ensureEdgesIsMutable();
                edges.add(builderForValue.build());
                onChanged();
            } else {
                edgesBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Inserting at 0 shifts every existing edge up by one; an index above the count throws
         * IndexOutOfBoundsException.
         */
        public FlowProtoBuilder addEdges(
                int index, EdgeProto value) {
            if (edgesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEdgesIsMutable();
                edges.add(index, value);
                onChanged();
            } else {
                edgesBuilder.addMessage(index, value);
            }
            return this;
        }

        public FlowProtoBuilder addEdges(
                int index, EdgeProto.EdgeBuilder builderForValue) {
            if (edgesBuilder == null) {
                ensureEdgesIsMutable();
                edges.add(index, builderForValue.build());
                onChanged();
            } else {
                edgesBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends all values in iteration order after the existing edges.
         */
        public FlowProtoBuilder addAllEdges(
                Iterable<? extends EdgeProto> values) {
            if (edgesBuilder == null) {
                ensureEdgesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, edges);
                onChanged();
            } else {
                edgesBuilder.addAllMessages(values);
            }
            return this;
        }

        /**
         * Plain mode returns to the shared empty list with the ownership bit cleared;
         * field-builder mode empties and keeps the builder.
         */
        public FlowProtoBuilder clearEdges() {
            if (edgesBuilder == null) {
                edges = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000004);
                onChanged();
            } else {
                edgesBuilder.clear();
            }
            return this;
        }

        /**
         * Removes one edge after taking ownership of the list; the edges after it move down by one
         * index.
         */
        public FlowProtoBuilder removeEdges(int index) {
            if (edgesBuilder == null) {
                ensureEdgesIsMutable();
                edges.remove(index);
                onChanged();
            } else {
                edgesBuilder.remove(index);
            }
            return this;
        }

        /**
         * Forces field-builder mode for edges; the index must refer to an existing edge.
         */
        public EdgeProto.EdgeBuilder getEdgesBuilder(
                int index) {
            return getEdgesFieldBuilder().getBuilder(index);
        }

        @Override
        public EdgeOrBuilder getEdgesOrBuilder(
                int index) {
            if (edgesBuilder == null) {
                return edges.get(index);
            } else {
                return edgesBuilder.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends EdgeOrBuilder>
        getEdgesOrBuilderList() {
            if (edgesBuilder != null) {
                return edgesBuilder.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(edges);
            }
        }

        /**
         * Appends an edge with source and target 0 and returns its builder for editing in place.
         */
        public EdgeProto.EdgeBuilder addEdgesBuilder() {
            return getEdgesFieldBuilder().addBuilder(
                    EdgeProto.getDefaultInstance());
        }

        public EdgeProto.EdgeBuilder addEdgesBuilder(
                int index) {
            return getEdgesFieldBuilder().addBuilder(
                    index, EdgeProto.getDefaultInstance());
        }

        public List<EdgeProto.EdgeBuilder>
        getEdgesBuilderList() {
            return getEdgesFieldBuilder().getBuilderList();
        }

        /**
         * Transfers the current edge list and its ownership flag to the new field builder, then
         * nulls edges.
         */
        private RepeatedFieldBuilder<
                EdgeProto, EdgeProto.EdgeBuilder,
                EdgeOrBuilder>
        getEdgesFieldBuilder() {
            if (edgesBuilder == null) {
                edgesBuilder = new RepeatedFieldBuilder<>(
                        edges,
                        ((bitField0 & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                edges = null;
            }
            return edgesBuilder;
        }
    }

    /**
     * Shared empty message; newBuilder, toBuilder and mergeQueryPlan compare against it by
     * identity to skip work.
     */
    private static final FlowProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new FlowProto();
    }

    public static FlowProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by merging into a fresh builder and returning buildPartial, so no required-field
     * check is made. On any failure the thrown exception carries the fields read so far through
     * setUnfinishedMessage, and a plain IOException is wrapped in InvalidProtocolBufferException.
     */
    private static final Parser<FlowProto>
            PARSER = new AbstractParser<FlowProto>() {
        @Override
        public FlowProto parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            FlowProtoBuilder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<FlowProto> parser() {
        return PARSER;
    }

    @Override
    public Parser<FlowProto> getParserForType() {
        return PARSER;
    }

    @Override
    public FlowProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A pair of int32 values, source and target, where zero means unset and is neither written nor
     * merged. FlowProtoBuilder parses each field-3 entry with EdgeProto.parser() and appends it to
     * the edge list.
     */
    public static final class EdgeProto extends GeneratedMessage implements EdgeOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int SOURCE_FIELD_NUMBER = 1;
        /**
         * Zero is both the default and the absent value; the message keeps no presence bit for
         * either field.
         */
        @SuppressWarnings("serial")
        private int source = 0;
        public static final int TARGET_FIELD_NUMBER = 2;
        private int target = 0;
        private byte memoizedIsInitialized = -1;

        private EdgeProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        /**
         * Only used for DEFAULT_INSTANCE; both fields stay 0.
         */
        private EdgeProto() {
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return QueryPlanOuterClass.edgeProtoDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return QueryPlanOuterClass.edgeProtoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EdgeProto.class, EdgeBuilder.class);
        }

        /**
         * Returns 0 both when the field was never set and when it was set to zero.
         */
        @Override
        public int getSource() {
            return source;
        }

        @Override
        public int getTarget() {
            return target;
        }

        /**
         * Memoized like FlowProto's; with no required fields the answer is always true.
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
         * Zero values are skipped, so an edge of 0 and 0 with no unknown fields serialises to zero
         * bytes and parses back equal.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (source != 0) {
                output.writeInt32(1, source);
            }
            if (target != 0) {
                output.writeInt32(2, target);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: source 5 and target 300 cost 1 tag byte plus 1 varint byte, then 1 tag byte
         * plus 2 varint bytes, giving 5; a negative int32 is sign-extended and always takes 10
         * varint bytes plus its tag.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (source != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, source);
            }
            if (target != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, target);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares both ints and the unknown fields; an explicit zero and an unset field cannot be
         * told apart, so they compare equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EdgeProto)) {
                return super.equals(obj);
            }
            EdgeProto other = (EdgeProto) obj;

            if (getSource()
                    != other.getSource()) return false;
            if (getTarget()
                    != other.getTarget()) return false;
            if (!getUnknownFields().equals((other.getUnknownFields()))) return false;
            return true;
        }

        /**
         * Both fields are always mixed in, even when zero, and int arithmetic wraps silently on
         * overflow, which only changes the resulting value; 0 in memoizedHashCode still means not
         * yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 19;
            hash = (41 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SOURCE_FIELD_NUMBER;
            hash = (53 * hash) + getSource();
            hash = (37 * hash) + TARGET_FIELD_NUMBER;
            hash = (53 * hash) + getTarget();
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Static parse entry points mirror FlowProto's and all go through this class's PARSER.
         */
        public static EdgeProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static EdgeProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static EdgeProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static EdgeProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static EdgeProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static EdgeProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static EdgeProto parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static EdgeProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed edge, leaving the stream positioned at the next message.
         */
        public static EdgeProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static EdgeProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static EdgeProto parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static EdgeProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public EdgeBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Returns a fresh empty builder, because toBuilder on the default instance skips merging.
         */
        public static EdgeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies only the prototype's nonzero fields and unknown fields, which yields the same
         * content because zero is the default.
         */
        public static EdgeBuilder newBuilder(EdgeProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeEdge(prototype);
        }
        /**
         * The default instance yields an empty builder; any other edge is merged into a new one.
         */
        @Override
        public EdgeBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new EdgeBuilder() : new EdgeBuilder().mergeEdge(this);
        }

        protected EdgeBuilder newBuilderWithParent(AbstractMessage.BuilderParent parent) {
            EdgeBuilder builder = new EdgeBuilder(parent);
            return builder;
        }

        @Override
        protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            return newBuilderWithParent(parent);
        }

        /**
         * Bit 0x1 tracks source and 0x2 tracks target having been set or parsed, even to zero;
         * only marked fields are copied into a built message.
         */
        public static final class EdgeBuilder extends
                GeneratedMessage.Builder<EdgeBuilder> implements
                EdgeOrBuilder {
            private int bitField0;
            private int source;
            private int target;

            public static final Descriptors.Descriptor
                    getDescriptor() {
                return QueryPlanOuterClass.edgeProtoDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return QueryPlanOuterClass.edgeProtoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                EdgeProto.class, EdgeBuilder.class);
            }

            // Construct using EdgeProto.newBuilder()
            private EdgeBuilder() {

            }

            /**
             * Builder attached to a parent so edits are reported upward through onChanged.
             */
            private EdgeBuilder(
                    AbstractMessage.BuilderParent parent) {
                super(parent);

            }
            /**
             * Resets both ints to zero and clears both bits, so a build right after gives an edge
             * equal to the default.
             */
            @Override
            public EdgeBuilder clear() {
                super.clear();
                bitField0 = 0;
                source = 0;
                target = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor
                    getDescriptorForType() {
                return QueryPlanOuterClass.edgeProtoDescriptor;
            }

            @Override
            public EdgeProto getDefaultInstanceForType() {
                return EdgeProto.getDefaultInstance();
            }

            /**
             * With no required fields the check passes and this returns what buildPartial returns.
             */
            @Override
            public EdgeProto build() {
                EdgeProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Skips the copy entirely when no bit is set, leaving the new message at zero for both
             * fields. The builder is not reset and can be built again.
             */
            @Override
            public EdgeProto buildPartial() {
                EdgeProto result = new EdgeProto(this);
                if (bitField0 != 0) { buildPartial0(result); }
                onBuilt();
                return result;
            }

            /**
             * Example: after setTarget(7) only bit 0x2 is set, so the result gets target 7 and
             * keeps source 0.
             */
            private void buildPartial0(EdgeProto result) {
                int from_bitField0 = bitField0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    result.source = source;
                }
                if (((from_bitField0 & 0x00000002) != 0)) {
                    result.target = target;
                }
            }

            @Override
            public EdgeBuilder mergeFrom(Message other) {
                if (other instanceof EdgeProto) {
                    return mergeEdge((EdgeProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Example: this builder holds source 3 and target 4; merging an edge with source 0 and
             * target 9 gives source 3 and target 9, because a zero in other cannot overwrite a
             * value here.
             */
            public EdgeBuilder mergeEdge(EdgeProto other) {
                if (other == EdgeProto.getDefaultInstance()) return this;
                if (other.getSource() != 0) {
                    setSource(other.getSource());
                }
                if (other.getTarget() != 0) {
                    setTarget(other.getTarget());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Tag 8 is field 1 and tag 16 field 2, both varints; repeated occurrences overwrite,
             * so the last value in the input wins.
             */
            @Override
            public EdgeBuilder mergeFrom(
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
                            case 8: {
                                source = input.readInt32();
                                bitField0 |= 0x00000001;
                                break;
                            } // case 8
                            case 16: {
                                target = input.readInt32();
                                bitField0 |= 0x00000002;
                                break;
                            } // case 16
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public int getSource() {
                return source;
            }
            /**
             * Any int is accepted, including zero and negatives; setting zero still marks the
             * field set, though the built message cannot tell it from unset.
             */
            public EdgeBuilder setSource(int value) {

                source = value;
                bitField0 |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Clears the bit so buildPartial0 leaves source at the message default of zero.
             */
            public EdgeBuilder clearSource() {
                bitField0 = (bitField0 & ~0x00000001);
                source = 0;
                onChanged();
                return this;
            }

            @Override
            public int getTarget() {
                return target;
            }
            /**
             * Same rules as setSource, using bit 0x2.
             */
            public EdgeBuilder setTarget(int value) {

                target = value;
                bitField0 |= 0x00000002;
                onChanged();
                return this;
            }

            public EdgeBuilder clearTarget() {
                bitField0 = (bitField0 & ~0x00000002);
                target = 0;
                onChanged();
                return this;
            }
        }

        /**
         * Checks that the protobuf runtime accepts the code version given in the arguments before
         * the default instance is created; a mismatch fails class initialization and so every
         * later use of EdgeProto.
         */
        private static final EdgeProto DEFAULT_INSTANCE;
        static {
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 33,
                    /* patch= */ 5,
                    /* suffix= */ "",
                    "EdgeProto");
            DEFAULT_INSTANCE = new EdgeProto();
        }

        public static EdgeProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parse scheme as FlowProto's parser: merge into a fresh builder, attach partial
         * results to any thrown exception, and return buildPartial.
         */
        private static final Parser<EdgeProto>
                PARSER = new AbstractParser<EdgeProto>() {
            @Override
            public EdgeProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                EdgeBuilder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        public static Parser<EdgeProto> parser() {
            return PARSER;
        }

        @Override
        public Parser<EdgeProto> getParserForType() {
            return PARSER;
        }

        @Override
        public EdgeProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by EdgeProto and EdgeBuilder, so code can read an edge without knowing
     * which of the two it holds.
     */
    public interface EdgeOrBuilder extends
            MessageOrBuilder {

        int getSource();
        int getTarget();
    }

    static {
        // Runs the same runtime version check when FlowProto itself is initialized.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "QueryPlanProto");
    }
}
