/*
 * Checks AgentIndexImpl against the small IndexModel fixture: asset tags as seen by each agent,
 * the history properties of each topic, node names and rendered children.
 */
package agent.index

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AgentIndexImplTest {

    @Test
    fun `asset tags and history properties of a small model`() {
        val filter = IndexModel.filter()
        val index = AgentIndexImpl(filter, IndexModel.agent)
        // The index holds no asset tags until the filter has a model; get() waits for applyModel
        // to finish.
        assertEquals(emptyList<Any>(), index.getAssetTags())
        filter.applyModel(IndexModel.model()).get()

        // x is an asset too, but originates from the other agent
        assertEquals(listOf(IndexModel.temp), index.getAssetTags())
        assertEquals(listOf(IndexModel.x), AgentIndexImpl(filter, IndexModel.otherAgent).getAssetTags())

        // maxAmount 0 is passed over, maxAgeSeconds 60 requires history
        val temp = index.getHistoryProperties("plant/temp")
        assertTrue(temp.isUsedInComputations)
        assertTrue(temp.isHistoryEnabled)
        val out = index.getHistoryProperties("plant/out")
        assertFalse(out.isUsedInComputations)
        assertFalse(out.isHistoryEnabled)
        // Any topic the model does not know gets the shared NoHistory instance.
        assertSame(NoHistory, index.getHistoryProperties("plant/unknown"))

        assertEquals("temp", index.getNodeName(IndexModel.temp.id.value))
        assertEquals(listOf(IndexModel.field), index.getRenderedNode(IndexModel.temp.id.value)!!.children.map { it.node })
    }
}
