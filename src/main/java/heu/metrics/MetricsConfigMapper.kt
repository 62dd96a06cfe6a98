/*
 * Maps the server's metrics configuration proto to an AgentEvent, copying fields one to one.
 */
package heu.metrics

import agent.capabilities.MetricsConfigProto
import java.time.Instant

object MetricsConfigMapper {
    fun fromProto(proto: MetricsConfigProto): AgentEvent =
        AgentEvent(
            enabled = proto.enabled,
            nextReportTime = if (proto.hasNextReportTime()) {
                // Checked with hasNextReportTime so an unset field gives null rather than an
                // instant at the epoch.
                Instant.ofEpochSecond(proto.nextReportTime.seconds, proto.nextReportTime.nanos.toLong())
            } else {
                null
            },
            reportingIntervalSeconds = proto.reportingIntervalSeconds,
            requestedMetrics = proto.requestedMetricsList.toList(),
        )
}
