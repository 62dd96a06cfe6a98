package app.query

/** A query for the events of one source ([sourceId]); [eventNames] narrows it to those event ids, none means all. */
data class QueryRequest(val sourceId: String, val eventNames: Set<String> = emptySet())
