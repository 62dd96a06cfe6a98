package heu.reporting

import heu.metrics.MetricsReport
import java.util.concurrent.CompletableFuture

/**
 * Sends metrics reports to the server; the future fails when the report was not sent.
 */
interface MetricsReporter {
    fun sendReport(report: MetricsReport): CompletableFuture<Void>

    fun shutdown()
}
