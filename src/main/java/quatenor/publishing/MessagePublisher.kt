package quatenor.publishing

import agent.index.DeviationFilter
import app.data.DataPoint
import app.discovery.DiscoveryService
import com.codahale.metrics.Counter
import com.codahale.metrics.MetricRegistry
import quatenor.dispatch.ConsumerChain
import java.util.concurrent.CompletableFuture

/**
 * The way in for every message the host passes. A message on a topic the model governs goes,
 * with its tag, through the consumer chain; every other message goes to discovery.
 */
class MessagePublisher(
    metrics: MetricRegistry,
    private val modelIndex: DeviationFilter,
    private val discovery: DiscoveryService,
    private val consumerChain: ConsumerChain,
    queues: QueueManager,
) {
    private val governedCounter: Counter = metrics.counter("com.hivemq.pulse.agent.quatenor.messages.governed.counter")
    private val ungovernedCounter: Counter = metrics.counter("com.hivemq.pulse.agent.quatenor.messages.ungoverned.counter")

    fun publish(message: DataPoint): CompletableFuture<Void> {
        val node = if (modelIndex.isGoverned(message.topic)) modelIndex.getNode(message.topic) else null
        val renderedNode = node?.let { modelIndex.getRenderedNode(it.id) }
        if (node == null || renderedNode == null) {
            ungovernedCounter.inc()
            discovery.addDataPoint(message)
            return CompletableFuture.completedFuture(null)
        }
        governedCounter.inc()
        val governed = DataPoint(message.topic, message.payload, message.timestamp, node.id, message.contextId)
        return consumerChain.consume(governed, node, renderedNode)
    }
}
