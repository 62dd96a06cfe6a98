/*
 * Tests TopicCache directly through recordPayload: its per-entry, topic-count and total-memory
 * limits, the metrics counting them, and its periodic stale cleanup. size() mirrors the cache's
 * per-entry estimate so expected memory can be computed; for example, size("a", "x") = 2 + 1 + 64
 * = 67. Each cache gets its own settings and an admission predicate, and is shut down at the end.
 */
package app.discovery

import app.metrics.MetricNames
import app.metrics.SamplingMetrics
import com.codahale.metrics.MetricRegistry
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Duration
import java.util.UUID

class TopicCacheTest {
    private val registry = MetricRegistry()
    private val metrics = SamplingMetrics(registry)

    // Each entry is estimated at 2 bytes per topic char + payload + 64.
    private fun size(topic: String, payload: String) = topic.length * 2L + payload.length + 64

    @Test
    fun `entry, topic and memory limits hold and the metrics count them`() {
        val byTopics = TopicCache(settings(maxEntryBytes = 100, maxTopics = 2), metrics, 0, UUID.randomUUID()) { true }
        // 3 × 2 + 40 + 64 = 110.
        byTopics.recordPayload("big", ByteArray(40), 1) // 110 bytes > 100
        byTopics.recordPayload("a", "x".toByteArray(), 1)
        // 1 × 2 + 99 + 64 = 165, over the bound of 100. The earlier "a" entry keeps a hitCount of
        // 1.
        byTopics.recordPayload("a", ByteArray(99), 2) // too large even for a known topic, which stays as it was
        byTopics.recordPayload("b", "x".toByteArray(), 1)
        // The topic limit is 2, so "c" is refused and counted once as failed_too_many.
        byTopics.recordPayload("c", "x".toByteArray(), 1) // a third topic
        assertEquals(listOf("a", "b"), byTopics.listTopics().map { it.topic }.sorted())
        assertEquals(1, byTopics.findTopic("a")!!.hitCount)
        // All five calls count as samples. "big" and the second "a" failed as too large, and "c"
        // as too many.
        assertEquals(listOf(5L, 2L, 1L), listOf(metrics.totalSamplesCounter.count, metrics.failedTooLargeCounter.count, metrics.failedTooManyCounter.count))
        // Two entries of 67 bytes each give 134, since "a" and "b" with payload "x" are the same
        // size.
        assertEquals(listOf(2L, size("a", "x") * 2), listOf(registry.gauges[MetricNames.totalSizeGauge]!!.value, registry.gauges[MetricNames.totalMemoryGauge]!!.value))
        byTopics.shutdown()

        val memory = SamplingMetrics(MetricRegistry())
        // The total is 67 + (2 + 20 + 64) = 67 + 86 = 153.
        val byBytes = TopicCache(settings(maxTotalBytes = size("a", "x") + size("b", "y".repeat(20))), memory, 0, UUID.randomUUID()) { true }
        byBytes.recordPayload("a", "x".toByteArray(), 1)
        // 67 + 87 = 154 > 153, so "b" is refused and counted as failed_too_many.
        byBytes.recordPayload("b", "y".repeat(21).toByteArray(), 1) // one byte more than is left
        // 67 + 86 = 153 equals the limit and is admitted.
        byBytes.recordPayload("b", "y".repeat(20).toByteArray(), 1) // fits exactly
        assertEquals(listOf(1L, 2L, size("a", "x") + size("b", "y".repeat(20))), listOf(memory.failedTooManyCounter.count, memory.totalSize.get(), memory.totalMemory.get()))
        byBytes.shutdown()
    }

    @Test
    fun `stale cleanup drops entries first seen before the retention and those the filter now rejects`() {
        var rejected = ""
        // Retention is 60 seconds and cleanup runs every 20 interval units. The predicate reads
        // rejected on each call, so a later assignment affects entries already stored.
        val cache = TopicCache(settings(retention = Duration.ofSeconds(60)), metrics, 20, UUID.randomUUID()) { it != rejected }
        val now = System.currentTimeMillis()
        cache.recordPayload("old", "1".toByteArray(), now - 61_000)
        // The second sighting does not reset firstSeen, so "old" still ages from 61 seconds ago.
        cache.recordPayload("old", "1".toByteArray(), now) // still active, but aged from its first sighting
        cache.recordPayload("fresh", "1".toByteArray(), now)
        cache.recordPayload("filtered", "1".toByteArray(), now)
        // Only the next cleanup pass applies this; the entry stays until then.
        rejected = "filtered"
        // Waits for at least one cleanup pass and a single remaining entry.
        waitFor { metrics.cleanupCounter.count > 0 && cache.getTopicCount() == 1 }
        assertEquals("fresh", cache.getTopics().single().topic)
        // One entry of 5 × 2 + 1 + 64 = 75 bytes.
        assertEquals(listOf(1L, size("fresh", "1")), listOf(metrics.totalSize.get(), metrics.totalMemory.get()))
        cache.shutdown()
    }
}
