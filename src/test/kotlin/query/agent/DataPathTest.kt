/*
 * Exercises three pieces of the data path. The first is per-state storage through
 * OperatorContextMap, where contexts for state ids 1 and 2 share one InMemoryByteStore and are
 * both bound to the definition of a valid plan. The second is the order in which a ForwardingSink
 * over two ForwardingNodes delivers start, batch, item and end callbacks to the last forwarder.
 * The third is how the compute worker config builders hold the stored-topic services, hand the
 * built config to a parent, and refuse a missing service.
 */
package query.agent

import app.buffer.Batch
import app.buffer.Item
import app.forward.Forwarder
import app.forward.ForwardingNode
import app.plan.OperatorDefinition
import app.sink.ForwardingSink
import app.state.OperatorStateId
import app.worker.ComputeWorkerConfig
import app.worker.ConfigBuilderBase
import operator.state.InMemoryByteStore
import operator.state.OperatorContext
import operator.state.OperatorContextMap
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DataPathTest {

    /**
     * The definition only carries the query and plan ids of a fresh valid plan; the contexts need
     * it to be constructed.
     */
    private val ref = Plans.valid().let { OperatorDefinition(it.queryId, it.planId) }
    private val store = InMemoryByteStore()
    /**
     * Both contexts write to the same store, which lets the test show that a key written under one
     * state id is not visible under another.
     */
    private val contexts = OperatorContextMap(
        listOf<Short>(1, 2).associate { OperatorStateId(it) to OperatorContext(ref, OperatorStateId(it), store) },
    )

    @Test
    fun `operator state written through OperatorContext reads back, per state`() {
        val bytes = byteArrayOf(1, 2, 3)
        contexts.getOperatorContext(1).write("k", bytes)
        // Changing the array after write leaves the read value at 1, 2, 3, so what is read back
        // does not depend on the caller's array.
        bytes[0] = 9
        assertArrayEquals(byteArrayOf(1, 2, 3), contexts.getOperatorContext(1).read("k"))
        // State 2 shares the store with state 1, yet its "k" is unset, so reading it gives null.
        assertNull(contexts.getOperatorContext(2).read("k"))
        // A state id with no context throws IllegalStateException, and the message carries the
        // missing id.
        assertEquals("No operator context for state 3", assertThrows<IllegalStateException> { contexts.getOperatorContext(3) }.message)
    }

    @Test
    fun `a batch pushed through ForwardingSink reaches each node in order`() {
        val seen = mutableListOf<String>()
        // This forwarder ends the chain: each callback appends to seen, and items are recorded by
        // their position in items, so the trace shows which item arrived when. next throws, so any
        // attempt to forward past the end fails the test.
        val last = object : Forwarder {
            override val level: Short = 3
            override val next: Forwarder get() = error("end of the chain")
            override fun onStart(context: OperatorContextMap) { seen.add("start") }
            override fun onBatch(context: OperatorContextMap, batch: Batch) { seen.add("batch") }
            override fun onItem(context: OperatorContextMap, item: Item) { seen.add("item${items.indexOf(item)}") }
            override fun onBatchEnd(context: OperatorContextMap, batch: Batch) { seen.add("batchEnd") }
            override fun onEnd(context: OperatorContextMap) { seen.add("end") }
        }
        // The chain is sink → node 1 → node 2 → last.
        val sink = ForwardingSink(ForwardingNode(1, ForwardingNode(2, last)))
        sink.onStart(contexts)
        sink.onBatch(contexts, Batch(items))
        sink.onEnd(contexts)
        // Node 2 hands the batch and its items to the end; node 1 then hands node 2 the items, which it passes on.
        assertEquals(listOf("start", "batch", "item0", "item1", "item0", "item1", "batchEnd", "end"), seen)
    }

    /**
     * Initialised with the instance, before any test method runs, so onItem's indexOf finds these
     * two items.
     */
    private val items = listOf(Item(), Item())

    @Test
    fun `config builders carry the services, hand the config to a parent and refuse a missing one`() {
        val topics = RecordingTopics()
        // One RecordingTopics fills both the setup and the access role.
        val config = ComputeWorkerConfig.builder().withStoredTopicSetup(topics).withStoredTopicAccess(topics).build()
        assertSame(topics, config.storedTopicSetup)
        assertSame(topics, config.storedTopicAccess)
        // ProducingBuilderImpl passes the built config to its lambda and returns the result. With
        // the identity lambda, produce gives a config equal to the one build returned.
        assertEquals(config, ConfigBuilderBase.ProducingBuilderImpl { c: ComputeWorkerConfig -> c }
            .withStoredTopicSetup(topics).withStoredTopicAccess(topics).produce())
        // Leaving out storedTopicAccess makes build throw IllegalArgumentException naming both the
        // missing field and the config.
        assertEquals("storedTopicAccess must be set in computeWorkerConfig",
            assertThrows<IllegalArgumentException> { ComputeWorkerConfig.builder().withStoredTopicSetup(topics).build() }.message)
    }
}
