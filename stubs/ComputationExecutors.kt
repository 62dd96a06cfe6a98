/*
 * Stands in for the host's executor provider behind the agent's ComputationManager
 * (app.legacy.ExecutorProvider): one single-thread executor per computation id, so the messages of
 * one computation are processed one after the other and in order.
 */
package stubs

import app.legacy.ExecutorProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ComputationExecutors : ExecutorProvider {
    private val executors = ConcurrentHashMap<String, ExecutorService>()

    override fun executorFor(id: String): ExecutorService = executors.computeIfAbsent(id) {
        Executors.newSingleThreadExecutor { task -> Thread(task, "computation-$id").apply { isDaemon = true } }
    }

    override fun close() {
        executors.values.forEach { it.shutdown() }
        executors.clear()
    }
}
