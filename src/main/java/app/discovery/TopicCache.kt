/*
 * Keeps one entry per accepted topic, holding the first payload seen plus a hit count and
 * last-seen time, and derives data type suggestions and schemas from that payload on request.
 * Incoming samples must pass the topic filter, a per-entry size limit and global count and memory
 * limits before being stored. The shared totalSize and totalMemory metrics track what is held.
 * Removals by deleteTopics, purge and stale cleanup run on one single-threaded executor, subtract
 * the same size estimate that was added, and evict the topics from SchemaCache.
 */
package app.discovery

import app.cache.SchemaCache
import app.config.DiscoveryConfig
import agent.index.DeviationFilter
import app.data.DataPoint
import app.metrics.SamplingMetrics
import app.subscriptions.Handler
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

// Fixed per-entry overhead added to every size estimate
private const val ENTRY_OVERHEAD = 64

/**
 * A cleanupIntervalMs of zero or less schedules no cleanup at construction. topicFilter decides
 * which topics are stored and is checked again during purge and cleanup.
 */
class TopicCache(
    private val settings: DiscoveryConfig.CacheSettings,
    private val metrics: SamplingMetrics,
    cleanupIntervalMs: Long = 0,
    private val instanceId: UUID,
    private val topicFilter: (String) -> Boolean,
) : Handler {
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor {
            Thread(it, "pulse-discovery-cleanup-executor")
        }

    private val topics = ConcurrentHashMap<String, TopicEntry>()
    private val cleanupRunning = AtomicBoolean(false)
    /**
     * Serializes inserts so that the capacity check and the metric updates that follow it act as
     * one step.
     */
    private val lock = Any()

    init {
        if (cleanupIntervalMs > 0) scheduleCleanup(
            cleanupIntervalMs,
        )
    }

    override val priority: Int = Int.MIN_VALUE

    override fun shutdown() {
        executor.shutdown()
        try {
            // Waits up to 15 seconds for queued deletions and cleanup runs to finish before
            // interrupting them.
            if (!executor.awaitTermination(15L, TimeUnit.SECONDS))
                executor.shutdownNow()
        } catch (_: InterruptedException) {
            executor.shutdownNow()
        }
    }

    /**
     * Accepts every data point, because filtering happens in recordPayload, where ignored topics
     * are still counted.
     */
    override fun shouldAccept(dataPoint: DataPoint): Boolean {
        return true
    }

    override fun handleMessage(dataPoint: DataPoint) {
        recordPayload(dataPoint.topic, dataPoint.payload, dataPoint.timestamp)
    }

    fun recordPayload(
        topic: String,
        payload: ByteArray,
        timestamp: Long,
    ) {
        metrics.totalSamplesCounter.inc()

        if (!topicFilter(topic)) {
            metrics.ignoredCounter.inc()
            return
        }

        // With topic "abc" and a 10-byte payload, the estimate is 6 + 10 + 64 = 80 bytes.
        val size = estimateSize(topic, payload)

        if (size > settings.maxEntryBytes) {
            metrics.failedTooLargeCounter.inc()
            return
        }

        // An existing topic only gets its hit count and last-seen time updated, without taking the
        // lock. Its stored payload is never replaced.
        val existing = topics[topic]
        if (existing != null) {
            existing.touch(timestamp)
            return
        }

        synchronized(lock) {
            // Rejects when the count has already reached maxTopics, or when this entry would push
            // memory past maxTotalBytes. With a limit of 1000, 900 used and size 150, the check
            // 900 > 850 rejects.
            if (metrics.totalSize.get() > settings.maxTopics - 1 ||
                metrics.totalMemory.get() > settings.maxTotalBytes - size
            ) {
                metrics.failedTooManyCounter.inc()
                return
            }

            val entry = TopicEntry(timestamp, topic, payload)
            // Another thread may have inserted the topic between the unlocked read and acquiring
            // the lock. In that case its entry is touched instead and the metrics stay unchanged.
            val prior = topics.putIfAbsent(topic, entry)
            if (prior == null) {
                metrics.totalMemory.addAndGet(size)
                metrics.totalSize.incrementAndGet()
            } else {
                prior.touch(timestamp)
            }
        }
    }

    fun findTopic(topic: String): TopicEntry? = topics[topic]

    fun getTopics(): List<TopicEntry> = topics.values.toList()

    fun getTopicCount(): Int = topics.size

    /**
     * Suggestions come from the first payload without data, and only the first suggestion is used.
     * A topic with no suggestions makes the whole call throw.
     */
    override fun listTopics(): List<Item> =
        getTopics().map { entry ->
            val info = DataTypeSuggester.suggestWithoutData(entry.firstSeenPayload)
            val first =
                info.firstOrNull()
                    ?: throw IllegalStateException(
                        "No data type suggestions found for topic ${entry.topic}",
                    )
            Item(entry.topic, first.dataTypeId, first.serializationFormatId, null)
        }

    override fun getTopicInfo(topic: String): ParsedSchema? {
        val entry = findTopic(topic) ?: return null
        // Each suggestion must carry data, and any SchemaCache entry for this instance and payload
        // is appended after them.
        val results = DataTypeSuggester.suggest(entry.firstSeenPayload)
        val entries = results.map { ParsedSchema.Entry(it.dataTypeId, it.serializationFormatId, it.data!!) }
        val cached = SchemaCache.getOrCreate(instanceId, entry.topic, entry.firstSeenPayload)
        val mergedEntries = if (cached != null) entries + cached else entries
        return ParsedSchema(
            entry.topic,
            entry.hitCount,
            Instant.ofEpochMilli(entry.firstSeen),
            Instant.ofEpochMilli(entry.lastSeen),
            mergedEntries,
        )
    }

    /**
     * Runs asynchronously, so topics may still be found right after this returns. Topics that are
     * not present are skipped without touching the metrics.
     */
    override fun deleteTopics(topicSet: Set<String>) {
        executor.submit {
            SchemaCache.evict(instanceId, topicSet)
            for (topic in topicSet) {
                val removed = topics.remove(topic) ?: continue
                metrics.totalMemory.addAndGet(-estimateSize(removed.topic, removed.firstSeenPayload))
                metrics.totalSize.decrementAndGet()
            }
        }
    }

    /**
     * Drops stored topics that the filter now rejects, including topics that became filtered after
     * they were recorded.
     */
    override fun purge() {
        executor.submit {
            var freeMemory = 0L
            var freedTopics = 0
            val removedTopics = mutableSetOf<String>()
            val iter = topics.values.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                if (!topicFilter(entry.topic)) {
                    iter.remove()
                    removedTopics.add(entry.topic)
                    freeMemory += estimateSize(entry.topic, entry.firstSeenPayload)
                    freedTopics++
                }
            }
            if (removedTopics.isNotEmpty()) SchemaCache.evict(instanceId, removedTopics)
            if (freedTopics > 0) {
                metrics.totalMemory.addAndGet(-freeMemory)
                metrics.totalSize.addAndGet(-freedTopics.toLong())
            }
        }
    }

    fun scheduleCleanup(interval: Long) {
        executor.scheduleWithFixedDelay({ evictStale() }, interval, interval, TimeUnit.MILLISECONDS)
    }

    private fun evictStale() {
        if (!cleanupRunning.compareAndSet(false, true)) return
        try {
            metrics.cleanupCounter.inc()
            var freeMemory = 0L
            var freedTopics = 0
            // Age is measured from firstSeen. With a 10-minute retention at time 1,000,000 ms the
            // cutoff is 400,000, so an entry first seen at 300,000 is removed whatever its
            // lastSeen.
            val cutoff = System.currentTimeMillis() - settings.retention.toMillis()
            val removedTopics = HashSet<String>()
            val iter = topics.values.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                if (entry.firstSeen < cutoff || !topicFilter(entry.topic)) {
                    iter.remove()
                    removedTopics.add(entry.topic)
                    freeMemory += estimateSize(entry.topic, entry.firstSeenPayload)
                    freedTopics++
                }
            }
            if (freedTopics > 0) {
                SchemaCache.evict(instanceId, removedTopics)
                metrics.totalMemory.addAndGet(-freeMemory)
                metrics.totalSize.addAndGet(-freedTopics.toLong())
            }
        } finally {
            cleanupRunning.set(false)
        }
    }

    // Rough footprint: two bytes per UTF-16 char, the payload bytes and a fixed overhead
    private fun estimateSize(
        topic: String,
        payload: ByteArray,
    ): Long = topic.length * 2L + payload.size + ENTRY_OVERHEAD

    /**
     * A topic passes only if the deviation filter reports it as none of governed, ignored,
     * excluded or reserved.
     */
    companion object Filters {
        fun createFilter(deviationFilter: DeviationFilter): (String) -> Boolean =
            { topic ->
                !deviationFilter.isGoverned(topic) &&
                    !deviationFilter.isIgnored(topic) &&
                    !deviationFilter.isExcluded(topic) &&
                    !deviationFilter.isReserved(topic)
            }
    }

    class TopicEntry(
        val firstSeen: Long,
        val topic: String,
        val firstSeenPayload: ByteArray,
    ) {
        /**
         * Starts at 1 to count the sighting that created the entry.
         */
        private val hits = AtomicInteger(1)
        private val lastSeenAt = AtomicLong(firstSeen)

        val hitCount: Int
            get() = hits.get()

        val lastSeen: Long
            get() = lastSeenAt.get()

        fun touch(timestamp: Long) {
            // lastSeen only moves forward: at 500, touch(400) leaves it at 500 but still counts a
            // hit.
            lastSeenAt.updateAndGet { current -> maxOf(current, timestamp) }
            hits.incrementAndGet()
        }
    }
}
