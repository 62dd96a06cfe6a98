/*
 * Carries agent metrics over a bidirectional gRPC stream in both directions. Configuration
 * messages from the server are mapped and handed to the injected consumer, and sendReport
 * serializes outgoing report batches and writes them with the base class's sendResponse. Each
 * report gets a fresh sequence-based request id, and a serialization failure or a refused send
 * ends in a failed future rather than a thrown exception.
 */
package agent.rpc

import agent.capabilities.MetricsConfigProto
import agent.capabilities.MetricsReportResponseOrError
import agent.capabilities.MetricsServiceGrpc
import heu.metrics.AgentEvent
import heu.metrics.MetricsConfigMapper
import heu.metrics.MetricsReport
import heu.metrics.MetricsReportSerializer
import heu.metrics.MetricsRecorder
import heu.reporting.MetricsReporter
import heu.result.RequestResult
import io.grpc.stub.StreamObserver
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong

/**
 * Maintains a bidirectional stream for reporting agent metrics.
 */
class MetricsHandler(
    private val metricsService: MetricsServiceGrpc.MetricsServiceStub,
    metricsRecorder: MetricsRecorder,
    service: ScheduledExecutorService,
    private val metricsConsumer: (AgentEvent) -> Unit,
) : StreamHandler<
        MetricsConfigProto,
        MetricsReportResponseOrError>(
    service,
    metricsRecorder
),
    MetricsReporter {
    /**
     * Source of report request ids: incrementAndGet makes the first report 1, then 2, and keeps
     * ids unique across concurrent callers.
     */
    private val reportSequence = AtomicLong(0)

    /** Opens the bidirectional stream. */
    override fun openStream(): StreamObserver<MetricsReportResponseOrError> =
        metricsService.openBidirectionalMetricsStream(createRequestObserver())

    /** Applies a metrics configuration received from the server. */
    override fun handleRequest(request: MetricsConfigProto) {
        val config = MetricsConfigMapper.fromProto(request)
        MetricsLog.logger.debug(
            "Received metrics config: enabled={}, nextReportTime={}, reportingIntervalSeconds={}, requestedMetrics={}",
            config.enabled,
            config.nextReportTime,
            config.reportingIntervalSeconds,
            config.requestedMetrics.size,
        )
        metricsConsumer(config)
    }

    /** Sends a metrics report batch to the server. */
    override fun sendReport(report: MetricsReport): CompletableFuture<Void> {
        // The id is taken before serializing, so a report that fails to serialize still uses up a
        // number, and the ids the server sees can skip.
        val requestId = reportSequence.incrementAndGet()
        val result = try {
            MetricsReportSerializer.toProto(
                RequestResult.Success(requestId, report),
            )
        } catch (error: Exception) {
            MetricsLog.logger.debug("Failed to serialize metrics report: {}", error.message)
            return CompletableFuture.failedFuture<Void>(error)
        }

        // A false return from sendResponse means nothing was written, so the caller gets an
        // IllegalStateException through the future.
        return if (sendResponse(result)) {
            CompletableFuture.completedFuture(null)
        } else {
            CompletableFuture.failedFuture(
                IllegalStateException("Metrics stream not connected"),
            )
        }
    }

    /** Delegates to the stream handler's shutdown. */
    override fun shutdown() {
        super.shutdown()
    }

    /** Name of this stream. */
    override fun getStreamName() = "Metrics"
}
