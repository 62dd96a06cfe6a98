package app.deviation

import agent.config.DeviationConfig
import app.codec.LevelJsonCodec
import app.deviation.DeviationSamplingManager.CompoundKey as SampleKey
import app.deviation.DeviationSamplingManager.SamplerMetrics
import app.model.IgnoredDeviation
import app.model.Node
import app.model.Selector
import app.util.NodeIds
import com.google.common.collect.ImmutableList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Central component managing deviation samples and the last valid payload per node.
 */
class DeviationSampler(
    private val metrics: SamplerMetrics,
    private val config: DeviationConfig.SamplingLimits,
) {
    // Entry map: sample key → entry with payload/schema/uuid
    private val entries = ConcurrentHashMap<SampleKey, SampleEntry>()
    // Payload map: node uuid → last valid payload
    private val payloads = ConcurrentHashMap<NodeIds, PayloadSample>()

    companion object {
        private const val DEFAULT_CAPACITY = 64

        /** Estimate memory size for payload and schema */
        fun estimateSize(bs: ByteArray, selector: Selector): Long {
            // Fixed overhead of 96 plus payload bytes, then a cost per selector step. For example,
            // 100 bytes with steps [key "temp", one index] gives 96 + 100 + (4 + 68) + 32 = 300.
            var size = 32L + bs.size + 64L
            for (step in selector.steps) {
                when (step) {
                    is Selector.PathStep.KeyLevel -> size += step.key.length + 68L
                    is Selector.PathStep.IndexLevel -> size += 32L
                }
            }
            return size
        }
    }

    /** Store the last valid payload for a tracked node, unless the payload is too large */
    fun putPayload(nodeId: UUID, payload: ByteArray): Unit = synchronized(this) {
        // The limit is inclusive. It uses the selector-free estimate, so a 100-byte payload counts
        // as 196.
        if (estimateSize(payload) <= config.perMessageMemoryLimit) {
            // computeIfPresent only replaces payloads for nodes already registered by addEntry. A
            // payload for any other node is dropped without touching a counter.
            payloads.computeIfPresent(NodeIds(nodeId)) { _, _ -> PayloadSample(payload) }
        } else {
            metrics.failedTooLargeValid.inc()
        }
    }

    /**
     * Get the last valid payload stored for a node UUID.
     *
     * @return the payload byte array, or null if not found
     */
    fun getPayload(nodeId: UUID): ByteArray? {
        return payloads[NodeIds(nodeId)]?.payload
    }

    /**
     * Try to get an existing sample entry for the given key (thread-safe via synchronization).
     * Used to check if an entry already exists before evaluating schema to avoid duplicate work.
     *
     * @return the existing entry, or null if not found
     */
    fun getEntry(key: SampleKey): SampleEntry? = synchronized(this) {
        entries[key]
    }

    /**
     * Add or update an entry for the given key (thread-safe via synchronization).
     * Returns null if the entry was newly added, or the existing SampleEntry if already present.
     *
     * @param key the sample key to add/update
     * @param entry the entry to add or verify
     * @return null if added, or existing entry if already present
     */
    fun addEntry(key: SampleKey, entry: SampleEntry): SampleEntry? = synchronized(this) {
        // putIfAbsent keeps the first entry for a key, so a caller that gets a non-null result
        // should use that entry rather than its own.
        val existing = entries.putIfAbsent(key, entry)
        if (existing == null) {
            // New entry added, register with payloads if not already present
            payloads.putIfAbsent(NodeIds(key.nodeId), PayloadSample(null))
        }
        existing
    }

    /**
     * List all sample entries currently stored (thread-safe via synchronization).
     * Returns an immutable snapshot of all samples for deviation checking.
     *
     * @return immutable list of all sample entries at the time of call
     */
    fun listEntries(): ImmutableList<SampleEntry> = synchronized(this) {
        ImmutableList.copyOf(entries.values)
    }

    /**
     * Get the current number of sample entries (thread-safe via synchronization).
     *
     * @return current entry count
     */
    fun entryCount(): Int = synchronized(this) {
        entries.size
    }

    /**
     * Remove an entry by key (thread-safe via synchronization).
     * Removes the entry, and the node's payload once no entry references the node.
     * Updates metrics (totalMemory and totalSize) if entry was found.
     *
     * @param key the sample key to remove
     * @return the removed entry, or null if not found
     */
    fun removeEntry(key: SampleKey): SampleEntry? = synchronized(this) {
        val entry = entries.remove(key)

        // This runs after the removal, so the payload survives while any other key still
        // references the node. It also runs when the key was absent.
        if (!entries.values.stream().anyMatch { it.nodeId == key.nodeId }) {
            payloads.remove(NodeIds(key.nodeId))
        }

        // Metrics change only when an entry was actually removed, so removing an absent key leaves
        // them untouched.
        entry?.let {
            metrics.totalMemory.addAndGet(-estimateSize(it.payload, it.selector))
            metrics.totalSize.decrementAndGet()
        }

        entry
    }

    /**
     * Remove expired samples that exceed the configured retention.
     * Thread-safe: protected by synchronized.
     */
    fun cleanup() = synchronized(this) {
        metrics.cleanups.inc()

        var freedMemory = 0L
        var removedCount = 0
        // With a 10-minute retention, entries created more than 600000 ms before now expire.
        val expiredThreshold = System.currentTimeMillis() - config.timeLimit.toMillis()

        // Remove expired entries
        val it = entries.values.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            // Expiry uses createdAt, not last-seen time, so an entry that keeps getting hits still
            // expires.
            if (entry.createdAt < expiredThreshold) {
                it.remove()
                freedMemory += estimateSize(entry.payload, entry.selector)
                removedCount++
            }
        }

        // Remove payload mappings for UUIDs that no longer exist in any entry
        val referencedUuids = entries.keys.stream()
            .map { NodeIds(it.nodeId) }
            .toList()
        // This drops payloads of nodes with no remaining entry, the same rule removeEntry applies
        // to a single key.
        payloads.keys.retainAll(referencedUuids)

        // Update metrics in one step
        if (removedCount > 0) {
            metrics.totalMemory.addAndGet(-freedMemory)
            metrics.totalSize.addAndGet(-removedCount.toLong())
        }
    }

    /**
     * Find the sample key for a deviation UUID.
     * Thread-safe: Map operations are individually thread-safe.
     *
     * @param deviationId the deviation UUID to search for
     * @return the matching map entry of (SampleKey, SampleEntry) if found, null otherwise
     */
    fun findEntry(deviationId: UUID): Map.Entry<SampleKey, SampleEntry>? {
        // This is not synchronized. It scans the entries linearly and returns the first match if
        // several entries share a deviation id.
        return entries.entries.firstOrNull { (_, entry) ->
            entry.deviationId == deviationId
        }
    }

    fun applyIgnoredDeviations(
        applicableNodes: Set<Node>,
        ignoredDeviations: List<IgnoredDeviation>
    ) {
        val applicableNodeIds = applicableNodes.map { it.id }.toSet()
        // Entries for nodes outside the applicable set are dropped before ignored keys are
        // applied.
        entries.entries.removeIf { entry -> !applicableNodeIds.contains(NodeIds(entry.value.nodeId)) && evicted(entry.value) }

        val ignoredKeys = ignoredDeviations.mapNotNullTo(HashSet()) { ignoredDeviation ->
            try {
                ignoredDeviation.toSampleKey()
            } catch (e: Exception) {
                samplerLog.warn("Skipping malformed ignored deviation {}: {}", ignoredDeviation, e.toString())
                null
            }
        }
        entries.entries.removeIf { entry -> entry.key in ignoredKeys && evicted(entry.value) }
    }

    /** Takes an evicted entry off the capacity metrics, as removeEntry and cleanup do. */
    private fun evicted(entry: SampleEntry): Boolean {
        metrics.totalMemory.addAndGet(-estimateSize(entry.payload, entry.selector))
        metrics.totalSize.decrementAndGet()
        return true
    }

    /**
     * Same overhead as the companion estimate but without selector costs. putPayload uses it for
     * the payload-size limit.
     */
    fun estimateSize(bs: ByteArray): Long {
        return 32L + bs.size + 64L
    }

    /**
     * Throws IllegalArgumentException when selector or nodeId is null. applyIgnoredDeviations
     * catches and skips that.
     */
    fun IgnoredDeviation.toSampleKey(): SampleKey {
        return SampleKey(
            LevelJsonCodec.fromJsonString(requireNotNull(selector) { "selector is null" }),
            type,
            requireNotNull(tagId) { "nodeId is null" },
        )
    }

    /** Last valid payload stored for a node */
    private data class PayloadSample(val payload: ByteArray?) {
        /**
         * Generated data-class equality would compare ByteArray references, so contents are
         * compared instead. Two null payloads are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PayloadSample) return false
            if (!payload.contentEquals(other.payload)) return false
            return true
        }

        override fun hashCode(): Int {
            // A null payload hashes to 0, which stays consistent with equals.
            return payload?.contentHashCode() ?: 0
        }
    }
}
