package app.storage

import app.data.DataPoint

/** One record fetched from a stored topic, with its [offset] in the topic. */
data class FetchedEntry(val offset: Long, val point: DataPoint)
