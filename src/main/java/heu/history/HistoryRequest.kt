package heu.history

import java.util.UUID

/**
 * A request for the stored values of a tag or field: at most [maxHistorySize] values (and
 * [maxHistoryBytes] payload bytes when set), continuing after [cursor] when set.
 */
data class HistoryRequest(
    val requestId: Long,
    val uuid: UUID,
    val cursor: String?,
    val maxHistorySize: Int,
    val maxHistoryBytes: Long?,
)
