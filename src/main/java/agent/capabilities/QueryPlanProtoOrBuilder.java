/*
 * Read-only view shared by a query plan message and its builder: the optional root id (getSource
 * tells whether it is set), the repeated operators and the repeated edges between them.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface QueryPlanProtoOrBuilder extends
    MessageOrBuilder {
  boolean getSource();
  ProtoUuid getTarget();
  LimitOrBuilder getIdOrBuilder();

  List<OperatorProto> getOperatorsList();
  OperatorProto getOperators(int index);
  int getOperatorsCount();
  List<? extends NodeOrBuilder> getOperatorsOrBuilderList();
  NodeOrBuilder getOperatorsOrBuilder(int index);

  List<FlowProto.EdgeProto> getEdgesList();
  FlowProto.EdgeProto getEdges(int index);
  int getEdgesCount();
  List<? extends FlowProto.EdgeOrBuilder> getEdgesOrBuilderList();
  FlowProto.EdgeOrBuilder getEdgesOrBuilder(int index);
}
