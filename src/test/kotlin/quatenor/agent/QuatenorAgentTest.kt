package quatenor.agent

import agent.capabilities.HandshakeServiceGrpc
import agent.capabilities.IgnoredDeviationDeltaProto
import agent.capabilities.ServerInformation
import app.data.DataPoint
import app.model.InformationModel
import com.google.protobuf.Message
import com.google.protobuf.TextFormat
import com.codahale.metrics.MetricRegistry
import heu.command.CommandContext
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.stub.ServerCalls
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import query.agent.awaitTrue
import stubs.BrokerQueues
import stubs.ComputationEngineStandIn
import stubs.ComputationExecutors
import stubs.eventLines
import stubs.ExpressionEngine
import stubs.exampleConfig
import stubs.payloadOf
import stubs.readModel
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

class QuatenorAgentTest {
    /**
     * Run in reverse, so an agent made on a server's port closes before that server.
     */
    private val closing = mutableListOf<() -> Unit>()
    private val queues = BrokerQueues()
    /**
     * A concurrent list, so the engine callback can add results from any thread while the test
     * reads them.
     */
    private val results = CopyOnWriteArrayList<String>()
    private val engine = ComputationEngineStandIn { results.add("${it.topic} ${String(it.payload)}") }

    @AfterEach
    fun close() = closing.reversed().forEach { it() }

    /**
     * queues is passed twice: once as the broker queues and once as the distributor.
     */
    private fun agent(port: Int, registry: MetricRegistry = MetricRegistry(), quatenor: Boolean = false, model: InformationModel? = null) =
        QuatenorAgent(
            exampleConfig("localhost", port, quatenor = quatenor, metrics = registry), null, object : CommandContext {},
            model, engine, ComputationExecutors(), ExpressionEngine(), queues, queues,
        ).also { closing.add(it::close) }

    /**
     * Registers shutdownNow for after the test and returns the same server.
     */
    private fun Server.closing() = also { closing.add { shutdownNow() } }

    private fun publish(agent: QuatenorAgent, topic: String, payload: String) =
        agent.getPublisher().publish(DataPoint(topic, payloadOf(topic, payload))).get(5, SECONDS)

    @Test
    fun `starts against the server stand-in, pause stops the session, start opens it again, close removes the metrics`() {
        val registry = MetricRegistry()
        // Port 0 lets the OS pick a free port. The agent connects only when started.
        val agent = agent(stubs.startServer(0).closing().port, registry)
        assertFalse(agent.isConnected())

        agent.start().get(10, SECONDS)
        assertTrue(agent.isConnected())
        agent.pause().get(5, SECONDS)
        assertFalse(agent.isConnected())
        // A paused agent can be started again.
        agent.start().get(10, SECONDS)
        assertTrue(agent.isConnected())
        // Starting registers the gRPC deployment metrics.
        assertTrue(registry.names.any { it.startsWith("com.hivemq.pulse.agent.grpc.deployment.") })

        agent.close()
        assertFalse(agent.isConnected())
        // close removes every agent metric from the registry.
        assertEquals(emptyList<String>(), registry.names.filter { it.startsWith("com.hivemq.pulse.agent.") })
        // After close, the broker queues refuse publishes with an exceptionally completed future.
        assertTrue(queues.publish(DataPoint("t", ByteArray(0))).isCompletedExceptionally)
    }

    /** A server that only answers the handshake, with [status] and the feature flags [features]. */
    private fun handshakeServer(
        port: Int = 0,
        status: IgnoredDeviationDeltaProto.StatusCode = IgnoredDeviationDeltaProto.StatusCode.SUCCESS,
        vararg features: String,
    ): Server {
        // Only this method is registered, under its own service name, so the server answers
        // nothing else.
        val method = HandshakeServiceGrpc.getHandshakeMethod()
        // The reply carries the given status, the note "refused" and the features as supported
        // capabilities; a refused start reports that note.
        return NettyServerBuilder.forPort(port).addService(
            ServerServiceDefinition.builder(method.serviceName!!).addMethod(
                method,
                ServerCalls.asyncUnaryCall { _, out ->
                    out.onNext(
                        IgnoredDeviationDeltaProto.newBuilder().setStatusCode(status).setDeviationNote("refused")
                            .setUpdatedDeviation(ServerInformation.newBuilder().addAllSupportedCapabilities(features.toList()))
                            .build(),
                    )
                    // Completes the unary call after the single reply.
                    out.onCompleted()
                },
            ).build(),
        ).build().start().closing()
    }

    /** Births the agent's Quatenor discovery records for an ungoverned birth after the handshake. */
    private fun birthsAfterHandshake(local: Boolean, vararg features: String): Long {
        // The features become the server's supported capabilities in the handshake reply.
        val server = handshakeServer(features = features)
        val registry = MetricRegistry()
        val agent = agent(server.port, registry, quatenor = local)
        agent.start().get(10, SECONDS)
        publish(agent, "spBv1.0/G2/NBIRTH/E9", """{"metrics":[{"name":"level","alias":1,"value":7}]}""")
        // This counter counts Quatenor discovery births, so 0 means discovery stayed off.
        return registry.counter("com.hivemq.pulse.agent.quatenor.births.counter").count
    }

    @Test
    fun `the handshake's feature flag switches Quatenor discovery on, without it the local setting stays`() {
        // The flag turns discovery on although the local setting is off.
        assertEquals(1, birthsAfterHandshake(local = false, "di-quatenor-feature"))
        // A different flag leaves the local off setting in place.
        assertEquals(0, birthsAfterHandshake(local = false, "other-feature"))
        // Without any flag, a local on setting stays on.
        assertEquals(1, birthsAfterHandshake(local = true))
    }

    @Test
    fun `updateModel reaches the index, the computations and the fanout targets`() {
        // Port 1 and no start, so the model update runs without a session.
        val agent = agent(port = 1, quatenor = true)
        // No model was passed to the constructor.
        assertFalse(agent.getCommandRouter().hasInformationModel())

        agent.updateModel(readModel("stubs/example-model.txtpb")).get(10, SECONDS)

        // After the update, the node with UUID(0, 2) is named temp.
        assertEquals("temp", agent.getCommandRouter().getNodeName(UUID(0, 2)))
        // The model starts one computation, identified by UUID(0, 5) as a string.
        assertEquals(setOf(UUID(0, 5).toString()), engine.runningIds())
        engine.publish(DataPoint("plant/temp", "21".toByteArray())).get(5, SECONDS)
        engine.publish(DataPoint("plant/speed", "4".toByteArray())).get(5, SECONDS)
        // There is one result, and only after both inputs arrive: 21 + 4 = 25 on plant/sum.
        assertEquals(listOf("plant/sum 25"), results)
        publish(agent, "spBv1.0/G1/NBIRTH/E1", """{"metrics":[{"name":"temp","alias":1,"value":20.5},{"name":"other","alias":2,"value":3}]}""")
        // Only temp is distributed, because the birth's other metric is not in the model.
        assertEquals(listOf("spBv1.0/G1/NBIRTH/E1/temp"), queues.distributed.map { it.topic })
    }

    @Test
    fun `an unreachable server is tried again after the reconnect delay, a refused handshake fails the start`() {
        // Opens and closes a socket to get a port where nothing listens yet.
        val port = ServerSocket(0).use { it.localPort }
        val agent = agent(port)
        // start returns a future that stays open while the agent retries.
        val started = agent.start()
        // Lets the first attempts fail before the server appears.
        Thread.sleep(500)
        handshakeServer(port)
        // The start completes once a retry reaches the new server.
        started.get(10, SECONDS)
        assertTrue(agent.isConnected())

        // A FAILED handshake makes the start future fail, and its cause's message carries the
        // server's note.
        val refused = assertThrows(ExecutionException::class.java) {
            agent(handshakeServer(status = IgnoredDeviationDeltaProto.StatusCode.FAILED).port).start().get(10, SECONDS)
        }
        assertEquals("The server refused the handshake: refused", refused.cause!!.message)
    }

    /** Asks the connected agent on the stand-in's events stream; its reply. */
    private fun askEvents(replies: LinkedBlockingQueue<Message>, type: String, vararg ids: String): Message {
        // The events command fails until the agent's events stream is open, so it is retried until
        // it runs.
        awaitTrue { runCatching { stubs.commands.getValue("events").run(listOf(type, *ids)) }.isSuccess }
        // If no reply arrives within five seconds, poll returns null and !! throws a
        // NullPointerException.
        return replies.poll(5, SECONDS)!!
    }

    @Test
    fun `the agent events stream answers by event type, narrowed by event ids, an unknown type with an error`() {
        val replies = LinkedBlockingQueue<Message>()
        // Set before the agent starts, so no reply is missed.
        stubs.eventsStream.onReply = { replies.add(it) }
        val agent = agent(stubs.startServer(0).closing().port, quatenor = true, model = readModel("stubs/example-model.txtpb"))
        agent.start().get(10, SECONDS)
        // A birth with a typed metric, for the Sparkplug detail source.
        publish(agent, "spBv1.0/G2/NBIRTH/E9", """{"metrics":[{"name":"level","alias":1,"datatype":3,"value":7}]}""")
        // Two plain topics go to default discovery; only the door is asked for below.
        publish(agent, "factory/door", "open")
        publish(agent, "factory/noise", "1")
        // The model's temp node expects an Integer, so a quoted string is counted as a format
        // deviation.
        publish(agent, "plant/temp", "\"hot\"")
        // Waits until the sender holds details, so the queries below see the published data.
        awaitTrue { agent.getSender().details.isNotEmpty() }

        val births = eventLines(askEvents(replies, "sparkplug_discovery_detail"))
        assertEquals(1, births.size)
        // Each event line starts with the topic and the event type, followed by the event in text
        // format.
        assertTrue(births[0].startsWith("spBv1.0/G2/NBIRTH/E9 sparkplug_discovery_detail: topic: \"spBv1.0/G2/NBIRTH/E9\""), births[0])
        assertTrue(births[0].endsWith("metrics { name: \"level\" scalar { sparkplug_data_type: 3 } }"), births[0])
        assertEquals(
            listOf("factory/door default_discovery: suggested_data_type_id: \"com.hivemq.datatype.builtin.String\" suggested_serialization_format_id: \"com.hivemq.serializationformat.builtin.Utf8\""),
            eventLines(askEvents(replies, "default_discovery", "factory/door")),
        )
        val deviation = eventLines(askEvents(replies, "default_deviation")).single()
        // The deviation names node UUID(0, 2), which is temp in this model, with an empty field
        // selector and a count of 1.
        assertTrue(deviation.contains("node_id { least_significant_bits: 2 } deviation_type: UNEXPECTED_FORMAT field_selector: \"[]\" data_type: \"com.hivemq.datatype.builtin.Integer\" count: 1"), deviation)
        val unknown = askEvents(replies, "nosuch")
        // An unknown type gets a reply whose error field holds the message; the field is looked up
        // by name in the reply's descriptor.
        assertEquals("message: \"Unknown event type nosuch\"", TextFormat.printer().shortDebugString(unknown.getField(unknown.descriptorForType.findFieldByName("error")) as Message))
    }
}
