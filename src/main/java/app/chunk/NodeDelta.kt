/*
 * Pairs a node's previous id with its updated Node, which may be null.
 */
package app.chunk

import app.model.Node
import app.util.NodeIds

data class NodeDelta(
    val previousId: NodeIds,
    val updated: Node?
)
