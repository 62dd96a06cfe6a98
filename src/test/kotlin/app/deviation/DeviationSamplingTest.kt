/*
 * Tests the limits of the deviation detail sampling store. Each case builds a DeviationModel
 * service with its own MetricRegistry and SamplingLimits, then publishes payloads. It checks
 * size() along with the counters and gauges registered under one shared name prefix. As used here,
 * the SamplingLimits arguments are the retention, the total memory budget, the per-message bound
 * and the maximum entry count. Retention and the admission filter evict entries in the background,
 * so those tests poll for up to 5 seconds.
 */
package app.deviation

import agent.config.DeviationConfig.SamplingLimits
import app.deviation.DeviationModel.publish
import app.model.Deviation.DeviationType.UNEXPECTED_FIELD
import app.model.IgnoredDeviation
import com.codahale.metrics.MetricRegistry
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Duration
import java.util.UUID

class DeviationSamplingTest {
    /**
     * Prefix shared by the sampling counters and gauges read below.
     */
    private val counters = "com.hivemq.pulse.agent.deviation_detail.sampling"

    // One unexpected field ("e") on a small payload is estimated at 96 + 29 + (1 + 68) = 194 bytes.
    private val small = """{"temp":1.5,"unit":"C","e":1}"""

    @Test
    fun `message size, entry count and memory limits hold`() {
        val sized = MetricRegistry()
        // Retention of 1 hour, a total memory of 1,000,000, a per-message bound of 300 and at most
        // 100 entries.
        DeviationModel.service(sized, SamplingLimits(Duration.ofHours(1), 1_000_000, 300, 100)).apply {
            // The 200-character value pushes the estimate past 300, so nothing is stored and
            // failed_too_large counts one.
            publish(1, """{"temp":1.5,"unit":"C","e":"${"x".repeat(200)}"}""")
            assertEquals(0, size())
            // At 194 bytes, the small payload fits under the bound of 300.
            publish(1, small)
            assertEquals(1, size())
            shutdown()
        }
        assertEquals(1, sized.counter("$counters.total_samples.failed_too_large.counter").count)

        val counted = MetricRegistry()
        DeviationModel.service(counted, SamplingLimits(Duration.ofHours(1), 1_000_000, 300, 2)).apply {
            (1..3).forEach { publish(it, small) }
            // With room for 2 entries, node 3 was refused. Node 1 already holds an entry, so this
            // publish updates it, adds no failure and leaves the size at 2.
            publish(1, small)
            assertEquals(2, size())
            shutdown()
        }
        assertEquals(1, counted.counter("$counters.total_samples.failed_too_many.counter").count)
        // total_size reports the entry count, not bytes.
        assertEquals(2L, counted.gauges["$counters.total_size.gauge"]!!.value)

        val memory = MetricRegistry()
        // A memory budget of 300 holds one 194-byte entry; a second would need 388. Both later
        // nodes are refused, and they are counted as failed_too_many rather than failed_too_large.
        DeviationModel.service(memory, SamplingLimits(Duration.ofHours(1), 300, 300, 100)).apply {
            (1..3).forEach { publish(it, small) }
            assertEquals(1, size())
            shutdown()
        }
        assertEquals(2, memory.counter("$counters.total_samples.failed_too_many.counter").count)
        assertEquals(194L, memory.gauges["$counters.total_memory.gauge"]!!.value)

        // A later, larger payload grows the entry by 6 bytes, and removing the entry frees all of it.
        val updated = MetricRegistry()
        DeviationModel.service(updated).apply {
            publish(1, small, 1)
            publish(1, """{"temp":1.5,"unit":"Celsius","e":1}""", 2)
            // 194 + 6 = 200. The node's one entry grows in place instead of gaining a second
            // entry.
            assertEquals(200L, updated.gauges["$counters.total_memory.gauge"]!!.value)
            removeDetail(details.single().deviationId)
            shutdown()
        }
        // The gauge still reads 0 after shutdown, so removeDetail subtracted the whole 200.
        assertEquals(0L, updated.gauges["$counters.total_memory.gauge"]!!.value)
    }

    @Test
    fun `retention cleanup drops deviations first seen before the time limit`() {
        // The retention is 1 minute and cleanup runs every 20 interval units.
        val service = DeviationModel.service(limits = SamplingLimits(Duration.ofMinutes(1), 1_000_000, 10_000, 100), cleanupInterval = 20)
        // First seen two minutes ago, which is older than the retention, so the next cleanup pass
        // removes it.
        service.publish(1, small, System.currentTimeMillis() - Duration.ofMinutes(2).toMillis())
        service.publish(2, small)
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 seconds until cleanup has run.
        while (service.size() > 1 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(DeviationModel.tags[1].id.value), service.details.map { it.nodeId })
        service.shutdown()
    }

    @Test
    fun `a deviation the model starts to ignore is evicted, freed and no longer sampled`() {
        // The same filter is the service's admission check, so a model applied to it affects
        // entries already stored.
        val filter = DeviationModel.newFilter()
        val registry = MetricRegistry()
        val service = DeviationModel.service(registry, admission = filter)
        (1..2).forEach { service.publish(it, small) }
        // Ignores the unexpected field "e" on tag 0's node; get() waits until the model is in
        // place.
        filter.applyModel(DeviationModel.model(IgnoredDeviation(UUID.randomUUID(), DeviationModel.tags[0].id.value, """["e"]""", UNEXPECTED_FIELD))).get()
        val deadline = System.currentTimeMillis() + 5000
        while (service.size() > 1 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(DeviationModel.tags[1].id.value), service.details.map { it.nodeId })
        // The evicted entry is also subtracted from total_size.
        assertEquals(1L, registry.gauges["$counters.total_size.gauge"]!!.value)

        // Node 1 is now refused at admission. The size stays 1, and the governor's
        // ignored-deviating counter records the drop.
        service.publish(1, small)
        assertEquals(1, service.size())
        assertEquals(1, registry.counter("com.hivemq.pulse.agent.governor.traffic.ignored.deviating.counter").count)
        service.shutdown()
    }
}
