package quatenor.handler

import app.discovery2.AgentEventSource
import app.metricentry.MetricEntry

/** A Quatenor discovery event: a birth's topic and time. */
data class QuatenorDiscoveryEvent(val topic: String, val birthTimestamp: Long)

/** A Quatenor discovery detail event: a birth's topic, time and metric schema. */
data class QuatenorDiscoveryDetailEvent(
    val topic: String,
    val birthTimestamp: Long,
    val metrics: List<MessageHandler.MetricSchema>,
)

/** The births the [MessageHandler] keeps, one event per birth topic. */
class MessageHandlerQuery(private val messageHandler: MessageHandler) : AgentEventSource {
    override fun identifier() = "sparkplug_discovery"

    override fun count() = messageHandler.birthCount()

    override fun events() = messageHandler.births().map {
        MetricEntry(it.topic, QuatenorDiscoveryEvent(it.topic, it.birthTimestamp))
    }
}

/** The births the [MessageHandler] keeps, with their metric schemas. */
class MessageHandlerStatsQuery(private val messageHandler: MessageHandler) : AgentEventSource {
    override fun identifier() = "sparkplug_discovery_detail"

    override fun count() = messageHandler.birthCount()

    override fun events() = messageHandler.births().map {
        MetricEntry(it.topic, QuatenorDiscoveryDetailEvent(it.topic, it.birthTimestamp, it.metrics))
    }
}
