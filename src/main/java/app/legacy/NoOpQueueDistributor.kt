package app.legacy

import app.data.DataPoint
import java.util.concurrent.CompletableFuture

/** Queue distributor that distributes nothing and completes immediately. */
object NoOpQueueDistributor : QueueDistributor {
    /**
     * Void has no instance, so null is the only completion value available.
     */
    override fun distributeToQueues(dataPoint: DataPoint): CompletableFuture<Void> =
        CompletableFuture.completedFuture(null)
}
