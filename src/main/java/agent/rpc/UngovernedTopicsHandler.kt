/*
 * Serves paged ungoverned-topic listings on a bidirectional gRPC stream. Each request proto is
 * mapped, and its requestId, limit and offset are passed to a DiscoveryService topic query. The
 * query's completion callback sends one reply, tagged with the request id through setVersion. The
 * reply is an error envelope on a failed query or a failed conversion, an empty response on a null
 * result, and otherwise the envelope produced by toEnvelopeProto.
 */
package agent.rpc

import agent.capabilities.GetUngovernedTopicsResponseProto
import agent.capabilities.UngovernedTopicsGrpc
import agent.capabilities.UngovernedTopicsRequest
import agent.capabilities.UngovernedTopicsResponse
import app.discovery.DiscoveryService
import heu.metrics.MetricsRecorder
import heu.result.RequestResult
import heu.topics.fromProto
import heu.topics.GetUngovernedTopicsRequest
import heu.topics.GetUngovernedTopicsResponse
import heu.topics.toEnvelopeProto
import io.grpc.stub.StreamObserver
import java.util.concurrent.ScheduledExecutorService

/**
 * Handles bidirectional streaming for ungoverned topics.
 */
class UngovernedTopicsHandler(
    private val ungovernedTopicsService: UngovernedTopicsGrpc.UngovernedTopicsStub,
    private val topicsFetcher: DiscoveryService,
    metricsRecorder: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<
        UngovernedTopicsRequest,
        UngovernedTopicsResponse>(
        service,
        metricsRecorder,
    ) {
    /** Opens the bidirectional stream. */
    override fun openStream(): StreamObserver<UngovernedTopicsResponse> =
        ungovernedTopicsService.openBidiStream(createRequestObserver())

    /** Fetches topic metadata and sends the response. */
    override fun handleRequest(request: UngovernedTopicsRequest) {
        val topicsRequest = fromProto(request)

        // A new query request is built from the mapped one, so only requestId, limit and offset
        // reach queryPage.
        val future =
            topicsFetcher.queryPage(
                GetUngovernedTopicsRequest(
                    requestId = topicsRequest.requestId,
                    limit = topicsRequest.limit,
                    offset = topicsRequest.offset,
                ),
            )

        future.whenComplete { result, error: Throwable? ->
            this.handleResponse(topicsRequest, result, error)
        }
    }

    /** Name of this stream. */
    override fun getStreamName() = "Ungoverned Topics"

    /** Emits the topics response or an error envelope. */
    private fun handleResponse(
        topicsRequest: GetUngovernedTopicsRequest,
        result: GetUngovernedTopicsResponse?,
        error: Throwable?,
    ) {
        // The error branch returns after sending, so the result argument is never read when an
        // error is present.
        if (error != null) {
            UngovernedTopicsLog.logger.error("Error while retrieving sampled data", error)
            sendResponse(
                UngovernedTopicsResponse
                    .newBuilder()
                    .setVersion(
                        topicsRequest.requestId,
                    ).setError(toErrorResponse(error))
                    .build(),
            )
            return
        }

        // A null result with no error is answered with an empty response proto, not an error, and
        // conversion is skipped.
        if (result == null) {
            sendResponse(
                UngovernedTopicsResponse
                    .newBuilder()
                    .setVersion(
                        topicsRequest.requestId,
                    ).setResponse(GetUngovernedTopicsResponseProto.newBuilder().build())
                    .build(),
            )
            return
        }

        val responseProto =
            try {
                // Conversion runs inside try, so a failure here still answers the request, as an
                // error envelope under the same requestId.
                RequestResult.Success(
                    requestId = topicsRequest.requestId,
                    response = result,
                ).toEnvelopeProto()
            } catch (failure: Exception) {
                UngovernedTopicsLog.logger.error("Failed to serialize ungoverned topics response", failure)
                UngovernedTopicsResponse
                    .newBuilder()
                    .setVersion(topicsRequest.requestId)
                    .setError(toErrorResponse(failure))
                    .build()
            }

        // This is logged once for both the converted envelope and the error envelope, just before
        // the single send.
        UngovernedTopicsLog.logger.debug(
            "Sending response to GetUngovernedTopics request with id {}",
            topicsRequest.requestId,
        )

        sendResponse(responseProto)
    }
}
