package quatenor.api

import agent.index.AgentIndex
import app.deviation.DeviationService
import app.discovery.DiscoveryService
import app.metricentry.MetricEntry
import app.model.InformationModel
import app.query.QueryRequest
import quatenor.publishing.MessagePublisher
import java.util.concurrent.CompletableFuture

/**
 * The agent as the host sees it: started and paused against the server, handed every message
 * through [getPublisher] and every new information model through [updateModel].
 */
interface Agent : AutoCloseable {
    fun start(): CompletableFuture<Void>

    fun pause(): CompletableFuture<Void>

    override fun close()

    fun getPublisher(): MessagePublisher

    fun getCommandRouter(): AgentIndex

    fun updateModel(model: InformationModel): CompletableFuture<Void>

    fun isConnected(): Boolean

    fun getNamespace(): String

    fun disconnect(): CompletableFuture<Void>

    fun getSubscriptions(): DiscoveryService

    fun getSender(): DeviationService

    /** Null when no source answers to the request's source id. */
    fun queryMetrics(query: QueryRequest): List<MetricEntry>?

    fun getMetricCounts(): Map<String, Long>

    fun checkMetric(query: QueryRequest): Boolean?
}
