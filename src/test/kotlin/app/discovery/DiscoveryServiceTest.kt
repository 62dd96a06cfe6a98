/*
 * Tests the discovery service over a TopicCache registered in a SubscriptionRegistry. It also
 * defines two helpers the other discovery tests use: settings, which builds cache limits with
 * generous defaults, and waitFor, which polls a condition. Payloads go in through addDataPoint and
 * are read back through queryPage, fetchTopic and queryTopics. The IndexModel filter decides which
 * topics stay ungoverned. Once a model is applied to it, governed topics leave the cache
 * asynchronously, which is why waitFor is needed.
 */
package app.discovery

import agent.index.IndexModel
import app.cache.SchemaCache
import app.config.DiscoveryConfig
import app.data.DataPoint
import app.metrics.SamplingMetrics
import app.subscriptions.SubscriptionRegistry
import com.codahale.metrics.MetricRegistry
import heu.topics.GetUngovernedTopicsRequest
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import java.time.Duration
import java.util.UUID

/**
 * The defaults are 8 shl 20 = 8,388,608 bytes per entry, 100 topics, 64 shl 20 = 67,108,864 bytes
 * in total and one hour of retention.
 */
fun settings(maxEntryBytes: Long = 8L shl 20, maxTopics: Int = 100, maxTotalBytes: Long = 64L shl 20, retention: Duration = Duration.ofHours(1)) =
    DiscoveryConfig.CacheSettings(maxEntryBytes, maxTopics, maxTotalBytes, retention)

fun waitFor(condition: () -> Boolean) {
    // Each call gets 5 seconds, checked again after every 10 ms sleep.
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        // check throws IllegalStateException once the deadline passes. A condition that is already
        // true returns before any check.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(10)
    }
}

class DiscoveryServiceTest {
    private val metrics = SamplingMetrics(MetricRegistry())
    private val filter = IndexModel.filter()
    private val store = SubscriptionRegistry()
    /**
     * The cache gets a topic filter derived from the same IndexModel filter the service uses.
     */
    private val cache = TopicCache(settings(), metrics, 0, UUID.randomUUID(), TopicCache.createFilter(filter))
    private val service = DiscoveryFactory(DiscoveryConfig(settings()), metrics, filter, store.addSorted(cache)).service

    @AfterEach
    fun close() = service.clearStore()

    /**
     * The first page of up to 100 ungoverned topics, reduced to their names.
     */
    private fun listed() = service.queryPage(GetUngovernedTopicsRequest(1, 100, 0)).get().ungovernedTopics.map { it.topic }

    @Test
    fun `ungoverned topics are listed sorted and paged, the others are not, and a topic that becomes governed is dropped`() {
        // "a/1" arrives twice. "plant/temp" is still ungoverned because no model has been applied
        // yet.
        listOf("c/3", "a/1", "plant/temp", "b/2", "a/1").forEach { service.addDataPoint(DataPoint(it, "1".toByteArray())) }
        // Sorted, the topics are a/1, b/2, c/3 and plant/temp. Offset 1 with limit 2 yields b/2
        // and c/3, while totalCount still counts all 4.
        val page = service.queryPage(GetUngovernedTopicsRequest(1, 2, 1)).get()
        assertEquals(listOf("b/2", "c/3"), page.ungovernedTopics.map { it.topic })
        assertEquals(4, page.totalCount)
        // The payload "1" gets the builtin Integer type as its suggestion.
        assertEquals("com.hivemq.datatype.builtin.Integer", page.ungovernedTopics[0].suggestedDataTypeId)
        assertEquals(2, service.fetchTopic("a/1").get()!!.count)

        filter.applyModel(IndexModel.model()).get()
        // Sent after the model is applied; none of these four gets listed.
        listOf("plant/speed", "plant/old", "other/x", "\$SYS/broker").forEach { service.addDataPoint(DataPoint(it, "1".toByteArray())) }
        // Polls until plant/temp has left the listing.
        waitFor { listed() == listOf("a/1", "b/2", "c/3") }
        assertNull(service.fetchTopic("plant/temp").get())
        // 5 + 4 = 9 samples. All four later data points count as ignored, so the earlier five were
        // accepted.
        assertEquals(9L, metrics.totalSamplesCounter.count)
        assertEquals(4L, metrics.ignoredCounter.count)
    }

    @Test
    fun `the data point of a JSON topic carries the suggested types and the in-situ entry with its Kotlin source`() {
        service.addDataPoint(DataPoint("json", """{"temp": 21.5, "unit": "C"}""".toByteArray(), 1000))
        service.addDataPoint(DataPoint("json", "{}".toByteArray(), 3000))
        val schema = service.fetchTopic("json").get()!!
        // firstSeen comes from the first data point (1000), lastSeen from the second (3000), and
        // count from both.
        assertEquals(listOf<Any>(1000L, 3000L, 2), listOf(schema.firstSeen.toEpochMilli(), schema.lastSeen.toEpochMilli(), schema.count))
        // Every entry but the last is a builtin suggestion, shown as data type and format
        // suffixes.
        assertEquals(
            listOf("Object/JsonObject", "String/Utf8", "Bytes/Bytes"),
            schema.entries.dropLast(1).map { "${it.dataTypeId.value.substringAfterLast('.')}/${it.serializationFormatId.value.substringAfterLast('.')}" },
        )
        val inSitu = schema.entries.last()
        assertEquals(true, inSitu.dataTypeId.value.startsWith("com.hivemq.datatype.insitu.pid_"))
        assertEquals(true, inSitu.serializationFormatId.value.startsWith("com.hivemq.serializationformat.insitu.pid_"))
        // temp and unit can only come from the first payload, because the later {} has no fields.
        assertEquals(true, inSitu.dataTypeDefinitionSource!!.contains("temp"), inSitu.dataTypeDefinitionSource)
        assertEquals(true, inSitu.serializationFormatDefinitionSource!!.contains("unit"))
        // The entry is built once per topic and dropped with it.
        assertSame(inSitu, service.fetchTopic("json").get()!!.entries.last())
        // Only known topics come back; "unknown" is left out rather than answered empty.
        service.queryTopics(heu.topics.GetSampledDataBatchRequest(2, setOf("json", "unknown"))).get().let {
            assertEquals(listOf("json"), it.sampledData.map { s -> s.topic })
        }
        assertNull(service.fetchTopic("unknown").get())
        // A global count of in-situ schema entries, read before the topic is deleted.
        val size = SchemaCache.size()
        store.deleteTopics(setOf("json"))
        // Deleting through the registry reaches the cache asynchronously.
        waitFor { cache.findTopic("json") == null }
        assertEquals(size - 1, SchemaCache.size())
    }
}
