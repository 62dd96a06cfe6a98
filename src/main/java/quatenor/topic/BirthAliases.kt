package quatenor.topic

import heu.payload.SparkplugPayload
import java.util.concurrent.ConcurrentHashMap

/**
 * The metric aliases the latest births gave, per edge node and device. A new edge node birth
 * drops what its devices announced before, as does its death.
 */
class BirthAliases {
    private val aliases = ConcurrentHashMap<String, Map<Long, String>>()

    fun onMessage(topic: QuatenorTopic, payload: () -> SparkplugPayload) {
        when (topic.messageType) {
            MessageType.NBIRTH, MessageType.DBIRTH -> {
                if (topic.messageType == MessageType.NBIRTH) forget(topic)
                aliases[topic.source] = payload().metrics
                    .filter { it.alias != null && it.name != null }
                    .associate { it.alias!! to it.name!! }
            }
            MessageType.NDEATH, MessageType.DDEATH -> forget(topic)
            else -> Unit
        }
    }

    fun isKnown(topic: QuatenorTopic): Boolean = aliases.containsKey(topic.source)

    fun nameOf(topic: QuatenorTopic, alias: Long): String? = aliases[topic.source]?.get(alias)

    private fun forget(topic: QuatenorTopic) {
        if (topic.deviceId != null) {
            aliases.remove(topic.source)
        } else {
            aliases.keys.removeIf { it == topic.edgeNode || it.startsWith(topic.edgeNode + "/") }
        }
    }
}
