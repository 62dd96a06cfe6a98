/*
 * Read access to source, target, label and kind shared by CustomType and its Builder, so code can
 * read from either without building a message first.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface IgnoredDeviationOrBuilder extends MessageOrBuilder {

  /**
   * @return Whether the source field is set.
   */
  boolean hasSource();

  /**
   * @return The source.
   */
  ProtoUuid getSource();

  /**
   * On a builder this may return the live nested builder instead of a built ProtoUuid.
   */
  LimitOrBuilder getSourceOrBuilder();

  /**
   * @return Whether the target field is set.
   */
  boolean hasTarget();

  /**
   * @return The target.
   */
  ProtoUuid getTarget();

  LimitOrBuilder getTargetOrBuilder();

  /**
   * @return The label.
   */
  String getLabel();

  /**
   * @return The bytes for label.
   */
  ByteString getLabelBytes();

  /**
   * @return The enum numeric value on the wire for kind.
   */
  int getKindValue();

  /**
   * @return The kind.
   */
  Deviation.Type getKind();
}
