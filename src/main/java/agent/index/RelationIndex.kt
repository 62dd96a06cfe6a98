/*
 * Indexes originates and parent relations by node id, so an origin can be found by climbing
 * through parents.
 */
package agent.index

import app.model.NodeRelation
import app.util.NodeIds
import java.util.UUID

class RelationIndex(relations: List<NodeRelation>) {
    /**
     * When keys repeat, both maps keep only the last relation for each key.
     */
    private val originates: Map<NodeIds, NodeIds> = relations
        .filter { "hivemq.relation.originates" == it.type }
        .associate { it.sourceId to it.targetId }

    private val parents: Map<NodeIds, NodeIds> = relations
        .filter { "hivemq.relation.parent" == it.type }
        .associate { it.targetId to it.sourceId }

    // follows parent relations upwards until a node with an originating node is found
    fun resolveOrigin(startId: UUID): UUID? {
        val seen = mutableSetOf<NodeIds>()
        var current: UUID? = startId
        // The seen set stops the climb on a parent cycle and returns null instead of looping.
        while (current != null && seen.add(NodeIds(current))) {
            originates[NodeIds(current)]?.let { return it.value }
            current = parents[NodeIds(current)]?.value
        }
        return null
    }
}
