package app.discovery2

import app.metricentry.MetricEntry

/** A source of agent events, known by a unique identifier. */
interface AgentEventSource {
    fun identifier(): String

    fun count(): Int

    fun events(): List<MetricEntry>

    /** The events with these ids. */
    fun eventsFor(eventNames: Set<String>): List<MetricEntry> = events().filter { it.eventId in eventNames }

    /** True when there is an event for every one of these ids. */
    fun matches(eventNames: Set<String>): Boolean = events().map { it.eventId }.containsAll(eventNames)
}
