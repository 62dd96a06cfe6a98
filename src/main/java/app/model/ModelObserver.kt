/*
 * Declares registration of node observers and a method that reports a new Long value for a node
 * id.
 */
package app.model

import java.util.UUID

interface ModelObserver {
    fun addObserver(observer: NodeObserver)
    fun removeObserver(observer: NodeObserver)
    fun notifyNodeValueChanged(nodeId: UUID, value: Long)

    interface NodeObserver {
        fun onValueChanged(nodeId: UUID, value: Long)
    }
}
