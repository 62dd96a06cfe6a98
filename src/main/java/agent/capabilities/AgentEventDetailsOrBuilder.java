/*
 * Declares the read accessors shared by a message and its builder: three presence checks paired
 * with integer getters, plus getters returning OperationProto types.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface AgentEventDetailsOrBuilder extends
    MessageOrBuilder {

  boolean hasCode();

  int getCode();

  OperationProto.Arithmetic getStatus();

  boolean hasRetry();

  int getRetryCount();

  OperationProto.Comparison getSource();

  boolean hasOrigin();

  int getOriginId();

  OperationProto.Logical getDetails();

  OperationProto.OpCase getKind();
}
