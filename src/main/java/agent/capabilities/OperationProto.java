/*
 * The nested type names that AgentEventDetailsOrBuilder declares for an operation. No message
 * class implements that interface and no embedded descriptor declares an operation, so the types
 * carry no fields: they exist so the interface compiles.
 */
package agent.capabilities;

public final class OperationProto {
  private OperationProto() {}

  public enum Arithmetic { UNSPECIFIED }
  public enum Comparison { UNSPECIFIED }
  public enum Logical { UNSPECIFIED }

  /** Which kind of operation is set. */
  public enum OpCase { ARITHMETIC, COMPARISON, LOGICAL, OP_NOT_SET }
}
