package quatenor.topic

import heu.quatenor.QuatenorMetricKey

enum class MessageType(val deviceLevel: Boolean) {
    NBIRTH(false), NDEATH(false), NDATA(false), NCMD(false),
    DBIRTH(true), DDEATH(true), DDATA(true), DCMD(true),
}

/**
 * A Quatenor topic: `<namespace>/<group>/<message type>/<edge node>` for edge node messages and
 * `.../<edge node>/<device>` for device messages.
 */
data class QuatenorTopic(
    val namespace: String,
    val groupId: String,
    val messageType: MessageType,
    val edgeNodeId: String,
    val deviceId: String?,
) {
    /** The edge node or device the message is about, whatever its message type. */
    val source: String get() = if (deviceId == null) "$groupId/$edgeNodeId" else "$groupId/$edgeNodeId/$deviceId"

    /** The edge node the message comes from (for a device message, the device's edge node). */
    val edgeNode: String get() = "$groupId/$edgeNodeId"

    fun metricKey(metricName: String) = QuatenorMetricKey(groupId, edgeNodeId, deviceId, metricName)

    /** The topic of the edge node's message of [type], e.g. its NCMD topic. */
    fun edgeNodeTopic(type: MessageType): String = "$namespace/$groupId/${type.name}/$edgeNodeId"

    companion object {
        const val NAMESPACE = "spBv1.0"

        /**
         * Null for every other topic: another namespace, an unknown message type, an empty level,
         * a device message without device or an edge node message with one.
         */
        fun parse(topic: String): QuatenorTopic? {
            val levels = topic.split('/')
            if (levels.size !in 4..5 || levels[0] != NAMESPACE || levels.any { it.isEmpty() }) return null
            val type = MessageType.entries.firstOrNull { it.name == levels[2] } ?: return null
            if (type.deviceLevel != (levels.size == 5)) return null
            return QuatenorTopic(levels[0], levels[1], type, levels[3], levels.getOrNull(4))
        }
    }
}
