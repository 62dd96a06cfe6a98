/*
 * Holds a single boolean result, enabled, as an immutable protobuf message together with its
 * builder, parser and wire encoding. Every static parseFrom overload ends in PARSER, which fills a
 * fresh builder through the builder's mergeFrom(CodedInputStream) loop and then calls
 * buildPartial. Writing runs the other way: writeTo and getSerializedSize emit field 1 only when
 * enabled is true, then any retained unknown fields. The builder records in a presence bit that
 * enabled was assigned, and buildPartial copies the value onto a new message only when that bit is
 * set. Size and hash are computed once and cached in inherited fields, which relies on the message
 * never changing after it is built.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Equality and hashing cover only enabled and the unknown fields. Two instances holding the same
 * data are therefore interchangeable.
 */
public final class DeleteDeviationResponseProto extends GeneratedMessage implements DeleteDeviationResponseProtoOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Field number of enabled on the wire; combined with the varint wire type 0 it yields tag 8 (1
    * << 3 | 0), the value the builder's parse loop switches on.
    */
   public static final int ENABLED_FIELD_NUMBER = 1;
   /**
    * Starts false, and false is never written out, so an unset value and an explicit false look
    * the same once serialized.
    */
   private boolean enabled;
   /**
    * Three-state cache for isInitialized: -1 means not yet computed and 1 means true; both
    * constructors start it at -1.
    */
   private byte memoizedIsInitialized;

   static {
      // Runs once when the class loads and throws if the protobuf runtime on the classpath rejects
      // these message classes, so an incompatible runtime fails class initialization.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "DeleteDeviationResponseProto");
   }

   /**
    * Shared empty message. newBuilder starts from it, toBuilder checks identity against it, and
    * the builder's typed mergeFrom treats it as having nothing to merge.
    */
   private static final DeleteDeviationResponseProto DEFAULT_INSTANCE = new DeleteDeviationResponseProto();
   /**
    * All parse entry points funnel into parse below, so malformed input is always reported from
    * one place.
    */
   private static final Parser<DeleteDeviationResponseProto> PARSER = new AbstractParser() {
      public DeleteDeviationResponseProto parse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         DeleteDeviationResponseProtoBuilder builder = DeleteDeviationResponseProto.newBuilder();

         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // Each branch turns the failure into InvalidProtocolBufferException and attaches
            // whatever was read so far through buildPartial, so callers see one exception type and
            // can inspect the partial message.
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         // Uses buildPartial rather than build; because isInitialized always returns true for this
         // message, both would yield the same result.
         return builder.buildPartial();
      }

      // Delegates to parse; the AbstractParser parseFrom helpers reach the decoding through this
      // method.
      public Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return this.parse(input, extensionRegistry);
      }
   };

   /**
    * Used by buildPartial. The field starts false and is overwritten by buildPartial0 only when
    * the builder's presence bit is set.
    */
   private DeleteDeviationResponseProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.enabled = false;
      this.memoizedIsInitialized = -1;
   }

   /**
    * Used only for DEFAULT_INSTANCE, which therefore has enabled false and no unknown fields.
    */
   private DeleteDeviationResponseProto() {
      this.enabled = false;
      this.memoizedIsInitialized = -1;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return DeleteDeviationResponseOuterClass.responseDescriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflective field access to this class and its builder; the first call initializes
      // the accessors and later calls reuse them.
      return DeleteDeviationResponseOuterClass.responseFieldAccessorTable.ensureFieldAccessorsInitialized(DeleteDeviationResponseProto.class, DeleteDeviationResponseProtoBuilder.class);
   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public final boolean isInitialized() {
      // There are no required fields to check, so the first call stores 1 and returns true;
      // nothing shown here ever stores 0.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Because false is skipped, a message with enabled false and no unknown fields serializes to
      // zero bytes; true writes tag 8 followed by the byte 1.
      if (this.enabled) {
         output.writeBool(1, this.enabled);
      }

      // Fields this class does not know are written back unchanged after the known one, so they
      // survive a parse-and-write round trip.
      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      // The cached value -1 means not yet computed; once a size is stored it is returned without
      // recomputation.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.enabled) {
            // For enabled true this adds 2, one byte for tag 8 and one for the value; with no
            // unknown fields the total size is 2.
            size += CodedOutputStream.computeBoolSize(1, this.enabled);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof DeleteDeviationResponseProto)) {
         // A non-matching type is handed to the base class comparison rather than rejected
         // outright.
         return super.equals(obj);
      } else {
         DeleteDeviationResponseProto other = (DeleteDeviationResponseProto)obj;
         // Compares values only, so a message built with an explicit false equals one where
         // enabled was never set, matching their identical wire form.
         if (this.getEnabled() != other.getEnabled()) {
            return false;
         } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // The value 0 marks not computed, so a hash that happens to come out as 0 is recomputed on
      // every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Mixes the descriptor, the field number 1, the boolean and the unknown fields, each with
         // its own multiplier, so equal messages always hash alike.
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + Internal.hashBoolean(this.getEnabled());
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte-array overloads go straight to PARSER and throw
    * InvalidProtocolBufferException on malformed input.
    */
   public static DeleteDeviationResponseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DeleteDeviationResponseProto)PARSER.parseFrom(data);
   }

   public static DeleteDeviationResponseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeleteDeviationResponseProto)PARSER.parseFrom(data, extensionRegistry);
   }

   public static DeleteDeviationResponseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeleteDeviationResponseProto)PARSER.parseFrom(data);
   }

   public static DeleteDeviationResponseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeleteDeviationResponseProto)PARSER.parseFrom(data, extensionRegistry);
   }

   public static DeleteDeviationResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DeleteDeviationResponseProto)PARSER.parseFrom(data);
   }

   public static DeleteDeviationResponseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeleteDeviationResponseProto)PARSER.parseFrom(data, extensionRegistry);
   }

   public static DeleteDeviationResponseProto parseFrom(InputStream input) throws IOException {
      // The stream overloads go through parseWithIOException, which reports underlying I/O errors
      // as IOException instead of wrapping them.
      return (DeleteDeviationResponseProto)GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static DeleteDeviationResponseProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeleteDeviationResponseProto)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can share
    * one stream; it returns null if the stream is already at its end.
    */
   public static DeleteDeviationResponseProto parseDelimitedFrom(InputStream input) throws IOException {
      return (DeleteDeviationResponseProto)GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
   }

   public static DeleteDeviationResponseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeleteDeviationResponseProto)GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static DeleteDeviationResponseProto parseFrom(CodedInputStream input) throws IOException {
      return (DeleteDeviationResponseProto)GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static DeleteDeviationResponseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeleteDeviationResponseProto)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public DeleteDeviationResponseProtoBuilder newBuilderForType() {
      return newBuilder();
   }

   public static DeleteDeviationResponseProtoBuilder newBuilder() {
      // Starts from the default instance, which toBuilder turns into a plain empty builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static DeleteDeviationResponseProtoBuilder newBuilder(final DeleteDeviationResponseProto prototype) {
      // Copies the prototype's values into a fresh builder; a prototype with enabled false and no
      // unknown fields adds nothing.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public DeleteDeviationResponseProtoBuilder toBuilder() {
      // Skips the merge for the default instance because it holds nothing to copy.
      return this == DEFAULT_INSTANCE ? new DeleteDeviationResponseProtoBuilder() : (new DeleteDeviationResponseProtoBuilder()).mergeFrom(this);
   }

   /**
    * Creates a builder attached to a parent so that edits notify it; this path is used when the
    * message is nested inside another builder.
    */
   protected DeleteDeviationResponseProtoBuilder newBuilder(AbstractMessage.BuilderParent parent) {
      DeleteDeviationResponseProtoBuilder builder = new DeleteDeviationResponseProtoBuilder(parent);
      return builder;
   }

   public static DeleteDeviationResponseProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<DeleteDeviationResponseProto> parser() {
      return PARSER;
   }

   public Parser<DeleteDeviationResponseProto> getParserForType() {
      return PARSER;
   }

   public DeleteDeviationResponseProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   protected Message.Builder newBuilderForType(final AbstractMessage.BuilderParent parent) {
      return this.newBuilder(parent);
   }

   public static final class DeleteDeviationResponseProtoBuilder extends GeneratedMessage.Builder<DeleteDeviationResponseProtoBuilder> implements DeleteDeviationResponseProtoOrBuilder {
      /**
       * Bit 0 is the presence bit for enabled and is the only bit used.
       */
      private int bitField0;
      private boolean enabled;

      public static final Descriptors.Descriptor getDescriptor() {
         return DeleteDeviationResponseOuterClass.responseDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return DeleteDeviationResponseOuterClass.responseFieldAccessorTable.ensureFieldAccessorsInitialized(DeleteDeviationResponseProto.class, DeleteDeviationResponseProtoBuilder.class);
      }

      private DeleteDeviationResponseProtoBuilder() {
         this.enabled = false;
      }

      private DeleteDeviationResponseProtoBuilder(AbstractMessage.BuilderParent parent) {
         super(parent);
         this.enabled = false;
      }

      public DeleteDeviationResponseProtoBuilder clear() {
         super.clear();
         // Resets both the presence bit and the value, so a following buildPartial copies nothing
         // onto the result.
         this.bitField0 = 0;
         this.enabled = false;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return DeleteDeviationResponseOuterClass.responseDescriptor;
      }

      public DeleteDeviationResponseProto getDefaultInstanceForType() {
         return DeleteDeviationResponseProto.getDefaultInstance();
      }

      public DeleteDeviationResponseProto build() {
         // Since isInitialized on the message always returns true, this never throws and returns
         // the same result as buildPartial.
         DeleteDeviationResponseProto result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public DeleteDeviationResponseProto buildPartial() {
         DeleteDeviationResponseProto result = new DeleteDeviationResponseProto(this);
         // With no presence bit set, the result keeps enabled false from its constructor; for
         // example, a fresh builder builds a message equal to the default instance.
         if (this.bitField0 != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      // Copies only the fields whose presence bit is set.
      private void buildPartial0(DeleteDeviationResponseProto result) {
         if ((this.bitField0 & 1) != 0) {
            result.enabled = this.enabled;
         }

      }

      public DeleteDeviationResponseProtoBuilder mergeFrom(Message other) {
         // A message of the same type takes the typed path below, and any other message goes
         // through the reflective base merge.
         if (other instanceof DeleteDeviationResponseProto) {
            return this.mergeFrom((DeleteDeviationResponseProto)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public DeleteDeviationResponseProtoBuilder mergeFrom(final DeleteDeviationResponseProto other) {
         // The identity check against the default instance skips both the merge and the onChanged
         // notification when there is nothing to copy.
         if (other == DeleteDeviationResponseProto.getDefaultInstance()) {
            return this;
         } else {
            // Only true is merged, because a false in other cannot be told apart from unset; for
            // example, this builder holding true merged with an other holding false keeps true.
            if (other.getEnabled()) {
               this.setEnabled(other.getEnabled());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public DeleteDeviationResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected up front even though this message declares no extensions.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            try {
               boolean done = false;

               while(!done) {
                  // readTag returns 0 at the end of input, which ends the loop; tag 8 is field 1
                  // with the varint wire type.
                  int tag = input.readTag();
                  switch (tag) {
                     case 0 -> {
                        done = true;
                     }
                     case 8 -> {
                        // If field 1 appears more than once in the input, each occurrence
                        // overwrites the previous one, so the last value wins.
                        this.enabled = input.readBool();
                        this.bitField0 |= 1;
                     }
                     default -> {
                        // Unrecognized tags are stored as unknown fields; parseUnknownField
                        // returns false on an end-group tag, which also stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Surfaces the wrapped IOException, if there is one, so that stream errors reach
               // the caller in their original type.
               throw e.unwrapIOException();
            } finally {
               // Runs even when parsing fails, so listeners are told about any fields that were
               // already merged.
               this.onChanged();
            }

            return this;
         }
      }

      public boolean getEnabled() {
         return this.enabled;
      }

      public DeleteDeviationResponseProtoBuilder setEnabled(boolean value) {
         this.enabled = value;
         // The presence bit is set even when the value is false, so buildPartial still copies the
         // value.
         this.bitField0 |= 1;
         this.onChanged();
         return this;
      }

      public DeleteDeviationResponseProtoBuilder clearEnabled() {
         // -2 has every bit set except the lowest, so this clears only the presence bit for
         // enabled.
         this.bitField0 &= -2;
         this.enabled = false;
         this.onChanged();
         return this;
      }
   }
}
