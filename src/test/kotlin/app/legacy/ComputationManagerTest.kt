/*
 * Tests ComputationManager as model changes on a DeviationFilter drive it. Each test builds an
 * InformationModel with one plant asset, its tags, a field and three processing nodes: a sum, a
 * moving average and an expression. It applies the model through the filter, publishes data points
 * into the engine and collects what the engine publishes on output topics. Topics are the asset
 * level and tag level joined, such as plant/a. recordingEngine delegates to the engine but keeps
 * each computation's observer by id, so a test can call a removed computation's observer directly.
 */
package app.legacy

import agent.index.DeviationFilter
import app.computation.ComputationNode.RunningMode
import app.data.DataPoint
import app.legacy.ComputationEngine.ComputationObserver
import app.legacy.ComputationEngine.ComputationObserver.ProcessResult
import app.model.InformationModel
import app.model.Node
import app.model.NodeRelation
import app.util.NodeIds
import app.util.RelationIds
import com.codahale.metrics.MetricRegistry
import com.hivemq.pulse.typesystem.ProviderChain
import heu.builtin.BuiltinTypeResolver
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ComputationManagerTest {
    /**
     * The plant's originates relation points to this id, the same one the filter is built with.
     */
    private val agent = NodeIds(UUID.randomUUID())

    /**
     * The level also fills the third argument, falling back to the type when no level is given.
     */
    private fun node(type: String, level: String?, properties: String) = Node(
        NodeIds(UUID.randomUUID()), type, level ?: type, null, properties, false, level, true, Instant.EPOCH, Instant.EPOCH,
    )

    private fun rel(type: String, source: NodeIds, target: NodeIds, properties: String = "{}") =
        NodeRelation(RelationIds(UUID.randomUUID()), type, source, target, properties, true, Instant.EPOCH, Instant.EPOCH)

    private fun tag(level: String, type: String) = node(
        "hivemq.node.tag", level,
        """{"dataTypeId":"com.hivemq.datatype.builtin.$type","dataSerializationFormatId":"com.hivemq.serializationformat.builtin.JsonObject"}""",
    )

    private fun computation(function: String) = node(
        "hivemq.node.processing", null,
        """{"processingType":"processing.type.computation","computationType":"hivemq.computation.$function"}""",
    )

    // plant/{a, b: Integer; obj: Object with field value: Integer; sum, diff: Integer; avg: Decimal}
    private val plant = node("hivemq.node.asset", "plant", "{}")
    private val a = tag("a", "Integer")
    private val b = tag("b", "Integer")
    private val obj = tag("obj", "Object")
    /**
     * The selector reads the value member of obj's payload; the parent relation links it under
     * obj.
     */
    private val value = node(
        "hivemq.node.field", null,
        """{"selector":["value"],"dataTypeId":"com.hivemq.datatype.builtin.Integer","dataSerializationFormatId":"com.hivemq.serializationformat.builtin.JsonObject"}""",
    )
    private val sumOut = tag("sum", "Integer")
    private val avgOut = tag("avg", "Decimal")
    private val diffOut = tag("diff", "Integer")
    private val sum = computation("basic.sum")
    private val sma = computation("aggregation.sma")
    /**
     * In the expression, a is parameter 0 (obj's value field) and b is parameter 1 (tag b), per
     * the parameterOrder of the input relations.
     */
    private val diff = node(
        "hivemq.node.processing", null,
        """{"processingType":"processing.type.expression","expression":"b > 0 ? a - b : FilteredOut"}""",
    )

    private fun model(withSum: Boolean = true): InformationModel {
        // The sum node is left out here and added only when withSum is set, together with its
        // three relations.
        val nodes = mutableListOf(plant, a, b, obj, value, sumOut, avgOut, diffOut, sma, diff)
        val relations = mutableListOf(
            rel("hivemq.relation.originates", plant.id, agent),
            rel("hivemq.relation.parent", obj.id, value.id),
            rel("hivemq.relation.input", a.id, sma.id, """{"window":{"size":3}}"""),
            rel("hivemq.relation.output", sma.id, avgOut.id),
            rel("hivemq.relation.input", value.id, diff.id, """{"parameterOrder":0}"""),
            rel("hivemq.relation.input", b.id, diff.id, """{"parameterOrder":1}"""),
            rel("hivemq.relation.output", diff.id, diffOut.id),
        )
        for (tag in listOf(a, b, obj, sumOut, avgOut, diffOut)) relations.add(rel("hivemq.relation.parent", plant.id, tag.id))
        if (withSum) {
            nodes.add(sum)
            relations.add(rel("hivemq.relation.input", a.id, sum.id))
            relations.add(rel("hivemq.relation.input", b.id, sum.id))
            relations.add(rel("hivemq.relation.output", sum.id, sumOut.id))
        }
        return InformationModel(UUID.randomUUID(), "m", null, 1, nodes, relations, emptyList(), emptyList())
    }

    /**
     * Every (topic, payload) pair the engine publishes, in publish order.
     */
    private val outputs = CopyOnWriteArrayList<Pair<String, String>>()
    private val engine = stubs.ComputationEngineStandIn { outputs.add(it.topic to String(it.payload)) }
    private val observers = ConcurrentHashMap<String, ComputationObserver>()
    /**
     * Delegates everything to the engine and records each observer passed to start under its
     * computation id.
     */
    private val recordingEngine = object : ComputationEngine by engine {
        override fun start(id: String, topicWindows: List<ComputationEngine.TopicWindow>, outputTopic: String, observer: ComputationObserver) =
            engine.start(id, topicWindows, outputTopic, observer).also { observers[id] = observer }
    }
    private val executors = stubs.ComputationExecutors()
    private val filter = DeviationFilter(agent, ProviderChain.of(BuiltinTypeResolver))
    private val manager = ComputationManager(MetricRegistry(), executors, stubs.ExpressionEngine(), filter, recordingEngine)

    @AfterEach
    fun close() = executors.close()

    /**
     * Waits for every observer's ProcessResult for this data point.
     */
    private fun publish(topic: String, payload: String): List<ProcessResult> =
        engine.publish(DataPoint(topic, payload.toByteArray())).get()

    /**
     * The filter's current state for a node, matched by its id string.
     */
    private fun computationOf(node: Node) = filter.currentComputations().single { it.identifier == node.id.toString() }

    @Test
    fun `a sum over two topics runs once both have a value and publishes on its output topic`() {
        filter.applyModel(model()).get()
        assertEquals(setOf(sum, sma, diff).map { it.id.toString() }.toSet(), engine.runningIds())

        // The sum still lacks b, so it skips. The moving average needs only a and already
        // publishes 2.
        assertTrue(ProcessResult.Skipped("Not all initial computation inputs received yet.") in publish("plant/a", "2"))
        publish("plant/b", "3")
        // 2 + 3 = 5 on plant/sum.
        assertEquals(listOf("plant/avg" to "2", "plant/sum" to "5"), outputs.sortedBy { it.first })
        assertEquals(RunningMode.ACTIVE, computationOf(sum).runningMode)
    }

    @Test
    fun `a moving average over a window of the last three messages`() {
        filter.applyModel(model()).get()
        for (v in listOf("10", "2", "4", "9")) publish("plant/a", v)
        // With a window of 3, the averages are 10, (10 + 2) / 2 = 6, (10 + 2 + 4) / 3 = 5.333…,
        // then (2 + 4 + 9) / 3 = 5 once 10 leaves the window.
        assertEquals(listOf("10", "6", "5.333333333333333333333333333333333", "5"), outputs.filter { it.first == "plant/avg" }.map { it.second })
    }

    @Test
    fun `an expression over a field and a tag, filtered out or unreadable messages are skipped`() {
        filter.applyModel(model()).get()
        publish("plant/obj", """{"value":7}""")
        publish("plant/b", "3")
        // 7 − 3 = 4, because b > 0.
        assertEquals(listOf("plant/diff" to "4"), outputs.filter { it.first == "plant/diff" })

        // b = −1 selects FilteredOut. The message is skipped, and the computation stays ACTIVE.
        assertTrue(ProcessResult.Skipped("Predicate not met") in publish("plant/b", "-1"))
        assertEquals(RunningMode.ACTIVE, computationOf(diff).runningMode)

        // a field that cannot be read fails the message and marks the computation FAILED; it stays subscribed
        assertEquals(listOf(ProcessResult.Skipped("computation failed exceptionally")), publish("plant/obj", """{"other":1}"""))
        // The computation is marked FAILED, but its id remains among the running ones on the next
        // line.
        assertEquals(RunningMode.FAILED, computationOf(diff).runningMode)
        assertTrue(diff.id.toString() in engine.runningIds())
    }

    @Test
    fun `a model change that removes a computation stops it and its old listener rejects messages`() {
        filter.applyModel(model()).get()
        // Kept before the model change so the removed computation's observer can still be called.
        val removed = observers.getValue(sum.id.toString())
        filter.applyModel(model(withSum = false)).get()

        assertFalse(sum.id.toString() in engine.runningIds())
        assertTrue(sma.id.toString() in engine.runningIds())
        // The old observer answers Rejected instead of computing.
        assertEquals(
            ProcessResult.Rejected("computation removed or updated"),
            removed.onMessage(DataPoint("plant/a", "1".toByteArray())).get(),
        )
        publish("plant/a", "1")
        publish("plant/b", "1")
        // Neither input produces a sum any more.
        assertTrue(outputs.none { it.first == "plant/sum" })
    }

    @Test
    fun `an expression that does not parse fails the model change and stays FAILED`() {
        // A copy of the diff node with an expression that does not parse; it keeps diff's id.
        val broken = diff.copy(properties = """{"processingType":"processing.type.expression","expression":"a - * b"}""")
        val model = model().let { it.copy(nodes = it.nodes.map { node -> if (node == diff) broken else node }) }
        // The parse failure surfaces as an ExecutionException from the future returned by
        // applyModel.
        assertThrows<ExecutionException> { filter.applyModel(model).get() }
        // The computation is still registered under the node's id, now FAILED.
        assertEquals(RunningMode.FAILED, computationOf(broken).runningMode)
    }
}
