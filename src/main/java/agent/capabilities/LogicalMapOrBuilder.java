/*
 * Read-only view shared by LogicalMap and its builder, so callers can query the string-keyed map
 * of ExpressionProto values without knowing which of the two they hold.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface LogicalMapOrBuilder extends
    // @@protoc_insertion_point(interface_extends:LogicalMap)
    MessageOrBuilder {

  int getMapSize();

  boolean containsKey2(
      String key);
  /**
   * Use {@link #getMap2()} instead.
   */
  @Deprecated
  java.util.Map<String, ExpressionProto>
  getMapDeprecated();

  java.util.Map<String, ExpressionProto>
  getMap2();

  /* nullable */
ExpressionProto getOrDefault(
      String key,
      /* nullable */
ExpressionProto defaultValue);

  ExpressionProto get(
      String key);
}
