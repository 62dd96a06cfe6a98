package heu.metrics

import java.time.Instant

/**
 * Values of the requested metrics at [timestamp]: a counter, meter, histogram or timer gives its
 * count, a gauge its numeric value.
 */
data class MetricsReport(val timestamp: Instant, val metrics: Map<String, Double>)
