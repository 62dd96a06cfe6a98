/*
 * Answers sampled-data page requests on a bidirectional gRPC stream by querying the
 * DiscoveryService asynchronously and replying from the query's completion callback. Each reply is
 * tagged with the request's batchId through setTimestamp. A failed query yields an error envelope
 * and a null page yields one empty response envelope. A page is split by SampledDataChunker into
 * envelopes that are sent through sendChunkedResponses.
 */
package agent.rpc

import agent.capabilities.GetSampledDataBatchRequestProto
import agent.capabilities.GetSampledDataBatchResponseOrError
import agent.capabilities.GetSampledDataBatchResponseProto
import agent.capabilities.SampledDataBatchServiceGrpc
import app.discovery.DiscoveryService
import heu.metrics.MetricsRecorder
import heu.result.RequestResult
import heu.topics.GetSampledDataBatchMapper
import heu.topics.GetSampledDataBatchResponse
import heu.topics.SampledDataChunker
import io.grpc.stub.StreamObserver
import java.util.concurrent.ScheduledExecutorService

/**
 * Handles bidirectional streaming for sampled data.
 */
class SampledDataHandler(
    private val sampledDataService: SampledDataBatchServiceGrpc.SampledDataBatchServiceStub,
    private val sampledDataFetcher: DiscoveryService,
    metricsRecorder: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<
        GetSampledDataBatchRequestProto,
        GetSampledDataBatchResponseOrError>(
    service,
    metricsRecorder
) {
    /** Opens the bidirectional stream. */
    override fun openStream(): StreamObserver<GetSampledDataBatchResponseOrError> =
        sampledDataService.openBidiStreaming(createRequestObserver())

    /** Retrieves a page of sampled data and sends the response. */
    override fun handleRequest(request: GetSampledDataBatchRequestProto) {
        // The mapped request is used only for the query; the raw proto is passed on because the
        // replies read batchId from it.
        val sampledRequest = GetSampledDataBatchMapper.fromProto(request)
        sampledDataFetcher
            .queryTopics(sampledRequest)
            .whenComplete { result, error: Throwable? ->
                this.handleResponse(request, result, error)
            }
    }

    /** Name of this stream. */
    override fun getStreamName() = "Sampled Data Batch"

    /**
     * Handles the fetch result and either sends an error envelope,
     * an empty response envelope, or chunked envelopes.
     */
    private fun handleResponse(
        request: GetSampledDataBatchRequestProto,
        result: GetSampledDataBatchResponse?,
        error: Throwable?,
    ) {
        if (error != null) {
            SampledDataLog.logger.error("Error while retrieving sampled data", error)
            sendResponse(
                GetSampledDataBatchResponseOrError.newBuilder()
                    .setTimestamp(request.batchId)
                    .setError(toErrorResponse(error))
                    .build(),
            )
        } else if (result == null) {
            // A null page with no error still gets a reply: one envelope with batch size 0 and
            // offset 1, tagged with the same batchId.
            sendResponse(
                GetSampledDataBatchResponseOrError.newBuilder()
                    .setTimestamp(request.batchId)
                    .setResponse(
                        GetSampledDataBatchResponseProto.newBuilder()
                            .setBatchSize(0)
                            .setOffset(1)
                            .build(),
                    )
                    .build(),
            )
        } else {
            // The chunker's output goes to sendChunkedResponses, so one page can go out as several
            // envelopes, all built from one Success result that carries batchId as its request id.
            sendChunkedResponses(
                SampledDataChunker.toChunkedResponses(
                    RequestResult.Success(
                        requestId = request.batchId,
                        response = result,
                    ),
                ),
            )
        }
    }
}
