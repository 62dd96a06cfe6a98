package quatenor.handler

import com.codahale.metrics.Counter
import com.codahale.metrics.MetricRegistry
import org.slf4j.LoggerFactory
import quatenor.topic.MessageType
import quatenor.topic.QuatenorTopic
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A Quatenor data message handed on whole. */
data class DataMessage(val topic: String, val payload: ByteArray)

/**
 * Hands Quatenor data messages (NDATA, DDATA) on whole to the sink, one after the other on its
 * own thread, while enabled and only when the queue distributor handles data messages; then the
 * distributor, not the agent's per-metric fanout, takes care of them.
 */
class DataPublisher private constructor(
    private val publishedCounter: Counter,
    private val enabled: () -> Boolean,
    private val sink: (DataMessage) -> Unit,
    private val dataHandledByDistributor: Boolean,
) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor {
        Thread(it, "quatenor-data-publisher").apply { isDaemon = true }
    }

    fun publish(topic: String, payload: ByteArray) {
        if (!dataHandledByDistributor || !enabled()) return
        val type = QuatenorTopic.parse(topic)?.messageType
        if (type != MessageType.NDATA && type != MessageType.DDATA) return
        executor.execute {
            try {
                sink(DataMessage(topic, payload))
                publishedCounter.inc()
            } catch (e: Exception) {
                log.debug("Quatenor data publish failed for {}", topic, e)
            }
        }
    }

    /** Waits up to 5 seconds for queued messages. */
    fun shutdown() {
        executor.shutdown()
        try {
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) executor.shutdownNow()
        } catch (_: InterruptedException) {
            executor.shutdownNow()
        }
    }

    companion object {
        private val log = LoggerFactory.getLogger(DataPublisher::class.java)

        fun create(
            metrics: MetricRegistry,
            enabled: () -> Boolean,
            sink: (DataMessage) -> Unit,
            dataHandledByDistributor: Boolean,
        ) = DataPublisher(
            metrics.counter("com.hivemq.pulse.agent.quatenor.data.published.counter"),
            enabled,
            sink,
            dataHandledByDistributor,
        )
    }
}
