package agent.index

import app.model.Node
import app.util.NodeIds

/**
 * Resolves the topic prefix under which a tag publishes.
 */
object TopicResolver {
    /**
     * Follows [nodeTopics] (a node to its parent, or to its origin when it has no parent) upwards
     * from [node] and joins the ancestors' topic levels with "/", outermost first. Ancestors
     * without a topic level are passed over. Null when no ancestor has a topic level; a cycle
     * ends the walk.
     */
    fun resolve(nodeTopics: Map<NodeIds, NodeIds>, nodes: Map<NodeIds, Node>, node: Node): String? {
        val levels = ArrayList<String>()
        val seen = hashSetOf(node.id)
        var current = nodeTopics[node.id]
        while (current != null && seen.add(current)) {
            val ancestor = nodes[current] ?: break
            ancestor.topicLevel?.takeIf { it.isNotEmpty() }?.let { levels.add(it) }
            current = nodeTopics[current]
        }
        if (levels.isEmpty()) {
            return null
        }
        return levels.asReversed().joinToString("/")
    }
}
