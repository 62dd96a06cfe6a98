package heu.cache

import heu.history.HistoryData
import heu.history.HistoryRequest
import java.util.concurrent.CompletableFuture

/**
 * The host's store of past values of tags and fields, read by the history stream.
 */
interface AliasCache {
    fun fetch(request: HistoryRequest): CompletableFuture<HistoryData?>
}
