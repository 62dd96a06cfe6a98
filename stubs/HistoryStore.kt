/*
 * Stands in for the host's history store (the stored-topics history service behind
 * heu.cache.AliasCache): keeps in memory, per tag or field UUID, every value recorded, and answers
 * history requests with the newest values that fit the count and byte limits, plus a cursor for
 * the older rest.
 */
package stubs

import heu.cache.AliasCache
import heu.history.HistoryData
import heu.history.HistoryRequest
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

class HistoryStore : AliasCache {
    private val values = ConcurrentHashMap<UUID, MutableList<Pair<Instant, String>>>()

    /** Keeps one value published for [uuid]; values are expected in time order. */
    fun record(uuid: UUID, timestamp: Instant, payload: String) {
        val list = values.computeIfAbsent(uuid) { mutableListOf() }
        synchronized(list) { list.add(timestamp to payload) }
    }

    /**
     * The cursor is the number of older values not yet returned: a page ends just before it,
     * walking back from the newest while the count and byte limits allow.
     */
    override fun fetch(request: HistoryRequest): CompletableFuture<HistoryData?> {
        val list = values[request.uuid] ?: return CompletableFuture.completedFuture(null)
        val all = synchronized(list) { list.toList() }
        val end = request.cursor?.toInt() ?: all.size
        var start = end
        var bytes = 0L
        while (start > 0 && end - start < request.maxHistorySize) {
            val size = all[start - 1].second.toByteArray().size
            if (request.maxHistoryBytes != null && bytes + size > request.maxHistoryBytes) break
            bytes += size
            start--
        }
        return CompletableFuture.completedFuture(
            HistoryData(
                cursor = if (start > 0) start.toString() else null,
                results = all.subList(start, end),
                totalAvailableDataPoints = all.size,
                totalBytesUsed = all.sumOf { it.second.toByteArray().size.toLong() },
                earliestTimestamp = all.firstOrNull()?.first,
                latestTimestamp = all.lastOrNull()?.first,
            ),
        )
    }
}
