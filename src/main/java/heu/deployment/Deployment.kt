package heu.deployment

import app.plan.SubQueryPlan
import heu.plan.IdCodec
import heu.plan.ProcessIdCodec
import java.util.UUID

/** Where a sub-query plan stands on this agent, as reported to the server. */
enum class DeploymentStatus { RECEIVED, ALREADY_PRESENT, STARTING, RUNNING, STOPPING, STOPPED, FAILED }

/** A status report for the plan [processId] of the query [deploymentId]; [reason] explains a failure. */
data class DeploymentAck(
    val deploymentId: IdCodec,
    val processId: ProcessIdCodec,
    val status: DeploymentStatus,
    val reason: String = "",
)

/** What the server sends to the agent [deploymentId]: a plan to run or a plan to stop. */
sealed interface DeploymentEvent {
    val deploymentId: UUID

    /** Run [plan]. */
    data class AcceptedEvent(override val deploymentId: UUID, val plan: SubQueryPlan) : DeploymentEvent

    /** Stop the plan [processId] of the query [flowId]. */
    data class RejectedEvent(
        override val deploymentId: UUID,
        val processId: ProcessIdCodec,
        val flowId: IdCodec,
    ) : DeploymentEvent
}
