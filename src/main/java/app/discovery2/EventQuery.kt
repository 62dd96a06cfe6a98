package app.discovery2

import app.metricentry.MetricEntry
import app.query.QueryRequest
import java.util.concurrent.CompletableFuture

/** Answers event queries; a null answer means the source is unknown. */
interface EventQuery {
    fun fetchEvents(request: QueryRequest): CompletableFuture<List<MetricEntry>?>

    fun fetchCounts(): CompletableFuture<Map<String, Long>>

    fun hasEvents(request: QueryRequest): CompletableFuture<Boolean?>
}
