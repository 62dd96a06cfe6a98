package app.state

import app.plan.OperatorDefinition

/**
 * Key of one piece of state on the [ByteStore].
 */
data class ContextKey(
    /** Reference to the sub-query-plan this state belongs to. */
    val subQueryPlanRef: OperatorDefinition,
    /** Identifier of the owning stateful-operator state. */
    val stateId: OperatorStateId,
    val name: String
)
