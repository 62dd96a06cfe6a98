package heu.convert

import heu.flow.FlowBuilder
import heu.flow.FlowModel
import heu.flow.IdCodec
import heu.operator.Operator
import heu.operator.OperatorId
import agent.capabilities.FlowProto
import agent.capabilities.FlowProto.FlowProtoBuilder
import heu.uuid.toProtoBytes
import heu.uuid.toUuid

/** converts between the internal (heu) [FlowModel] and its generated protobuf [FlowProto]. */

/** model → proto */
fun FlowModel.toProto(): FlowProto {
    val flowBuilder = FlowProto.newBuilder()
        .setFlowId(this.flowId.toProtoBytes())

    // Shared across the recursion, so an operator feeding several others is emitted once.
    val addedOperators = mutableSetOf<OperatorId>()
    for (op in this.operators) {
        addOperator(addedOperators, flowBuilder, op)
    }
    return flowBuilder.build()
}

/** proto → model */
fun FlowProto.toModel(): FlowModel {
    val builder = FlowBuilder(IdCodec(this.flowId.toUuid()))
    this.operatorsList.forEach { builder.addOperator(it.toModelOperator()) }
    // Edges are added after all operators, so both ends exist in the builder.
    this.edgesList.forEach { builder.addEdge(it.fromId.toOperatorId("edge from_id"), it.toId.toOperatorId("edge to_id")) }
    return builder.build()
}


/** Adds [op] once to the FlowProto, then each input's subtree followed by the input → op edge. */
private fun addOperator(added: MutableSet<OperatorId>, flowBuilder: FlowProtoBuilder, op: Operator) {
    // The id is marked before recursing into inputs, so a cycle returns here instead of recursing
    // forever. Each operator is emitted before its inputs.
    if (op.id in added) return
    added.add(op.id)
    flowBuilder.addOperators(op.toProtoOperator())
    // input → op edges.
    op.inputs.forEach { input ->
        addOperator(added, flowBuilder, input)
        // Added even when the input was already emitted, so every entry in op.inputs yields one
        // edge.
        flowBuilder.addEdges(
            FlowProto.EdgeProto.newBuilder()
                .setFromId(input.id.value.toInt())
                .setToId(op.id.value.toInt())
                .build()
        )
    }
}
