/*
 * Answers event queries from an EventSourceRegistry at once, wrapping each registry result in an
 * already-completed future so the asynchronous EventQuery contract is met without waiting.
 */
package app.discovery2

import app.metricentry.MetricEntry
import app.query.QueryRequest
import java.util.concurrent.CompletableFuture

class AgentEventQuery(private val registry: EventSourceRegistry) : EventQuery {

    override fun fetchEvents(request: QueryRequest): CompletableFuture<List<MetricEntry>?> {
        // An empty eventNames set asks for every event of the source, otherwise only the named
        // ones; a null from an unknown source passes through.
        val result =
            if (request.eventNames.isEmpty()) {
                registry.findEvents(request.sourceId)
            } else {
                registry.findEventsWhere(request.sourceId, request.eventNames)
            }
        return CompletableFuture.completedFuture(result)
    }

    override fun fetchCounts(): CompletableFuture<Map<String, Long>> =
        CompletableFuture.completedFuture(registry.getCounts())

    override fun hasEvents(request: QueryRequest): CompletableFuture<Boolean?> {
        // Null here means no source has that id, not a failed match.
        val result = registry.matchesAll(request.sourceId, request.eventNames)
        return CompletableFuture.completedFuture(result)
    }
}
