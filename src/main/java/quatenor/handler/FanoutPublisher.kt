package quatenor.handler

import app.data.DataPoint
import app.util.NodeIds
import com.codahale.metrics.Counter
import heu.serializer.quatenor.QuatenorPayloadSerializer
import quatenor.topic.BirthAliases
import quatenor.topic.FanoutTargets
import quatenor.topic.MessageType
import quatenor.topic.QuatenorTopic
import java.util.concurrent.CompletableFuture

/**
 * Distributes Quatenor messages on governed topics ([accepts]). A whole message goes out as it is;
 * a birth or data message is fanned out per metric: each metric the [targets] ask for (and whose
 * target node is still in the model, [nameOf]) goes out alone on `<message topic>/<metric name>`.
 * Metrics that carry only an alias are named from the latest birth of their edge node or device;
 * those the birth does not name are left out. Every distributed message counts.
 */
class FanoutPublisher(
    private val targets: () -> FanoutTargets,
    private val nameOf: (NodeIds) -> String?,
    private val accepts: (String) -> Boolean,
    private val distribute: (DataPoint) -> CompletableFuture<Void>,
    private val publishedCounter: Counter,
) {
    private val aliases = BirthAliases()

    fun publish(topic: String, payload: ByteArray): CompletableFuture<Void> {
        if (!accepts(topic)) return CompletableFuture.completedFuture(null)
        publishedCounter.inc()
        return distribute(DataPoint(topic, payload))
    }

    fun publish(message: DataPoint): CompletableFuture<Void> {
        val topic = QuatenorTopic.parse(message.topic)
        if (topic == null || !accepts(message.topic)) return CompletableFuture.completedFuture(null)
        if (topic.messageType !in FANNED_OUT) {
            aliases.onMessage(topic) { QuatenorPayloadSerializer.deserialize(message.payload) }
            return CompletableFuture.completedFuture(null)
        }
        val payload = QuatenorPayloadSerializer.deserialize(message.payload)
        aliases.onMessage(topic) { payload }
        val current = targets()
        val results = payload.metrics.mapNotNull { metric ->
            val name = metric.name ?: metric.alias?.let { aliases.nameOf(topic, it) } ?: return@mapNotNull null
            val target = current.targetFor(topic.metricKey(name)) ?: return@mapNotNull null
            if (nameOf(target) == null) return@mapNotNull null
            val single = payload.copy(metrics = listOf(metric.copy(name = name, alias = null)))
            publishedCounter.inc()
            distribute(DataPoint("${message.topic}/$name", QuatenorPayloadSerializer.serialize(single), message.timestamp))
        }
        return CompletableFuture.allOf(*results.toTypedArray())
    }

    private companion object {
        val FANNED_OUT = setOf(MessageType.NBIRTH, MessageType.DBIRTH, MessageType.NDATA, MessageType.DDATA)
    }
}
