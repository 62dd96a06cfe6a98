/*
 * Tests DeviationFilter on the IndexModel fixture. Applying a model and then a delta must notify
 * listeners and update lookups, topic sets and computation inputs. A listener that throws fails
 * the returned future, but the model still applies. A link and a processing node turn into a
 * Computation and an Expression. A processing node with two outputs throws ComputationError, and
 * the index then leaves it out.
 */
package agent.index

import agent.index.IndexModel.copy
import agent.index.IndexModel.old
import agent.index.IndexModel.out
import agent.index.IndexModel.processing
import agent.index.IndexModel.speed
import agent.index.IndexModel.temp
import app.chunk.InformationModelDelta
import app.chunk.NodeDelta
import app.computation.Computation
import app.computation.Expression
import app.errors.ComputationError
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DeviationFilterTest {

    @Test
    fun `model then delta reach listeners and lookups`() {
        val filter = IndexModel.filter()
        val calls = AtomicInteger()
        // The listener counts its calls and returns a completed future, so each update should add
        // exactly one.
        filter.addChangeListener { calls.incrementAndGet(); CompletableFuture.completedFuture(null) }

        filter.applyModel(IndexModel.model()).get()
        assertEquals(1, calls.get())
        assertEquals(temp, filter.getNode("plant/temp"))
        assertEquals(setOf("plant/temp", "plant/speed", "plant/out", "plant/copy"), filter.governedTopics)
        assertEquals(setOf("other/x"), filter.excludedTopics)
        assertEquals(setOf("plant/old"), filter.ignoredTopics)
        assertTrue(filter.isIgnored(old.id))
        assertFalse(filter.isIgnored(temp.id))
        // The backslash stops Kotlin string templating, so the topic tested is the literal
        // "$SYS/broker", which counts as reserved although the model never names it.
        assertTrue(filter.isReserved("\$SYS/broker"))

        val renamed = temp.copy(topicLevel = "temperature")
        // The delta at version 2 replaces the temp node with a copy that keeps its id but changes
        // its topic level, which moves its topic from plant/temp to plant/temperature.
        filter.applyDelta(InformationModelDelta(2, listOf(NodeDelta(temp.id, renamed)), emptyList(), emptyList())).get()
        assertEquals(2, calls.get())
        assertEquals(2, filter.getInformationModel()!!.version)
        assertNull(filter.getNode("plant/temp"))
        assertEquals(renamed, filter.getNode("plant/temperature"))
        // The link's input topic follows the rename, so computations are rebuilt from the delta
        // and not just copied.
        assertEquals("plant/temperature", filter.getComputationsOf(temp.id).single { it is Computation }.inputs[0].topic)
    }

    @Test
    fun `failing listener fails the update but the model still applies`() {
        val filter = IndexModel.filter()
        filter.addChangeListener { throw IllegalStateException("boom") }
        // get() wraps the listener's exception in an ExecutionException.
        assertThrows<ExecutionException> { filter.applyModel(IndexModel.model()).get() }
        assertEquals(temp, filter.getNode("plant/temp"))
    }

    @Test
    fun `computations of a link and a processing node`() {
        val filter = IndexModel.filter()
        filter.applyModel(IndexModel.model()).get()
        val computations = filter.currentComputations()
        // One Expression from the processing node and one Computation from the copy link.
        assertEquals(2, computations.size)

        val expression = computations.filterIsInstance<Expression>().single()
        assertEquals(processing.id.toString(), expression.identifier)
        assertEquals("a + b", expression.expression)
        // parameterOrder puts speed first
        assertEquals(listOf("plant/speed" to 0, "plant/temp" to 1), expression.inputs.map { it.topic to it.index })
        assertEquals(out.id, expression.output.nodeId)
        assertEquals("plant/out", expression.output.topic)

        val link = computations.filterIsInstance<Computation>().single()
        assertEquals(copy.id.toString(), link.identifier)
        assertEquals("hivemq.computation.basic.identity", link.computationType)
        assertEquals(listOf(temp.id), link.inputs.map { it.originatingNodeId })
        assertEquals("plant/copy", link.output.topic)
        // getComputationsOf returns every computation that reads the node: temp feeds both, while
        // speed feeds only the expression.
        assertEquals(setOf(expression, link), filter.getComputationsOf(temp.id))
        assertEquals(setOf(expression), filter.getComputationsOf(speed.id))
    }

    @Test
    fun `processing with two outputs is refused`() {
        // Adds a second output relation from processing to copy on top of the fixture's own
        // output.
        val model = IndexModel.model(IndexModel.rel("hivemq.relation.output", processing, copy))
        assertThrows<ComputationError> {
            ProcessingBuilder.createProcessing(
                processing, model.nodes.associateBy { it.id }, emptyMap(), model.relations, IndexModel.filter().getTypeSystem(),
            )
        }
        // the index leaves the broken computation out and keeps the link
        val filter = IndexModel.filter()
        filter.applyModel(model).get()
        // Only the link survives, so one bad processing node does not block the rest of the model.
        assertEquals(listOf(copy.id.toString()), filter.currentComputations().map { it.identifier })
    }
}
