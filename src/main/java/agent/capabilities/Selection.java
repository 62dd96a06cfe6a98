/*
 * Selection is an immutable protobuf message with a repeated string items (field 1) and a single
 * string label (field 2), and SelectionBuilder is its mutable counterpart. A builder collects
 * values and a bit mask of the fields it has touched, and buildPartial then hands the marked items
 * list and label to a new message. Parsing goes through PARSER, which feeds the input into a
 * builder's mergeFrom tag loop and builds the result. Serialization goes through writeTo and
 * getSerializedSize, which is memoized. A shared DEFAULT_INSTANCE, with an empty list and an empty
 * label, backs newBuilder, clearLabel and the merge shortcut.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

@SuppressWarnings("serial")
public final class Selection extends
        GeneratedMessage implements SelectionOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks the protobuf runtime on the classpath against
        // the version this message expects, so a mismatch fails class initialisation before any
        // Selection is used.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "",
                "SelectionProto");
    }

    /**
     * Used by SelectionBuilder.buildPartial; the superclass takes the builder's unknown fields,
     * and buildPartial0 then copies items and label only when their bits are set.
     */
    private Selection(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Only DEFAULT_INSTANCE is made through here; the assignments match the field initializers, so
     * the default has an empty list and an empty label.
     */
    private Selection() {
        items = LazyStringArrayList.emptyList();
        label = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return LogicalBridgeProto.selectionDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors for both classes on first use; the builder's
        // override shares the same table.
        return LogicalBridgeProto.selectionFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Selection.class, SelectionBuilder.class);
    }

    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * After a build this is the builder's list made immutable, so it is shared rather than copied
     * and is never edited through the message.
     */
    @SuppressWarnings("serial")
    private LazyStringArrayList items =
            LazyStringArrayList.emptyList();

    /**
     * <code>repeated string items = 1;</code>
     *
     * @return A list containing the items.
     */
    public ProtocolStringList getItemsList() {
        // Returns the internal list directly; callers can't change it because buildPartial0
        // freezes it first, and the empty default list is immutable too.
        return items;
    }

    /**
     * <code>repeated string items = 1;</code>
     *
     * @return The count of items.
     */
    public int getItemsCount() {
        return items.size();
    }

    /**
     * <code>repeated string items = 1;</code>
     *
     * @param index The index of the element to return.
     * @return The items at the given index.
     */
    public String getItems(int index) {
        return items.get(index);
    }

    /**
     * <code>repeated string items = 1;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the items at the given index.
     */
    public ByteString
    getItemsBytes(int index) {
        // LazyStringArrayList stores each element as either a String or a ByteString and converts
        // to UTF-8 bytes on demand.
        return items.getByteString(index);
    }

    public static final int LABEL_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two getters convert between the forms and cache
     * the result, and volatile makes the swapped value visible to other threads.
     */
    @SuppressWarnings("serial")
    private volatile Object label = "";

    /**
     * <code>string label = 2;</code>
     *
     * @return The label.
     */
    @Override
    public String getLabel() {
        // The field is read once into a local, so a concurrent swap by getLabelBytes can't change
        // its type between the instanceof check and the cast.
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip decoding; the byte form is dropped,
            // and getLabelBytes re-encodes it if it is asked for.
            label = s;
            return s;
        }
    }

    /**
     * <code>string label = 2;</code>
     *
     * @return The bytes for label.
     */
    @Override
    public ByteString
    getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes, so a label "ab" becomes a two-byte ByteString that writeTo
            // and getSerializedSize can reuse without encoding again.
            label = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // With no required fields or sub-messages, every instance counts as initialized, so true
        // is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each item gets its own field 1 tag, written in list order; getRaw passes the stored
        // String or ByteString along without forcing a conversion.
        for (int i = 0; i < items.size(); i++) {
            GeneratedMessage.writeString(
                    output, 1, items.getRaw(i));
        }
        // An empty label is the default and is left out of the output, so parsing the result gives
        // "" again.
        if (!GeneratedMessage.isStringEmpty(label)) {
            GeneratedMessage.writeString(output, 2, label);
        }
        // Unknown fields kept from parsing are written last, so data for fields this class doesn't
        // define survives a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; the message is immutable, so the first
        // computed size is reused.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < items.size(); i++) {
                dataSize +=
                        GeneratedMessage.computeStringSizeNoTag(
                                items.getRaw(i));
            }
            size += dataSize;
            // Field 1 with wire type 2 encodes to the single tag byte 10, so each item adds one
            // byte; for example, items "ab" and "c" give (1+2)+(1+1)=5 payload bytes plus 2 tag
            // bytes, 7 in all.
            size += 1 * getItemsList().size();
        }
        // Mirrors writeTo: an empty label adds nothing, and any other label adds a tag, a length
        // and its UTF-8 bytes.
        if (!GeneratedMessage.isStringEmpty(label)) {
            size +=
                    GeneratedMessage.computeStringSize(
                            2, label);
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
        if (!(obj instanceof Selection)) {
            // A non-Selection argument is passed to the superclass comparison rather than answered
            // with false.
            return super.equals(obj);
        }
        Selection other = (Selection) obj;

        // Items are compared in order, so the same strings in a different order are unequal;
        // labels are compared as decoded text, whichever form each side holds.
        if (!getItemsList()
                .equals(other.getItemsList()))
            return false;
        if (!getLabel()
                .equals(other.getLabel()))
            return false;
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as zero is simply
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor separates other message types with equal field values; each
        // field number is mixed in before its value, items only when non-empty, and label always,
        // even when it is "".
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getItemsCount() > 0) {
            hash = (37 * hash) + ITEMS_FIELD_NUMBER;
            hash = (53 * hash) + getItemsList().hashCode();
        }
        hash = (37 * hash) + LABEL_FIELD_NUMBER;
        hash = (53 * hash) + getLabel().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Selection parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload ends in PARSER, which builds through
        // SelectionBuilder.mergeFrom; the byte-based forms throw InvalidProtocolBufferException on
        // malformed input.
        return PARSER.parseFrom(data);
    }

    public static Selection parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Selection parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Selection parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Selection parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Selection parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Selection parseFrom(InputStream input)
            throws IOException {
        // The stream forms use the parseWithIOException helpers, so a real read failure surfaces
        // as an IOException instead of a wrapped protocol error.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Selection parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Selection parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then only that many bytes, so several messages can be
        // read one after another from one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static Selection parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Selection parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static Selection parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SelectionBuilder newBuilderForType() {
        return newBuilder();
    }

    public static SelectionBuilder newBuilder() {
        // Starting from the default instance takes toBuilder's short path and gives a blank
        // builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SelectionBuilder newBuilder(
            Selection prototype) {
        // The new builder holds prototype's fields: its items appended to an empty list and its
        // label set if it is non-empty.
        return DEFAULT_INSTANCE.toBuilder()
                .mergeSelection(prototype);
    }

    @Override
    public SelectionBuilder toBuilder() {
        // The default instance has nothing to copy, so its merge is skipped; any other instance is
        // merged into a fresh builder.
        return this == DEFAULT_INSTANCE
                ? new SelectionBuilder()
                : new SelectionBuilder()
                .mergeSelection(this);
    }

    protected SelectionBuilder newBuilder(
            AbstractMessage.BuilderParent parent) {
        // A builder created with a parent reports its edits to that parent through onChanged.
        return new SelectionBuilder(parent);
    }

    @Override
    protected Message.Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        return newBuilder(parent);
    }

    /**
     * bitField0 marks which fields were touched, 0x1 for items and 0x2 for label, and buildPartial
     * moves only the marked fields into the new message.
     */
    public static final class SelectionBuilder extends
            GeneratedMessage.Builder<SelectionBuilder>
            implements SelectionOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return LogicalBridgeProto.selectionDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LogicalBridgeProto.selectionFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Selection.class, SelectionBuilder.class);
        }

        // Construct using agent.capabilities.Selection.newBuilder()
        private SelectionBuilder() {

        }

        private SelectionBuilder(
                AbstractMessage.BuilderParent parent) {
            super(parent);

        }

        @Override
        public SelectionBuilder clear() {
            super.clear();
            // Clearing the bits along with the values means a following buildPartial copies
            // nothing and leaves the message at its defaults.
            bitField0 = 0;
            items = LazyStringArrayList.emptyList();
            label = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return LogicalBridgeProto.selectionDescriptor;
        }

        @Override
        public Selection getDefaultInstanceForType() {
            return Selection.getDefaultInstance();
        }

        @Override
        public Selection build() {
            Selection result = buildPartial();
            // isInitialized always returns true here, so build never throws and behaves like
            // buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Selection buildPartial() {
            Selection result = new Selection(this);
            // With no bits set, the new message keeps its initial empty list and "", so
            // buildPartial0 can be skipped.
            if (bitField0 != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(Selection result) {
            int from_bitField0_ = bitField0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // Freezing the list before sharing it keeps later builder edits away from the
                // message, because the next edit goes through ensureItemsIsMutable, which copies
                // the list first.
                items.makeImmutable();
                result.items = items;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.label = label;
            }
        }

        @Override
        public SelectionBuilder mergeFrom(
                Message other) {
            // Another Selection takes the typed merge, and any other message goes to the
            // reflective merge in the superclass.
            if (other instanceof Selection) {
                return mergeSelection((Selection) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public SelectionBuilder mergeSelection(
                Selection other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == Selection.getDefaultInstance())
                return this;
            if (!other.items.isEmpty()) {
                // An empty builder list adopts the other message's immutable list without copying
                // it, and a later edit copies it first; otherwise the other items are appended, so
                // ["a"] merged with ["b","c"] gives ["a","b","c"].
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 |= 0x00000001;
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }
                onChanged();
            }
            // Only a non-empty label overwrites, so a merge can't clear an existing label: "x"
            // merged with "" stays "x", and "x" merged with "y" becomes "y".
            if (!other.getLabel().isEmpty()) {
                label = other.label;
                bitField0 |= 0x00000002;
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
        public SelectionBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs (field << 3) | wireType, so 10 is field 1 and 18 is field 2,
                    // both length-delimited; 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s =
                                    input.readStringRequireUtf8();
                            ensureItemsIsMutable();
                            // Each occurrence on the wire appends one element, so items keep their
                            // wire order; ensureItemsIsMutable has already set bit 0x1.
                            items.add(s);
                            break;
                        } // case 10
                        case 18: {
                            // If the label field occurs more than once, the last value read wins;
                            // readStringRequireUtf8 throws on invalid UTF-8.
                            label = input.readStringRequireUtf8();
                            bitField0 |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            // Unrecognised tags are stored in the builder's unknown fields, so
                            // writeTo can emit them again.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // When an underlying IOException caused the error, that exception is rethrown;
                // otherwise the protocol exception itself is.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns about the fields
                // read before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 marks items and bit 0x2 marks label; the setters set them, and clear, clearItems
         * and clearLabel reset them.
         */
        private int bitField0;

        private LazyStringArrayList items =
                LazyStringArrayList.emptyList();

        /**
         * Copy-on-write: a frozen or shared list (the empty default, another message's list, or
         * one frozen by getItemsList or buildPartial) is copied before any edit, and bit 0x1 is
         * set so every editing caller marks items for buildPartial.
         */
        private void ensureItemsIsMutable() {
            if (!items.isModifiable()) {
                items =
                        new LazyStringArrayList(items);
            }
            bitField0 |= 0x00000001;
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @return A list containing the items.
         */
        public ProtocolStringList getItemsList() {
            // Freezes the list before returning it, so the caller can't edit the builder through
            // it; the next builder edit copies the list instead.
            items.makeImmutable();
            return items;
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @return The count of items.
         */
        public int getItemsCount() {
            return items.size();
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The items at the given index.
         */
        public String getItems(int index) {
            return items.get(index);
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the items at the given index.
         */
        public ByteString
        getItemsBytes(int index) {
            return items.getByteString(index);
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @param index The index to set the value at.
         * @param value The items to set.
         * @return This builder for chaining.
         */
        public SelectionBuilder setItems(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items.set(index, value);
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @param value The items to add.
         * @return This builder for chaining.
         */
        public SelectionBuilder addItems(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items.add(value);
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @param values The items to add.
         * @return This builder for chaining.
         */
        public SelectionBuilder addAllItems(
                Iterable<String> values) {
            ensureItemsIsMutable();
            // The library helper appends the values in iteration order and rejects null elements,
            // because this field can't hold nulls.
            AbstractMessageLite.Builder.addAll(
                    values, items);
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @return This builder for chaining.
         */
        public SelectionBuilder clearItems() {
            // Swaps in the shared empty list rather than clearing in place, because the current
            // list may already belong to a built message.
            items = LazyStringArrayList.emptyList();
            bitField0 =
                    (bitField0 & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string items = 1;</code>
         *
         * @param value The bytes of the items to add.
         * @return This builder for chaining.
         */
        public SelectionBuilder addItemsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before the list is touched, so the field never holds bytes
            // that can't be decoded.
            checkByteStringIsUtf8(value);
            ensureItemsIsMutable();
            items.add(value);
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Like the message's label, this holds a String or a ByteString and is converted lazily by
         * the two getters below.
         */
        private Object label = "";

        /**
         * <code>string label = 2;</code>
         *
         * @return The label.
         */
        public String getLabel() {
            Object ref = label;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                label = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string label = 2;</code>
         *
         * @return The bytes for label.
         */
        public ByteString
        getLabelBytes() {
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

        /**
         * <code>string label = 2;</code>
         *
         * @param value The label to set.
         * @return This builder for chaining.
         */
        public SelectionBuilder setLabel(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            label = value;
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>string label = 2;</code>
         *
         * @return This builder for chaining.
         */
        public SelectionBuilder clearLabel() {
            // The default instance's label is "", so this resets the value to the one writeTo
            // leaves out.
            label = getDefaultInstance().getLabel();
            bitField0 =
                    (bitField0 & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>string label = 2;</code>
         *
         * @param value The bytes for label to set.
         * @return This builder for chaining.
         */
        public SelectionBuilder setLabelBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            // The bytes are stored as given, and getLabel decodes and caches them on first read.
            label = value;
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        @Override
        public List getItemsAsList() {
            // Meets SelectionOrBuilder by returning the same frozen list as getItemsList.
            return getItemsList();
        }
    }

    /**
     * The shared empty message; newBuilder, getDefaultInstance and clearLabel rely on it, and
     * mergeSelection and toBuilder compare against it by identity.
     */
    private static final Selection DEFAULT_INSTANCE;

    static {
        // Static initializers run in source order, so this runs after the version check and before
        // PARSER is assigned.
        DEFAULT_INSTANCE = new Selection();
    }

    public static Selection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Selection>
            PARSER = new AbstractParser<Selection>() {
        @Override
        public Selection parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh builder; on any failure the partly built message is attached to
            // the thrown exception, so callers can see what had been read.
            SelectionBuilder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Each kind of failure is turned into an InvalidProtocolBufferException that
                // carries the partial message.
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used instead of build; with no required fields the two give the same
            // result.
            return builder.buildPartial();
        }
    };

    public static Parser<Selection> parser() {
        return PARSER;
    }

    @Override
    public Parser<Selection> getParserForType() {
        return PARSER;
    }

    @Override
    public Selection
    getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public List getItemsAsList() {
        // Meets SelectionOrBuilder by returning the message's own immutable items list.
        return getItemsList();
    }

}
