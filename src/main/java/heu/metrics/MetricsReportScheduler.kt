package heu.metrics

import com.codahale.metrics.Counting
import com.codahale.metrics.Gauge
import com.codahale.metrics.MetricRegistry
import heu.reporting.MetricsReporter
import org.slf4j.LoggerFactory
import java.time.Clock
import java.time.Duration
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

private val logger = LoggerFactory.getLogger(MetricsReportScheduler::class.java)

/**
 * Consumes the metrics configurations the server sends (pass [accept] to the metrics stream) and,
 * while the latest one is enabled, sends a report of its requested metrics from [registry] through
 * [reporter] every interval. A new configuration replaces the schedule of the previous one.
 */
class MetricsReportScheduler(
    private val registry: MetricRegistry,
    private val executor: ScheduledExecutorService,
    private val clock: Clock = Clock.systemUTC(),
) {
    /** Set once the metrics stream exists, which itself takes [accept]. */
    @Volatile
    var reporter: MetricsReporter? = null

    private var scheduled: ScheduledFuture<*>? = null

    @Synchronized
    fun accept(config: AgentEvent) {
        scheduled?.cancel(false)
        scheduled = null
        if (!config.enabled || config.reportingIntervalSeconds <= 0) {
            logger.debug("Metrics reporting disabled")
            return
        }
        val delay = config.nextReportTime?.let { Duration.between(clock.instant(), it).toMillis().coerceAtLeast(0) } ?: 0
        scheduled = executor.scheduleAtFixedRate(
            {
                // An exception would end the fixed-rate schedule, so it is logged here.
                try {
                    report(config.requestedMetrics)
                } catch (e: Exception) {
                    logger.debug("Failed to build metrics report: {}", e.message)
                }
            },
            delay,
            config.reportingIntervalSeconds * 1000L,
            TimeUnit.MILLISECONDS,
        )
    }

    @Synchronized
    fun shutdown() {
        scheduled?.cancel(false)
        scheduled = null
    }

    private fun report(requested: List<String>) {
        val target = reporter ?: return
        val metrics = registry.metrics
        val values = requested.mapNotNull { name ->
            when (val metric = metrics[name]) {
                is Counting -> name to metric.count.toDouble()
                is Gauge<*> -> (metric.value as? Number)?.let { name to it.toDouble() }
                else -> null
            }
        }.toMap()
        target.sendReport(MetricsReport(clock.instant(), values)).whenComplete { _, error ->
            if (error != null) logger.debug("Metrics report not sent: {}", error.message)
        }
    }
}
