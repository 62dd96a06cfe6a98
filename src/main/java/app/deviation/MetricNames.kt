package app.deviation

/**
 * Centralized metric name constants for the deviation_detail sampling subsystem.
 *
 * Naming convention: dot-delimited hierarchical names matching the agent's namespace.
 */
object MetricNames {
    // Parent metric name
    const val SAMPLING: String = "com.hivemq.pulse.agent.deviation_detail.sampling"

    // Gauges
    const val TOTAL_SIZE_GAUGE: String = "$SAMPLING.total_size.gauge"
    /**
     * Every name is built on SAMPLING, so changing that prefix renames all exported metrics.
     */
    const val TOTAL_MEMORY_GAUGE: String = "$SAMPLING.total_memory.gauge"

    // Counters
    const val TOTAL_SAMPLES_COUNTER: String = "$SAMPLING.total_samples.counter"
    /**
     * The ignored and failed counters nest under total_samples beside the total counter.
     */
    const val IGNORED_SAMPLES_COUNTER: String = "$SAMPLING.total_samples.ignored.counter"
    const val FAILED_TOO_MANY_COUNTER: String = "$SAMPLING.total_samples.failed_too_many.counter"
    const val FAILED_TOO_LARGE_COUNTER: String = "$SAMPLING.total_samples.failed_too_large.counter"
    const val FAILED_TOO_LARGE_VALID_PAYLOADS_COUNTER: String =
        "$SAMPLING.total_samples.failed_too_large_valid_payloads.counter"
    const val CLEANUP_COUNTER: String = "$SAMPLING.cleanup.counter"
}
