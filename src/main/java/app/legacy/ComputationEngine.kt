package app.legacy

import app.data.DataPoint
import java.util.concurrent.CompletableFuture

/**
 * The host's computation engine: it subscribes a started computation to its input topics, hands it
 * every message published on them and publishes its results on the output topic.
 */
interface ComputationEngine {

    /** Subscribes [observer] to each topic with its window; the future completes once it runs. */
    fun start(
            id: String,
            topicWindows: List<TopicWindow>,
            outputTopic: String,
            observer: ComputationObserver
    ): CompletableFuture<Void>

    fun stop(id: String): CompletableFuture<Void>

    /** The engine keeps the last [windowSize] messages of [topic] for the computation. */
    data class TopicWindow(val topic: String, val windowSize: Int)

    interface ComputationObserver {
        fun onStart()

        fun onStop()

        /** The messages the engine already holds for each topic, oldest first. */
        fun initialize(initialDatapoints: Map<String, List<DataPoint>>): CompletableFuture<Void>

        fun onMessage(message: DataPoint): CompletableFuture<ProcessResult>

        sealed interface ProcessResult {
            /** The engine publishes [dataPoint] on the computation's output topic. */
            data class Success(val dataPoint: DataPoint) : ProcessResult

            /** Nothing is published; the computation stays subscribed. */
            data class Skipped(val reason: String) : ProcessResult

            /** The computation no longer takes this message. */
            data class Rejected(val reason: String) : ProcessResult
        }
    }
}
