package heu.history

import java.time.Instant

/**
 * One page of stored values, oldest first, with the cursor for the rest (null when nothing is
 * left) and what the store holds in total for the tag or field.
 */
data class HistoryData(
    val cursor: String?,
    val results: List<Pair<Instant, String>>,
    val totalAvailableDataPoints: Int?,
    val totalBytesUsed: Long?,
    val earliestTimestamp: Instant?,
    val latestTimestamp: Instant?,
)
