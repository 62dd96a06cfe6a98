/*
 * Holds an immutable message with two optional nested fields, a ProtoUuid under field 1 and a
 * CustomType under field 2, together with a Builder that assembles it. A bitField shared by the
 * getters, writeTo, getSerializedSize, equals and hashCode records which fields are present. An
 * absent field therefore reads as its type's default instance but is skipped when writing, sizing,
 * comparing and hashing. Every parse path runs through the static PARSER, which feeds tags into a
 * fresh Builder's mergeFrom and then calls buildPartial. buildPartial copies each present field,
 * building any nested field builder, into a new message. Size and hash are computed once and
 * cached, which relies on a built message not changing after buildPartial returns.
 */
package agent.capabilities;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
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
 * Protobuf message with two optional message fields.
 */
public final class IgnoredDeviationDelta extends
		GeneratedMessage implements
		IgnoredDeviationDeltaOrBuilder {
	private static final long serialVersionUID = 0L;

	static {
		// Runs once at class load and throws if the protobuf runtime on the classpath cannot
		// support this message class, so an incompatibility fails at startup rather than at the
		// first parse.
		RuntimeVersion.validateProtobufGencodeVersion(
				RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "IgnoredDeviationDeltaProto");
	}

	// Use IgnoredDeviationDelta.newBuilder() to construct.
	private IgnoredDeviationDelta(GeneratedMessage.Builder<?> builder) {
		// The superclass takes the builder's unknown fields; the declared fields and presence bits
		// are copied in afterwards by Builder.buildPartial0.
		super(builder);
	}

	/**
	 * Used only for DEFAULT_INSTANCE, whose fields stay null and whose bitField stays zero.
	 */
	private IgnoredDeviationDelta() {
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return IgnoredDeviationDeltaProtos.descriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return IgnoredDeviationDeltaProtos.internal_static_fieldAccessorTable
				.ensureFieldAccessorsInitialized(IgnoredDeviationDelta.class, Builder.class);
	}

	/**
	 * Presence bits: 0x1 means deviation is set and 0x2 means delta is set; only buildPartial0
	 * writes them, on a freshly made result.
	 */
	private int bitField;
	public static final int DEVIATION_FIELD_NUMBER = 1;
	/**
	 * Null whenever the field was never set; the getters then fall back to ProtoUuid's default
	 * instance.
	 */
	private ProtoUuid deviation_;

	/**
	 * Field number 1.
	 *
	 * @return Whether the deviation field is set.
	 */
	@Override
	public boolean hasDeviation() {
		return ((bitField & 0x00000001) != 0);
	}

	/**
	 * Field number 1.
	 *
	 * @return The deviation.
	 */
	@Override
	public ProtoUuid getDeviation() {
		// Never returns null, so use hasDeviation to tell an unset field from one explicitly set
		// to the default value.
		return deviation_ == null ? ProtoUuid.getDefaultInstance() : deviation_;
	}

	/**
	 * Field number 1.
	 */
	@Override
	public LimitOrBuilder getDeviationOrBuilder() {
		return deviation_ == null ? ProtoUuid.getDefaultInstance() : deviation_;
	}

	public static final int DELTA_FIELD_NUMBER = 2;
	private CustomType delta_;

	/**
	 * Field number 2.
	 *
	 * @return Whether the delta field is set.
	 */
	@Override
	public boolean hasDelta() {
		return ((bitField & 0x00000002) != 0);
	}

	/**
	 * Field number 2.
	 *
	 * @return The delta.
	 */
	@Override
	public CustomType getDelta() {
		// Like getDeviation, returns CustomType's default instance instead of null when unset, so
		// presence needs hasDelta.
		return delta_ == null ? CustomType.getDefaultInstance() : delta_;
	}

	/**
	 * Field number 2.
	 */
	@Override
	public IgnoredDeviationOrBuilder getDeltaOrBuilder() {
		return delta_ == null ? CustomType.getDefaultInstance() : delta_;
	}

	/**
	 * -1 means not yet computed, 1 means initialized, 0 means not initialized.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		// No field is required, so the check always passes and 1 is cached on the first call.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fields go out in field-number order and only when their bit is set; a field set to an
		// empty message still costs 2 bytes, tag 10 followed by length 0.
		if (((bitField & 0x00000001) != 0)) {
			output.writeMessage(1, getDeviation());
		}
		if (((bitField & 0x00000002) != 0)) {
			output.writeMessage(2, getDelta());
		}
		// Unknown fields kept from parsing are written after the known ones, so a parse-and-write
		// round trip keeps them.
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		// memoizedSize starts at -1; any other value is a size already computed for this
		// unchanging message.
		int size = memoizedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField & 0x00000001) != 0)) {
			size += CodedOutputStream.computeMessageSize(1, getDeviation());
		}
		if (((bitField & 0x00000002) != 0)) {
			size += CodedOutputStream.computeMessageSize(2, getDelta());
		}
		// Adds the unknown fields so the total matches exactly what writeTo emits.
		size += getUnknownFields().getSerializedSize();
		memoizedSize = size;
		return size;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// Objects of any other type are left to the superclass's equals.
		if (!(obj instanceof IgnoredDeviationDelta)) {
			return super.equals(obj);
		}
		IgnoredDeviationDelta other = (IgnoredDeviationDelta) obj;

		// Presence must match before values are compared, so an unset field and a field set to the
		// default instance are unequal even though both getters return the same object.
		if (hasDeviation() != other.hasDeviation())
			return false;
		if (hasDeviation()) {
			if (!getDeviation().equals(other.getDeviation()))
				return false;
		}
		if (hasDelta() != other.hasDelta())
			return false;
		if (hasDelta()) {
			if (!getDelta().equals(other.getDelta()))
				return false;
		}
		if (!getUnknownFields().equals(other.getUnknownFields()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Zero means not yet computed, so a hash that really works out to zero is just recomputed
		// on each call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 19;
		// Mixes in the descriptor, then each present field's number and value, so the same value
		// under field 1 or field 2 hashes differently.
		hash = (41 * hash) + getDescriptor().hashCode();
		if (hasDeviation()) {
			hash = (37 * hash) + DEVIATION_FIELD_NUMBER;
			hash = (53 * hash) + getDeviation().hashCode();
		}
		if (hasDelta()) {
			hash = (37 * hash) + DELTA_FIELD_NUMBER;
			hash = (53 * hash) + getDelta().hashCode();
		}
		hash = (29 * hash) + getUnknownFields().hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	/**
	 * Every parseFrom overload delegates to PARSER; the byte-based forms report malformed input as
	 * InvalidProtocolBufferException, while the stream forms may also throw plain IOException.
	 */
	public static IgnoredDeviationDelta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static IgnoredDeviationDelta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static IgnoredDeviationDelta parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static IgnoredDeviationDelta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static IgnoredDeviationDelta parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static IgnoredDeviationDelta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static IgnoredDeviationDelta parseFrom(InputStream input) throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input);
	}
	public static IgnoredDeviationDelta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
	}
	/**
	 * Expects a varint length prefix before the message, which lets several messages sit back to
	 * back on one stream.
	 */
	public static IgnoredDeviationDelta parseDelimitedFrom(InputStream input) throws IOException {
		return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
	}
	public static IgnoredDeviationDelta parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}
	public static IgnoredDeviationDelta parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessage.parseWithIOException(PARSER, input);
	}
	public static IgnoredDeviationDelta parseFrom(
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
	public static Builder newBuilder(IgnoredDeviationDelta prototype) {
		// Starts from an empty builder and merges in the prototype's present fields and unknown
		// fields.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	@Override
	public Builder toBuilder() {
		// Merging the default instance would change nothing, so that case just returns an empty
		// Builder.
		return this == DEFAULT_INSTANCE
				? new Builder()
				: new Builder().mergeFrom(this);
	}

	@Override
	protected Builder newBuilderForType(BuilderParent parent) {
		// A builder with a parent belongs to an enclosing builder, which it notifies through
		// onChanged when it is edited.
		Builder builder = new Builder(parent);
		return builder;
	}

	/**
	 * Builder for {@link IgnoredDeviationDelta}.
	 */
	public static final class Builder extends
			GeneratedMessage.Builder<Builder> implements
			IgnoredDeviationDeltaOrBuilder {

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return IgnoredDeviationDeltaProtos.descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return IgnoredDeviationDeltaProtos.internal_static_fieldAccessorTable
					.ensureFieldAccessorsInitialized(IgnoredDeviationDelta.class, Builder.class);
		}

		// Construct using IgnoredDeviationDelta.newBuilder()
		private Builder() {
			maybeForceBuilderInitialization();
		}

		private Builder(BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
			// When the library flag alwaysUseFieldBuilders is set, both nested field builders are
			// created eagerly, which moves the current values into them.
			if (IgnoredDeviationDelta.alwaysUseFieldBuilders) {
				getDeviationFieldBuilder();
				getDeltaFieldBuilder();
			}
		}

		@Override
		public Builder clear() {
			// Clears the presence bits, drops the direct values and disposes any nested field
			// builders, returning the builder to its empty state.
			super.clear();
			bitField = 0;
			deviation_ = null;
			if (deviationBuilder != null) {
				deviationBuilder.dispose();
				deviationBuilder = null;
			}
			delta_ = null;
			if (deltaBuilder != null) {
				deltaBuilder.dispose();
				deltaBuilder = null;
			}
			return this;
		}

		@Override
		public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
			return IgnoredDeviationDeltaProtos.descriptor;
		}

		@Override
		public IgnoredDeviationDelta getDefaultInstanceForType() {
			return IgnoredDeviationDelta.getDefaultInstance();
		}

		@Override
		public IgnoredDeviationDelta build() {
			// isInitialized always returns true, so this check never throws for this message.
			IgnoredDeviationDelta result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public IgnoredDeviationDelta buildPartial() {
			IgnoredDeviationDelta result = new IgnoredDeviationDelta(this);
			// With no bits set, buildPartial0 is skipped and the result keeps null fields, exactly
			// like the default instance.
			if (bitField != 0) {
				buildPartial0(result);
			}
			onBuilt();
			return result;
		}

		private void buildPartial0(IgnoredDeviationDelta result) {
			// Copies only present fields; where a nested field builder exists, its built message
			// is stored rather than the builder itself.
			int from_bitField = bitField;
			int to_bitField = 0;
			if (((from_bitField & 0x00000001) != 0)) {
				result.deviation_ = deviationBuilder == null
						? deviation_
						: deviationBuilder.build();
				to_bitField |= 0x00000001;
			}
			if (((from_bitField & 0x00000002) != 0)) {
				result.delta_ = deltaBuilder == null
						? delta_
						: deltaBuilder.build();
				to_bitField |= 0x00000002;
			}
			result.bitField |= to_bitField;
		}

		@Override
		public Builder mergeFrom(Message other) {
			// A message of the same type takes the field-aware merge; any other Message goes
			// through the superclass merge.
			if (other instanceof IgnoredDeviationDelta) {
				return mergeFrom((IgnoredDeviationDelta) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		public Builder mergeFrom(IgnoredDeviationDelta other) {
			// Reference check: merging the shared default instance changes nothing, so it returns
			// early without calling onChanged.
			if (other == IgnoredDeviationDelta.getDefaultInstance())
				return this;
			// Present nested fields are merged into existing values rather than replacing them;
			// fields absent in other leave this builder's values as they are.
			if (other.hasDeviation()) {
				mergeDeviation(other.getDeviation());
			}
			if (other.hasDelta()) {
				mergeDelta(other.getDelta());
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
			// A null registry is rejected up front; callers with no extensions pass an empty
			// registry instead.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			try {
				boolean done = false;
				while (!done) {
					// A tag is the field number shifted left by 3 with the wire type in the low
					// bits: 10 is 1<<3|2 and 18 is 2<<3|2, both length-delimited. readTag returns
					// 0 at the end of input.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							// Reads straight into the nested field builder, so a field that
							// repeats on the wire merges into the earlier value instead of
							// replacing it.
							input.readMessage(
									getDeviationFieldBuilder().getBuilder(),
									extensionRegistry);
							bitField |= 0x00000001;
							break;
						} // case 10
						case 18: {
							input.readMessage(
									getDeltaFieldBuilder().getBuilder(),
									extensionRegistry);
							bitField |= 0x00000002;
							break;
						} // case 18
						default: {
							// Unrecognised tags are kept as unknown fields; a false return marks
							// an end-group tag, which ends this message.
							if (!super.parseUnknownField(input, extensionRegistry, tag)) {
								done = true; // was an endgroup tag
							}
							break;
						} // default:
					} // switch (tag)
				} // while (!done)
			} catch (InvalidProtocolBufferException e) {
				// When the parse failure wraps an I/O error, that underlying IOException is
				// rethrown instead.
				throw e.unwrapIOException();
			} finally {
				// Runs even when parsing fails, because some fields may already have been merged
				// before the error.
				onChanged();
			} // finally
			return this;
		}

		private int bitField;

		private ProtoUuid deviation_;
		/**
		 * Once deviationBuilder exists it holds the value and deviation_ stays null, so at most
		 * one of the two holds the field at any time.
		 */
		private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> deviationBuilder;

		/**
		 * Field number 1.
		 *
		 * @return Whether the deviation field is set.
		 */
		public boolean hasDeviation() {
			return ((bitField & 0x00000001) != 0);
		}

		/**
		 * Field number 1.
		 *
		 * @return The deviation.
		 */
		public ProtoUuid getDeviation() {
			if (deviationBuilder == null) {
				return deviation_ == null ? ProtoUuid.getDefaultInstance() : deviation_;
			} else {
				return deviationBuilder.getMessage();
			}
		}

		/**
		 * Field number 1.
		 */
		public Builder setDeviation(ProtoUuid value) {
			if (deviationBuilder == null) {
				// Null is rejected on the direct path before anything is stored or the bit is set.
				if (value == null) {
					throw new NullPointerException();
				}
				deviation_ = value;
			} else {
				deviationBuilder.setMessage(value);
			}
			bitField |= 0x00000001;
			onChanged();
			return this;
		}

		/**
		 * Field number 1.
		 */
		public Builder setDeviation(ProtoUuid.Builder builderForValue) {
			if (deviationBuilder == null) {
				// The passed builder is built at call time, so later edits to it do not reach this
				// builder.
				deviation_ = builderForValue.build();
			} else {
				deviationBuilder.setMessage(builderForValue.build());
			}
			bitField |= 0x00000001;
			onChanged();
			return this;
		}

		/**
		 * Field number 1.
		 */
		public Builder mergeDeviation(ProtoUuid value) {
			if (deviationBuilder == null) {
				// Merges only into an existing non-default value; if the field is unset or holds
				// the default instance, value simply replaces it, which gives the same result as
				// merging into an empty message.
				if (((bitField & 0x00000001) != 0) &&
						deviation_ != null &&
						deviation_ != ProtoUuid.getDefaultInstance()) {
					// getDeviationBuilder moves the value into a new field builder and sets the
					// bit, leaving deviation_ null, so the check below is skipped on this path.
					getDeviationBuilder().mergeFrom(value);
				} else {
					deviation_ = value;
				}
			} else {
				deviationBuilder.mergeFrom(value);
			}
			// On the direct path the bit is set only when a non-null value was stored.
			if (deviation_ != null) {
				bitField |= 0x00000001;
				onChanged();
			}
			return this;
		}

		/**
		 * Field number 1.
		 */
		public Builder clearDeviation() {
			bitField = (bitField & ~0x00000001);
			deviation_ = null;
			if (deviationBuilder != null) {
				deviationBuilder.dispose();
				deviationBuilder = null;
			}
			onChanged();
			return this;
		}

		/**
		 * Field number 1.
		 */
		public ProtoUuid.Builder getDeviationBuilder() {
			// Asking for the nested builder marks the field present even if nothing is written to
			// it, so the field then serializes as an empty message.
			bitField |= 0x00000001;
			onChanged();
			return getDeviationFieldBuilder().getBuilder();
		}

		/**
		 * Field number 1.
		 */
		@Override
		public LimitOrBuilder getDeviationOrBuilder() {
			if (deviationBuilder != null) {
				return deviationBuilder.getMessageOrBuilder();
			} else {
				return deviation_ == null ? ProtoUuid.getDefaultInstance() : deviation_;
			}
		}

		/**
		 * Field number 1.
		 */
		private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> getDeviationFieldBuilder() {
			if (deviationBuilder == null) {
				// Seeds the field builder with the current value or the default instance and drops
				// deviation_; from here on deviation_ stays null until clear or clearDeviation
				// disposes the builder.
				deviationBuilder = new SingleFieldBuilder<>(
						getDeviation(),
						getParentForChildren(),
						isClean());
				deviation_ = null;
			}
			return deviationBuilder;
		}

		private CustomType delta_;
		/**
		 * Follows the same rule as deviationBuilder: while it exists, delta_ is null.
		 */
		private SingleFieldBuilder<CustomType, CustomType.Builder, IgnoredDeviationOrBuilder> deltaBuilder;

		/**
		 * Field number 2.
		 *
		 * @return Whether the delta field is set.
		 */
		public boolean hasDelta() {
			return ((bitField & 0x00000002) != 0);
		}

		/**
		 * Field number 2.
		 *
		 * @return The delta.
		 */
		public CustomType getDelta() {
			if (deltaBuilder == null) {
				return delta_ == null ? CustomType.getDefaultInstance() : delta_;
			} else {
				return deltaBuilder.getMessage();
			}
		}

		/**
		 * Field number 2.
		 */
		public Builder setDelta(CustomType value) {
			if (deltaBuilder == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				delta_ = value;
			} else {
				deltaBuilder.setMessage(value);
			}
			bitField |= 0x00000002;
			onChanged();
			return this;
		}

		/**
		 * Field number 2.
		 */
		public Builder setDelta(CustomType.Builder builderForValue) {
			if (deltaBuilder == null) {
				delta_ = builderForValue.build();
			} else {
				deltaBuilder.setMessage(builderForValue.build());
			}
			bitField |= 0x00000002;
			onChanged();
			return this;
		}

		/**
		 * Field number 2.
		 */
		public Builder mergeDelta(CustomType value) {
			if (deltaBuilder == null) {
				if (((bitField & 0x00000002) != 0) &&
						delta_ != null &&
						delta_ != CustomType.getDefaultInstance()) {
					// Same rule as mergeDeviation: this merges into a non-default delta, otherwise
					// value replaces it and the bit is set below only if value is non-null.
					getDeltaBuilder().mergeFrom(value);
				} else {
					delta_ = value;
				}
			} else {
				deltaBuilder.mergeFrom(value);
			}
			if (delta_ != null) {
				bitField |= 0x00000002;
				onChanged();
			}
			return this;
		}

		/**
		 * Field number 2.
		 */
		public Builder clearDelta() {
			bitField = (bitField & ~0x00000002);
			delta_ = null;
			if (deltaBuilder != null) {
				deltaBuilder.dispose();
				deltaBuilder = null;
			}
			onChanged();
			return this;
		}

		/**
		 * Field number 2.
		 */
		public CustomType.Builder getDeltaBuilder() {
			// Marks delta present before handing out the nested builder, even if the caller never
			// writes to it.
			bitField |= 0x00000002;
			onChanged();
			return getDeltaFieldBuilder().getBuilder();
		}

		/**
		 * Field number 2.
		 */
		@Override
		public IgnoredDeviationOrBuilder getDeltaOrBuilder() {
			if (deltaBuilder != null) {
				return deltaBuilder.getMessageOrBuilder();
			} else {
				return delta_ == null ? CustomType.getDefaultInstance() : delta_;
			}
		}

		/**
		 * Field number 2.
		 */
		private SingleFieldBuilder<CustomType, CustomType.Builder, IgnoredDeviationOrBuilder> getDeltaFieldBuilder() {
			if (deltaBuilder == null) {
				// Moves the current delta, or the default instance, into the new field builder and
				// clears delta_.
				deltaBuilder = new SingleFieldBuilder<>(
						getDelta(),
						getParentForChildren(),
						isClean());
				delta_ = null;
			}
			return deltaBuilder;
		}
	}

	/**
	 * Shared empty message that getDefaultInstance returns; toBuilder and mergeFrom compare
	 * against it by reference.
	 */
	private static final IgnoredDeviationDelta DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new IgnoredDeviationDelta();
	}

	public static IgnoredDeviationDelta getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * A fresh builder merges the input; on any failure, the partly read message is attached to the
	 * thrown exception so callers can see what was read.
	 */
	private static final Parser<IgnoredDeviationDelta> PARSER = new AbstractParser<>() {
		@Override
		public IgnoredDeviationDelta parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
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
			// Uses buildPartial rather than build, so no initialization check is made on the
			// result.
			return builder.buildPartial();
		}
	};

	public static Parser<IgnoredDeviationDelta> parser() {
		return PARSER;
	}

	@Override
	public Parser<IgnoredDeviationDelta> getParserForType() {
		return PARSER;
	}

	@Override
	public IgnoredDeviationDelta getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

}
