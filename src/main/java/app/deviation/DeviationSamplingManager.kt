/*
 * Keeps a bounded set of deviation samples, one per field selector, deviation type and node, plus
 * a last payload per node. submit passes each sample through the filter, the per-message size
 * limit and the entry-count and memory limits, then creates or updates an entry. The atomics in
 * SamplerMetrics are the running totals those checks read and the gauges report. Cleanup and
 * eviction run on the injected executor, wrapped by wrapTask.
 */
package app.deviation

import agent.config.DeviationConfig
import app.util.NodeIds
import app.model.Deviation
import app.model.IgnoredDeviation
import app.model.Node
import app.model.Selector
import com.codahale.metrics.Counter
import com.codahale.metrics.Gauge
import com.codahale.metrics.MetricRegistry
import java.time.Duration
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class DeviationSamplingManager(
    timeLimit: Duration,
    totalMemoryLimit: Long,
    perMessageMemoryLimit: Long,
    sizeLimit: Int,
    metricRegistry: MetricRegistry,
    private val cleanupExecutor: ScheduledExecutorService,
    private val sampleFilter: (NodeIds, Selector, Deviation.DeviationType) -> Boolean,
) {

    private val limits = DeviationConfig.SamplingLimits(timeLimit, totalMemoryLimit, perMessageMemoryLimit, sizeLimit)
    private val metrics = SamplerMetrics(metricRegistry)
    private val store = DeviationSampler(metrics, limits)
    /**
     * Lets only one cleanup run at a time; an overlapping trigger simply returns.
     */
    private val cleanupRunning = AtomicBoolean(false)

    fun put(nodeId: NodeIds, payload: ByteArray) = store.putPayload(nodeId.value, payload)
    fun getPayload(nodeId: NodeIds) = store.getPayload(nodeId.value)

    /**
     * Order matters: filter, then per-message size, then existing entry, then capacity.
     * totalSamples counts every call.
     */
    fun submit(nodeId: NodeIds, payload: ByteArray, timestamp: Long, type: Deviation.DeviationType, selector: Selector, dataTypeId: String?): SampleResult {
        metrics.totalSamples.inc()
        if (!sampleFilter(nodeId, selector, type)) {
            metrics.ignored.inc()
            return SampleResult.IGNORED
        }
        val size = DeviationSampler.estimateSize(payload, selector)
        // Checked before the lookup, so an oversized payload never updates an existing entry
        // either.
        if (size > limits.perMessageMemoryLimit) {
            metrics.failedTooLarge.inc()
            return SampleResult.FAILED_TOO_LARGE
        }
        val existing = store.getEntry(keyFor(type, nodeId, selector))
        if (existing != null) {
            update(existing, timestamp, payload)
            return SampleResult.SUCCESS_UPDATED
        } else if (metrics.totalSize.get() > limits.sizeLimit - 1 || metrics.totalMemory.get() > limits.totalMemoryLimit - size) {
            metrics.failedTooMany.inc()
            return SampleResult.FAILED_TOO_MANY_ENTRIES
        } else {
            val deviationId = UUID.randomUUID()
            val entry = SampleEntry(timestamp, nodeId.value, deviationId, payload, type, selector, dataTypeId)
            val previous = store.addEntry(keyFor(type, nodeId, selector), entry)
            // Non-null means another entry landed under the key after the lookup; it is updated,
            // and the creation totals stay unchanged.
            if (previous == null) {
                metrics.totalMemory.addAndGet(size)
                metrics.totalSize.incrementAndGet()
                return SampleResult.SUCCESS_CREATED
            } else {
                update(previous, timestamp, payload)
                return SampleResult.SUCCESS_UPDATED
            }
        }
    }

    /**
     * An update may replace the entry's payload, and removal takes off the size of the payload it
     * then holds, so totalMemory follows the change in payload size.
     */
    private fun update(entry: SampleEntry, timestamp: Long, payload: ByteArray) {
        // Read before entry.update, which may swap the payload array. Example: 200 bytes replaced
        // by 350 adds 150 to totalMemory.
        val previousSize = entry.payload.size
        entry.update(timestamp, payload)
        metrics.totalMemory.addAndGet((entry.payload.size - previousSize).toLong())
    }

    fun findEntry(uuid: NodeIds) = store.findEntry(uuid.value)?.value
    val entries get() = store.listEntries()
    fun size() = store.entryCount()

    fun remove(uuid: NodeIds): Boolean {
        // The lookup result's first component is the store key; no match returns false.
        val (key) = store.findEntry(uuid.value) ?: return false
        return store.removeEntry(key) != null
    }

    /**
     * Fixed delay: the first run comes after interval milliseconds, then interval after each run
     * ends, so runs from this schedule never overlap.
     */
    fun scheduleCleanup(interval: Long) {
        cleanupExecutor.scheduleWithFixedDelay(
            wrapTask("retention cleanup") { runCleanupTask(this) },
            interval,
            interval,
            TimeUnit.MILLISECONDS,
        )
    }

    /**
     * The finally clears the flag even when store.cleanup throws, so one failure does not block
     * later runs.
     */
    private fun runCleanup() {
        if (!cleanupRunning.compareAndSet(false, true)) {
            return
        }
        try {
            store.cleanup()
        } finally {
            cleanupRunning.set(false)
        }
    }

    /**
     * Returns at once; the store applies the ignore rules later on the executor thread.
     */
    fun evictMatching(set: Set<Node>, list: List<IgnoredDeviation>) {
        cleanupExecutor.execute(wrapTask("eviction") { runEvictionTask(this, set, list) })
    }

    /**
     * An Exception escaping a periodic task would cancel its later runs, so Exceptions are logged
     * and swallowed. Other Throwables are logged and rethrown, which ends that schedule.
     */
    private fun wrapTask(taskName: String, task: () -> Unit) = Runnable {
        try {
            task.invoke()
        } catch (e: Exception) {
            DeviationLog.logger.error("Data Intelligence deviation {} failed", taskName, e)
        } catch (e: Throwable) {
            DeviationLog.logger.error("Data Intelligence deviation {} failed", taskName, e)
            throw e
        }
    }

    private fun keyFor(type: Deviation.DeviationType, nodeId: NodeIds, selector: Selector) = CompoundKey(selector, type, nodeId.value)

    /**
     * Equality covers all three fields, so each selector, type and node combination maps to one
     * entry.
     */
    data class CompoundKey(private val fieldSelector: Selector, private val deviationType: Deviation.DeviationType, val nodeId: UUID)

    class SamplerMetrics(metricRegistry: MetricRegistry) {

        val totalMemory = AtomicLong()
        val totalSize = AtomicLong()
        val totalSamples: Counter = metricRegistry.counter("com.hivemq.pulse.agent.deviation_detail.sampling.total_samples.counter")
        val ignored: Counter = metricRegistry.counter("com.hivemq.pulse.agent.deviation_detail.sampling.total_samples.ignored.counter")
        val failedTooLarge: Counter = metricRegistry.counter("com.hivemq.pulse.agent.deviation_detail.sampling.total_samples.failed_too_large.counter")
        val failedTooLargeValid: Counter = metricRegistry.counter("com.hivemq.pulse.agent.deviation_detail.sampling.total_samples.failed_too_large_valid_payloads.counter")
        val failedTooMany: Counter = metricRegistry.counter("com.hivemq.pulse.agent.deviation_detail.sampling.total_samples.failed_too_many.counter")
        val cleanups: Counter = metricRegistry.counter("com.hivemq.pulse.agent.deviation_detail.sampling.cleanup.counter")

        init {
            // Each gauge reads the atomic live on every report.
            metricRegistry.gauge("com.hivemq.pulse.agent.deviation_detail.sampling.total_size.gauge") { totalSizeGauge(this) }
            metricRegistry.gauge("com.hivemq.pulse.agent.deviation_detail.sampling.total_memory.gauge") { totalMemoryGauge(this) }
        }

        private companion object {
            private fun totalSizeGauge(metrics: SamplerMetrics): Gauge<Long> = Gauge { readTotalSize(metrics) }
            private fun totalMemoryGauge(metrics: SamplerMetrics): Gauge<Long> = Gauge { readTotalMemory(metrics) }
            private fun readTotalSize(metrics: SamplerMetrics): Long = metrics.totalSize.get()
            private fun readTotalMemory(metrics: SamplerMetrics): Long = metrics.totalMemory.get()
        }
    }

    companion object {
        private fun runCleanupTask(sampler: DeviationSamplingManager) = sampler.runCleanup()
        private fun runEvictionTask(sampler: DeviationSamplingManager, set: Set<Node>, list: List<IgnoredDeviation>) =
            sampler.store.applyIgnoredDeviations(set, list)
    }

    enum class SampleResult {
        SUCCESS_CREATED,
        SUCCESS_UPDATED,
        IGNORED,
        FAILED_TOO_MANY_ENTRIES,
        FAILED_TOO_LARGE,
    }
}
