/*
 * Runs the deployment stream end to end. An in-process gRPC server stands in for the deployment
 * service: it keeps the stream towards the agent in toAgent and queues every ack the agent sends
 * back. connect builds a ComputeAgent whose PlanStore forwards statuses to a DeploymentHandler,
 * starts the handler, and waits for the subscription and, with an agent, for the first full status
 * report. Tests then push DeploymentEvents through toAgent, read acks in order from the queue, and
 * check statuses, reasons and the grant and revoke calls recorded by RecordingTopics. tearDown
 * stops the handler, the agent, the channel, the server and the scheduler in that order.
 */
package query.agent

import agent.capabilities.AcceptedEventProto
import agent.capabilities.DeploymentAckProto
import agent.capabilities.DeploymentEventProto
import agent.capabilities.DeploymentServiceGrpc
import agent.capabilities.OperatorProto
import agent.rpc.DeploymentHandler
import agent.rpc.NOT_CONFIGURED_MESSAGE
import app.plan.OperatorDefinition
import app.plan.SubQueryPlan
import app.registry.PlanStore
import app.registry.RegistrationResult
import com.codahale.metrics.MetricRegistry
import heu.convert.IdentifierMapper
import heu.convert.toModel
import heu.convert.toProto
import heu.deployment.DeploymentEvent
import heu.deployment.DeploymentStatus
import heu.deployment.DeploymentStatus.*
import heu.metrics.MetricsRecorder
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.StreamObserver
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The deployment stream end to end: an in-process server, the handler and a real compute agent. */
class DeploymentStreamTest {

    /**
     * Acks are added on other threads, and the blocking queue lets acks() wait for each one with a
     * timeout.
     */
    private val acks = LinkedBlockingQueue<DeploymentAckProto>()
    /**
     * Volatile because the server side writes this when the handler subscribes, while the test
     * thread reads it in awaitTrue and send. The reconnect test clears it so that the next
     * subscription can be detected.
     */
    @Volatile
    private var toAgent: StreamObserver<DeploymentEventProto>? = null
    /**
     * Each element is one full report from recordAll, so the list size counts reconciliations: one
     * after connect and two after a reconnect.
     */
    private val reports = CopyOnWriteArrayList<Map<OperatorDefinition, RegistrationResult>>()
    private val topics = RecordingTopics()
    private val scheduler = Executors.newScheduledThreadPool(1)
    private val name = InProcessServerBuilder.generateName()
    /**
     * The service only stores the outbound observer and queues incoming acks. Errors and
     * completion from the agent side are ignored.
     */
    private val server: Server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(object : DeploymentServiceGrpc.DeploymentServiceImplBase() {
            override fun subscribeForDeployments(out: StreamObserver<DeploymentEventProto>): StreamObserver<DeploymentAckProto> {
                toAgent = out
                return object : StreamObserver<DeploymentAckProto> {
                    override fun onNext(value: DeploymentAckProto) { acks.add(value) }
                    override fun onError(t: Throwable) {}
                    override fun onCompleted() {}
                }
            }
        }).build().start()
    private val channel: ManagedChannel = InProcessChannelBuilder.forName(name).directExecutor().build()
    private var agent: ComputeAgent? = null
    /**
     * The agent's PlanStore calls handler, which is only assigned after the agent is built; a
     * store call before that assignment would throw.
     */
    private lateinit var handler: DeploymentHandler

    private fun connect(withAgent: Boolean = true) {
        // With withAgent false, no agent is made and the handler receives null.
        agent = if (withAgent) create(topics.config(), object : PlanStore {
            override fun recordStatus(ref: OperatorDefinition, status: RegistrationResult) = handler.recordStatus(ref, status)
            override fun recordAll(statuses: Map<OperatorDefinition, RegistrationResult>) {
                reports.add(statuses)
                handler.recordAll(statuses)
            }
        }) else null
        handler = DeploymentHandler(DeploymentServiceGrpc.newStub(channel), agent, scheduler, MetricsRecorder(MetricRegistry(), "deployment"))
        handler.start()
        // With an agent, the wait also requires recordAll to have delivered one report, so tests
        // begin after that first report has been sent.
        awaitTrue { toAgent != null && (!withAgent || reports.isNotEmpty()) }
    }

    @AfterEach
    fun tearDown() {
        handler.shutdown()
        agent?.close()
        channel.shutdownNow()
        server.shutdownNow()
        scheduler.shutdownNow()
    }

    /**
     * toAgent!! fails if connect has not yet seen the subscription.
     */
    private fun send(event: DeploymentEvent) = toAgent!!.onNext(event.toProto())

    /**
     * Each event gets a fresh UUID, but deploying the same plan again keeps its query and plan
     * ids.
     */
    private fun deploy(plan: SubQueryPlan) = send(DeploymentEvent.AcceptedEvent(UUID.randomUUID(), plan))

    /**
     * The rejection carries only the plan and query ids, not the whole plan.
     */
    private fun undeploy(plan: SubQueryPlan) = send(DeploymentEvent.RejectedEvent(UUID.randomUUID(), plan.planId, plan.queryId))

    /** The next [count] acks, as (status, reason), all for [plan]. */
    private fun acks(plan: SubQueryPlan, count: Int): List<Pair<DeploymentStatus, String>> = (1..count).map {
        // Each poll waits up to 5 s; a missing ack fails with its index, such as "no ack 2 of 3".
        // Every ack must carry the plan's ids, with the query id as deploymentId and the plan id
        // as processId.
        val ack = checkNotNull(acks.poll(5, TimeUnit.SECONDS)) { "no ack $it of $count" }.toModel()
        assertEquals(plan.queryId to plan.planId, ack.deploymentId to ack.processId)
        ack.status to ack.reason
    }

    private fun statuses(plan: SubQueryPlan, count: Int) = acks(plan, count).map { it.first }

    /**
     * Only a 200 ms quiet window is checked, so an ack that arrives later goes unnoticed.
     */
    private fun assertNoMoreAcks() = assertEquals(null, acks.poll(200, TimeUnit.MILLISECONDS))

    @Test
    fun `a valid plan acks RECEIVED, STARTING, RUNNING and reads its topic`() {
        connect()
        val plan = Plans.valid()
        deploy(plan)
        assertEquals(listOf(RECEIVED, STARTING, RUNNING), statuses(plan, 3))
        // The grant is for the TopicNode's topic plant/temp, with an identifier built from the
        // plan's query and plan ids.
        assertEquals(listOf("grant plant/temp di-query-${plan.queryId}-${plan.planId}"), topics.calls)
    }

    @Test
    fun `the same plan again acks ALREADY_PRESENT`() {
        connect()
        val plan = Plans.valid()
        deploy(plan)
        statuses(plan, 3)
        deploy(plan)
        // Redeploying the same ids still yields RECEIVED, and then ALREADY_PRESENT in place of
        // STARTING and RUNNING.
        assertEquals(listOf(RECEIVED, ALREADY_PRESENT), statuses(plan, 2))
    }

    @Test
    fun `each invalid plan acks FAILED with the validator's message`() {
        connect()
        Plans.invalid().forEach { (plan, message) ->
            deploy(plan)
            // RECEIVED comes with an empty reason, while FAILED carries the validator's message
            // for that plan's rule.
            assertEquals(listOf(RECEIVED to "", FAILED to message), acks(plan, 2))
        }
        assertNoMoreAcks()
        // None of the invalid plans led to a grant or any other topic call.
        assertTrue(topics.calls.isEmpty())
    }

    @Test
    fun `a plan that cannot be decoded acks only FAILED`() {
        connect()
        val plan = Plans.valid()
        // The valid plan is encoded, and node 0 is then replaced with id 1, label x and the type
        // 'Nope', which fails to decode.
        val proto = IdentifierMapper.toProto(plan)
        val bad = proto.toBuilder().setSettings(
            proto.settings.toBuilder().setNodes(0, OperatorProto.newBuilder().setId(1).setType("Nope").setLabel("x")),
        )
        // The broken settings exist only as a proto, so the event is built and sent directly
        // instead of through send.
        toAgent!!.onNext(DeploymentEventProto.newBuilder().setDeploy(AcceptedEventProto.newBuilder().setPlan(bad)).build())
        // A plan that fails to decode gets a single FAILED ack with no RECEIVED before it. The
        // reason embeds the label and the type, and acks() still finds the plan's ids on the ack.
        assertEquals(
            listOf(FAILED to "The sub-query plan could not be decoded: Operator 1 (x) has the unknown type 'Nope'"),
            acks(plan, 1),
        )
        assertNoMoreAcks()
    }

    @Test
    fun `undeploy acks STOPPING, STOPPED and stops reading`() {
        connect()
        val plan = Plans.valid()
        deploy(plan)
        statuses(plan, 3)
        undeploy(plan)
        assertEquals(listOf(STOPPING, STOPPED), statuses(plan, 2))
        // The last topic call revokes the same topic and identifier that the deploy granted.
        assertEquals("revoke plant/temp di-query-${plan.queryId}-${plan.planId}", topics.calls.last())
    }

    @Test
    fun `without a compute agent deploy acks FAILED not configured`() {
        connect(withAgent = false)
        val plan = Plans.valid()
        deploy(plan)
        // Without an agent, deploy fails with NOT_CONFIGURED_MESSAGE, yet undeploy below still
        // acks STOPPING and STOPPED.
        assertEquals(listOf(FAILED to NOT_CONFIGURED_MESSAGE), acks(plan, 1))
        undeploy(plan)
        assertEquals(listOf(STOPPING, STOPPED), statuses(plan, 2))
    }

    @Test
    fun `after a reconnect the agent reconciles and acks go on`() {
        connect()
        val plan = Plans.valid()
        deploy(plan)
        statuses(plan, 3)
        val first = toAgent!!
        // toAgent is cleared before the stream ends, so the wait below succeeds only on the new
        // subscription.
        toAgent = null
        first.onCompleted()
        // A second report means the agent sent its full status set again after the reconnect.
        awaitTrue { toAgent != null && reports.size == 2 }
        val ref = OperatorDefinition(plan.queryId, plan.planId)
        // The plan deployed before the reconnect is reported as running.
        assertEquals(mapOf(ref to RegistrationResult.RunningState), reports[1])
        // After the reconnect the running plan is announced again with a single RUNNING ack.
        assertEquals(listOf(RUNNING), statuses(plan, 1))
        undeploy(plan)
        assertEquals(listOf(STOPPING, STOPPED), statuses(plan, 2))
    }
}

/**
 * Polls the condition every 10 ms and returns as soon as it is true, checking it before the first
 * sleep. If 5 s pass from the call without success, check throws IllegalStateException.
 */
fun awaitTrue(condition: () -> Boolean) {
    val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
    while (!condition()) {
        check(System.nanoTime() < end) { "condition not met within 5 s" }
        Thread.sleep(10)
    }
}
