package heu.metrics

import java.time.Instant

/**
 * Metrics configuration sent by the server: while [enabled], report [requestedMetrics] every
 * [reportingIntervalSeconds], the first at [nextReportTime] (at once when null).
 */
data class AgentEvent(
    val enabled: Boolean,
    val nextReportTime: Instant?,
    val reportingIntervalSeconds: Int,
    val requestedMetrics: List<String>,
)
