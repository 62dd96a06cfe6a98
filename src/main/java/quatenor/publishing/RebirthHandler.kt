package quatenor.publishing

import agent.index.RenderedNode
import app.data.DataPoint
import app.deviation.DeviationService
import app.model.Node
import heu.payload.SparkplugPayload
import heu.serializer.quatenor.QuatenorPayloadSerializer
import org.slf4j.LoggerFactory
import quatenor.dispatch.MessageConsumer
import quatenor.scheduling.Scheduler
import quatenor.topic.BirthAliases
import quatenor.topic.MessageType
import quatenor.topic.QuatenorTopic
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

/**
 * The second consumer of governed messages. Each message is checked for deviations by [sender].
 * A Quatenor data message from an edge node or device without a known birth, or with a metric
 * alias its birth did not give, makes the edge node's rebirth be requested: one NCMD with
 * `Node Control/Rebirth` = true, published on [queues] from the [scheduler], and not again until
 * the edge node's next birth.
 */
class RebirthHandler(
    private val scheduler: Scheduler,
    private val sender: DeviationService,
    private val queues: QueueManager,
) : MessageConsumer {

    private val aliases = BirthAliases()
    private val requested = ConcurrentHashMap.newKeySet<String>()

    override fun consume(message: DataPoint, node: Node, renderedNode: RenderedNode): CompletableFuture<Void> {
        try {
            sender.process(message, node, renderedNode)
        } catch (e: Exception) {
            log.debug("Deviation check failed for {}", message.topic, e)
        }
        val topic = QuatenorTopic.parse(message.topic) ?: return CompletableFuture.completedFuture(null)
        return try {
            val payload by lazy { QuatenorPayloadSerializer.deserialize(message.payload) }
            aliases.onMessage(topic) { payload }
            when (topic.messageType) {
                MessageType.NBIRTH -> requested.remove(topic.edgeNode)
                MessageType.NDATA, MessageType.DDATA -> if (!isResolvable(topic, payload)) requestRebirth(topic)
                else -> Unit
            }
            CompletableFuture.completedFuture(null)
        } catch (e: Exception) {
            CompletableFuture.failedFuture(e)
        }
    }

    private fun isResolvable(topic: QuatenorTopic, payload: SparkplugPayload): Boolean =
        aliases.isKnown(topic) &&
            payload.metrics.all { it.name != null || it.alias == null || aliases.nameOf(topic, it.alias) != null }

    private fun requestRebirth(topic: QuatenorTopic) {
        if (!requested.add(topic.edgeNode)) return
        val command = SparkplugPayload(
            timestamp = System.currentTimeMillis(),
            metrics = listOf(SparkplugPayload.Metric(name = REBIRTH_METRIC, datatype = BOOLEAN_DATATYPE, value = true)),
        )
        val commandTopic = topic.edgeNodeTopic(MessageType.NCMD)
        scheduler.schedule(0) {
            log.debug("Requesting rebirth of {}", topic.edgeNode)
            queues.publish(DataPoint(commandTopic, QuatenorPayloadSerializer.serialize(command)))
                .whenComplete { _, e -> if (e != null) log.debug("Rebirth request to {} failed", commandTopic, e) }
        }
    }

    private companion object {
        const val REBIRTH_METRIC = "Node Control/Rebirth"
        /** The payload's Boolean data type. */
        const val BOOLEAN_DATATYPE = 11
        val log = LoggerFactory.getLogger(RebirthHandler::class.java)
    }
}
