/*
 * One message flowing through the agent: the topic it was published on, its raw payload and the
 * time it was received, plus the governing node and the context it was published in when known.
 */
package app.data

import app.util.NodeIds

class DataPoint(
    val topic: String,
    val payload: ByteArray,
    val timestamp: Long = System.currentTimeMillis(),
    val nodeId: NodeIds? = null,
    val contextId: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPoint) return false
        return topic == other.topic && payload.contentEquals(other.payload) && timestamp == other.timestamp &&
            nodeId == other.nodeId && contextId == other.contextId
    }

    override fun hashCode(): Int {
        var result = topic.hashCode()
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (nodeId?.hashCode() ?: 0)
        result = 31 * result + (contextId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DataPoint(topic=$topic, payload=${payload.size} bytes, timestamp=$timestamp)"
}
