/*
 * Holds an immutable protocol buffer message with an optional id message (field 1) and a oneof
 * called unit that carries either a deploy message (field 2) or an undeploy message (field 3).
 * Parsing runs through the shared PARSER. It fills a DeploymentEventProtoBuilder from a
 * CodedInputStream, then calls buildPartial, which copies the builder's presence bits, id and
 * oneof state into a new instance. The message and its builder use the same representation: bit 0
 * of bitField0 marks the id as present, and unitCase gives the field number of the oneof member
 * that unit holds, with 0 meaning none. Serialized size and hash code are computed once and
 * cached, which works because an instance never changes after it is built.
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
 * Instances come only from DEFAULT_INSTANCE, from a builder's buildPartial, or from PARSER, so
 * every field is fixed once the instance exists.
 */
public final class DeploymentEventProto extends
    GeneratedMessage implements
    DeploymentUnitProtoOrBuilder {

  private static final long serialVersionUID = 0L;

  static {
    // Checks at class load that the protobuf runtime is compatible with the generated-code version
    // stated here; the check throws, and class initialization fails, when it is not.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 33,
        /* patch= */ 5,
        /* suffix= */ "",
        "DeploymentUnitProto");
  }

  // Use DeploymentEventProto.newBuilder() to construct.
  private DeploymentEventProto(final Builder<?> builder) {
    super(builder);
  }

  /**
   * Used only to create DEFAULT_INSTANCE, so that instance has no id bit set, unitCase 0 and a
   * null unit.
   */
  private DeploymentEventProto() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    // The message and its builder both take this descriptor from DeploymentUnitOuterClass, so
    // reflection on either one sees the same fields.
    return DeploymentUnitOuterClass.deploymentUnitProtoDescriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the reflective accessors to this message class and its builder class the first time it
    // is called, and returns the same table on later calls.
    return DeploymentUnitOuterClass.deploymentUnitProtoFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DeploymentEventProto.class, DeploymentEventProtoBuilder.class);
  }

  /**
   * Each constant's number equals the field number of the oneof member it names, so unitCase
   * converts straight to a constant, with 0 meaning no member is set.
   */
  public enum UnitCase
      implements com.google.protobuf.Internal.EnumLite,
      InternalOneOfEnum {
    DEPLOY(2),
    UNDEPLOY(3),
    UNIT_NOT_SET(0);
    private final int value;

    private UnitCase(final int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static UnitCase valueOf(final int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 2, 3 or 0. For example, 5 gives null. In this code
     * unitCase is only ever assigned 0, 2 or 3.
     */
    public static UnitCase forNumber(final int value) {
      switch (value) {
        case 2:
          return DEPLOY;
        case 3:
          return UNDEPLOY;
        case 0:
          return UNIT_NOT_SET;
        default:
          return null;
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  }

  ;

  /**
   * Bit 0x1 records whether id is present; presence is not inferred from id being non-null.
   */
  private int bitField0;

  /**
   * Holds 0, 2 or 3 and always moves together with unit, which then holds an AcceptedEventProto
   * for 2, an Undeploy for 3, or null for 0.
   */
  private int unitCase = 0;

  @SuppressWarnings("serial")
  private Object unit;

  @Override
  public UnitCase
  getUnitCase() {
    return UnitCase.forNumber(
        this.unitCase);
  }

  public static final int ID_FIELD_NUMBER = 1;
  private ProtoUuid id;

  /**
   * @return Whether the id field is set.
   */
  @Override
  public boolean hasId() {
    return ((this.bitField0 & 0x00000001) != 0);
  }

  /**
   * @return The id.
   */
  @Override
  public ProtoUuid getId() {
    // Never returns null; an id that was never set reads as the default ProtoUuid, so hasId is the
    // only way to tell an absent id from an empty one.
    return this.id == null ? ProtoUuid.getDefaultInstance() : this.id;
  }

  @Override
  public LimitOrBuilder getIdOrBuilder() {
    return this.id == null ? ProtoUuid.getDefaultInstance() : this.id;
  }

  public static final int DEPLOY_FIELD_NUMBER = 2;

  /**
   * @return Whether the deploy field is set.
   */
  @Override
  public boolean hasDeploy() {
    return this.unitCase == 2;
  }

  /**
   * @return The deploy.
   */
  @Override
  public AcceptedEventProto getDeploy() {
    // The cast depends on unitCase and unit being assigned together in buildPartialOneofs; any
    // other case yields the default deploy message rather than null.
    if (this.unitCase == 2) {
      return (AcceptedEventProto) this.unit;
    }
    return AcceptedEventProto.getDefaultInstance();
  }

  @Override
  public DeployProtoOrBuilder getDeployOrBuilder() {
    if (this.unitCase == 2) {
      return (AcceptedEventProto) this.unit;
    }
    return AcceptedEventProto.getDefaultInstance();
  }

  public static final int UNDEPLOY_FIELD_NUMBER = 3;

  /**
   * @return Whether the undeploy field is set.
   */
  @Override
  public boolean hasUndeploy() {
    return this.unitCase == 3;
  }

  /**
   * @return The undeploy.
   */
  @Override
  public Undeploy getUndeploy() {
    // Mirrors getDeploy for field 3, returning the default Undeploy unless unitCase is 3.
    if (this.unitCase == 3) {
      return (Undeploy) this.unit;
    }
    return Undeploy.getDefaultInstance();
  }

  @Override
  public UndeployOrBuilder getUndeployOrBuilder() {
    if (this.unitCase == 3) {
      return (Undeploy) this.unit;
    }
    return Undeploy.getDefaultInstance();
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    final byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // This message has nothing to verify, so the first call stores 1 and every call returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(final CodedOutputStream output)
      throws IOException {
    // Fields are written in field-number order: id when its bit is set, then at most one oneof
    // member chosen by unitCase, then any unknown fields kept from parsing.
    if (((this.bitField0 & 0x00000001) != 0)) {
      output.writeMessage(1, getId());
    }
    if (this.unitCase == 2) {
      output.writeMessage(2, (AcceptedEventProto) this.unit);
    }
    if (this.unitCase == 3) {
      output.writeMessage(3, (Undeploy) this.unit);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the cached value stays valid because the instance never changes.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (((this.bitField0 & 0x00000001) != 0)) {
      // computeMessageSize counts the tag, the length prefix and the nested bytes. For example, an
      // id whose encoding is 16 bytes adds 1 tag byte, 1 length byte and 16 bytes, giving 18.
      size += CodedOutputStream.computeMessageSize(1, getId());
    }
    if (this.unitCase == 2) {
      size += CodedOutputStream.computeMessageSize(2, (AcceptedEventProto) this.unit);
    }
    if (this.unitCase == 3) {
      size += CodedOutputStream.computeMessageSize(3, (Undeploy) this.unit);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects of any other type go to the superclass comparison instead of being rejected here.
    if (!(obj instanceof final DeploymentEventProto other)) {
      return super.equals(obj);
    }

    // Presence is compared before content, so an unset id never equals an id explicitly set to the
    // default ProtoUuid.
    if (hasId() != other.hasId()) {
      return false;
    }
    if (hasId()) {
      if (!getId()
          .equals(other.getId())) {
        return false;
      }
    }
    // Comparing the cases first ensures that the switch below only compares members of the same
    // kind.
    if (!getUnitCase().equals(other.getUnitCase())) {
      return false;
    }
    switch (this.unitCase) {
      case 2:
        if (!getDeploy()
            .equals(other.getDeploy())) {
          return false;
        }
        break;
      case 3:
        if (!getUndeploy()
            .equals(other.getUndeploy())) {
          return false;
        }
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that truly comes out as 0 is therefore recomputed on every
    // call, but the result is the same.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // Mixes in the descriptor, then each present field's number and value, using different primes.
    // Instances that are equal by equals therefore get the same hash.
    int hash = 19;
    hash = (41 * hash) + getDescriptor().hashCode();
    if (hasId()) {
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
    }
    switch (this.unitCase) {
      case 2:
        hash = (37 * hash) + DEPLOY_FIELD_NUMBER;
        hash = (53 * hash) + getDeploy().hashCode();
        break;
      case 3:
        hash = (37 * hash) + UNDEPLOY_FIELD_NUMBER;
        hash = (53 * hash) + getUndeploy().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. The in-memory variants report bad input as
   * InvalidProtocolBufferException, while the stream variants go through parseWithIOException so
   * that stream failures surface as IOException.
   */
  public static DeploymentEventProto parseFrom(
      final ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static DeploymentEventProto parseFrom(
      final ByteBuffer data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static DeploymentEventProto parseFrom(
      final ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static DeploymentEventProto parseFrom(
      final ByteString data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static DeploymentEventProto parseFrom(final byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static DeploymentEventProto parseFrom(
      final byte[] data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static DeploymentEventProto parseFrom(
      final InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }

  public static DeploymentEventProto parseFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix before the message, so several messages can be read one after
   * another from the same stream.
   */
  public static DeploymentEventProto parseDelimitedFrom(
      final InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static DeploymentEventProto parseDelimitedFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static DeploymentEventProto parseFrom(
      final CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }

  public static DeploymentEventProto parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public DeploymentEventProtoBuilder newBuilderForType() {
    return newBuilder();
  }

  public static DeploymentEventProtoBuilder newBuilder() {
    // Starting from the default instance gives an empty builder, because toBuilder skips merging
    // for DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static DeploymentEventProtoBuilder newBuilder(
      final DeploymentEventProto prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFromDeploymentEventProto(prototype);
  }

  @Override
  public DeploymentEventProtoBuilder toBuilder() {
    // The default instance holds nothing to copy, so a fresh builder is enough; any other instance
    // is merged field by field into a new builder.
    return this == DEFAULT_INSTANCE ? new DeploymentEventProtoBuilder() : new DeploymentEventProtoBuilder().mergeFromDeploymentEventProto(this);
  }

  protected DeploymentEventProtoBuilder
  newBuilder(
      final BuilderParent parent) {
    // The parent is notified through onChanged when this builder is edited as a nested builder of
    // another message.
    return new DeploymentEventProtoBuilder(parent);
  }

  /**
   * Holds the same state as the message in mutable form. Each nested value lives either as a plain
   * message in id or unit, or inside a lazily created SingleFieldBuilder; once the field builder
   * exists, it is the source that buildPartial reads.
   */
  public static final class DeploymentEventProtoBuilder extends
      GeneratedMessage.Builder<DeploymentEventProtoBuilder> implements
      DeploymentUnitProtoOrBuilder {

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return DeploymentUnitOuterClass.deploymentUnitProtoDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return DeploymentUnitOuterClass.deploymentUnitProtoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeploymentEventProto.class, DeploymentEventProtoBuilder.class);
    }

    // Construct using DeploymentEventProto.newBuilder()
    private DeploymentEventProtoBuilder() {
      maybeForceBuilderInitialization();
    }

    private DeploymentEventProtoBuilder(
        final BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // When the inherited alwaysUseFieldBuilders flag is set, the id field builder is created at
      // once instead of on first use.
      if (DeploymentEventProto.alwaysUseFieldBuilders) {
        getIdFieldBuilder();
      }
    }

    @Override
    public DeploymentEventProtoBuilder clear() {
      super.clear();
      // The id field builder is disposed and dropped. The deploy and undeploy field builders are
      // only cleared and stay allocated for later use.
      this.bitField0 = 0;
      this.id = null;
      if (this.idBuilder != null) {
        this.idBuilder.dispose();
        this.idBuilder = null;
      }
      if (this.deployBuilder != null) {
        this.deployBuilder.clear();
      }
      if (this.undeployBuilder != null) {
        this.undeployBuilder.clear();
      }
      this.unitCase = 0;
      this.unit = null;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
      return DeploymentUnitOuterClass.deploymentUnitProtoDescriptor;
    }

    @Override
    public DeploymentEventProto getDefaultInstanceForType() {
      return DeploymentEventProto.getDefaultInstance();
    }

    @Override
    public DeploymentEventProto build() {
      // Unlike buildPartial, this throws an UninitializedMessageException when the result reports
      // that it is not initialized.
      final DeploymentEventProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DeploymentEventProto buildPartial() {
      final DeploymentEventProto result = new DeploymentEventProto(this);
      // Skips copying when no presence bit is set, which leaves id null in the result and makes it
      // read as the default.
      if (this.bitField0 != 0) {
        buildPartial0(result);
      }
      // The oneof is copied even when bitField0 is 0, because oneof presence is tracked by
      // unitCase and not by a bit.
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(final DeploymentEventProto result) {
      int from_bitField0 = this.bitField0;
      int to_bitField0 = 0;
      if ((from_bitField0 & 0x00000001) != 0) {
        // Once getIdFieldBuilder has run, id is null and the value lives in idBuilder, so the
        // value is built from idBuilder in that case.
        result.id = this.idBuilder == null ? this.id : this.idBuilder.build();
        to_bitField0 |= 0x00000001;
      }
      // Uses OR so that any bits already present in the new result are kept.
      result.bitField0 |= to_bitField0;
    }

    private void buildPartialOneofs(final DeploymentEventProto result) {
      result.unitCase = this.unitCase;
      // The plain unit is copied by reference first. When a field builder exists for the active
      // case, unit is null in the builder, so the member is built from that field builder instead.
      result.unit = this.unit;
      if (this.unitCase == 2 &&
          this.deployBuilder != null) {
        result.unit = this.deployBuilder.build();
      }
      if (this.unitCase == 3 &&
          this.undeployBuilder != null) {
        result.unit = this.undeployBuilder.build();
      }
    }

    @Override
    public DeploymentEventProtoBuilder mergeFrom(final Message other) {
      if (other instanceof DeploymentEventProto) {
        // An exact type match takes the typed merge below; any other message goes through the
        // superclass's reflective merge.
        return mergeFromDeploymentEventProto((DeploymentEventProto) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public DeploymentEventProtoBuilder mergeFromDeploymentEventProto(final DeploymentEventProto other) {
      // An identity check against the default instance, which has nothing to merge, so the builder
      // is left unchanged and not marked as changed.
      if (other == DeploymentEventProto.getDefaultInstance()) {
        return this;
      }
      if (other.hasId()) {
        // Merges field by field into an existing non-default id instead of replacing it.
        mergeId(other.getId());
      }
      // When this builder holds undeploy and other holds deploy, mergeDeploy replaces the member,
      // because it merges only when unitCase is already 2.
      switch (other.getUnitCase()) {
        case DEPLOY:
          mergeDeploy(other.getDeploy());
          break;
        case UNDEPLOY:
          mergeUndeploy(other.getUndeploy());
          break;
        case UNIT_NOT_SET:
          break;
      }
      ;
      // Unknown fields from other are carried over, so data this code does not recognize survives
      // a merge.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public DeploymentEventProtoBuilder mergeFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. The other tags are the field number shifted
          // left by 3 combined with wire type 2: field 1 gives 10, field 2 gives 18 and field 3
          // gives 26.
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Reads a length-delimited message into the id field builder. If field 1 appears
              // more than once, each occurrence merges into the same builder rather than replacing
              // it.
              input.readMessage(
                  getIdFieldBuilder().getBuilder(),
                  extensionRegistry);
              this.bitField0 |= 0x00000001;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getDeployFieldBuilder().getBuilder(),
                  extensionRegistry);
              // unitCase is reassigned each time a member is read, so the last oneof member in the
              // input decides the case.
              this.unitCase = 2;
              break;
            } // case 18
            case 26: {
              input.readMessage(
                  getUndeployFieldBuilder().getBuilder(),
                  extensionRegistry);
              this.unitCase = 3;
              break;
            } // case 26
            default: {
              // Unrecognized fields are stored with the unknown fields. A false result means an
              // end-group tag was read, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (final InvalidProtocolBufferException e) {
        // Returns the underlying IOException when the protobuf exception wraps one, so callers see
        // the original stream error.
        throw e.unwrapIOException();
      } finally {
        // Runs in finally so that a parent builder is notified even when parsing stops partway
        // through.
        onChanged();
      } // finally
      return this;
    }

    /**
     * The builder's own oneof state. unit is null whenever the active member is held by
     * deployBuilder or undeployBuilder.
     */
    private int unitCase = 0;

    @SuppressWarnings("serial")
    private Object unit;

    public UnitCase
    getUnitCase() {
      return UnitCase.forNumber(
          this.unitCase);
    }

    /**
     * Resets only the case and the plain value; buildPartialOneofs then copies case 0 and a null
     * unit into the result.
     */
    public DeploymentEventProtoBuilder clearUnit() {
      this.unitCase = 0;
      this.unit = null;
      onChanged();
      return this;
    }

    private int bitField0;

    private ProtoUuid id;
    /**
     * Once idBuilder exists, id stays null and every read and write goes through idBuilder.
     */
    private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder, LimitOrBuilder> idBuilder;
    private SingleFieldBuilder<AcceptedEventProto, AcceptedEventProto.Builder, DeployProtoOrBuilder> deployBuilder;
    private SingleFieldBuilder<Undeploy, Undeploy.Builder, UndeployOrBuilder> undeployBuilder;

    /**
     * @return Whether the id field is set.
     */
    public boolean hasId() {
      return ((this.bitField0 & 0x00000001) != 0);
    }

    /**
     * @return The id.
     */
    public ProtoUuid getId() {
      if (this.idBuilder == null) {
        return this.id == null ? ProtoUuid.getDefaultInstance() : this.id;
      } else {
        return this.idBuilder.getMessage();
      }
    }

    public DeploymentEventProtoBuilder setId(
        final ProtoUuid value) {
      if (this.idBuilder == null) {
        // A null value is rejected here before it is stored in id.
        if (value == null) {
          throw new NullPointerException();
        }
        this.id = value;
      } else {
        this.idBuilder.setMessage(value);
      }
      this.bitField0 |= 0x00000001;
      onChanged();
      return this;
    }

    public DeploymentEventProtoBuilder setId(
        final ProtoUuid.Builder builderForValue) {
      if (this.idBuilder == null) {
        // The given builder is built at call time, so later edits to it do not change this field.
        this.id = builderForValue.build();
      } else {
        this.idBuilder.setMessage(builderForValue.build());
      }
      this.bitField0 |= 0x00000001;
      onChanged();
      return this;
    }

    public DeploymentEventProtoBuilder mergeId(
        final ProtoUuid value) {
      if (this.idBuilder == null) {
        // Merges only into an existing non-default id, and does so through getIdBuilder, which
        // creates the field builder. In every other case the value is stored as is. For example,
        // with no id set, mergeId(x) simply stores x.
        if (((this.bitField0 & 0x00000001) != 0) &&
            this.id != null &&
            this.id != ProtoUuid.getDefaultInstance()) {
          getIdBuilder().mergeFrom(value);
        } else {
          this.id = value;
        }
      } else {
        this.idBuilder.mergeFrom(value);
      }
      if (this.id != null) {
        this.bitField0 |= 0x00000001;
        onChanged();
      }
      return this;
    }

    public DeploymentEventProtoBuilder clearId() {
      // Clears the presence bit, the plain value and the field builder, so the next getId returns
      // the default instance.
      this.bitField0 = (this.bitField0 & ~0x00000001);
      this.id = null;
      if (this.idBuilder != null) {
        this.idBuilder.dispose();
        this.idBuilder = null;
      }
      onChanged();
      return this;
    }

    public ProtoUuid.Builder getIdBuilder() {
      // Marks id as present even if the caller never edits the returned builder, because edits to
      // it are expected to show up in the next build.
      this.bitField0 |= 0x00000001;
      onChanged();
      return getIdFieldBuilder().getBuilder();
    }

    @Override
    public LimitOrBuilder getIdOrBuilder() {
      if (this.idBuilder != null) {
        return this.idBuilder.getMessageOrBuilder();
      } else {
        return this.id == null ? ProtoUuid.getDefaultInstance() : this.id;
      }
    }

    private SingleFieldBuilder<ProtoUuid, ProtoUuid.Builder,
        LimitOrBuilder>
    getIdFieldBuilder() {
      // Created lazily and seeded with the current id, which is the default when none is set.
      // Ownership then moves to the field builder, so id is nulled to avoid keeping two sources
      // for the value.
      if (this.idBuilder == null) {
        this.idBuilder = new SingleFieldBuilder<>(
            getId(),
            getParentForChildren(),
            isClean());
        this.id = null;
      }
      return this.idBuilder;
    }

    /**
     * @return Whether the deploy field is set.
     */
    @Override
    public boolean hasDeploy() {
      return this.unitCase == 2;
    }

    /**
     * @return The deploy.
     */
    @Override
    public AcceptedEventProto getDeploy() {
      // With or without a field builder, deploy reads as the default unless unitCase is 2.
      if (this.deployBuilder == null) {
        if (this.unitCase == 2) {
          return (AcceptedEventProto) this.unit;
        }
        return AcceptedEventProto.getDefaultInstance();
      } else {
        if (this.unitCase == 2) {
          return this.deployBuilder.getMessage();
        }
        return AcceptedEventProto.getDefaultInstance();
      }
    }

    public DeploymentEventProtoBuilder setDeploy(
        final AcceptedEventProto value) {
      if (this.deployBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Overwrites the single unit slot, so setting deploy discards any undeploy value held
        // there.
        this.unit = value;
        onChanged();
      } else {
        this.deployBuilder.setMessage(value);
      }
      this.unitCase = 2;
      return this;
    }

    public DeploymentEventProtoBuilder setDeploy(
        final AcceptedEventProto.Builder builderForValue) {
      if (this.deployBuilder == null) {
        this.unit = builderForValue.build();
        onChanged();
      } else {
        this.deployBuilder.setMessage(builderForValue.build());
      }
      this.unitCase = 2;
      return this;
    }

    public DeploymentEventProtoBuilder mergeDeploy(
        final AcceptedEventProto value) {
      if (this.deployBuilder == null) {
        // Merges only when deploy is already active and not the default. Otherwise it replaces.
        // For example, if unit holds an Undeploy, mergeDeploy(d) stores d and switches the case to
        // 2.
        if (this.unitCase == 2 &&
            this.unit != AcceptedEventProto.getDefaultInstance()) {
          this.unit = AcceptedEventProto.newBuilder((AcceptedEventProto) this.unit).mergeFrom(value).buildPartial();
        } else {
          this.unit = value;
        }
        onChanged();
      } else {
        // With a field builder, the case decides the outcome: the value is merged into the
        // existing member when deploy is active, and replaces it otherwise.
        if (this.unitCase == 2) {
          this.deployBuilder.mergeFrom(value);
        } else {
          this.deployBuilder.setMessage(value);
        }
      }
      this.unitCase = 2;
      return this;
    }

    public DeploymentEventProtoBuilder clearDeploy() {
      if (this.deployBuilder == null) {
        // Has no effect when undeploy or nothing is set, so clearing deploy never removes an
        // undeploy value.
        if (this.unitCase == 2) {
          this.unitCase = 0;
          this.unit = null;
          onChanged();
        }
      } else {
        if (this.unitCase == 2) {
          this.unitCase = 0;
          this.unit = null;
        }
        // The field builder is cleared whatever the case, which empties its contents for any later
        // getDeployBuilder.
        this.deployBuilder.clear();
      }
      return this;
    }

    /**
     * As a side effect, this switches the oneof to deploy through getDeployFieldBuilder, even if
     * the caller makes no edits.
     */
    public AcceptedEventProto.Builder getDeployBuilder() {
      return getDeployFieldBuilder().getBuilder();
    }

    @Override
    public DeployProtoOrBuilder getDeployOrBuilder() {
      // A deploy field builder is only used when deploy is the active case; otherwise the plain
      // unit or the default is returned.
      if ((this.unitCase == 2) && (this.deployBuilder != null)) {
        return this.deployBuilder.getMessageOrBuilder();
      } else {
        if (this.unitCase == 2) {
          return (AcceptedEventProto) this.unit;
        }
        return AcceptedEventProto.getDefaultInstance();
      }
    }

    private SingleFieldBuilder<AcceptedEventProto, AcceptedEventProto.Builder, DeployProtoOrBuilder>
    getDeployFieldBuilder() {
      if (this.deployBuilder == null) {
        // If another member is active, the new field builder starts from the default deploy
        // message and the other member's value is dropped.
        if (!(this.unitCase == 2)) {
          this.unit = AcceptedEventProto.getDefaultInstance();
        }
        this.deployBuilder = new SingleFieldBuilder<>(
            (AcceptedEventProto) this.unit,
            getParentForChildren(),
            isClean());
        // The value now lives in deployBuilder, so unit is nulled and buildPartialOneofs takes the
        // member from the field builder.
        this.unit = null;
      }
      // The case is set on every call, including calls that reuse an existing field builder.
      this.unitCase = 2;
      onChanged();
      return this.deployBuilder;
    }

    /**
     * @return Whether the undeploy field is set.
     */
    @Override
    public boolean hasUndeploy() {
      return this.unitCase == 3;
    }

    /**
     * @return The undeploy.
     */
    @Override
    public Undeploy getUndeploy() {
      // Same lookup as getDeploy, keyed on case 3 and undeployBuilder.
      if (this.undeployBuilder == null) {
        if (this.unitCase == 3) {
          return (Undeploy) this.unit;
        }
        return Undeploy.getDefaultInstance();
      } else {
        if (this.unitCase == 3) {
          return this.undeployBuilder.getMessage();
        }
        return Undeploy.getDefaultInstance();
      }
    }

    public DeploymentEventProtoBuilder setUndeploy(
        final Undeploy value) {
      if (this.undeployBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Overwrites the single unit slot, so any deploy value held there is discarded.
        this.unit = value;
        onChanged();
      } else {
        this.undeployBuilder.setMessage(value);
      }
      this.unitCase = 3;
      return this;
    }

    public DeploymentEventProtoBuilder setUndeploy(
        final Undeploy.Builder builderForValue) {
      if (this.undeployBuilder == null) {
        this.unit = builderForValue.build();
        onChanged();
      } else {
        this.undeployBuilder.setMessage(builderForValue.build());
      }
      this.unitCase = 3;
      return this;
    }

    public DeploymentEventProtoBuilder mergeUndeploy(
        final Undeploy value) {
      if (this.undeployBuilder == null) {
        // Merges only into an active, non-default undeploy and replaces in every other case,
        // mirroring mergeDeploy.
        if (this.unitCase == 3 &&
            this.unit != Undeploy.getDefaultInstance()) {
          this.unit = Undeploy.newBuilder((Undeploy) this.unit).mergeFromUndeploy(value).buildPartial();
        } else {
          this.unit = value;
        }
        onChanged();
      } else {
        if (this.unitCase == 3) {
          this.undeployBuilder.mergeFrom(value);
        } else {
          this.undeployBuilder.setMessage(value);
        }
      }
      this.unitCase = 3;
      return this;
    }

    public DeploymentEventProtoBuilder clearUndeploy() {
      if (this.undeployBuilder == null) {
        // Has no effect unless undeploy is the active member.
        if (this.unitCase == 3) {
          this.unitCase = 0;
          this.unit = null;
          onChanged();
        }
      } else {
        if (this.unitCase == 3) {
          this.unitCase = 0;
          this.unit = null;
        }
        // Clears the undeploy field builder whatever the active case.
        this.undeployBuilder.clear();
      }
      return this;
    }

    /**
     * Like getDeployBuilder, this switches the oneof to undeploy as a side effect.
     */
    public Undeploy.Builder getUndeployBuilder() {
      return getUndeployFieldBuilder().getBuilder();
    }

    @Override
    public UndeployOrBuilder getUndeployOrBuilder() {
      if ((this.unitCase == 3) && (this.undeployBuilder != null)) {
        return this.undeployBuilder.getMessageOrBuilder();
      } else {
        if (this.unitCase == 3) {
          return (Undeploy) this.unit;
        }
        return Undeploy.getDefaultInstance();
      }
    }

    private SingleFieldBuilder<Undeploy, Undeploy.Builder, UndeployOrBuilder>
    getUndeployFieldBuilder() {
      if (this.undeployBuilder == null) {
        // Seeds the new field builder with the default Undeploy when another member is active,
        // dropping that member's value.
        if (!(this.unitCase == 3)) {
          this.unit = Undeploy.getDefaultInstance();
        }
        this.undeployBuilder = new SingleFieldBuilder<>(
            (Undeploy) this.unit,
            getParentForChildren(),
            isClean());
        // unit is nulled because undeployBuilder now owns the value.
        this.unit = null;
      }
      this.unitCase = 3;
      onChanged();
      return this.undeployBuilder;
    }

  }

  /**
   * The shared empty instance: toBuilder uses it to start builders, and
   * mergeFromDeploymentEventProto compares against it by identity.
   */
  private static final DeploymentEventProto DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new DeploymentEventProto();
  }

  public static DeploymentEventProto
  getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses through a fresh builder and returns buildPartial, so no initialization check is run on
   * the parsed result.
   */
  private static final Parser<DeploymentEventProto>
      PARSER = new AbstractParser<>() {
    @Override
    public DeploymentEventProto parsePartialFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      final DeploymentEventProtoBuilder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (final InvalidProtocolBufferException e) {
        // Attaches whatever was read before the failure to the exception, so callers can inspect
        // the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (final UninitializedMessageException e) {
        // Converted so that every failure reaches callers as an InvalidProtocolBufferException
        // carrying the partial message.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (final IOException e) {
        // Any other stream failure is wrapped the same way, carrying the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<DeploymentEventProto> parser() {
    return PARSER;
  }

  @Override
  public Parser<DeploymentEventProto> getParserForType() {
    return PARSER;
  }

  @Override
  public DeploymentEventProto getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Message.Builder newBuilderForType(final BuilderParent parent) {
    // Creates a builder tied to the given parent, so that edits to it are reported to the
    // enclosing builder.
    return newBuilder(parent);
  }

}
