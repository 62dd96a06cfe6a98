/*
 * Implements AgentIndex by delegating to a DeviationFilter and wrapping UUIDs in NodeIds before
 * lookups. Asset tags are kept only when their resolved origin equals this agent's id. History
 * properties combine two checks: whether a topic's node feeds any computation, and whether its
 * JSON properties set a positive history limit.
 */
package agent.index

import app.model.Node
import agent.model.readProperty
import app.util.NodeIds
import java.util.UUID
import org.json.JSONObject

class AgentIndexImpl(private val index: DeviationFilter, private val agentId: NodeIds) : AgentIndex {
    override fun hasInformationModel() = index.getInformationModel() != null

    override fun getIgnoredTopics() = index.ignoredTopics

    override fun getAssetTags(): List<Node> {
        val informationModel = index.getInformationModel() ?: return emptyList()

        // Rebuilt on every call from the model fetched above, so no lookup state is kept between
        // calls.
        val originLookup = RelationIndex(informationModel.relations)

        return informationModel.nodes
            .filter { node ->
                if (node.type != "hivemq.node.tag") return@filter false

                // A tag without a readable subtype property is skipped rather than treated as an
                // asset.
                val subtype = readProperty(node, "subtype") ?: return@filter false
                if (subtype != "pulse.tag.asset") return@filter false

                val origin = originLookup.resolveOrigin(node.id.value)
                if (origin == null) {
                    logger.debug(
                        "Asset {} has no origin, so no agent is responsible for it",
                        node.id
                    )
                    // Asset tags with no resolved origin are never returned by this method.
                    false
                } else {
                    // Only assets whose origin is this agent belong to it
                    origin == agentId.value
                }
            }
    }

    override fun getInformationModel() = index.getInformationModel()

    override fun addChangeListener(listener: AgentIndex.ChangeListener) {
        index.addChangeListener(listener)
    }

    override fun removeChangeListener(listener: AgentIndex.ChangeListener) {
        index.removeChangeListener(listener)
    }

    override fun getHistoryProperties(
        topic: String
    ): HistoryProperties {
        // An unknown topic yields NoHistory rather than a DatapointConfig with both flags false.
        val pulseNode = index.getNode(topic) ?: return NoHistory

        val usedInComputation = index.getComputationsOf(pulseNode.id).isNotEmpty()

        // Any one positive limit is enough; for example, maxAmount 0 with maxAgeSeconds 3600 still
        // sets this to true.
        var historyRequired = false
        if(pulseNode.properties != null) {
            try {
                val properties = JSONObject(pulseNode.properties)
                if(properties.has("history")) {
                    val history = properties.getJSONObject("history")
                    if(history.has("maxAmount") && history.getInt("maxAmount") > 0) {
                        historyRequired = true
                    }
                    if(history.has("maxBytes") && history.getInt("maxBytes") > 0) {
                        historyRequired = true
                    }
                    if(history.has("maxAgeSeconds") && history.getInt("maxAgeSeconds") > 0) {
                        historyRequired = true
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON, a non-object history or a non-integer limit is only logged.
                // historyRequired keeps any true value set before the failure, and computation use
                // is still reported.
                logger.debug("Not able to parse properties for pulse node {}: {}", pulseNode.id, e.message)
            }
        }

        return DatapointConfig(usedInComputation, historyRequired)
    }

    override fun getRenderedNode(id: UUID): RenderedNode? {
        // The filter's lookups take NodeIds, so the UUID is wrapped here, as getNode and
        // getNodeName also do.
        return index.getRenderedNode(NodeIds(id))
    }

    override fun getNode(id: UUID): Node? {
        return index.getNode(NodeIds(id))
    }

    override fun getNodeName(id: UUID): String? {
        return index.getNodeName(NodeIds(id))
    }
}
