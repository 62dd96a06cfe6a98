package app.legacy

import app.data.DataPoint
import java.util.concurrent.CompletableFuture

/** The host's distribution of messages the agent produces to the broker's subscriber queues. */
interface QueueDistributor {
    fun distributeToQueues(dataPoint: DataPoint): CompletableFuture<Void>
}
