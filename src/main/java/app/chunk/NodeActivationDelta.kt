/*
 * Pairs a node id with a flag saying whether that node is active.
 */
package app.chunk

import app.util.NodeIds

data class NodeActivationDelta(
    val nodeId: NodeIds,
    val active: Boolean
)
