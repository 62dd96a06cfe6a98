/*
 * Keeps AgentEventSource objects with unique identifiers and answers count, event and name-match
 * lookups by identifier. Each per-identifier lookup yields null when no source has that
 * identifier.
 */
package app.discovery2

import app.metricentry.MetricEntry
import java.util.concurrent.CopyOnWriteArrayList

class EventSourceRegistry {

    private val sources = CopyOnWriteArrayList<AgentEventSource>()

    fun isEmpty() = sources.isEmpty()

    fun register(source: AgentEventSource): EventSourceRegistry {
        // Uniqueness lets each firstOrNull lookup below stand for the one source with that id; a
        // duplicate throws IllegalArgumentException and nothing is added.
        require(sources.none { it.identifier() == source.identifier() }) {
            "AgentEventSource with identifier '${source.identifier()}' is already registered"
        }
        sources.add(source)
        return this
    }

    /**
     * Sources with a count of zero or less are left out, so an empty registry gives an empty map.
     */
    fun getCounts(): Map<String, Long> =
        sources
            .asSequence()
            .map { it.identifier() to it.count().toLong() }
            .filter { it.second > 0 }
            .toMap()

    fun findEvents(identifier: String): List<MetricEntry>? =
        sources.firstOrNull { it.identifier() == identifier }?.events()

    fun findEventsWhere(identifier: String, eventNames: Set<String>): List<MetricEntry>? =
        sources.firstOrNull { it.identifier() == identifier }?.eventsFor(eventNames)

    fun matchesAll(identifier: String, eventNames: Set<String>): Boolean? =
        sources.firstOrNull { it.identifier() == identifier }?.matches(eventNames)
}
