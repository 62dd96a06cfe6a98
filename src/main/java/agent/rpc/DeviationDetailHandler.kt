/*
 * Answers deviation-detail lookups over a bidirectional gRPC stream. Each request proto becomes a
 * GetDeviationDetailRequest, which DeviationService.queryDetail resolves asynchronously.
 * onDeviationDetailComplete then attempts one reply for each completion. Every reply, success or
 * error, is keyed by the request's requestId through setDeviationId.
 */
package agent.rpc

import agent.capabilities.DeviationDetailServiceGrpc
import agent.capabilities.GetDeviationDetailRequestProto
import agent.capabilities.GetDeviationDetailResponseOrError
import agent.capabilities.StatusProto
import app.deviation.DeviationService
import heu.metrics.MetricsRecorder
import app.codec.GetDeviationDetailRequest
import app.codec.GetDeviationDetailResponse
import app.codec.toGetDeviationDetailRequest
import app.codec.toProto
import heu.result.RequestResult

import io.grpc.stub.StreamObserver

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService

private val logger: Logger = LoggerFactory.getLogger(DeviationDetailHandler::class.java)

class DeviationDetailHandler(
    private val deviationDetailService: DeviationDetailServiceGrpc.DeviationDetailServiceStub,
    private val deviationService: DeviationService,
    metrics: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<GetDeviationDetailRequestProto, GetDeviationDetailResponseOrError>(service, metrics) {

    override fun openStream(): StreamObserver<GetDeviationDetailResponseOrError> {
        return deviationDetailService.openBidirectionalGetDeviationDetailStream(createRequestObserver())
    }

    override fun handleRequest(request: GetDeviationDetailRequestProto) {
        logger.debug("Received get deviation detail request")
        val model = request.toGetDeviationDetailRequest()
        // Completion can run on the service's thread. sendResponse serializes writes, so replies
        // from concurrent lookups do not interleave on the stream.
        deviationService.queryDetail(model).whenComplete { res, exception ->
            onDeviationDetailComplete(model, res, exception)
        }
    }

    override val name: String
        get() = "Deviation Detail"

    private fun onDeviationDetailComplete(query: GetDeviationDetailRequest, res: GetDeviationDetailResponse?, e: Throwable?) {
        if (e != null) {
            // The failure text comes from toErrorResponse: an IllegalStateException with message
            // "timeout" becomes "IllegalStateException:timeout".
            logger.error("Error while retrieving deviation detail", e)

            val response = GetDeviationDetailResponseOrError.newBuilder()
                .setDeviationId(query.requestId)
                .setError(toErrorResponse(e))
                .build()

            sendResponse(response)
            return
        }

        // A successful lookup that yields no detail is reported as an error with a fixed not-found
        // message, not as an empty success. DeviationsHandler, by contrast, sends an empty page.
        if (res == null) {
            val response = GetDeviationDetailResponseOrError.newBuilder()
                .setDeviationId(query.requestId)
                .setError(StatusProto.newBuilder().setMessage("Deviation was not found.").build())
                .build()

            sendResponse(response)
            return
        }

        logger.debug("Sending response to get deviation detail request with id : {}", query.requestId)

        // RequestResult.Success pairs the requestId with the detail, and the imported toProto
        // builds the success variant from it.
        sendResponse(RequestResult.Success(query.requestId, res).toProto())
    }
}
