/*
 * Holds one immutable protocol buffer message and its mutable Builder. The message has three
 * fields: a nested ProtoUuid under field 1, a data type string under field 2 and a field
 * selector string under field 3. A Builder is filled through setters or by mergeFrom reading wire
 * tags, and buildPartial then copies into a new message only the fields whose presence bits are
 * set. The message serializes itself with writeTo and caches its size and hash. Every static
 * parseFrom overload reads through the shared PARSER, and strings are held as either String or
 * ByteString and converted to the other form lazily.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Once built, a message changes only in its cached string forms, size, hash and initialization
 * flag; every field change goes through Builder.
 */
public final class DefaultDeviationEventProto extends GeneratedMessage implements DefaultDeviationEventProtoOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Bit 1 records that nodeId was set and bit 2 that dataType was set; fieldSelector has no bit
    * here and counts as present only when it is non-empty.
    */
   private int bitField0;
   public static final int NODE_ID_FIELD_NUMBER = 1;
   /**
    * Null when unset; getNodeId then returns ProtoUuid's default instance instead.
    */
   private ProtoUuid nodeId_;
   public static final int DATA_TYPE_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString, and the getters replace it with whichever form they
    * last produced; volatile so a form cached by one thread is published to others.
    */
   private volatile Object dataType_ = "";
   public static final int FIELD_SELECTOR_FIELD_NUMBER = 3;
   private volatile Object fieldSelector_ = "";
   /**
    * -1 means not yet computed, 1 means true and 0 means false.
    */
   private byte memoizedIsInitialized;

   static {
      // Runs before DEFAULT_INSTANCE below is created, so a protobuf runtime that does not match
      // the generated code fails class initialization here rather than at first use.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "DefaultDeviationDetailEventProto");
   }

   /**
    * Shared empty message: newBuilder starts from it, and mergeFromProto treats it as having
    * nothing to merge.
    */
   private static final DefaultDeviationEventProto DEFAULT_INSTANCE = new DefaultDeviationEventProto();
   private static final Parser<DefaultDeviationEventProto> PARSER = new AbstractParser<DefaultDeviationEventProto>() {
      // Parses into a fresh builder and returns buildPartial, so no initialization check is done;
      // on failure the exception carries the fields read before the error, so callers can inspect
      // the partial message.
      @Override
      public DefaultDeviationEventProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         Builder builder = DefaultDeviationEventProto.newBuilder();

         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            // Every failure becomes an InvalidProtocolBufferException, so callers handle one
            // exception type; a plain IOException is wrapped.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      }
   };

   /**
    * Used by Builder.buildPartial; field initializers leave both strings empty and nodeId_ null,
    * so only what copyFields assigns differs from the defaults.
    */
   private DefaultDeviationEventProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private DefaultDeviationEventProto() {
      this.memoizedIsInitialized = -1;
      this.dataType_ = "";
      this.fieldSelector_ = "";
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return DefaultDeviationDetailEventProtos.descriptor;
   }

   @Override
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflective field accessors to this class and Builder on the first call; later calls
      // reuse the bound table.
      return DefaultDeviationDetailEventProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(DefaultDeviationEventProto.class, DefaultDeviationEventProto.Builder.class);
   }

   @Override
   public boolean hasNodeId() {
      return (this.bitField0 & 1) != 0;
   }

   @Override
   public ProtoUuid getNodeId() {
      // Never returns null: an unset field reads as the default ProtoUuid, so callers must
      // use hasNodeId to tell an unset field from an empty one.
      return this.nodeId_ == null ? ProtoUuid.getDefaultInstance() : this.nodeId_;
   }

   @Override
   public LimitOrBuilder getNodeIdOrBuilder() {
      return this.nodeId_ == null ? ProtoUuid.getDefaultInstance() : this.nodeId_;
   }

   @Override
   public boolean hasDataType() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public String getDataType() {
      // A ByteString left by parsing is decoded once and stored back as a String, so repeated
      // calls skip the UTF-8 decode; an unset field reads as empty, and hasDataType tells that
      // apart from an explicit empty value.
      Object ref = this.dataType_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.dataType_ = s;
         return s;
      }
   }

   @Override
   public ByteString getDataTypeBytes() {
      // The inverse of getDataType: the String is encoded to UTF-8 once and the ByteString is
      // cached for later byte reads.
      Object ref = this.dataType_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.dataType_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public String getFieldSelector() {
      // Uses the same caching as getDataType; with no hasFieldSelector, an empty result means
      // either unset or set to empty.
      Object ref = this.fieldSelector_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.fieldSelector_ = s;
         return s;
      }
   }

   @Override
   public ByteString getFieldSelectorBytes() {
      Object ref = this.fieldSelector_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.fieldSelector_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final boolean isInitialized() {
      // No field is required, so an uncomputed -1 is replaced by 1 and true is returned.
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

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order. dataType is written whenever its bit is set,
      // even if it is empty, but fieldSelector only when it is non-empty, so after a round trip an
      // empty selector looks the same as an absent one.
      if ((this.bitField0 & 1) != 0) {
         output.writeMessage(1, this.getNodeId());
      }

      if ((this.bitField0 & 2) != 0) {
         writeString(output, 2, this.dataType_);
      }

      if (!isStringEmpty(this.fieldSelector_)) {
         writeString(output, 3, this.fieldSelector_);
      }

      // Unknown fields kept from parsing are written back, so fields outside this schema survive
      // re-serialization.
      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // memoizedSize is -1 until the first computation; caching holds because the message does not
      // change. Example: with only dataType "ab" set, one tag byte, one length byte and two data
      // bytes give a size of 4.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(1, this.getNodeId());
         }

         if ((this.bitField0 & 2) != 0) {
            size += computeStringSize(2, this.dataType_);
         }

         // These conditions must match writeTo exactly, or the cached size would disagree with the
         // bytes actually written.
         if (!isStringEmpty(this.fieldSelector_)) {
            size += computeStringSize(3, this.fieldSelector_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      // Optional fields are compared only when both sides have them, while fieldSelector is always
      // compared, with unset reading as empty. Comparing through the getters makes a String and an
      // equal ByteString form compare equal.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof DefaultDeviationEventProto)) {
         // Objects that are not this message type fall back to the inherited comparison.
         return super.equals(obj);
      } else {
         DefaultDeviationEventProto other = (DefaultDeviationEventProto)obj;
         if (this.hasNodeId() != other.hasNodeId()) {
            return false;
         } else if (this.hasNodeId() && !this.getNodeId().equals(other.getNodeId())) {
            return false;
         } else if (this.hasDataType() != other.hasDataType()) {
            return false;
         } else if (this.hasDataType() && !this.getDataType().equals(other.getDataType())) {
            return false;
         } else if (!this.getFieldSelector().equals(other.getFieldSelector())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 marks an uncomputed hash, so a hash that happens to be 0 is recomputed on every call but
      // stays correct.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Each present field mixes in its field number and then its value, so different fields
         // holding equal values do not collide. Example: after the descriptor step gives h, an
         // empty selector adds 37h+3 and then 53(37h+3)+0, because "".hashCode() is 0.
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasNodeId()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getNodeId().hashCode();
         }

         if (this.hasDataType()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getDataType().hashCode();
         }

         // fieldSelector is mixed in unconditionally, matching equals, which always compares it.
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getFieldSelector().hashCode();
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The in-memory overloads delegate straight to PARSER and report malformed input as
    * InvalidProtocolBufferException; the stream overloads below go through helpers that let a read
    * failure surface as IOException.
    */
   public static DefaultDeviationEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static DefaultDeviationEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static DefaultDeviationEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static DefaultDeviationEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static DefaultDeviationEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static DefaultDeviationEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static DefaultDeviationEventProto parseFrom(InputStream input) throws IOException {
      return parseWithIOException(PARSER, input);
   }

   public static DefaultDeviationEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read back to back from one stream; at end of stream it returns null.
    */
   public static DefaultDeviationEventProto parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
   }

   public static DefaultDeviationEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static DefaultDeviationEventProto parseFrom(CodedInputStream input) throws IOException {
      return parseWithIOException(PARSER, input);
   }

   public static DefaultDeviationEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      // Starting from the default instance gives a builder with every field unset.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(DefaultDeviationEventProto prototype) {
      // Copies the prototype's set fields into a fresh builder; later edits change only the
      // builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFromProto(prototype);
   }

   @Override
   public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets a plain new builder and the copy is
      // skipped.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromProto(this);
   }

   /**
    * Creates a builder tied to a parent, so that its edits notify that parent when this message is
    * nested inside another builder.
    */
   protected Builder newBuilder(AbstractMessage.BuilderParent parent) {
      return new Builder(parent);
   }

   public static DefaultDeviationEventProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<DefaultDeviationEventProto> parser() {
      return PARSER;
   }

   @Override
   public Parser<DefaultDeviationEventProto> getParserForType() {
      return PARSER;
   }

   @Override
   public DefaultDeviationEventProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   protected Message.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      return newBuilder(parent);
   }

   /**
    * The Builder's bitField0 also uses bit 4 for fieldSelector, but that bit only decides whether
    * copyFields carries the value over. Once the field builder exists, nodeId lives in
    * nodeIdBuilder_ and nodeId_ stays null.
    */
   public static final class Builder extends GeneratedMessage.Builder<Builder> implements DefaultDeviationEventProtoOrBuilder {
      private int bitField0;
      private ProtoUuid nodeId_;
      /**
       * Created on demand by getNodeIdFieldBuilder; once present, it owns the current nodeId
       * value.
       */
      private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> nodeIdBuilder_;
      private Object dataType_ = "";
      private Object fieldSelector_ = "";

      public static final Descriptors.Descriptor getDescriptor() {
         return DefaultDeviationDetailEventProtos.descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return DefaultDeviationDetailEventProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(DefaultDeviationEventProto.class, Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(AbstractMessage.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // alwaysUseFieldBuilders is inherited from GeneratedMessage; when it is set, the nested
         // builder is created eagerly instead of on first use.
         if (DefaultDeviationEventProto.alwaysUseFieldBuilders) {
            this.getNodeIdFieldBuilder();
         }

      }

      @Override
      public Builder clear() {
         // Disposing the nested builder detaches it from this builder, so its later edits no
         // longer mark this builder changed.
         super.clear();
         this.bitField0 = 0;
         this.nodeId_ = null;
         if (this.nodeIdBuilder_ != null) {
            this.nodeIdBuilder_.dispose();
            this.nodeIdBuilder_ = null;
         }

         this.dataType_ = "";
         this.fieldSelector_ = "";
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return DefaultDeviationDetailEventProtos.descriptor;
      }

      @Override
      public DefaultDeviationEventProto getDefaultInstanceForType() {
         return DefaultDeviationEventProto.getDefaultInstance();
      }

      @Override
      public DefaultDeviationEventProto build() {
         // result.isInitialized always returns true because no field is required, so this returns
         // whatever buildPartial produced.
         DefaultDeviationEventProto result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public DefaultDeviationEventProto buildPartial() {
         DefaultDeviationEventProto result = new DefaultDeviationEventProto(this);
         // With no bits set, nothing is copied and the result keeps its declared defaults: empty
         // strings and a null nodeId_.
         if (this.bitField0 != 0) {
            this.copyFields(result);
         }

         // onBuilt lets a parent builder's change tracking know that this builder has produced a
         // message.
         this.onBuilt();
         return result;
      }

      private void copyFields(DefaultDeviationEventProto result) {
         // Only bits 1 and 2 reach the message; fieldSelector is copied when bit 4 is set, but the
         // message tracks its presence by non-emptiness. Example: builder bits 7 give message bits
         // 3.
         int from_bitField0_ = this.bitField0;
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 1) != 0) {
            // If a nested builder exists, its current content is built into a ProtoUuid;
            // otherwise the stored message is reused as it is.
            result.nodeId_ = this.nodeIdBuilder_ == null ? this.nodeId_ : this.nodeIdBuilder_.build();
            to_bitField0_ |= 1;
         }

         if ((from_bitField0_ & 2) != 0) {
            // Copies the raw String or ByteString without conversion; both forms are immutable, so
            // the builder and the message may share it.
            result.dataType_ = this.dataType_;
            to_bitField0_ |= 2;
         }

         if ((from_bitField0_ & 4) != 0) {
            result.fieldSelector_ = this.fieldSelector_;
         }

         // OR keeps any bits already set on result.
         result.bitField0 |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(Message other) {
         // Messages of the same type take the field-wise path, and any other message uses the
         // inherited reflective merge.
         if (other instanceof DefaultDeviationEventProto) {
            return this.mergeFromProto((DefaultDeviationEventProto)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFromProto(DefaultDeviationEventProto other) {
         // Merging the default instance changes nothing, so it returns early.
         if (other == DefaultDeviationEventProto.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasNodeId()) {
               // nodeId is merged field by field rather than replaced.
               this.mergeNodeId(other.getNodeId());
            }

            if (other.hasDataType()) {
               // An explicit empty dataType in other still overwrites this one, because presence
               // comes from its bit, not its content.
               this.dataType_ = other.dataType_;
               this.bitField0 |= 2;
               this.onChanged();
            }

            // An empty fieldSelector in other leaves this builder's value untouched.
            if (!other.getFieldSelector().isEmpty()) {
               this.fieldSelector_ = other.fieldSelector_;
               this.bitField0 |= 4;
               this.onChanged();
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected before any bytes are read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  // Wire tags: 10 = field 1 (message), 18 = field 2 (string), 26 = field 3 (string)
                  switch (tag) {
                     // Tag 0 means end of input and ends the loop.
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Merges into the existing nested builder, so repeated occurrences of
                        // field 1 combine rather than replace each other.
                        input.readMessage(this.getNodeIdFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0 |= 1;
                        break;
                     case 18:
                        // Rejects bytes that are not valid UTF-8, so the later toStringUtf8 calls
                        // see valid text; a later occurrence of the same field replaces an earlier
                        // one.
                        this.dataType_ = input.readStringRequireUtf8();
                        this.bitField0 |= 2;
                        break;
                     case 26:
                        this.fieldSelector_ = input.readStringRequireUtf8();
                        this.bitField0 |= 4;
                        break;
                     default:
                        // Unrecognized fields are kept for re-serialization; parseUnknownField
                        // returns false on an end-group tag, which also ends the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Rethrows the underlying IOException when the protocol error only wrapped one.
               throw e.unwrapIOException();
            } finally {
               // Runs even on failure, so a parent builder is notified of the fields merged before
               // the error.
               this.onChanged();
            }

            return this;
         }
      }

      @Override
      public boolean hasNodeId() {
         return (this.bitField0 & 1) != 0;
      }

      @Override
      public ProtoUuid getNodeId() {
         // Reads from whichever of nodeId_ or nodeIdBuilder_ currently holds the value.
         if (this.nodeIdBuilder_ == null) {
            return this.nodeId_ == null ? ProtoUuid.getDefaultInstance() : this.nodeId_;
         } else {
            return this.nodeIdBuilder_.getMessage();
         }
      }

      public Builder setNodeId(ProtoUuid value) {
         if (this.nodeIdBuilder_ == null) {
            // Without a field builder, null is rejected here; otherwise the value is handed to the
            // field builder.
            if (value == null) {
               throw new NullPointerException();
            }

            this.nodeId_ = value;
         } else {
            this.nodeIdBuilder_.setMessage(value);
         }

         this.bitField0 |= 1;
         this.onChanged();
         return this;
      }

      public Builder setNodeId(ProtoUuid.Builder builderForValue) {
         if (this.nodeIdBuilder_ == null) {
            // The value is built immediately, so later edits to builderForValue do not reach this
            // field.
            this.nodeId_ = builderForValue.build();
         } else {
            this.nodeIdBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0 |= 1;
         this.onChanged();
         return this;
      }

      public Builder mergeNodeId(ProtoUuid value) {
         if (this.nodeIdBuilder_ == null) {
            // Merges only into a value that is already set and not the default; otherwise value
            // replaces it. Example: after setNodeId(a), mergeNodeId(b) combines a and b, but on a
            // fresh builder it stores b as it is.
            if ((this.bitField0 & 1) != 0 && this.nodeId_ != null && this.nodeId_ != ProtoUuid.getDefaultInstance()) {
               this.getNodeIdBuilder().mergeFrom(value);
            } else {
               this.nodeId_ = value;
            }
         } else {
            this.nodeIdBuilder_.mergeFrom(value);
         }

         if (this.nodeId_ != null) {
            this.bitField0 |= 1;
            this.onChanged();
         }

         return this;
      }

      public Builder clearNodeId() {
         // -2 is ~1, so only the nodeId bit is cleared; -3 and -5 below clear bits 2 and 4 the
         // same way. Example: bits 7 & -2 give 6.
         this.bitField0 &= -2;
         this.nodeId_ = null;
         if (this.nodeIdBuilder_ != null) {
            this.nodeIdBuilder_.dispose();
            this.nodeIdBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      public ProtoUuid.Builder getNodeIdBuilder() {
         // Marks nodeId present at once, so even an untouched nested builder makes the built
         // message report hasNodeId true and write an empty field 1.
         this.bitField0 |= 1;
         this.onChanged();
         return (ProtoUuid.Builder)this.getNodeIdFieldBuilder().getBuilder();
      }

      @Override
      public LimitOrBuilder getNodeIdOrBuilder() {
         if (this.nodeIdBuilder_ != null) {
            return this.nodeIdBuilder_.getMessageOrBuilder();
         } else {
            return this.nodeId_ == null ? ProtoUuid.getDefaultInstance() : this.nodeId_;
         }
      }

      private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getNodeIdFieldBuilder() {
         if (this.nodeIdBuilder_ == null) {
            // Seeds the field builder with the current value, or the default instance if unset,
            // and drops nodeId_ so that the field builder alone holds the value.
            this.nodeIdBuilder_ = new SingleFieldBuilder<>(this.getNodeId(), this.getParentForChildren(), this.isClean());
            this.nodeId_ = null;
         }

         return this.nodeIdBuilder_;
      }

      @Override
      public boolean hasDataType() {
         return (this.bitField0 & 2) != 0;
      }

      @Override
      public String getDataType() {
         Object ref = this.dataType_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.dataType_ = s;
            return s;
         }
      }

      @Override
      public ByteString getDataTypeBytes() {
         Object ref = this.dataType_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.dataType_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Any non-null String, including an empty one, marks dataType present.
       */
      public Builder setDataType(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.dataType_ = value;
            this.bitField0 |= 2;
            this.onChanged();
            return this;
         }
      }

      public Builder clearDataType() {
         // Resets the field to the default instance's empty value and clears bit 2, so the field
         // is absent again and is not written.
         this.dataType_ = DefaultDeviationEventProto.getDefaultInstance().getDataType();
         this.bitField0 &= -3;
         this.onChanged();
         return this;
      }

      public Builder setDataTypeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Throws if the bytes are not valid UTF-8, so the lazy decode in getDataType
            // reproduces them exactly.
            DefaultDeviationEventProto.checkByteStringIsUtf8(value);
            this.dataType_ = value;
            this.bitField0 |= 2;
            this.onChanged();
            return this;
         }
      }

      @Override
      public String getFieldSelector() {
         Object ref = this.fieldSelector_;
         // Performs the same lazy conversion as getDataType, with the branches swapped.
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.fieldSelector_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getFieldSelectorBytes() {
         Object ref = this.fieldSelector_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.fieldSelector_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * An empty value is stored and sets bit 4, yet the built message will not serialize it.
       */
      public Builder setFieldSelector(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.fieldSelector_ = value;
            this.bitField0 |= 4;
            this.onChanged();
            return this;
         }
      }

      public Builder clearFieldSelector() {
         // Clearing restores the empty default and clears bit 4, so copyFields no longer carries a
         // value into the message.
         this.fieldSelector_ = DefaultDeviationEventProto.getDefaultInstance().getFieldSelector();
         this.bitField0 &= -5;
         this.onChanged();
         return this;
      }

      public Builder setFieldSelectorBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Performs the same UTF-8 check as setDataTypeBytes before the bytes are stored.
            DefaultDeviationEventProto.checkByteStringIsUtf8(value);
            this.fieldSelector_ = value;
            this.bitField0 |= 4;
            this.onChanged();
            return this;
         }
      }
   }
}
