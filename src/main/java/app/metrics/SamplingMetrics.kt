package app.metrics

import com.codahale.metrics.Counter
import com.codahale.metrics.Gauge
import com.codahale.metrics.MetricRegistry
import java.util.concurrent.atomic.AtomicLong

/**
 * Registers sampling counters and two gauges in a MetricRegistry and exposes them for other code
 * to update. The gauges read totalSize and totalMemory whenever the registry is read, so callers
 * change those AtomicLongs directly rather than calling the gauges.
 */
class SamplingMetrics(metricRegistry: MetricRegistry) {

    val totalMemory = AtomicLong(0)
    val totalSize = AtomicLong(0)

    val ignoredCounter: Counter
    val failedTooLargeCounter: Counter
    val failedTooManyCounter: Counter
    val totalSamplesCounter: Counter
    val cleanupCounter: Counter

    init {
        // MetricRegistry.counter returns the counter already registered under a name, so instances
        // built on one registry share these counters.
        ignoredCounter = metricRegistry.counter(MetricNames.ignoredCounter)
        failedTooLargeCounter = metricRegistry.counter(MetricNames.failedTooLargeCounter)
        failedTooManyCounter = metricRegistry.counter(MetricNames.failedTooManyCounter)
        totalSamplesCounter = metricRegistry.counter(MetricNames.totalSamplesCounter)
        cleanupCounter = metricRegistry.counter(MetricNames.cleanupCounter)

        // The supplier only builds the gauge; the lambda inside reads the current AtomicLong value
        // each time it is polled.
        metricRegistry.gauge<Gauge<Long>>(MetricNames.totalSizeGauge) { totalSizeGauge() }
        metricRegistry.gauge<Gauge<Long>>(MetricNames.totalMemoryGauge) { totalMemoryGauge() }
    }

    private fun totalSizeGauge(): Gauge<Long> =
        Gauge { totalSize.get() }

    private fun totalMemoryGauge(): Gauge<Long> =
        Gauge { totalMemory.get() }
}
