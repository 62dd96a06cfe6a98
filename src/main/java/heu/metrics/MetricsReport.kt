package heu.metrics

import java.time.Instant

/**
 * Values of the requested metrics at [timestamp]. A counter, meter or gauge gives [Record.value];
 * a histogram or timer gives its count as value and its snapshot as [Record.range].
 */
data class MetricsReport(val timestamp: Instant, val records: List<Record>) {
    data class Record(val name: String, val value: Double, val range: Range? = null)

    data class Range(val min: Long, val max: Long, val avg: Long, val count: Long)
}
