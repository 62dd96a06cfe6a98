/*
 * Serves history requests on a bidirectional gRPC stream by mapping each incoming proto to a
 * HistoryRequest and fetching it asynchronously through the AliasCache. When the fetch completes,
 * handleResponse sends one envelope carrying the same request id. A fetch error and a failure
 * while building the success proto both become an error envelope; otherwise the mapped history
 * data is sent.
 */
package agent.rpc

import heu.cache.AliasCache
import agent.capabilities.GetHistoryRequestProto2
import agent.capabilities.GetHistoryResponseOrErrorProto
import agent.capabilities.HistoryServiceGrpc
import heu.history.HistoryData
import heu.history.HistoryRequest
import heu.history.HistoryRequestMapper
import heu.history.HistoryResponses
import heu.metrics.MetricsRecorder
import heu.result.RequestResult
import app.util.NodeIds
import io.grpc.stub.StreamObserver
import java.util.concurrent.ScheduledExecutorService

/**
 * Handles bidirectional streaming for historical data.
 */
class HistoryHandler(
    private val historyService: HistoryServiceGrpc.HistoryServiceStub,
    private val historyFetcher: AliasCache,
    metricsRecorder: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<
        GetHistoryRequestProto2,
        GetHistoryResponseOrErrorProto>(
    service,
    metricsRecorder
) {
    /** Opens the bidirectional stream. */
    override fun openStream(): StreamObserver<GetHistoryResponseOrErrorProto> =
        historyService.openBidirectionalGetHistoryStream(createRequestObserver())

    /** Retrieves history and sends the response. */
    override fun handleRequest(request: GetHistoryRequestProto2) {
        val historyRequest = HistoryRequestMapper.fromProto(request)
        HistoryLog.logger.debug(
            "Received history request for: {}",
            NodeIds(historyRequest.uuid),
        )

        // handleRequest returns without waiting for the fetch, and the reply is sent from
        // handleResponse once the fetch future completes.
        historyFetcher
            .fetch(historyRequest)
            .whenComplete { historyDataResult, error: Throwable? ->
                this.handleResponse(historyRequest, historyDataResult, error)
            }
    }

    /** Name of this stream. */
    override fun getStreamName() = "History"

    /**
     * Handles the fetch result and sends either history data or an error envelope.
     */
    private fun handleResponse(
        historyRequest: HistoryRequest,
        historyDataResult: HistoryData?,
        error: Throwable?,
    ) {
        // A fetch error short-circuits here: the error envelope is sent and the success path is
        // skipped.
        if (error != null) {
            HistoryLog.logger.error("Error while retrieving history", error)
            sendResponse(
                GetHistoryResponseOrErrorProto
                    .newBuilder()
                    .setRequestId(historyRequest.requestId)
                    .setError(toErrorResponse(error))
                    .build(),
            )
            return
        }

        val result =
            try {
                // If the fetch completed with a null value and no error, the !! throws, and the
                // catch below answers with an error envelope rather than an empty reply.
                HistoryResponses.toProto(
                    RequestResult.Success(
                        requestId = historyRequest.requestId,
                        response = historyDataResult!!,
                    ),
                )
            } catch (failure: Exception) {
                // Mapping failures are logged with the request id and answered with an error
                // envelope, so the request still gets a reply.
                HistoryLog.logger.error(
                    "Failed to build history response for request {}",
                    historyRequest.requestId,
                    failure,
                )
                GetHistoryResponseOrErrorProto
                    .newBuilder()
                    .setRequestId(historyRequest.requestId)
                    .setError(toErrorResponse(failure))
                    .build()
            }

        HistoryLog.logger.debug(
            "Sending response to history request with id {}",
            historyRequest.requestId,
        )
        sendResponse(result)
    }
}
