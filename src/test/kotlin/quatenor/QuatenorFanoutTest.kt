/*
 * Drives an unstarted QuatenorAgent with Sparkplug births and data, and checks where the
 * per-metric copies go. The agent() helper sends births that name aliases, and later data refers
 * to metrics by alias only. With the no-op distributor, the agent publishes per-metric messages
 * itself and counts them. With a distributor that handles data messages, births still go out per
 * metric while data messages go out whole. An unknown alias makes the agent publish a rebirth
 * command to the edge node, once until the next birth.
 */
package quatenor

import app.data.DataPoint
import app.legacy.NoOpQueueDistributor
import app.legacy.QueueDistributor
import com.codahale.metrics.MetricRegistry
import heu.command.CommandContext
import heu.payload.SparkplugPayload.Metric
import heu.serializer.quatenor.QuatenorPayloadSerializer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import quatenor.agent.QuatenorAgent
import stubs.BrokerQueues
import stubs.ComputationEngineStandIn
import stubs.ComputationExecutors
import stubs.ExpressionEngine
import stubs.exampleConfig
import stubs.payloadOf
import stubs.readModel
import java.util.concurrent.TimeUnit.SECONDS

/** QuatenorAgent as the host builds it, with the example model; not started. */
internal fun quatenorAgent(queues: BrokerQueues, distributor: QueueDistributor, metrics: MetricRegistry = MetricRegistry()) =
    QuatenorAgent(
        exampleConfig("localhost", 1, metrics = metrics), null, object : CommandContext {}, readModel("stubs/example-model.txtpb"),
        ComputationEngineStandIn(), ComputationExecutors(), ExpressionEngine(), queues, distributor,
    )

/**
 * Waits on the publisher's future, so a publish still pending after five seconds fails the test
 * with a timeout.
 */
internal fun QuatenorAgent.publish(topic: String, payload: String) {
    getPublisher().publish(DataPoint(topic, payloadOf(topic, payload))).get(5, SECONDS)
}

class QuatenorFanoutTest {
    /**
     * The agent increments this counter for each fanned-out message; every agent here gets the
     * same registry.
     */
    private val counter = "com.hivemq.pulse.agent.quatenor.fanout.published.counter"
    private val metrics = MetricRegistry()
    private val queues = BrokerQueues()
    /**
     * Kept so that close() after each test can shut down the agent that test made.
     */
    private var agent: QuatenorAgent? = null

    @AfterEach
    fun close() = agent!!.close()

    /**
     * The births map aliases to names: on E1, temp is 1 and pressure is 2; on device D1, level is
     * 1. So the same alias 1 means different metrics on the node and on the device.
     */
    private fun agent(distributor: QueueDistributor) = quatenorAgent(queues, distributor, metrics).also {
        agent = it
        it.publish("spBv1.0/G1/NBIRTH/E1", """{"metrics":[{"name":"temp","alias":1,"value":20.5},{"name":"pressure","alias":2,"value":3}]}""")
        it.publish("spBv1.0/G1/DBIRTH/E1/D1", """{"metrics":[{"name":"level","alias":1,"value":7}]}""")
    }

    /** The agent hands data and rebirth requests on from its own threads. */
    private fun awaitSize(list: List<*>, size: Int) {
        // Polls every 10 ms for up to 5 seconds, then returns without failing, so a shortfall
        // shows up in the assertions that follow.
        val deadline = System.currentTimeMillis() + 5000
        while (list.size < size && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /**
     * single() requires exactly one metric, which holds for per-metric messages and for the
     * one-metric data sent here.
     */
    private fun metricOf(message: DataPoint) = QuatenorPayloadSerializer.deserialize(message.payload).metrics.single()

    @Test
    fun `births and data fan out per metric the model asks for, aliases named from the birth`() {
        // the host's default distributor: the agent fans data out per metric itself (temp of E1, every metric of D1)
        val agent = agent(NoOpQueueDistributor)
        agent.publish("spBv1.0/G1/NDATA/E1", """{"metrics":[{"alias":1,"value":21.0},{"alias":2,"value":4}]}""")
        agent.publish("spBv1.0/G1/DDATA/E1/D1", """{"metrics":[{"alias":1,"value":8}]}""")

        // 4 = the births of temp and level, plus data for temp (alias 1 on E1) and level (alias 1
        // on D1). Pressure (alias 2) is not fanned out.
        assertEquals(4, metrics.counter(counter).count)
        // Nothing reached the published queue, so no rebirth was requested.
        assertEquals(emptyList<DataPoint>(), queues.published)
    }

    @Test
    fun `a distributor that handles data messages gets births per metric and data messages whole`() {
        val agent = agent(queues)
        agent.publish("spBv1.0/G1/NDATA/E1", """{"metrics":[{"alias":1,"value":21.0},{"alias":2,"value":4}]}""")
        agent.publish("spBv1.0/G1/DDATA/E1/D1", """{"metrics":[{"alias":1,"value":8}]}""")
        // Waits for the two per-metric births and the two data messages.
        awaitSize(queues.distributed, 4)

        assertEquals(
            listOf("spBv1.0/G1/NBIRTH/E1/temp", "spBv1.0/G1/DBIRTH/E1/D1/level", "spBv1.0/G1/NDATA/E1", "spBv1.0/G1/DDATA/E1/D1"),
            queues.distributed.map { it.topic },
        )
        // The birth copy carries temp's name and value.
        assertEquals(Metric(name = "temp", value = 20.5), metricOf(queues.distributed[0]))
        // The DDATA message is forwarded whole, so its metric keeps alias 1 and has no name; the
        // value comes back as a Long.
        assertEquals(Metric(alias = 1, value = 8L), metricOf(queues.distributed[3]))
        // The count is 4 here too, with whole data messages counted alongside the per-metric
        // births.
        assertEquals(4, metrics.counter(counter).count)
    }

    @Test
    fun `an unknown alias requests one rebirth of the edge node until its next birth`() {
        val agent = agent(NoOpQueueDistributor)
        // Alias 9 is unknown both for device D1 and for node E1. Both belong to the same edge
        // node, which gets a single request.
        agent.publish("spBv1.0/G1/DDATA/E1/D1", """{"metrics":[{"alias":9,"value":1}]}""")
        agent.publish("spBv1.0/G1/NDATA/E1", """{"metrics":[{"alias":9,"value":1.0}]}""")
        awaitSize(queues.published, 1)

        val request = queues.published.single()
        // The request is a node command addressed to E1, not to the device.
        assertEquals("spBv1.0/G1/NCMD/E1", request.topic)
        assertEquals(Metric(name = "Node Control/Rebirth", datatype = 11, value = true), metricOf(request))

        // A new birth resets the request, so the next unknown alias asks again.
        agent.publish("spBv1.0/G1/NBIRTH/E1", """{"metrics":[{"name":"temp","alias":1,"value":20.5}]}""")
        agent.publish("spBv1.0/G1/NDATA/E1", """{"metrics":[{"alias":9,"value":1.0}]}""")
        awaitSize(queues.published, 2)
        // Exactly two requests, so the second NDATA before the new birth added none.
        assertEquals(2, queues.published.size)
    }
}
