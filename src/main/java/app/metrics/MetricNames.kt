/*
 * Holds the metric names used by sampling metrics. Each name is the shared prefix followed by a
 * sampling-specific suffix.
 */
package app.metrics

object MetricNames {
    const val prefix = "com.hivemq.pulse.agent.discovery."

    const val totalSizeGauge = "${prefix}sampling.total_size.gauge"
    const val totalMemoryGauge = "${prefix}sampling.total_memory.gauge"
    const val totalSamplesCounter = "${prefix}sampling.total_samples.counter"
    /**
     * The ignored and failed counters extend the total samples name with one more segment.
     */
    const val ignoredCounter = "${prefix}sampling.total_samples.ignored.counter"
    const val failedTooManyCounter = "${prefix}sampling.total_samples.failed_too_many.counter"
    const val failedTooLargeCounter = "${prefix}sampling.total_samples.failed_too_large.counter"
    const val cleanupCounter = "${prefix}sampling.cleanup.counter"
}
