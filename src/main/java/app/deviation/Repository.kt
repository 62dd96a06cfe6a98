package app.deviation

import app.model.Deviation
import java.util.UUID
import java.util.concurrent.CompletableFuture

/**
 * findById completes with null when nothing matches; all results arrive as futures.
 */
interface Repository {
    fun findAll(): CompletableFuture<List<Deviation>>
    fun findById(uuid: UUID): CompletableFuture<DeviationDetail?>
    fun exists(uuid: UUID): CompletableFuture<Boolean>
}
