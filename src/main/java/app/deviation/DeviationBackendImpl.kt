/*
 * Adapts DeviationService.DeviationQueries calls over the injected DeviationSamplingManager to the
 * Repository interface. Each query runs at once on the caller's thread and its result is wrapped
 * in an already completed future, so an exception from a query is thrown directly rather than
 * delivered through the future.
 */
package app.deviation

import app.model.Deviation
import java.util.UUID
import java.util.concurrent.CompletableFuture

internal class DeviationBackendImpl(private val dataSource: DeviationSamplingManager) : Repository {

    override fun findAll(): CompletableFuture<List<Deviation>> {
        return CompletableFuture.completedFuture(DeviationService.DeviationQueries.toDetails(dataSource))
    }

    override fun findById(uuid: UUID): CompletableFuture<DeviationDetail?> {
        return CompletableFuture.completedFuture(DeviationService.DeviationQueries.toDetail(dataSource, uuid))
    }

    override fun delete(uuid: UUID): CompletableFuture<Boolean> {
        return CompletableFuture.completedFuture(DeviationService.DeviationQueries.removeDeviation(dataSource, uuid))
    }
}
