/*
 * An immutable protobuf message that holds two UTF-8 strings, key as field 1 and value as field 2,
 * with KeyValueBuilder as its mutable counterpart. A builder records the fields that were set in
 * bitField0, and buildPartial copies only those into a new message. Fields that were never set
 * keep the empty string. Serialization skips empty strings. Parsing goes through PARSER, which
 * fills a fresh builder from the wire through the builder's stream mergeFrom and then builds from
 * it. Each string field stores either a String or a ByteString and converts between the two
 * lazily, caching whichever form was last asked for.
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
 * The descriptor and field accessors come from DefaultDiscoveryEventOuterClass, so reflective
 * access to key and value depends on that class's static setup.
 */
public final class KeyValueMessage extends
        GeneratedMessage implements
        KeyValueMessageOrBuilder
{
    private static final long serialVersionUID = 0L;
    static {
        // Class loading fails here if the protobuf runtime on the classpath is incompatible with
        // the version checked.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "DefaultDiscoveryEventProto");
    }

    // Use .newBuilder() to construct.
    private KeyValueMessage(GeneratedMessage.Builder<?> builder)
    {
        // The super call only takes over the builder's unknown fields; key and value are copied in
        // afterwards by the builder's buildPartial0.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so both fields start as the empty string, which is the
     * proto3 default.
     */
    private KeyValueMessage()
    {
        key = "";
        value = "";
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return DefaultDiscoveryEventOuterClass.eventDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        // ensureFieldAccessorsInitialized binds the shared accessor table to this class and its
        // builder on first use, which lets reflective getters reach getKey and getValue.
        return DefaultDiscoveryEventOuterClass.eventFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        KeyValueMessage.class,
                        KeyValueBuilder.class);
    }

    /**
     * Combined with wire type 2 for length-delimited data, this gives tag (1 << 3) | 2 = 10, which
     * the builder's parser matches.
     */
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes; volatile so that a form cached by one
     * getter call is seen by other threads reading this message.
     */
    @SuppressWarnings("serial")
    private volatile Object key = "";
    /**
     * <code>string key = 1;</code>
     *
     * @return The key.
     */
    @Override
    public String getKey()
    {
        // Read once into a local so that the type test and the cast see the same object, even if
        // another call swaps the cached form in between.
        var ref = key;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            // Parsed input leaves bytes here, so the first getKey decodes them once and stores the
            // String for later calls.
            var bs = (ByteString) ref;
            var s = bs.toStringUtf8();
            key = s;
            return s;
        }
    }

    /**
     * <code>string key = 1;</code>
     *
     * @return The bytes for key.
     */
    @Override
    public ByteString getKeyBytes()
    {
        var ref = key;
        if (ref instanceof String)
        {
            // Encodes the String and stores the bytes for reuse; a later getKey decodes them again
            // and puts the String form back.
            var b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            key = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    /**
     * Field 2 gives tag (2 << 3) | 2 = 18 for a length-delimited string.
     */
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Uses the same String or ByteString storage and volatile caching as key.
     */
    @SuppressWarnings("serial")
    private volatile Object value = "";
    /**
     * <code>string value = 2;</code>
     *
     * @return The value.
     */
    @Override
    public String getValue()
    {
        var ref = value;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            // Works as getKey does: decode once, then cache the String in the volatile field.
            var bs = (ByteString) ref;
            var s = bs.toStringUtf8();
            value = s;
            return s;
        }
    }

    /**
     * <code>string value = 2;</code>
     *
     * @return The bytes for value.
     */
    @Override
    public ByteString getValueBytes()
    {
        var ref = value;
        if (ref instanceof String)
        {
            // Works as getKeyBytes does: encode and cache, and the form flips back on the next
            // getValue.
            var b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            value = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
        {
            return true;
        }
        if (isInitialized == 0)
        {
            return false;
        }

        // There are no required fields to check, so the first call records 1 and every call
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Empty strings are skipped, so a key of "" writes no bytes and still parses back as "".
        // Fields are written in number order, followed by any unknown fields kept from parsing.
        if (!isStringEmpty(key))
        {
            writeString(output, 1, key);
        }
        if (!isStringEmpty(value))
        {
            writeString(output, 2, value);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize()
    {
        // memoizedSize stays -1 until it is computed; the message never changes, so the first
        // result stays valid.
        var size = memoizedSize;
        if (size != -1)
        {
            return size;
        }

        size = 0;
        // Skips the same empty fields as writeTo, so the computed size always matches the bytes
        // that writeTo emits.
        if (!isStringEmpty(key))
        {
            size += computeStringSize(1, key);
        }
        if (!isStringEmpty(value))
        {
            size += computeStringSize(2, value);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Objects of other types fall back to the base comparison instead of returning false
        // directly.
        if (!(obj instanceof KeyValueMessage))
        {
            return super.equals(obj);
        }
        KeyValueMessage other =
                (KeyValueMessage) obj;

        // Compares decoded strings, so a key stored as bytes equals a key stored as a String with
        // the same text.
        if (!getKey()
                .equals(other.getKey()))
        {
            return false;
        }
        if (!getValue()
                .equals(other.getValue()))
        {
            return false;
        }
        // Unknown fields count as well: two messages with equal key and value but different
        // leftover wire data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on every
        // call, with the same result.
        if (memoizedHashCode != 0)
        {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, each field number followed by its content, and then the unknown
        // fields, using fixed multipliers. This covers everything equals compares, so equal
        // messages always hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + KEY_FIELD_NUMBER;
        hash = (53 * hash) + getKey().hashCode();
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getValue().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands the input to PARSER, which throws
     * InvalidProtocolBufferException on malformed data or on invalid UTF-8 in either string.
     */
    public static KeyValueMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static KeyValueMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static KeyValueMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static KeyValueMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static KeyValueMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static KeyValueMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads report read failures as IOException instead of wrapping them as a parse
     * error.
     */
    public static KeyValueMessage parseFrom(
            InputStream input)
            throws IOException
    {
        return parseWithIOException(PARSER, input);
    }

    public static KeyValueMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on one stream; returns null if the stream is already at its end.
     */
    public static KeyValueMessage parseDelimitedFrom(
            InputStream input)
            throws IOException
    {
        return parseDelimitedWithIOException(PARSER, input);
    }

    public static KeyValueMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static KeyValueMessage parseFrom(
            CodedInputStream input)
            throws IOException
    {
        return parseWithIOException(PARSER, input);
    }

    public static KeyValueMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public KeyValueBuilder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Builders always start from the default instance, so a new builder has both fields empty and
     * no flag bits set.
     */
    public static KeyValueBuilder newBuilder()
    {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static KeyValueBuilder newBuilder(
            KeyValueMessage prototype)
    {
        // Copies only the prototype's non-empty fields and its unknown fields, following the rules
        // of mergeFrom(KeyValueMessage).
        return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    @Override
    public KeyValueBuilder toBuilder()
    {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE
                ? new KeyValueBuilder()
                : new KeyValueBuilder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, which is told through onChanged whenever
     * this builder changes.
     */
    protected KeyValueBuilder createBuilder(AbstractMessage.BuilderParent parent)
    {
        var builder = new KeyValueBuilder(parent);
        return builder;
    }

    /**
     * Mutable holder for key and value. Each build or buildPartial creates a separate message, so
     * the builder can keep being changed after building.
     */
    public static final class KeyValueBuilder extends
            GeneratedMessage.Builder<KeyValueBuilder> implements
            KeyValueMessageOrBuilder
    {
        /**
         * Bit 0x1 marks key as set and bit 0x2 marks value; buildPartial0 copies only the flagged
         * fields. For example, after setKey("a") alone the value is 1, so only key is copied and
         * the message's value stays empty.
         */
        private int bitField0;

        public static final Descriptors.Descriptor getDescriptor()
        {
            return DefaultDiscoveryEventOuterClass.eventDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return DefaultDiscoveryEventOuterClass.eventFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            KeyValueMessage.class,
                            KeyValueBuilder.class);
        }

        private KeyValueBuilder()
        {
        }

        private KeyValueBuilder(
                AbstractMessage.BuilderParent parent)
        {
            super(parent);
        }

        @Override
        public KeyValueBuilder clear()
        {
            super.clear();
            // Resets the flags together with the fields, so a later buildPartial copies nothing.
            bitField0 = 0;
            key = "";
            value = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType()
        {
            return DefaultDiscoveryEventOuterClass.eventDescriptor;
        }

        @Override
        public KeyValueMessage getDefaultInstanceForType()
        {
            return KeyValueMessage.getDefaultInstance();
        }

        @Override
        public KeyValueMessage build()
        {
            KeyValueMessage result = buildPartial();
            // The message's isInitialized always returns true, so this check never throws for this
            // type.
            if (!result.isInitialized())
            {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public KeyValueMessage buildPartial()
        {
            KeyValueMessage result =
                    new KeyValueMessage(this);
            // With no flags set, the message keeps its empty defaults and the copy is skipped.
            if (bitField0 != 0)
            {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(KeyValueMessage result)
        {
            int from_bitField0 = bitField0;
            if ((from_bitField0 & 0x00000001) != 0)
            {
                result.key = key;
            }
            if ((from_bitField0 & 0x00000002) != 0)
            {
                result.value = value;
            }
        }

        @Override
        public KeyValueBuilder mergeFrom(Message other)
        {
            // Messages of other types go through the base class's descriptor-driven merge.
            if (other instanceof KeyValueMessage) {
            return mergeFrom((KeyValueMessage)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
        }

        public KeyValueBuilder mergeFrom(
                KeyValueMessage other)
        {
            // Merging the default instance changes nothing, so the method returns early.
            if (other == KeyValueMessage.getDefaultInstance()) return this;
            // Only non-empty fields overwrite, so merging a message whose key is "" keeps the
            // builder's current key. The stored object is copied as it is, so bytes stay bytes.
            if (!other.getKey().isEmpty())
            {
                key = other.key;
                bitField0 |= 0x00000001;
                onChanged();
            }
            if (!other.getValue().isEmpty())
            {
                value = other.value;
                bitField0 |= 0x00000002;
                onChanged();
            }
            // Unknown fields are merged rather than replaced, so data from both sides is kept.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized()
        {
            return true;
        }

        @Override
        public KeyValueBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            try
            {
                boolean done = false;
                while (!done)
                {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 throws on
                        // invalid UTF-8. If the field appears again, it overwrites, so the last
                        // key on the wire wins.
                        case 10:
                            {
                                key = input.readStringRequireUtf8();
                                bitField0 |= 0x00000001;
                                break;
                            } // case 10
                        // Tag 18 is field 2 and follows the same rules as key.
                        case 18:
                            {
                                value = input.readStringRequireUtf8();
                                bitField0 |= 0x00000002;
                                break;
                            } // case 18
                        default:
                            {
                                // Unrecognised tags are kept as unknown fields. A false result
                                // means an end-group tag was read, which stops parsing at that
                                // point.
                                if (!super.parseUnknownField(input,
                                        extensionRegistry,
                                        tag))
                                {
                                    done = true;
                                }
                                break;
                            } // default:
                    } // switch (tag)
                } // while (!done)
            }
            catch (InvalidProtocolBufferException e)
            {
                // Rethrows the underlying IOException when the parse error came from the stream
                // itself; otherwise the parse error is thrown.
                throw e.unwrapIOException();
            }
            finally
            {
                // Runs even when parsing fails, so fields read before the error still count as
                // changes, and PARSER can build a partial message from them.
                onChanged();
            } // finally
            return this;
        }

        /**
         * The builder's own copy of key, stored in the same String or ByteString form and starting
         * empty.
         */
        private Object key = "";
        /**
         * <code>string key = 1;</code>
         *
         * @return The key.
         */
        @Override
        public String getKey()
        {
            Object ref = key;
            if (!(ref instanceof String))
            {
                // Decodes stored bytes once and keeps the String in the builder.
                ByteString bs = (ByteString) ref;
                var s = bs.toStringUtf8();
                key = s;
                return s;
            }
            else
            {
                return (String) ref;
            }
        }

        /**
         * <code>string key = 1;</code>
         *
         * @return The bytes for key.
         */
        @Override
        public ByteString getKeyBytes()
        {
            Object ref = key;
            if (ref instanceof String)
            {
                // Encodes once and keeps the bytes, so repeated calls return the same ByteString
                // until the key is changed.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string key = 1;</code>
         *
         * @param value The key to set.
         * @return This builder for chaining.
         */
        public KeyValueBuilder setKey(String value)
        {
            // null is rejected; clearKey is the way back to the empty default.
            if (value == null)
            {
                throw new NullPointerException();
            }
            key = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>string key = 1;</code>
         *
         * @return This builder for chaining.
         */
        public KeyValueBuilder clearKey()
        {
            // Takes the default instance's key, the empty string, and clears bit 0x1, so
            // buildPartial leaves the message's key at its default.
            key = getDefaultInstance().getKey();
            bitField0 = (bitField0 & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>string key = 1;</code>
         *
         * @param value The bytes for key to set.
         * @return This builder for chaining.
         */
        public KeyValueBuilder setKeyBytes(
                ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored, so getKey can
            // always decode the field.
            checkByteStringIsUtf8(value);
            key = value;
            bitField0 |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * The builder's own copy of value, with the same storage rules as key.
         */
        private Object value = "";
        /**
         * <code>string value = 2;</code>
         *
         * @return The value.
         */
        @Override
        public String getValue()
        {
            Object ref = value;
            if (!(ref instanceof String))
            {
                // Decodes stored bytes once and keeps the String in the builder.
                ByteString bs = (ByteString) ref;
                var s = bs.toStringUtf8();
                value = s;
                return s;
            }
            else
            {
                return (String) ref;
            }
        }

        /**
         * <code>string value = 2;</code>
         *
         * @return The bytes for value.
         */
        @Override
        public ByteString getValueBytes()
        {
            Object ref = value;
            if (ref instanceof String)
            {
                // Encodes once and keeps the bytes until the value is changed.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                value = b;
                return b;
            }
            else
            {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string value = 2;</code>
         *
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public KeyValueBuilder setValue(String value)
        {
            // null is rejected; the parameter hides the field, so the assignment below uses
            // this.value.
            if (value == null)
            {
                throw new NullPointerException();
            }
            this.value = value;
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>string value = 2;</code>
         *
         * @return This builder for chaining.
         */
        public KeyValueBuilder clearValue()
        {
            // Resets to the empty default and clears bit 0x2, so the built message keeps its own
            // default.
            value = getDefaultInstance().getValue();
            bitField0 = (bitField0 & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>string value = 2;</code>
         *
         * @param value The bytes for value to set.
         * @return This builder for chaining.
         */
        public KeyValueBuilder setValueBytes(
                ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored.
            checkByteStringIsUtf8(value);
            this.value = value;
            bitField0 |= 0x00000002;
            onChanged();
            return this;
        }

    }

    /**
     * The shared empty message that newBuilder, toBuilder and mergeFrom compare against by
     * identity.
     */
    private static final KeyValueMessage DEFAULT_INSTANCE;
    static
    {
        // Assigned in a static block that comes before PARSER in the text, so it exists before any
        // parse can call newBuilder.
        DEFAULT_INSTANCE = new KeyValueMessage();
    }

    public static KeyValueMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<KeyValueMessage>
            PARSER = new AbstractParser<KeyValueMessage>()
    {
        @Override
        public KeyValueMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            // Each parse gets a fresh builder, so no state carries over between calls.
            KeyValueBuilder builder = newBuilder();
            try
            {
                builder.mergeFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaches whatever was read before the error, so callers can inspect the partial
                // message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            }
            catch (UninitializedMessageException e)
            {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            }
            catch (IOException e)
            {
                // Any other stream failure is wrapped, so callers of this parser only ever see
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns whatever was read without an initialization check, as the partial-parse
            // contract expects.
            return builder.buildPartial();
        }
    };

    public static Parser<KeyValueMessage> parser()
    {
        return PARSER;
    }

    @Override
    public Parser<KeyValueMessage> getParserForType()
    {
        return PARSER;
    }

    @Override
    public KeyValueMessage getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent)
    {
        // Lets a parent builder create a nested builder for this type that is wired back to it.
        return createBuilder(parent);
    }

}
