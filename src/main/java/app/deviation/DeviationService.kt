package app.deviation

import agent.api.DeviationCountQuery
import agent.api.DeviationCountResponse
import agent.api.DeviationDetailQuery
import agent.api.DeviationDetailResponse
import agent.api.DeviationPageQuery
import agent.api.DeviationPageResponse
import agent.config.DeviationConfig
import agent.data.DataPoint
import agent.ids.NodeIds
import agent.index.DeviationFilter
import agent.index.MessageDispatcher
import agent.index.RenderedNode
import app.model.Deviation
import app.model.Node
import com.codahale.metrics.Counter
import com.codahale.metrics.MetricRegistry
import java.util.Comparator
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DeviationService(
    registry: MetricRegistry,
    config: DeviationConfig,
    private val admission: DeviationFilter,
    private val sampleBuilder: DeviationDetector,
) {

    constructor(
        registry: MetricRegistry,
        config: DeviationConfig,
        admission: DeviationFilter,
    ) : this(registry, config, admission, DeviationDetector())

    /**
     * A single thread, so cleanup and eviction tasks never run at the same time.
     */
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(::newCleanupThread)

    private val sampler = DeviationSamplingManager(
        config.samplingLimits.timeLimit,
        config.samplingLimits.totalMemoryLimit,
        config.samplingLimits.perMessageMemoryLimit,
        config.samplingLimits.sizeLimit,
        registry,
        executor,
        { nodeId, selector, type -> !admission.admit(nodeId.value, selectorKey(selector), type.ordinal) },
    )

    private val deviatingCounter: Counter =
        registry.counter("com.hivemq.pulse.agent.governor.traffic.deviating.counter")
    private val ignoredCounter: Counter =
        registry.counter("com.hivemq.pulse.agent.governor.traffic.ignored.deviating.counter")

    /**
     * A configured repository takes priority; otherwise queries are answered from the sampler.
     */
    private val backend: Repository = config.repository ?: DeviationBackendImpl(sampler)

    /**
     * Runs after the property initializers above, so sampler and executor already exist here. A
     * cleanupInterval of zero or less schedules no periodic cleanup.
     */
    init {
        admission.onCleanup { runCleanup(this) }
        if (config.cleanupInterval > 0) {
            sampler.scheduleCleanup(config.cleanupInterval)
        }
    }

    val details: List<Deviation>
        get() = DeviationQueries.toDetails(sampler)

    fun size() = sampler.size()
    fun findDetail(uuid: UUID) = DeviationQueries.toDetail(sampler, uuid)
    fun removeDetail(uuid: UUID) = DeviationQueries.removeNode(sampler, uuid)

    fun process(dataPoint: DataPoint, node: Node, renderedNode: RenderedNode): Boolean {
        if (admission.isIgnored(node.nodeId)) return false
        val list = sampleBuilder.detectDeviations(
            dataPoint,
            renderedNode,
            admission.ignoredDeviations(),
        )
        offerAll(node.nodeId, dataPoint.payload, dataPoint.timestamp, list)
        return false
    }

    /**
     * Each counter goes up at most once per call, however many results there are. Any result other
     * than IGNORED, including a failed one, counts as deviating.
     */
    fun offerAll(nodeId: NodeIds, payload: ByteArray, timestamp: Long, list: List<DeviationResult>) {
        if (admission.isIgnored(nodeId)) return
        var deviating = false
        var ignored = false
        for (result in list) {
            if (
                sampler.submit(nodeId, payload, timestamp, result.type, result.fieldSelector, result.dataTypeId) ==
                DeviationSamplingManager.SampleResult.IGNORED
            ) {
                ignored = true
                continue
            }
            deviating = true
        }
        if (deviating) deviatingCounter.inc()
        if (ignored) ignoredCounter.inc()
        // A data point with no deviations is stored as the node's last valid payload, which
        // toDetail later reports next to the deviated one.
        if (list.isEmpty()) sampler.put(nodeId, payload)
    }

    fun queryDetail(query: DeviationDetailQuery): CompletableFuture<DeviationDetailResponse?> {
        val future = backend.findById(query.deviationId)
        val function = ::toDetailResponse
        val mapped = future.thenApply { applyDetail(function, it) }
        // Only widens the result type to nullable.
        @Suppress("UNCHECKED_CAST") return mapped as CompletableFuture<DeviationDetailResponse?>
    }

    fun queryPage(query: DeviationPageQuery): CompletableFuture<DeviationPageResponse?> {
        val future = backend.findAll()
        val function: (List<Deviation>) -> DeviationPageResponse? = { pageOf(query, it) }
        val mapped = future.thenApply { applyPage(function, it) }
        @Suppress("UNCHECKED_CAST") return mapped as CompletableFuture<DeviationPageResponse?>
    }

    fun queryCount(query: DeviationCountQuery): CompletableFuture<DeviationCountResponse?> {
        val future = backend.exists(query.deviationId)
        val function = ::toCountResponse
        val mapped = future.thenApply { applyCount(function, it) }
        @Suppress("UNCHECKED_CAST") return mapped as CompletableFuture<DeviationCountResponse?>
    }

    fun shutdown() {
        executor.shutdown()
        try {
            // Waits up to 15 seconds for queued tasks, then interrupts them. If this thread is
            // interrupted while waiting, it forces shutdown right away.
            if (!executor.awaitTermination(15, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        } catch (_: InterruptedException) {
            executor.shutdownNow()
        }
    }

    private fun evict(set: Set<Node>, list: List<MessageDispatcher.Entry>) =
        sampler.evictMatching(set, list)

    companion object DeviationQueries {

        private fun decode(bytes: ByteArray?) = bytes?.toString(Charsets.UTF_8)

        fun toDetail(sampler: DeviationSamplingManager, uuid: UUID): DeviationDetail? {
            val entry = sampler.findEntry(NodeIds(uuid)) ?: return null
            val deviation = Deviation(
                entry.deviationId,
                entry.nodeId,
                entry.selector,
                entry.schema,
                entry.hitCount,
                entry.lastSeen,
                entry.tag,
            )
            // Null when no deviation-free payload was stored for the node.
            val lastValidPayload = decode(sampler.getPayload(entry.nodeId))
            val lastDeviatedPayload = decode(entry.payload)!!
            return DeviationDetail(deviation, lastValidPayload, lastDeviatedPayload)
        }

        fun toDetails(sampler: DeviationSamplingManager): List<Deviation> = sampler.entries.map {
            Deviation(
                it.deviationId,
                it.nodeId,
                it.selector,
                it.schema,
                it.hitCount,
                it.lastSeen,
                it.tag,
            )
        }

        fun removeNode(sampler: DeviationSamplingManager, uuid: UUID): Boolean = sampler.remove(NodeIds(uuid))

        private fun newCleanupThread(runnable: Runnable): Thread =
            Thread(runnable, "pulse-deviationDetail-cleanup-executor")

        private fun toDetailResponse(detail: DeviationDetail?): DeviationDetailResponse? =
            detail?.let {
                DeviationDetailResponse(
                    DeviationDetailResponse.Detail(it.deviation, it.lastValidPayload, it.lastDeviatedPayload),
                )
            }

        private fun applyDetail(
            function: (DeviationDetail?) -> DeviationDetailResponse?,
            value: DeviationDetail?,
        ): DeviationDetailResponse? = function(value)

        private fun nodeIdOf(deviation: Deviation): UUID = deviation.nodeId

        // Sorted by node id so offset and limit are applied to a fixed order. With offset 20 and
        // limit 10, items 20 to 29 are returned. An offset past the end gives an empty page.
        private fun pageOf(query: DeviationPageQuery, list: List<Deviation>): DeviationPageResponse? =
            DeviationPageResponse(
                list.sortedWith(Comparator.comparing<Deviation, UUID> { nodeIdOf(it) })
                    .drop(query.offset.toInt()).take(query.limit.toInt()),
            )

        private fun applyPage(
            function: (List<Deviation>) -> DeviationPageResponse?,
            value: List<Deviation>,
        ): DeviationPageResponse? = function(value)

        private fun toCountResponse(result: Boolean): DeviationCountResponse = DeviationCountResponse(result)

        private fun applyCount(function: (Boolean) -> DeviationCountResponse?, value: Boolean): DeviationCountResponse? =
            function(value)

        // Exceptions become a failed future instead of reaching admission. Eviction is only queued
        // here, so the future completes before eviction has run.
        private fun runCleanup(service: DeviationService): CompletableFuture<Void?> = try {
            service.evict(service.admission.ignoredNodes(), service.admission.ignoredEntries())
            CompletableFuture.completedFuture(null)
        } catch (e: Exception) {
            CompletableFuture.failedFuture(e)
        }
    }

    enum class SampleResult {
        SUCCESS_CREATED,
        SUCCESS_UPDATED,
        IGNORED,
        FAILED_TOO_MANY_ENTRIES,
        FAILED_TOO_LARGE,
    }
}
