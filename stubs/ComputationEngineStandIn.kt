/*
 * Stands in for the host's computation engine (app.legacy.ComputationEngine): keeps the started
 * computations in memory with the topics and windows they subscribed to, keeps the last messages
 * of each topic (as many as the largest window asked for it) to initialize a computation when it
 * starts, hands every published message to the computations subscribed to its topic and publishes
 * each successful result on the computation's output topic, so computations fed by it run in turn.
 */
package stubs

import app.data.DataPoint
import app.legacy.ComputationEngine
import app.legacy.ComputationEngine.ComputationObserver
import app.legacy.ComputationEngine.ComputationObserver.ProcessResult
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

/** [onResult] sees every result datapoint before it is published on its output topic. */
class ComputationEngineStandIn(private val onResult: (DataPoint) -> Unit = {}) : ComputationEngine {
    private class Running(val topicWindows: List<ComputationEngine.TopicWindow>, val observer: ComputationObserver)

    private val running = ConcurrentHashMap<String, Running>()
    private val retained = ConcurrentHashMap<String, ArrayDeque<DataPoint>>()
    private val retainLimits = ConcurrentHashMap<String, Int>()

    override fun start(
        id: String,
        topicWindows: List<ComputationEngine.TopicWindow>,
        outputTopic: String,
        observer: ComputationObserver,
    ): CompletableFuture<Void> {
        observer.onStart()
        val initial = HashMap<String, List<DataPoint>>()
        for (window in topicWindows) {
            retainLimits.merge(window.topic, window.windowSize, ::maxOf)
            val kept = retainedOf(window.topic).takeLast(window.windowSize)
            if (kept.isNotEmpty()) initial[window.topic] = kept
        }
        return observer.initialize(initial).thenRun { running[id] = Running(topicWindows, observer) }
    }

    override fun stop(id: String): CompletableFuture<Void> {
        running.remove(id)?.observer?.onStop()
        return CompletableFuture.completedFuture(null)
    }

    /** The ids of the computations running now. */
    fun runningIds(): Set<String> = running.keys.toSet()

    /**
     * Publishes [dataPoint] on its topic. Completes with the results of the computations subscribed
     * to that topic, once the results they published have been handled in turn.
     */
    fun publish(dataPoint: DataPoint): CompletableFuture<List<ProcessResult>> = publish(dataPoint, null)

    private fun publish(dataPoint: DataPoint, from: String?): CompletableFuture<List<ProcessResult>> {
        retain(dataPoint)
        // A computation is not fed its own result.
        val futures = running
            .filter { (id, computation) -> id != from && computation.topicWindows.any { it.topic == dataPoint.topic } }
            .map { (id, computation) ->
                computation.observer.onMessage(dataPoint).thenCompose { result ->
                    if (result is ProcessResult.Success) {
                        onResult(result.dataPoint)
                        publish(result.dataPoint, id).thenApply { result }
                    } else {
                        CompletableFuture.completedFuture(result)
                    }
                }
            }
        return CompletableFuture.allOf(*futures.toTypedArray()).thenApply { futures.map { it.join() } }
    }

    private fun retainedOf(topic: String): List<DataPoint> =
        retained[topic]?.let { synchronized(it) { it.toList() } } ?: emptyList()

    private fun retain(dataPoint: DataPoint) {
        val limit = retainLimits[dataPoint.topic] ?: 1
        val kept = retained.computeIfAbsent(dataPoint.topic) { ArrayDeque() }
        synchronized(kept) {
            kept.addLast(dataPoint)
            while (kept.size > limit) kept.removeFirst()
        }
    }
}
