package agent.rpc

import agent.capabilities.AcceptedEventProto
import agent.capabilities.DeploymentAckProto
import agent.capabilities.DeploymentEventProto
import agent.capabilities.DeploymentServiceGrpc
import agent.capabilities.Undeploy
import app.registry.PlanStore
import app.registry.RegistrationResult
import heu.metrics.MetricsRecorder
import heu.convert.ByteStrings
import heu.deployment.DeploymentAck
import heu.deployment.DeploymentStatus
import heu.plan.IdCodec
import app.plan.OperatorDefinition
import heu.plan.ProcessIdCodec
import heu.convert.IdentifierMapper
import heu.convert.toProto
import query.agent.ComputeAgent

import io.grpc.stub.StreamObserver

import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService

private val logger = LoggerFactory.getLogger(DeploymentHandler::class.java)

/**
 * This message and the next are the diagnostics sent with FAILED acks.
 */
const val NOT_CONFIGURED_MESSAGE = "Data Intelligence compute worker is not configured on this agent"
const val SHUTTING_DOWN_MESSAGE = "The agent is shutting down"

/**
 * Handles deploy and undeploy requests for sub-query plans and reports each plan's status back
 * on the stream as a [DeploymentAckProto].
 */
class DeploymentHandler(
    private val deploymentService: DeploymentServiceGrpc.DeploymentServiceStub,
    private val deploymentAgent: ComputeAgent?,
    service: ScheduledExecutorService,
    metrics: MetricsRecorder,
) : StreamHandler<DeploymentEventProto, DeploymentAckProto>(service, metrics), PlanStore {

    /**
     * Set when the stream is reopened with a compute agent present; statuses are dropped until
     * the next [recordAll] report clears it.
     */
    private var reconcilePending = false

    override fun openStream(): StreamObserver<DeploymentAckProto> {
        // The flag is set before deploymentAgent.reconcile(), so any status reported from that
        // point is dropped by recordStatus until recordAll clears it. The stream is stored first,
        // as the report can come from the agent's thread before connect stores it.
        val observer = deploymentService.subscribeForDeployments(createRequestObserver())
        if (deploymentAgent != null) {
            reconcilePending = true
            requestStream = observer
            deploymentAgent.reconcile()
        }
        return observer
    }

    override fun handleRequest(request: DeploymentEventProto) {
        when {
            request.hasDeploy() -> handleDeploy(request.deploy)
            // A request with neither field set is only logged; no ack is sent for it.
            request.hasUndeploy() -> handleUndeploy(request.undeploy)
            else -> logger.warn("Received DeploymentUnitProto with no Deploy or Undeploy set; ignoring")
        }
    }

    override val name: String
        get() = "Deployment"

    /**
     * Decodes a sub-query plan and submits it to [deploymentAgent]. Plans that cannot be run are
     * answered with a failure acknowledgement.
     */
    private fun handleDeploy(request: AcceptedEventProto) {
        // The ids are decoded before the agent check, so even the not-configured failure names the
        // plan.
        val plan = OperatorDefinition(
            IdCodec.decode(ByteStrings.toUuid(request.plan.target)),
            ProcessIdCodec.decode(ByteStrings.toUuid(request.plan.source)),
        )

        if (deploymentAgent == null) {
            sendFailure(plan, NOT_CONFIGURED_MESSAGE)
            return
        }

        // A plan that fails to decode gets only a FAILED ack, never RECEIVED.
        val queryPlan = try {
            IdentifierMapper.fromProto(request.plan)
        } catch (e: Exception) {
            logger.warn(
                "Data Intelligence could not decode sub-query plan {} of query {}",
                ProcessIdCodec.format(plan.planId),
                IdCodec.format(plan.queryId),
                e,
            )
            sendFailure(plan, "The sub-query plan could not be decoded: ${e.message}")
            return
        }

        // RECEIVED goes out before submit. If the agent refuses the plan, the stream shows
        // RECEIVED followed by FAILED with the shutdown message.
        sendAck(plan, DeploymentStatus.RECEIVED)
        if (!deploymentAgent.submit(queryPlan)) {
            sendFailure(plan, SHUTTING_DOWN_MESSAGE)
        }
    }

    private fun handleUndeploy(request: Undeploy) {
        val plan = OperatorDefinition(
            IdCodec.decode(ByteStrings.toUuid(request.first)),
            ProcessIdCodec.decode(ByteStrings.toUuid(request.second)),
        )

        // STOPPING is always sent first. With no agent, STOPPED follows at once. Otherwise any
        // later status comes back through recordStatus.
        sendAck(plan, DeploymentStatus.STOPPING)
        if (deploymentAgent == null) {
            sendAck(plan, DeploymentStatus.STOPPED)
            return
        }

        deploymentAgent.cancel(plan)
    }

    /**
     * Forwards a sub-query plan's status as an acknowledgement; statuses reported before the
     * [recordAll] report are dropped.
     */
    override fun recordStatus(definition: OperatorDefinition, result: RegistrationResult) {
        // This is the same monitor sendResponse locks. JVM monitors are reentrant, so the nested
        // send does not block, and the flag check and the send happen atomically.
        synchronized(this) {
            if (reconcilePending) {
                logger.debug("Dropped {} for sub-query plan {} ahead of the reconcile report", result, ProcessIdCodec.format(definition.planId))
                return
            }
            when (result) {
                RegistrationResult.Registered -> sendAck(definition, DeploymentStatus.STARTING)
                RegistrationResult.AlreadyPresent -> sendAck(definition, DeploymentStatus.ALREADY_PRESENT)
                is RegistrationResult.Rejected -> sendFailure(definition, result.diagnostic)
                RegistrationResult.RunningState -> sendAck(definition, DeploymentStatus.RUNNING)
                RegistrationResult.StoppedState -> sendAck(definition, DeploymentStatus.STOPPED)
                is RegistrationResult.FailedState -> sendAck(definition, DeploymentStatus.FAILED, result.diagnostic)
            }
        }
    }

    /** Accounts for the reconcile [report] and forwards statuses from here on. */
    override fun recordAll(report: Map<OperatorDefinition, RegistrationResult>) {
        synchronized(this) {
            // The flag is cleared first so each report entry is forwarded through recordStatus.
            reconcilePending = false
            logger.debug("Forwarding reconcile report of {} sub-query plans", report.size)
            report.forEach { (definition, result) -> recordStatus(definition, result) }
        }
    }

    private fun sendFailure(
        plan: OperatorDefinition,
        diagnostic: String,
    ) {
        sendAck(plan, DeploymentStatus.FAILED, diagnostic)
    }

    /**
     * Sends an acknowledgement with [status] for the sub-query plan and logs when it cannot be
     * sent.
     */
    private fun sendAck(
        plan: OperatorDefinition,
        status: DeploymentStatus,
        diagnostic: String = "",
    ) {
        val sent = sendResponse(
            DeploymentAck(
                deploymentId = plan.queryId,
                processId = plan.planId,
                status = status,
                reason = diagnostic,
            ).toProto(),
        )
        // sendResponse returns false when the service is closed, no stream is connected, or onNext
        // throws.
        if (!sent) {
            logger.debug(
                "Dropped {} ack for sub-query plan {}",
                status,
                ProcessIdCodec.format(plan.planId),
            )
        }
    }
}
