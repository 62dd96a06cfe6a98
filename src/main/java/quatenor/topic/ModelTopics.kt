/*
 * Gathers the model's active tags that carry Quatenor payloads, each with its full topic, parsed
 * topic and active field nodes, for FanoutTargets and TopicAliasIndex to build on. quatenorTags
 * builds a node lookup and a map from node to topic parent out of the relations, and resolves each
 * tag's prefix with TopicResolver. It appends the tag's own topic level and keeps the tag only if
 * the result parses as a Quatenor topic. propertiesOf reads node properties as JSON, and
 * dataTypeOf reads the data type from that JSON to pick the tags.
 */
package quatenor.topic

import agent.index.TopicResolver
import app.model.InformationModel
import app.model.Node
import app.util.NodeIds
import heu.quatenor2.quatenorPayloadDatatype
import org.json.JSONObject

/**
 * The active tags of [model] that carry Quatenor payloads on a Quatenor topic, with their field
 * nodes (one per metric the model names). Topics resolve as the model index resolves them.
 */
internal fun quatenorTags(model: InformationModel?): List<QuatenorTag> {
    if (model == null) return emptyList()
    val nodes = model.nodes.associateBy { it.id }
    val nodeTopics = HashMap<NodeIds, NodeIds>()
    model.relations.filter { it.type == ORIGINATES }.forEach { nodeTopics[it.sourceId] = it.targetId }
    val parents = model.relations.filter { it.type == PARENT }
    // Written after the originates entries, so a node that is both an originates source and a
    // parent target keeps its parent.
    parents.forEach { nodeTopics[it.targetId] = it.sourceId }
    return model.nodes
        .filter { it.type == TAG && it.active && dataTypeOf(it) == quatenorPayloadDatatype.value }
        .mapNotNull { tag ->
            val level = tag.topicLevel ?: return@mapNotNull null
            val prefix = TopicResolver.resolve(nodeTopics, nodes, tag) ?: return@mapNotNull null
            val topic = QuatenorTopic.parse("$prefix/$level") ?: return@mapNotNull null
            // Parent relations whose source is the tag, which makes their targets its children.
            val fields = parents.filter { it.sourceId == tag.id }
                .mapNotNull { nodes[it.targetId] }
                .filter { it.type == FIELD && it.active }
            QuatenorTag("$prefix/$level", topic, tag, fields)
        }
}

internal class QuatenorTag(val topic: String, val parsed: QuatenorTopic, val tag: Node, val fields: List<Node>)

/**
 * Null when a node has no properties or they are not valid JSON, so a malformed node is skipped
 * rather than failing the whole model.
 */
internal fun propertiesOf(node: Node): JSONObject? = try {
    node.properties?.let { JSONObject(it) }
} catch (e: Exception) {
    null
}

private fun dataTypeOf(node: Node): String? = propertiesOf(node)?.optString("dataTypeId")

private const val TAG = "hivemq.node.tag"
private const val FIELD = "hivemq.node.field"
private const val PARENT = "hivemq.relation.parent"
private const val ORIGINATES = "hivemq.relation.originates"
