package operator.state

import app.state.OperatorStateId

/** The operator contexts, indexed by the id of the operator state. */
class OperatorContextMap(private val contexts: Map<OperatorStateId, OperatorContext>) {

    /**
     * Returns the context of the state with the given id.
     *
     * @throws IllegalStateException if no [OperatorContext] is given for [state]
     */
    fun getOperatorContext(state: Short): OperatorContext {
        val stateId = OperatorStateId(state)
        // A missing id fails fast with the id in the message instead of returning null.
        return checkNotNull(contexts[stateId]) { "No operator context for state $stateId" }
    }
}
