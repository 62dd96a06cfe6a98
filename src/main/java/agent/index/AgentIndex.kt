/*
 * Defines a read view of an agent's information model: whether one is loaded, its asset tags,
 * ignored topics, per-topic history settings and UUID node lookups, plus listeners called on model
 * changes that return a future.
 */
package agent.index

import app.model.InformationModel
import app.model.Node
import java.util.UUID
import java.util.concurrent.CompletableFuture

interface AgentIndex {
    fun hasInformationModel(): Boolean
    fun getIgnoredTopics(): Set<String>
    fun getAssetTags(): List<Node>
    fun getInformationModel(): InformationModel?
    fun addChangeListener(listener: ChangeListener)
    fun removeChangeListener(listener: ChangeListener)
    fun getHistoryProperties(topic: String): HistoryProperties
    fun getRenderedNode(id: UUID): RenderedNode?
    fun getNode(id: UUID): Node?
    fun getNodeName(id: UUID): String?

    fun interface ChangeListener {
        fun onInformationModelChanged(): CompletableFuture<Void>
    }
}
