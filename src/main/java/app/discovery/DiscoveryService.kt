/*
 * Answers topic discovery requests by pairing a TopicSource with a SubscriptionRegistry.
 * Sampled-data batches and paged topic listings go through the source. Direct lookups, dispatching
 * data points and listing go to the registry. On construction it registers a listener on the
 * deviation filter. Whenever the filter changes, topics it now marks governed, ignored or excluded
 * are deleted from the registry, and then the registry is reset.
 */
package app.discovery

import agent.index.DeviationFilter
import app.data.DataPoint
import app.metrics.SamplingMetrics
import app.subscriptions.SubscriptionRegistry
import heu.topics.GetSampledDataBatchRequest
import heu.topics.GetSampledDataBatchResponse
import heu.topics.GetUngovernedTopicsRequest
import heu.topics.GetUngovernedTopicsResponse
import java.util.concurrent.CompletableFuture

class DiscoveryService(
    val metrics: SamplingMetrics,
    deviationFilter: DeviationFilter,
    private val source: TopicSource,
    private val store: SubscriptionRegistry,
) {
    init {
        // The listener reports its outcome as a future. It is completed on success, or failed with
        // the first exception thrown by a delete or the reset, in which case the later steps are
        // skipped.
        deviationFilter.addChangeListener {
            try {
                store.deleteTopics(deviationFilter.governedTopics)
                store.deleteTopics(deviationFilter.ignoredTopics)
                store.deleteTopics(deviationFilter.excludedTopics)
                store.reset()
                CompletableFuture.completedFuture<Void>(null)
            } catch (ex: Exception) {
                CompletableFuture.failedFuture<Void>(ex)
            }
        }
    }

    fun queryTopics(request: GetSampledDataBatchRequest): CompletableFuture<GetSampledDataBatchResponse> {
        val futures = request.topics.map { topic -> source.getTopicInfo(topic) }
        return CompletableFuture
            .allOf(*futures.toTypedArray())
            .thenApply { _ ->
                val schemas = futures.mapNotNull { it.get() }
                val nonEmpty = schemas.filter { it.entries.isNotEmpty() }
                val sampledData =
                    nonEmpty.map { s ->
                        GetSampledDataBatchResponse.SampledData(s.topic, s.entries.first().data)
                    }
                GetSampledDataBatchResponse(sampledData)
            }
    }

    fun queryPage(request: GetUngovernedTopicsRequest): CompletableFuture<GetUngovernedTopicsResponse> {
        // Sorts by topic name before paging, so offset 20 and limit 10 over 25 topics return the
        // 21st to 25th names. The total count is taken from the unpaged list.
        return source.listTopics().thenApply { list ->
            val sorted = list.sortedWith(Comparator.comparing(Item::topic))

            val paged =
                sorted
                    .drop(request.offset.toInt())
                    .take(request.limit.toInt())

            GetUngovernedTopicsResponse(
                paged.map { summarize(it) },
                list.size,
            )
        }
    }

    fun fetchTopic(topic: String): CompletableFuture<ParsedSchema?> = source.getTopicInfo(topic)

    fun findTopic(topic: String): ParsedSchema? = store.findByKey(topic)

    fun hasTopic(topic: String): Boolean = store.findByKey(topic) != null

    fun addDataPoint(dataPoint: DataPoint) = store.dispatch(dataPoint)

    fun clearStore() = store.close()

    fun listTopics(): List<Item> = store.getAll()
}
