/*
 * Turns data points into deviation samples and serves asynchronous detail, page and delete queries
 * over them. process runs the detector for non-ignored nodes, and offerAll submits each result to
 * a DeviationSamplingManager whose filter consults the admission DeviationFilter. Queries go
 * through the configured repository or, without one, a backend over that manager. One
 * single-thread executor runs both periodic cleanup and the eviction triggered by admission
 * changes, so the two never run at the same time; shutdown stops it.
 */
package app.deviation

import agent.config.DeviationConfig
import app.codec.DeleteDeviationRequest
import app.codec.DeleteDeviationResponse
import app.codec.GetDeviationDetailRequest
import app.codec.GetDeviationDetailResponse
import app.codec.GetDeviationsRequest
import app.codec.GetDeviationsResponse
import app.codec.LevelJsonCodec
import app.data.DataPoint
import app.util.NodeIds
import agent.index.DeviationFilter
import agent.index.RenderedNode
import app.model.Deviation
import app.model.IgnoredDeviation
import app.model.Node
import com.hivemq.pulse.typesystem.DataTypeId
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
    private val detector: DeviationDetector,
) {

    constructor(
        registry: MetricRegistry,
        config: DeviationConfig,
        admission: DeviationFilter,
    ) : this(registry, config, admission, DeviationDetector())

    /**
     * Must be initialized before sampler, which takes this executor in its constructor; the thread
     * is named by newCleanupThread.
     */
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(::newCleanupThread)

    /**
     * The filter keeps a sample unless admission ignores it. The selector is passed as its JSON
     * string and the type by ordinal, so reordering DeviationType constants changes which ignore
     * rules match.
     */
    private val sampler = DeviationSamplingManager(
        config.samplingLimits.timeLimit,
        config.samplingLimits.totalMemoryLimit,
        config.samplingLimits.perMessageMemoryLimit,
        config.samplingLimits.sizeLimit,
        registry,
        executor,
        { nodeId, selector, type -> !admission.isDeviationIgnored(nodeId.value, LevelJsonCodec.toJsonString(selector), type.ordinal) },
    )

    private val deviatingCounter: Counter =
        registry.counter("com.hivemq.pulse.agent.governor.traffic.deviating.counter")
    private val ignoredCounter: Counter =
        registry.counter("com.hivemq.pulse.agent.governor.traffic.ignored.deviating.counter")

    /**
     * A repository in the config wins; otherwise queries read this service's own sampler.
     */
    private val backend: Repository = config.repository ?: DeviationBackendImpl(sampler)

    init {
        // Every admission change queues an eviction; a cleanupInterval of zero or less leaves
        // periodic cleanup off.
        admission.addChangeListener { runCleanup(this) }
        if (config.cleanupInterval > 0) {
            sampler.scheduleCleanup(config.cleanupInterval)
        }
    }

    val details: List<Deviation>
        get() = DeviationQueries.toDetails(sampler)

    fun size() = sampler.size()
    fun findDetail(uuid: UUID) = DeviationQueries.toDetail(sampler, uuid)
    fun removeDetail(uuid: UUID) = DeviationQueries.removeDeviation(sampler, uuid)

    /**
     * Ignored nodes are dropped before detection runs, so no detection work is spent on them.
     */
    fun process(dataPoint: DataPoint, node: Node, renderedNode: RenderedNode): Boolean {
        if (admission.isIgnored(node.id)) return false
        val list = detector.detectDeviations(
            dataPoint,
            renderedNode,
            admission.getTypeSystem(),
        )
        offerAll(node.id, dataPoint.payload, dataPoint.timestamp, list)
        return false
    }

    /**
     * Each traffic counter rises at most once per call, however many results there are, and any
     * result other than IGNORED, including the FAILED ones, counts as deviating. Example: results
     * IGNORED, IGNORED and FAILED_TOO_LARGE raise both counters by one.
     */
    fun offerAll(nodeId: NodeIds, payload: ByteArray, timestamp: Long, list: List<DeviationResult>) {
        if (admission.isIgnored(nodeId)) return
        var deviating = false
        var ignored = false
        for (result in list) {
            if (
                sampler.submit(nodeId, payload, timestamp, result.type, result.fieldSelector, result.dataTypeId?.value) ==
                DeviationSamplingManager.SampleResult.IGNORED
            ) {
                ignored = true
                continue
            }
            deviating = true
        }
        if (deviating) deviatingCounter.inc()
        if (ignored) ignoredCounter.inc()
        // A payload with no deviations becomes the node's last valid payload, which toDetail
        // reports next to the deviated one.
        if (list.isEmpty()) sampler.put(nodeId, payload)
    }

    fun queryDetail(query: GetDeviationDetailRequest): CompletableFuture<GetDeviationDetailResponse?> {
        val future = backend.findById(query.deviationId)
        val function = ::toDetailResponse
        // A missing deviation stays null through toDetailResponse, giving a null response.
        return future.thenApply { applyDetail(function, it) }
    }

    fun queryPage(query: GetDeviationsRequest): CompletableFuture<GetDeviationsResponse?> {
        val future = backend.findAll()
        val function: (List<Deviation>) -> GetDeviationsResponse? = { pageOf(query, it) }
        return future.thenApply { applyPage(function, it) }
    }

    fun queryDelete(query: DeleteDeviationRequest): CompletableFuture<DeleteDeviationResponse?> {
        val future = backend.delete(query.deviationId)
        val function = ::toDeleteResponse
        return future.thenApply { applyDelete(function, it) }
    }

    /**
     * Waits up to 15 seconds for running tasks, then interrupts them with shutdownNow; an
     * interrupt while waiting goes straight to shutdownNow.
     */
    fun shutdown() {
        executor.shutdown()
        try {
            if (!executor.awaitTermination(15, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        } catch (_: InterruptedException) {
            executor.shutdownNow()
        }
    }

    private fun evict(set: Set<Node>, list: List<IgnoredDeviation>) =
        sampler.evictMatching(set, list)

    companion object DeviationQueries {

        // Returns null only for null bytes; UTF-8 decoding replaces malformed sequences instead of
        // failing.
        private fun decode(bytes: ByteArray?) = bytes?.toString(Charsets.UTF_8)

        // Returns null when no entry matches. lastValidPayload is null when no payload was put for
        // the entry's node, while entry.payload is asserted non-null.
        fun toDetail(sampler: DeviationSamplingManager, uuid: UUID): DeviationDetail? {
            val entry = sampler.findEntry(NodeIds(uuid)) ?: return null
            val deviation = Deviation(
                entry.deviationId,
                entry.nodeId,
                entry.deviationType,
                entry.selector,
                entry.hitCount,
                entry.lastSeenAt,
                entry.dataTypeId?.let(::DataTypeId),
            )
            val lastValidPayload = decode(sampler.getPayload(NodeIds(entry.nodeId)))
            val lastDeviatedPayload = decode(entry.payload)!!
            return DeviationDetail(deviation, lastValidPayload, lastDeviatedPayload)
        }

        // Same mapping as toDetail without payloads; a dataTypeId string is wrapped back into
        // DataTypeId only when present.
        fun toDetails(sampler: DeviationSamplingManager): List<Deviation> = sampler.entries.map {
            Deviation(
                it.deviationId,
                it.nodeId,
                it.deviationType,
                it.selector,
                it.hitCount,
                it.lastSeenAt,
                it.dataTypeId?.let(::DataTypeId),
            )
        }

        fun removeDeviation(sampler: DeviationSamplingManager, uuid: UUID): Boolean = sampler.remove(NodeIds(uuid))

        private fun newCleanupThread(runnable: Runnable): Thread =
            Thread(runnable, "pulse-deviationDetail-cleanup-executor")

        private fun toDetailResponse(detail: DeviationDetail?): GetDeviationDetailResponse? =
            detail?.let {
                GetDeviationDetailResponse(
                    GetDeviationDetailResponse.DeviationDetail(it.deviation, it.lastValidPayload, it.lastDeviatedPayload),
                )
            }

        private fun applyDetail(
            function: (DeviationDetail?) -> GetDeviationDetailResponse?,
            value: DeviationDetail?,
        ): GetDeviationDetailResponse? = function(value)

        private fun nodeIdOf(deviation: Deviation): UUID = deviation.nodeId

        // Sorts by node id, keeping the backend's order for equal ids, then skips offset and keeps
        // limit items. Example: offset 10 and limit 5 over 12 deviations return the last 2; an
        // offset past the end gives an empty page.
        private fun pageOf(query: GetDeviationsRequest, list: List<Deviation>): GetDeviationsResponse? =
            GetDeviationsResponse(
                list.sortedWith(Comparator.comparing<Deviation, UUID> { nodeIdOf(it) })
                    .drop(query.offset.toInt()).take(query.limit.toInt()),
            )

        private fun applyPage(
            function: (List<Deviation>) -> GetDeviationsResponse?,
            value: List<Deviation>,
        ): GetDeviationsResponse? = function(value)

        private fun toDeleteResponse(result: Boolean): DeleteDeviationResponse = DeleteDeviationResponse(result)

        private fun applyDelete(function: (Boolean) -> DeleteDeviationResponse?, value: Boolean): DeleteDeviationResponse? =
            function(value)

        // Only failures while reading the admission state or queuing the task reach the failed
        // future, such as RejectedExecutionException after shutdown. Failures during the eviction
        // itself are logged by wrapTask.
        private fun runCleanup(service: DeviationService): CompletableFuture<Void> = try {
            service.evict(service.admission.governedNodes(), service.admission.ignoredEntries())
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
