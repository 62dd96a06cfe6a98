/*
 * A protobuf message with no declared fields, described through AgentEventsRequestOuterClass,
 * whose only content is any unknown fields that arrive on the wire. Parsing goes through PARSER,
 * which fills a fresh DeleteAgentEventsBuilder from the input and builds from it. Every nonzero
 * tag is kept as an unknown field. Serialization writes back just those fields, so a message built
 * without any input encodes to zero bytes, and equality and hashing depend only on the descriptor
 * and the unknown fields.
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

public final class DeleteAgentEventsMessage extends
        GeneratedMessage implements
        DeleteAgentEventsMessageOrBuilder
{
    private static final long serialVersionUID = 0L;

    static
    {
        // Class loading fails here if the protobuf runtime on the classpath is incompatible with
        // the version checked.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 5,
                /* suffix= */ "",
                "DeleteAgentEventsProto"
        );
    }

    // Use .newBuilder() to construct.
    private DeleteAgentEventsMessage(
            GeneratedMessage.Builder<?> builder
    )
    {
        // Only the builder's unknown fields carry over, since there are no other fields.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE.
     */
    private DeleteAgentEventsMessage()
    {
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AgentEventsRequestOuterClass.deleteAgentEventsProtoDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the shared accessor table to this class and its builder on first use.
        return AgentEventsRequestOuterClass.deleteAgentEventsProtoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DeleteAgentEventsMessage.class,
                        DeleteAgentEventsBuilder.class
                );
    }

    /**
     * -1 means not yet checked; the first check stores 1.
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

        // There are no fields to check, so every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // With no declared fields, the output is only the retained unknown fields; the default
        // instance writes nothing.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize()
    {
        // Cached in memoizedSize after the first computation, since the message never changes.
        var size = memoizedSize;
        if (size != -1)
        {
            return size;
        }

        size = 0;
        // Uses the same content as writeTo, so the size always matches the bytes written.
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
        // Objects of other types fall back to the base comparison.
        if (!(obj instanceof DeleteAgentEventsMessage))
        {
            return super.equals(obj);
        }
        DeleteAgentEventsMessage other =
                (DeleteAgentEventsMessage) obj;

        // Unknown fields are the only content, so they alone decide equality.
        if (!getUnknownFields().equals(other.getUnknownFields()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // 0 means not yet computed; a hash of exactly 0 would be recomputed on every call.
        if (memoizedHashCode != 0)
        {
            return memoizedHashCode;
        }
        int hash = 41;
        // Every instance without unknown fields gets the same hash, which is consistent with
        // equals treating them as equal.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static DeleteAgentEventsMessage parseFrom(
            ByteBuffer data
    )
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static DeleteAgentEventsMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    )
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeleteAgentEventsMessage parseFrom(
            ByteString data
    )
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static DeleteAgentEventsMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    )
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeleteAgentEventsMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static DeleteAgentEventsMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    )
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads report read failures as IOException instead of wrapping them.
     */
    public static DeleteAgentEventsMessage parseFrom(
            InputStream input
    )
            throws IOException
    {
        return parseWithIOException(PARSER, input);
    }

    public static DeleteAgentEventsMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    )
            throws IOException
    {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes; returns null if the
     * stream is already at its end.
     */
    public static DeleteAgentEventsMessage parseDelimitedFrom(
            InputStream input
    )
            throws IOException
    {
        return parseDelimitedWithIOException(PARSER, input);
    }

    public static DeleteAgentEventsMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    )
            throws IOException
    {
        return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeleteAgentEventsMessage parseFrom(
            CodedInputStream input
    )
            throws IOException
    {
        return parseWithIOException(PARSER, input);
    }

    public static DeleteAgentEventsMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    )
            throws IOException
    {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public DeleteAgentEventsBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public static DeleteAgentEventsBuilder newBuilder()
    {
        // Starts from the default instance, so the new builder holds no unknown fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DeleteAgentEventsBuilder newBuilder(
            DeleteAgentEventsMessage prototype
    )
    {
        // Copies only the prototype's unknown fields.
        return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    @Override
    public DeleteAgentEventsBuilder toBuilder()
    {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new DeleteAgentEventsBuilder()
                : new DeleteAgentEventsBuilder().mergeFrom(this);
    }

    protected DeleteAgentEventsBuilder createBuilder(AbstractMessage.BuilderParent parent)
    {
        // Creates a builder wired to a parent builder, which is told through onChanged when this
        // builder changes.
        var builder = new DeleteAgentEventsBuilder(parent);
        return builder;
    }

    /**
     * Holds no state beyond the unknown fields kept by the base builder, so it needs no flag bits
     * and has no setters.
     */
    public static final class DeleteAgentEventsBuilder extends
            GeneratedMessage.Builder<DeleteAgentEventsBuilder> implements
            DeleteAgentEventsMessageOrBuilder
    {
        public static final Descriptors.Descriptor getDescriptor()
        {
            return AgentEventsRequestOuterClass.deleteAgentEventsProtoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return AgentEventsRequestOuterClass.deleteAgentEventsProtoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DeleteAgentEventsMessage.class,
                            DeleteAgentEventsBuilder.class
                    );
        }

        private DeleteAgentEventsBuilder()
        {
        }

        private DeleteAgentEventsBuilder(AbstractMessage.BuilderParent parent)
        {
            super(parent);
        }

        @Override
        public DeleteAgentEventsBuilder clear()
        {
            // The base clear drops the unknown fields, and there is nothing else to reset.
            super.clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType()
        {
            return AgentEventsRequestOuterClass.deleteAgentEventsProtoDescriptor;
        }

        @Override
        public DeleteAgentEventsMessage getDefaultInstanceForType()
        {
            return DeleteAgentEventsMessage.getDefaultInstance();
        }

        @Override
        public DeleteAgentEventsMessage build()
        {
            DeleteAgentEventsMessage result = buildPartial();
            // The message's isInitialized always returns true, so this check never throws.
            if (!result.isInitialized())
            {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DeleteAgentEventsMessage buildPartial()
        {
            DeleteAgentEventsMessage result =
                    new DeleteAgentEventsMessage(this);
            // Nothing needs copying beyond the unknown fields the constructor already took.
            onBuilt();
            return result;
        }

        @Override
        public DeleteAgentEventsBuilder mergeFrom(Message other)
        {
            if (other instanceof DeleteAgentEventsMessage)
            {
                return mergeFrom((DeleteAgentEventsMessage) other);
            }
            else
            {
                // Messages of other types go through the base class's descriptor-driven merge.
                super.mergeFrom(other);
                return this;
            }
        }

        public DeleteAgentEventsBuilder mergeFrom(
                DeleteAgentEventsMessage other
        )
        {
            // Merging the default instance changes nothing, so the method returns early.
            if (other == DeleteAgentEventsMessage.getDefaultInstance())
            {
                return this;
            }
            // Unknown fields are merged, so those already in the builder are kept alongside the
            // incoming ones.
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
        public DeleteAgentEventsBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        )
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
                        default:
                        {
                            // Every nonzero tag is kept as an unknown field. A false result means
                            // an end-group tag was read, which stops parsing.
                            if (!super.parseUnknownField(
                                    input,
                                    extensionRegistry,
                                    tag
                            ))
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
                // Rethrows the underlying IOException when the failure came from the stream;
                // otherwise the parse error is thrown.
                throw e.unwrapIOException();
            }
            finally
            {
                // Runs even when parsing fails, so unknown fields read before an error still count
                // as changes.
                onChanged();
            } // finally
            return this;
        }

    }

    /**
     * Shared empty message, compared by identity in toBuilder and mergeFrom.
     */
    private static final DeleteAgentEventsMessage DEFAULT_INSTANCE;

    static
    {
        // Assigned in a static block that comes before PARSER in the text, so newBuilder works by
        // the time any parse runs.
        DEFAULT_INSTANCE = new DeleteAgentEventsMessage();
    }

    public static DeleteAgentEventsMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<DeleteAgentEventsMessage>
            PARSER = new AbstractParser<>()
    {
        @Override
        public DeleteAgentEventsMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        )
                throws InvalidProtocolBufferException
        {
            // Each parse gets a fresh builder, so no state carries over between calls.
            DeleteAgentEventsBuilder builder = newBuilder();
            try
            {
                builder.mergeFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaches what was read before the error, so callers can inspect the partial
                // message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            }
            catch (UninitializedMessageException e)
            {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            }
            catch (IOException e)
            {
                // Other stream failures are wrapped, so callers only see
                // InvalidProtocolBufferException, with the partial message attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns the parsed message without an initialization check.
            return builder.buildPartial();
        }
    };

    public static Parser<DeleteAgentEventsMessage> parser()
    {
        return PARSER;
    }

    @Override
    public Parser<DeleteAgentEventsMessage> getParserForType()
    {
        return PARSER;
    }

    @Override
    public DeleteAgentEventsMessage getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent)
    {
        return createBuilder(parent);
    }

}
