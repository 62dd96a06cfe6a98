package app.metricentry

/** One agent event: its id within its source (a topic, a deviation id) and what the source knows of it. */
data class MetricEntry(val eventId: String, val event: Any)
