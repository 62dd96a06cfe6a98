package heu.convert

import heu.flow.FlowBuilder
import heu.flow.FlowModel
import heu.plan.IdCodec
import heu.operator.Operator
import heu.operator.OperatorId
import agent.capabilities.FlowProto
import agent.capabilities.FlowProto.FlowProtoBuilder

/** converts between the internal (heu) [FlowModel] and its generated protobuf [FlowProto]. */

/** model → proto */
fun FlowModel.toProto(): FlowProto {
    val flowBuilder = FlowProto.newBuilder()
        .setRoot(ByteStrings.toProtoUuid(this.flowId.value))

    // Shared across the recursion, so an operator feeding several others is emitted once.
    val addedOperators = mutableSetOf<OperatorId>()
    for (op in this.operators) {
        addOperator(addedOperators, flowBuilder, op)
    }
    return flowBuilder.build()
}

/** proto → model */
fun FlowProto.toModel(): FlowModel {
    val builder = FlowBuilder(IdCodec(ByteStrings.toUuid(this.target)))
    this.operatorsList.forEach { builder.addOperator(it.toModelOperator()) }
    // Edges are added after all operators, so both ends exist in the builder.
    this.edgesList.forEach { builder.addEdge(it.source.toOperatorId("edge source"), it.target.toOperatorId("edge target")) }
    return builder.build()
}


/** Adds [op] once to the FlowProto, then each input's subtree followed by the input → op edge. */
private fun addOperator(added: MutableSet<OperatorId>, flowBuilder: FlowProtoBuilder, op: Operator) {
    // The id is marked before recursing into inputs, so a cycle returns here instead of recursing
    // forever. Each operator is emitted before its inputs.
    if (op.id in added) return
    added.add(op.id)
    flowBuilder.addNodes(op.toProtoOperator())
    // input → op edges.
    op.inputs.forEach { input ->
        addOperator(added, flowBuilder, input)
        // Added even when the input was already emitted, so every entry in op.inputs yields one
        // edge.
        flowBuilder.addEdges(
            FlowProto.EdgeProto.newBuilder()
                .setSource(input.id.value.toInt())
                .setTarget(op.id.value.toInt())
                .build()
        )
    }
}
