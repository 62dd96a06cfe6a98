/*
 * Holds an immutable protobuf message carrying a data type id, a serialization format id, a
 * sequence number and an ordered list of DefaultDiscoveryDataTypeSuggestionProto entries, together
 * with its Builder and parser. Data enters through Builder setters or through PARSER, which runs
 * Builder.mergeFrom over a CodedInputStream, and becomes a message only via buildPartial, which
 * copies the builder's fields into a new instance. In the Builder, bitField0 records which scalars
 * were set and whether the details list is a private copy. Details is held as a plain list until a
 * nested-builder accessor is used; from then on a RepeatedFieldBuilder holds it for good. Messages
 * cache their serialized size and hash, which holds because their fields are only assigned during
 * buildPartial.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DefaultDiscoveryDetailEventProto extends
		GeneratedMessage implements DefaultDiscoveryDetailEventProtoOrBuilder {

	private static final long serialVersionUID = 0L;

	static {
		// Runs once at class load and throws if the protobuf runtime on the classpath does not
		// accept the version numbers given here, so a mismatch shows up before any message is
		// used.
		RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
				/* major= */ 4,
				/* minor= */ 33,
				/* patch= */ 5,
				/* suffix= */ "",
				"DefaultDiscoveryDetailEventProto");
	}

	// Use DefaultDiscoveryDetailEventProto.newBuilder() to construct.
	private DefaultDiscoveryDetailEventProto(GeneratedMessage.Builder<?> builder) {
		super(builder);
	}

	private DefaultDiscoveryDetailEventProto() {
		// Only DEFAULT_INSTANCE is built through this constructor; the scalars already default to
		// zero, but details has no initializer and every reader of it assumes it is non-null.
		details = Collections.emptyList();
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return DefaultDiscoveryDetailEventOuterClass.detailEventDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// Binds the shared accessor table to this class and its Builder before reflection-based
		// field access uses it.
		return DefaultDiscoveryDetailEventOuterClass.detailEventFieldAccessorTable
				.ensureFieldAccessorsInitialized(
						DefaultDiscoveryDetailEventProto.class, Builder.class);
	}

	public static final int DATA_TYPE_ID_FIELD_NUMBER = 1;
	private int dataTypeId = 0;

	/**
	 * @return The dataTypeId.
	 */
	@Override
	public int getDataTypeId() {
		return dataTypeId;
	}

	public static final int SERIALIZATION_FORMAT_ID_FIELD_NUMBER = 2;
	private long serializationFormatId = 0L;

	/**
	 * @return The serializationFormatId.
	 */
	@Override
	public long getSerializationFormatId() {
		return serializationFormatId;
	}

	public static final int SEQUENCE_FIELD_NUMBER = 3;
	private long sequence = 0L;

	/**
	 * @return The sequence.
	 */
	@Override
	public long getSequence() {
		return sequence;
	}

	public static final int DETAILS_FIELD_NUMBER = 4;
	/**
	 * Set only by the Builder during buildPartial and never changed afterwards; in list mode it is
	 * the builder's list wrapped as unmodifiable, or a list shared from another message.
	 */
	@SuppressWarnings("serial")
	private List<DefaultDiscoveryDataTypeSuggestionProto> details;

	@Override
	public List<DefaultDiscoveryDataTypeSuggestionProto> getDetailsList() {
		// Returns the stored list itself, without copying.
		return details;
	}

	@Override
	public List<? extends DefaultDiscoveryDataTypeSuggestionProtoOrBuilder>
			getDetailsOrBuilderList() {
		return details;
	}

	@Override
	public int getDetailsCount() {
		return details.size();
	}

	@Override
	public DefaultDiscoveryDataTypeSuggestionProto getDetails(int index) {
		return details.get(index);
	}

	@Override
	public DefaultDiscoveryDataTypeSuggestionProtoOrBuilder getDetailsOrBuilder(int index) {
		return details.get(index);
	}

	/**
	 * Caches the isInitialized answer: -1 unknown, 1 true, 0 false. The code below only ever
	 * stores 1, so isInitialized always returns true and Builder.build never throws for missing
	 * fields.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		}
		if (isInitialized == 0) {
			return false;
		}

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Scalars equal to zero are left out, so a field set to 0 and one never set give identical
		// bytes, and a reader sees both as 0.
		if (dataTypeId != 0) {
			output.writeInt32(1, dataTypeId);
		}
		if (serializationFormatId != 0L) {
			output.writeInt64(2, serializationFormatId);
		}
		if (sequence != 0L) {
			output.writeInt64(3, sequence);
		}
		for (int i = 0; i < details.size(); i++) {
			// Each entry is written as its own field-4 record in list order, so parsing the bytes
			// rebuilds the list in the same order.
			output.writeMessage(4, details.get(i));
		}
		// Unknown fields kept from parsing are written after the known ones, so bytes this class
		// does not recognize survive a parse and reserialize.
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		// memoizedSize is -1 until first computed. The sum below must mirror writeTo field for
		// field, or the reported size would differ from the bytes actually written.
		int size = memoizedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (dataTypeId != 0) {
			// Example: dataTypeId 5 costs one tag byte plus one varint byte, adding 2; a negative
			// int32 is encoded as a 10-byte varint, adding 11.
			size += CodedOutputStream.computeInt32Size(1, dataTypeId);
		}
		if (serializationFormatId != 0L) {
			size += CodedOutputStream.computeInt64Size(2, serializationFormatId);
		}
		if (sequence != 0L) {
			size += CodedOutputStream.computeInt64Size(3, sequence);
		}
		for (int i = 0; i < details.size(); i++) {
			size += CodedOutputStream.computeMessageSize(4, details.get(i));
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
		if (!(obj instanceof DefaultDiscoveryDetailEventProto)) {
			// Objects of other types go to the superclass comparison instead of being treated as
			// unequal outright.
			return super.equals(obj);
		}
		DefaultDiscoveryDetailEventProto other = (DefaultDiscoveryDetailEventProto) obj;

		// Equal only when every scalar, the details list element by element and the unknown fields
		// all match; zero and unset scalars compare as equal because both read as 0.
		if (getDataTypeId()
				!= other.getDataTypeId()) {
			return false;
		}
		if (getSerializationFormatId()
				!= other.getSerializationFormatId()) {
			return false;
		}
		if (getSequence()
				!= other.getSequence()) {
			return false;
		}
		if (!getDetailsList()
				.equals(other.getDetailsList())) {
			return false;
		}
		if (!getUnknownFields().equals(other.getUnknownFields())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A cached 0 means not yet computed, so a message whose hash happens to be 0 recomputes it
		// on every call, with the same result each time.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		// Mixing in each field number before its value keeps messages that swap values between
		// fields apart. Details is mixed in only when non-empty, so an empty list hashes the same
		// way as the default instance's.
		int hash = 41;
		hash = (19 * hash) + getDescriptor().hashCode();
		hash = (37 * hash) + DATA_TYPE_ID_FIELD_NUMBER;
		hash = (53 * hash) + getDataTypeId();
		hash = (37 * hash) + SERIALIZATION_FORMAT_ID_FIELD_NUMBER;
		hash = (53 * hash) + Internal.hashLong(
				getSerializationFormatId());
		hash = (37 * hash) + SEQUENCE_FIELD_NUMBER;
		hash = (53 * hash) + Internal.hashLong(
				getSequence());
		if (getDetailsCount() > 0) {
			hash = (37 * hash) + DETAILS_FIELD_NUMBER;
			hash = (53 * hash) + getDetailsList().hashCode();
		}
		hash = (29 * hash) + getUnknownFields().hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(
			ByteBuffer data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(InputStream input)
			throws IOException {
		// The InputStream and CodedInputStream variants report stream failures as IOException,
		// while the byte-based variants above throw only InvalidProtocolBufferException.
		return GeneratedMessage.parseWithIOException(PARSER, input);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static DefaultDiscoveryDetailEventProto parseDelimitedFrom(InputStream input)
			throws IOException {
		// Reads a varint length prefix and then exactly that many bytes as one message, so several
		// messages can be read back to back from one stream.
		return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
	}

	public static DefaultDiscoveryDetailEventProto parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input);
	}

	public static DefaultDiscoveryDetailEventProto parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public Builder newBuilderForType() {
		return newBuilder();
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(DefaultDiscoveryDetailEventProto prototype) {
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	@Override
	public Builder toBuilder() {
		// The default instance needs no merge because every field is already at its default; any
		// other message is copied in through mergeFrom.
		return this == DEFAULT_INSTANCE
				? new Builder() : new Builder().mergeFrom(this);
	}

	@Override
	protected Builder newBuilderForType(
			AbstractMessage.BuilderParent parent) {
		// Used when this message is edited as a nested field of an enclosing builder; the parent
		// goes to the superclass, which reports changes to it.
		Builder builder = new Builder(parent);
		return builder;
	}

	public static final class Builder extends
			GeneratedMessage.Builder<Builder> implements
			DefaultDiscoveryDetailEventProtoOrBuilder {
		public static final Descriptors.Descriptor getDescriptor() {
			return DefaultDiscoveryDetailEventOuterClass.detailEventDescriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return DefaultDiscoveryDetailEventOuterClass.detailEventFieldAccessorTable
					.ensureFieldAccessorsInitialized(
							DefaultDiscoveryDetailEventProto.class,
							Builder.class);
		}

		// Construct using agent.capabilities.DefaultDiscoveryDetailEventProto.newBuilder()
		private Builder() {

		}

		private Builder(AbstractMessage.BuilderParent parent) {
			super(parent);

		}

		@Override
		public Builder clear() {
			super.clear();
			// bitField0 is zeroed first, so every scalar reads as unset and the details list no
			// longer counts as a mutable copy owned by this builder.
			bitField0 = 0;
			dataTypeId = 0;
			serializationFormatId = 0L;
			sequence = 0L;
			// In nested-builder mode details stays null and the RepeatedFieldBuilder is emptied
			// instead, because after the switch the builder holds the entries, not the list.
			if (detailsBuilder == null) {
				details = Collections.emptyList();
			} else {
				details = null;
				detailsBuilder.clear();
			}
			bitField0 = (bitField0 & ~0x00000008);
			return this;
		}

		@Override
		public Descriptors.Descriptor getDescriptorForType() {
			return DefaultDiscoveryDetailEventOuterClass.detailEventDescriptor;
		}

		@Override
		public DefaultDiscoveryDetailEventProto getDefaultInstanceForType() {
			return DefaultDiscoveryDetailEventProto.getDefaultInstance();
		}

		@Override
		public DefaultDiscoveryDetailEventProto build() {
			DefaultDiscoveryDetailEventProto result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public DefaultDiscoveryDetailEventProto buildPartial() {
			DefaultDiscoveryDetailEventProto result =
					new DefaultDiscoveryDetailEventProto(this);
			// Repeated fields are handed over first and unconditionally. Because
			// buildPartialRepeatedFields clears bit 0x8, a builder that only touched details has
			// bitField0 of 0 and skips buildPartial0, leaving the scalars at zero.
			buildPartialRepeatedFields(result);
			if (bitField0 != 0) {
				buildPartial0(result);
			}
			onBuilt();
			return result;
		}

		private void buildPartialRepeatedFields(
				DefaultDiscoveryDetailEventProto result) {
			if (detailsBuilder == null) {
				// The builder's mutable copy goes to the message wrapped as unmodifiable, and bit
				// 0x8 is cleared so the next edit copies again instead of changing the built
				// message. Example: add A, build, add B; the second add copies [A] into a new
				// ArrayList before appending, so the first message keeps [A].
				if (((bitField0 & 0x00000008) != 0)) {
					details = Collections.unmodifiableList(details);
					bitField0 = (bitField0 & ~0x00000008);
				}
				result.details = details;
			} else {
				result.details = detailsBuilder.build();
			}
		}

		private void buildPartial0(DefaultDiscoveryDetailEventProto result) {
			int from_bitField0 = bitField0;
			// Only scalars whose set bit is on are copied; setting a value to 0 turns its bit on
			// and copies 0, which gives the same result as leaving it unset.
			if (((from_bitField0 & 0x00000001) != 0)) {
				result.dataTypeId = dataTypeId;
			}
			if (((from_bitField0 & 0x00000002) != 0)) {
				result.serializationFormatId = serializationFormatId;
			}
			if (((from_bitField0 & 0x00000004) != 0)) {
				result.sequence = sequence;
			}
		}

		@Override
		public Builder mergeFrom(Message other) {
			// Messages of this exact type take the field-by-field merge below; any other message
			// goes through the superclass's descriptor-based merge.
			if (other instanceof DefaultDiscoveryDetailEventProto) {
				return mergeFrom((DefaultDiscoveryDetailEventProto) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		public Builder mergeFrom(DefaultDiscoveryDetailEventProto other) {
			if (other == DefaultDiscoveryDetailEventProto.getDefaultInstance()) {
				return this;
			}
			// A scalar from other overwrites this builder's value only when non-zero, since zero
			// cannot be told apart from unset. Example: a builder with sequence 5 merged with
			// sequence 0 keeps 5, and merged with sequence 7 takes 7.
			if (other.getDataTypeId() != 0) {
				setDataTypeId(other.getDataTypeId());
			}
			if (other.getSerializationFormatId() != 0L) {
				setSerializationFormatId(other.getSerializationFormatId());
			}
			if (other.getSequence() != 0L) {
				setSequence(other.getSequence());
			}
			if (detailsBuilder == null) {
				if (!other.details.isEmpty()) {
					// An empty list here is replaced by other's list, shared without a copy, with
					// bit 0x8 cleared so a later edit copies it first; otherwise entries are
					// copied into a mutable list and appended, concatenating in order.
					if (details.isEmpty()) {
						details = other.details;
						bitField0 = (bitField0 & ~0x00000008);
					} else {
						ensureDetailsIsMutable();
						details.addAll(other.details);
					}
					onChanged();
				}
			} else {
				if (!other.details.isEmpty()) {
					// An empty RepeatedFieldBuilder is dropped so other's list can be shared
					// directly; it is recreated only when alwaysUseFieldBuilders is set, otherwise
					// the builder goes back to plain list mode.
					if (detailsBuilder.isEmpty()) {
						detailsBuilder.dispose();
						detailsBuilder = null;
						details = other.details;
						bitField0 = (bitField0 & ~0x00000008);
						detailsBuilder =
								alwaysUseFieldBuilders
										? getDetailsFieldBuilder() : null;
					} else {
						detailsBuilder.addAllMessages(other.details);
					}
				}
			}
			// Unknown fields from other are merged too, so merging a parsed message keeps the
			// bytes this class did not recognize.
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
			// A null registry is rejected before any bytes are read; the registry is otherwise
			// only passed on to each nested suggestion read.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			try {
				boolean done = false;
				while (!done) {
					// Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
					// varint, 16 field 2, 24 field 3, and 34 field 4 length-delimited (4×8+2). Tag
					// 0 marks the end of input.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8: {
							// A repeated scalar tag overwrites the earlier value, so the last
							// occurrence wins; setting the bit makes buildPartial copy it even
							// when it is 0.
							dataTypeId = input.readInt32();
							bitField0 |= 0x00000001;
							break;
						} // case 8
						case 16: {
							serializationFormatId = input.readInt64();
							bitField0 |= 0x00000002;
							break;
						} // case 16
						case 24: {
							sequence = input.readInt64();
							bitField0 |= 0x00000004;
							break;
						} // case 24
						// Each field-4 record adds one entry in input order; repeated occurrences
						// accumulate rather than replace.
						case 34: {
							DefaultDiscoveryDataTypeSuggestionProto m =
									input.readMessage(
											DefaultDiscoveryDataTypeSuggestionProto.parser(),
											extensionRegistry);
							if (detailsBuilder == null) {
								ensureDetailsIsMutable();
								details.add(m);
							} else {
								detailsBuilder.addMessage(m);
							}
							break;
						} // case 34
						default: {
							// Unrecognized tags are stored as unknown fields; parseUnknownField
							// returns false only for an end-group tag, which ends this message.
							if (!super.parseUnknownField(input, extensionRegistry, tag)) {
								done = true; // was an endgroup tag
							}
							break;
						} // default:
					} // switch (tag)
				} // while (!done)
			} catch (InvalidProtocolBufferException e) {
				// A stream failure wrapped in InvalidProtocolBufferException is rethrown as the
				// original IOException, so callers see the real cause.
				throw e.unwrapIOException();
			} finally {
				// onChanged runs even when parsing fails, so a parent builder still learns about
				// the fields read before the error.
				onChanged();
			} // finally
			return this;
		}

		/**
		 * Bits 0x1, 0x2 and 0x4 mark dataTypeId, serializationFormatId and sequence as set; bit
		 * 0x8 means details is an ArrayList owned by this builder that may be changed in place.
		 */
		private int bitField0;

		private int dataTypeId;

		/**
		 * @return The dataTypeId.
		 */
		@Override
		public int getDataTypeId() {
			return dataTypeId;
		}

		/**
		 * @param value The dataTypeId to set.
		 * @return This builder for chaining.
		 */
		public Builder setDataTypeId(int value) {

			dataTypeId = value;
			bitField0 |= 0x00000001;
			onChanged();
			return this;
		}

		/**
		 * @return This builder for chaining.
		 */
		public Builder clearDataTypeId() {
			// Dropping the bit as well as the value makes buildPartial leave the built field at
			// its zero default.
			bitField0 = (bitField0 & ~0x00000001);
			dataTypeId = 0;
			onChanged();
			return this;
		}

		private long serializationFormatId;

		/**
		 * @return The serializationFormatId.
		 */
		@Override
		public long getSerializationFormatId() {
			return serializationFormatId;
		}

		/**
		 * @param value The serializationFormatId to set.
		 * @return This builder for chaining.
		 */
		public Builder setSerializationFormatId(long value) {

			serializationFormatId = value;
			bitField0 |= 0x00000002;
			onChanged();
			return this;
		}

		/**
		 * @return This builder for chaining.
		 */
		public Builder clearSerializationFormatId() {
			bitField0 = (bitField0 & ~0x00000002);
			serializationFormatId = 0L;
			onChanged();
			return this;
		}

		private long sequence;

		/**
		 * @return The sequence.
		 */
		@Override
		public long getSequence() {
			return sequence;
		}

		/**
		 * @param value The sequence to set.
		 * @return This builder for chaining.
		 */
		public Builder setSequence(long value) {

			sequence = value;
			bitField0 |= 0x00000004;
			onChanged();
			return this;
		}

		/**
		 * @return This builder for chaining.
		 */
		public Builder clearSequence() {
			bitField0 = (bitField0 & ~0x00000004);
			sequence = 0L;
			onChanged();
			return this;
		}

		/**
		 * Starts as the shared immutable empty list and becomes null once getDetailsFieldBuilder
		 * moves the entries into detailsBuilder.
		 */
		private List<DefaultDiscoveryDataTypeSuggestionProto> details =
				Collections.emptyList();

		/**
		 * Copy-on-write: with bit 0x8 off the list may be the empty list, another message's list
		 * or one already handed to a built message, so it is copied into a new ArrayList before
		 * the first in-place change.
		 */
		private void ensureDetailsIsMutable() {
			if (!((bitField0 & 0x00000008) != 0)) {
				details = new ArrayList<DefaultDiscoveryDataTypeSuggestionProto>(details);
				bitField0 |= 0x00000008;
			}
		}

		/**
		 * Null until a nested-builder accessor is used; from then on it holds every entry and each
		 * details method branches to it.
		 */
		private RepeatedFieldBuilder<
				DefaultDiscoveryDataTypeSuggestionProto,
				DefaultDiscoveryDataTypeSuggestionProto.Builder,
				DefaultDiscoveryDataTypeSuggestionProtoOrBuilder> detailsBuilder;

		@Override
		public List<DefaultDiscoveryDataTypeSuggestionProto> getDetailsList() {
			if (detailsBuilder == null) {
				// The unmodifiable view keeps callers from editing the builder's list behind
				// ensureDetailsIsMutable.
				return Collections.unmodifiableList(details);
			} else {
				return detailsBuilder.getMessageList();
			}
		}

		@Override
		public int getDetailsCount() {
			if (detailsBuilder == null) {
				return details.size();
			} else {
				return detailsBuilder.getCount();
			}
		}

		@Override
		public DefaultDiscoveryDataTypeSuggestionProto getDetails(int index) {
			if (detailsBuilder == null) {
				return details.get(index);
			} else {
				return detailsBuilder.getMessage(index);
			}
		}

		public Builder setDetails(
				int index, DefaultDiscoveryDataTypeSuggestionProto value) {
			if (detailsBuilder == null) {
				// This branch rejects null itself; on the RepeatedFieldBuilder branch the value is
				// passed straight through.
				if (value == null) {
					throw new NullPointerException();
				}
				ensureDetailsIsMutable();
				details.set(index, value);
				onChanged();
			} else {
				detailsBuilder.setMessage(index, value);
			}
			return this;
		}

		public Builder setDetails(
				int index, DefaultDiscoveryDataTypeSuggestionProto.Builder builderForValue) {
			if (detailsBuilder == null) {
				ensureDetailsIsMutable();
				// builderForValue is built at call time, so later edits to it do not reach this
				// list.
				details.set(index, builderForValue.build());
				onChanged();
			} else {
				detailsBuilder.setMessage(index, builderForValue.build());
			}
			return this;
		}

		public Builder addDetails(DefaultDiscoveryDataTypeSuggestionProto value) {
			if (detailsBuilder == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureDetailsIsMutable();
				details.add(value);
				onChanged();
			} else {
				detailsBuilder.addMessage(value);
			}
			return this;
		}

		public Builder addDetails(
				int index, DefaultDiscoveryDataTypeSuggestionProto value) {
			if (detailsBuilder == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureDetailsIsMutable();
				details.add(index, value);
				onChanged();
			} else {
				detailsBuilder.addMessage(index, value);
			}
			return this;
		}

		public Builder addDetails(
				DefaultDiscoveryDataTypeSuggestionProto.Builder builderForValue) {
			if (detailsBuilder == null) {
				ensureDetailsIsMutable();
				details.add(builderForValue.build());
				onChanged();
			} else {
				detailsBuilder.addMessage(builderForValue.build());
			}
			return this;
		}

		public Builder addDetails(
				int index, DefaultDiscoveryDataTypeSuggestionProto.Builder builderForValue) {
			if (detailsBuilder == null) {
				ensureDetailsIsMutable();
				details.add(index, builderForValue.build());
				onChanged();
			} else {
				detailsBuilder.addMessage(index, builderForValue.build());
			}
			return this;
		}

		public Builder addAllDetails(
				Iterable<? extends DefaultDiscoveryDataTypeSuggestionProto> values) {
			if (detailsBuilder == null) {
				ensureDetailsIsMutable();
				AbstractMessageLite.Builder.addAll(
						values, details);
				onChanged();
			} else {
				detailsBuilder.addAllMessages(values);
			}
			return this;
		}

		public Builder clearDetails() {
			if (detailsBuilder == null) {
				// Resets to the shared empty list without copying and clears bit 0x8, so the next
				// add starts a fresh ArrayList.
				details = Collections.emptyList();
				bitField0 = (bitField0 & ~0x00000008);
				onChanged();
			} else {
				detailsBuilder.clear();
			}
			return this;
		}

		public Builder removeDetails(int index) {
			if (detailsBuilder == null) {
				ensureDetailsIsMutable();
				details.remove(index);
				onChanged();
			} else {
				detailsBuilder.remove(index);
			}
			return this;
		}

		public DefaultDiscoveryDataTypeSuggestionProto.Builder getDetailsBuilder(
				int index) {
			// Asking for a nested builder forces the switch to RepeatedFieldBuilder mode, which
			// then lasts for the life of this Builder.
			return getDetailsFieldBuilder().getBuilder(index);
		}

		@Override
		public DefaultDiscoveryDataTypeSuggestionProtoOrBuilder getDetailsOrBuilder(
				int index) {
			if (detailsBuilder == null) {
				return details.get(index);
			} else {
				return detailsBuilder.getMessageOrBuilder(index);
			}
		}

		@Override
		public List<? extends DefaultDiscoveryDataTypeSuggestionProtoOrBuilder>
				getDetailsOrBuilderList() {
			if (detailsBuilder != null) {
				return detailsBuilder.getMessageOrBuilderList();
			} else {
				return Collections.unmodifiableList(details);
			}
		}

		public DefaultDiscoveryDataTypeSuggestionProto.Builder addDetailsBuilder() {
			// Appends an entry that starts from the default suggestion and returns its builder for
			// editing in place.
			return getDetailsFieldBuilder()
					.addBuilder(
							DefaultDiscoveryDataTypeSuggestionProto.getDefaultInstance());
		}

		public DefaultDiscoveryDataTypeSuggestionProto.Builder addDetailsBuilder(
				int index) {
			return getDetailsFieldBuilder()
					.addBuilder(
							index, DefaultDiscoveryDataTypeSuggestionProto.getDefaultInstance());
		}

		public List<DefaultDiscoveryDataTypeSuggestionProto.Builder>
				getDetailsBuilderList() {
			return getDetailsFieldBuilder().getBuilderList();
		}

		private RepeatedFieldBuilder<
				DefaultDiscoveryDataTypeSuggestionProto,
				DefaultDiscoveryDataTypeSuggestionProto.Builder,
				DefaultDiscoveryDataTypeSuggestionProtoOrBuilder>
				getDetailsFieldBuilder() {
			if (detailsBuilder == null) {
				// Hands over the current list, whether this builder owns it (bit 0x8), the parent
				// for change notices and whether this builder is clean. Details is then nulled so
				// nothing reads the stale list.
				detailsBuilder =
						new RepeatedFieldBuilder<
								DefaultDiscoveryDataTypeSuggestionProto,
								DefaultDiscoveryDataTypeSuggestionProto.Builder,
								DefaultDiscoveryDataTypeSuggestionProtoOrBuilder>(
								details,
								((bitField0 & 0x00000008) != 0),
								getParentForChildren(),
								isClean());
				details = null;
			}
			return detailsBuilder;
		}
	}

	/**
	 * The single all-default message; toBuilder and mergeFrom compare against it by reference to
	 * skip needless work.
	 */
	private static final DefaultDiscoveryDetailEventProto DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new DefaultDiscoveryDetailEventProto();
	}

	public static DefaultDiscoveryDetailEventProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static final Parser<DefaultDiscoveryDetailEventProto>
			PARSER = new AbstractParser<DefaultDiscoveryDetailEventProto>() {
				@Override
				public DefaultDiscoveryDetailEventProto parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					// The builder is created outside the try, so any failure can attach the fields
					// read so far via buildPartial and callers can inspect a partly parsed
					// message.
					Builder builder = newBuilder();
					try {
						builder.mergeFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						throw e.setUnfinishedMessage(builder.buildPartial());
					} catch (UninitializedMessageException e) {
						throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
								builder
										.buildPartial());
					} catch (IOException e) {
						throw new InvalidProtocolBufferException(e)
								.setUnfinishedMessage(builder.buildPartial());
					}
					// Returns without an initialization check; with no required fields there is
					// nothing such a check could reject.
					return builder.buildPartial();
				}
			};

	public static Parser<DefaultDiscoveryDetailEventProto> parser() {
		return PARSER;
	}

	@Override
	public Parser<DefaultDiscoveryDetailEventProto> getParserForType() {
		return PARSER;
	}

	@Override
	public DefaultDiscoveryDetailEventProto getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

}
