package quatenor.queries

import app.deviation.DeviationService
import app.discovery2.AgentEventSource
import app.metricentry.MetricEntry

/** The deviations sampled, one event (an app.model.Deviation) per deviation id. */
class SenderQuery(private val sender: DeviationService) : AgentEventSource {
    override fun identifier() = "default_deviation"

    override fun count() = sender.details.size

    override fun events() = sender.details.map { MetricEntry(it.deviationId.toString(), it) }
}

/** The deviations sampled with their payloads (an app.deviation.DeviationDetail each). */
class SenderStatsQuery(private val sender: DeviationService) : AgentEventSource {
    override fun identifier() = "default_deviation_detail"

    override fun count() = sender.details.size

    override fun events() = sender.details.mapNotNull { deviation ->
        sender.findDetail(deviation.deviationId)?.let { MetricEntry(deviation.deviationId.toString(), it) }
    }
}
