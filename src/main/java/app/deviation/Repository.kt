package app.deviation

import app.model.Deviation
import java.util.UUID
import java.util.concurrent.CompletableFuture

/**
 * findById completes with null when nothing matches; delete completes with whether something was
 * removed. All results arrive as futures.
 */
interface Repository {
    fun findAll(): CompletableFuture<List<Deviation>>
    fun findById(uuid: UUID): CompletableFuture<DeviationDetail?>
    fun delete(uuid: UUID): CompletableFuture<Boolean>
}
