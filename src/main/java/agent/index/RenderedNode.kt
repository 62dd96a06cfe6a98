package agent.index

import app.model.Node

/**
 * Sealed tree element that pairs a node with its rendered children.
 */
sealed interface RenderedNode {
    val node: Node
    val children: List<RenderedNode>
}
