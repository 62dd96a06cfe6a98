/*
 * Stands in for the broker's queues that the agent hands messages back to (not rebuilt here): the
 * queue distributor that takes the agent's fanout messages (app.legacy.QueueDistributor) and the
 * queue manager the agent publishes its own messages on, such as rebirth requests
 * (quatenor.publishing.QueueManager). Every message is kept in order and handed to [deliver], as a
 * broker would deliver it to its subscribers.
 */
package stubs

import app.data.DataPoint
import app.legacy.QueueDistributor
import quatenor.publishing.QueueManager
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

class BrokerQueues(private val deliver: (kind: String, message: DataPoint) -> Unit = { _, _ -> }) : QueueDistributor, QueueManager {
    /** Fanout messages, in the order the agent distributed them. */
    val distributed = CopyOnWriteArrayList<DataPoint>()

    /** Messages the agent published itself. */
    val published = CopyOnWriteArrayList<DataPoint>()

    @Volatile
    private var closed = false

    override fun distributeToQueues(dataPoint: DataPoint): CompletableFuture<Void> {
        if (closed) return CompletableFuture.failedFuture(IllegalStateException("the broker queues are closed"))
        distributed.add(dataPoint)
        deliver("fanout", dataPoint)
        return CompletableFuture.completedFuture(null)
    }

    override fun publish(message: DataPoint): CompletableFuture<Void> {
        if (closed) return CompletableFuture.failedFuture(IllegalStateException("the broker queues are closed"))
        published.add(message)
        deliver("published", message)
        return CompletableFuture.completedFuture(null)
    }

    override fun close() {
        closed = true
    }
}
