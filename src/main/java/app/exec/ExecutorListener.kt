package app.exec

import app.plan.OperatorDefinition

/** Told by the executor when a plan it started runs or fails. */
interface ExecutorListener {
    fun markRunning(ref: OperatorDefinition)

    fun markFailed(ref: OperatorDefinition, diagnostic: String)
}
