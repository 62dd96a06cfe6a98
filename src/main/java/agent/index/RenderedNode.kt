package agent.index

import app.model.Node

/**
 * Sealed tree element that pairs a node with its rendered children.
 */
sealed interface RenderedNode {
    val node: Node
    val children: List<RenderedNode>
}

/**
 * A node with the field nodes below it, rendered from the model's parent relations.
 */
data class RenderedNodeImpl(
    override val node: Node,
    override val children: List<RenderedNode>,
) : RenderedNode
