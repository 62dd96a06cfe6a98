/*
 * Looks up a single ungoverned datapoint by topic for requests on a bidirectional gRPC stream and
 * answers each request with one envelope whose pointId is the request id. handleRequest maps the
 * proto, starts the DiscoveryService topic fetch and routes every outcome into handleResponse,
 * including a fetch that throws before it returns a future. In handleResponse an error becomes an
 * error envelope, a null schema becomes an empty response, and a ParsedSchema is converted by
 * UngovernedDataPointSupport and mapped to proto. A failure while building either reply is also
 * sent as an error envelope.
 */
package agent.rpc

import agent.capabilities.GetUngovernedDataPointRequestProto
import agent.capabilities.GetUngovernedDataPointResponseOrError
import agent.capabilities.GetUngovernedDataPointResponseProto
import agent.capabilities.UngovernedDataPointServiceGrpc
import app.discovery.DiscoveryService
import app.discovery.ParsedSchema
import heu.metrics.MetricsRecorder
import heu.result.RequestResult
import heu.topics.GetUngovernedDataPointResponse
import heu.topics.UngovernedDataPointMapper
import heu.topics.GetUngovernedDataPointRequest
import heu.topics.outcomeToProto
import io.grpc.stub.StreamObserver
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ScheduledExecutorService

/**
 * Handles bidirectional streaming for ungoverned datapoint batches.
 */
class UngovernedDataPointHandler(
    private val ungovernedDataPointService: UngovernedDataPointServiceGrpc.UngovernedDataPointServiceStub,
    private val dataPointFetcher: DiscoveryService,
    metricsRecorder: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<
        GetUngovernedDataPointRequestProto,
        GetUngovernedDataPointResponseOrError>(
    service,
    metricsRecorder
) {
    /** Opens the bidirectional stream. */
    override fun openStream(): StreamObserver<GetUngovernedDataPointResponseOrError> =
        ungovernedDataPointService.openBidirectionalGetUngovernedDataPointStream(
            createRequestObserver(),
        )

    /** Fetches a datapoint by topic and sends a response. */
    override fun handleRequest(request: GetUngovernedDataPointRequestProto) {
        val dataPointRequest = UngovernedDataPointMapper.fromProto(request)
        // fetchTopic can throw synchronously, and wrapping that exception in a failed future sends
        // it down the same whenComplete path as an asynchronous failure, so the requester still
        // gets an error envelope and the exception does not escape handleRequest.
        try {
            dataPointFetcher.fetchTopic(dataPointRequest.topic)
        } catch (e: Exception) {
            CompletableFuture.failedFuture<ParsedSchema>(e)
        }.whenComplete { result: ParsedSchema?, error: Throwable? ->
            this.handleResponse(dataPointRequest, result, error)
        }
    }

    /** Name of this stream. */
    override fun getStreamName() = "Ungoverned Data Points"

    /**
     * Handles the fetch result and emits the proto response or an error envelope.
     */
    private fun handleResponse(
        dataPointRequest: GetUngovernedDataPointRequest,
        result: ParsedSchema?,
        error: Throwable?,
    ) {
        // When an error is present the result is ignored, and the method returns after the error
        // envelope, so only one reply is sent per request.
        if (error != null) {
            UngovernedDataPointSupport.logger.error(
                "Error while retrieving ungoverned data point",
                error,
            )
            sendResponse(
                GetUngovernedDataPointResponseOrError
                    .newBuilder()
                    .setPointId(dataPointRequest.requestId)
                    .setError(
                        toErrorResponse(error),
                    ).build(),
            )
            return
        }

        val proto =
            try {
                // A null schema with no error is a normal outcome here and is answered with an
                // empty response proto rather than an error.
                if (result == null) {
                    GetUngovernedDataPointResponseOrError
                        .newBuilder()
                        .setPointId(dataPointRequest.requestId)
                        .setResponse(
                            GetUngovernedDataPointResponseProto.newBuilder().build(),
                        ).build()
                } else {
                    outcomeToProto(
                        RequestResult.Success(
                            requestId = dataPointRequest.requestId,
                            response =
                                GetUngovernedDataPointResponse(
                                    UngovernedDataPointSupport
                                        .toDataPointBatch(result),
                                ),
                        ),
                    )
                }
            } catch (failure: Exception) {
                // Conversion and mapping failures are caught so the request is still answered,
                // with an error envelope under the same pointId.
                UngovernedDataPointSupport.logger.error(
                    "Failed to build GetUngovernedDataPointResponse",
                    failure,
                )
                GetUngovernedDataPointResponseOrError
                    .newBuilder()
                    .setPointId(dataPointRequest.requestId)
                    .setError(
                        toErrorResponse(failure),
                    ).build()
            }

        UngovernedDataPointSupport.logger.debug(
            "Sending response to GetUngovernedDataPointRequest with id : {}",
            dataPointRequest.requestId,
        )

        sendResponse(proto)
    }
}
