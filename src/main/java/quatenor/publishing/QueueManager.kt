package quatenor.publishing

import app.data.DataPoint
import java.util.concurrent.CompletableFuture

/** The host's broker queues: the agent publishes its own messages (e.g. rebirth requests) here. */
interface QueueManager {
    fun publish(message: DataPoint): CompletableFuture<Void>

    fun close()
}
