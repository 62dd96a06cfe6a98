package agent.config

import app.deviation.Repository
import java.time.Duration

/**
 * Settings of the deviation sampling: the sampling limits, the retention cleanup interval in
 * milliseconds (zero or less schedules none) and an optional query backend.
 */
data class DeviationConfig(
    val samplingLimits: SamplingLimits,
    val cleanupInterval: Long,
    val repository: Repository? = null,
) {
    data class SamplingLimits(
        val timeLimit: Duration,
        val totalMemoryLimit: Long,
        val perMessageMemoryLimit: Long,
        val sizeLimit: Int,
    )
}
