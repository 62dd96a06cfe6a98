package heu.flow

import heu.operator.Operator
import heu.operator.OperatorId
import heu.plan.IdCodec

/**
 * The operator graph of a sub-query plan. [operators] lists every input before the operators
 * that read it.
 */
class FlowModel(val flowId: IdCodec, val operators: List<Operator>) {

    val operatorCount: Int
        get() = operators.size

    /** The operators that read the records of the operator [id]. */
    fun consumersOf(id: OperatorId): List<Operator> = operators.filter { op -> op.inputs.any { it.id == id } }

    fun operatorById(id: Short): Operator? = operators.firstOrNull { it.id.value == id }
}

/** Builds a [FlowModel] from operators and the edges between them. */
class FlowBuilder(private val flowId: IdCodec) {

    private val operators = LinkedHashMap<OperatorId, Operator>()

    fun addOperator(operator: Operator): FlowBuilder {
        require(operators.putIfAbsent(operator.id, operator) == null) { "Operator ${operator.id} is given twice" }
        return this
    }

    /** The operator [fromId] feeds the operator [toId]. */
    fun addEdge(fromId: OperatorId, toId: OperatorId): FlowBuilder {
        val from = requireNotNull(operators[fromId]) { "An edge starts at operator $fromId, which the plan does not have" }
        val to = requireNotNull(operators[toId]) { "An edge ends at operator $toId, which the plan does not have" }
        to.addInput(from)
        return this
    }

    /** The flow, its operators ordered so that each comes after its inputs. */
    fun build(): FlowModel {
        val ordered = LinkedHashSet<Operator>()
        val visiting = HashSet<Operator>()
        fun visit(operator: Operator) {
            if (operator in ordered || !visiting.add(operator)) return
            operator.inputs.forEach { visit(it) }
            ordered.add(operator)
        }
        operators.values.forEach { visit(it) }
        return FlowModel(flowId, ordered.toList())
    }
}
