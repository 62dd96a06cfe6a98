/*
 * Serves paged deviation queries over a bidirectional gRPC stream. Requests are mapped to
 * GetDeviationsRequest and run through DeviationService.queryPage. Each completion yields one
 * GetDeviationsResponseOrErrorProto carrying the request's requestId. Failures become an error
 * variant built by toErrorResponse, and a null page becomes an empty response, so a reply is
 * attempted for every completion.
 */
package agent.rpc

import agent.capabilities.DeviationsServiceGrpc
import agent.capabilities.GetDeviationsRequestProto
import agent.capabilities.GetDeviationsResponseOrErrorProto
import agent.capabilities.GetDeviationsResponseProto
import app.deviation.DeviationService
import heu.metrics.MetricsRecorder
import app.codec.GetDeviationsRequest
import app.codec.GetDeviationsResponse
import app.codec.toGetDeviationsRequest
import app.codec.toWire
import heu.result.RequestResult

import io.grpc.stub.StreamObserver

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService

private val logger: Logger = LoggerFactory.getLogger(DeviationsHandler::class.java)

class DeviationsHandler(
    private val deviationsService: DeviationsServiceGrpc.DeviationsServiceStub,
    private val deviationService: DeviationService,
    metrics: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<GetDeviationsRequestProto, GetDeviationsResponseOrErrorProto>(service, metrics) {

    override fun openStream(): StreamObserver<GetDeviationsResponseOrErrorProto> {
        return deviationsService.openBidirectionalGetDeviationsStream(createRequestObserver())
    }

    override fun handleRequest(request: GetDeviationsRequestProto) {
        logger.debug("Received get deviations request")
        val model = request.toGetDeviationsRequest()
        deviationService.queryPage(model).whenComplete { res, exception ->
            onDeviationsComplete(model, res, exception)
        }
    }

    override val name: String
        get() = "Deviations"

    private fun onDeviationsComplete(query: GetDeviationsRequest, res: GetDeviationsResponse?, e: Throwable?) {
        if (e != null) {
            logger.error("Error while retrieving deviations", e)

            val response = GetDeviationsResponseOrErrorProto.newBuilder()
                .setTimestamp(query.requestId)
                .setError(toErrorResponse(e))
                .build()

            sendResponse(response)
            return
        }

        // A null page is not treated as an error here. The caller gets an empty
        // GetDeviationsResponseProto with the same requestId.
        if (res == null) {
            val response = GetDeviationsResponseOrErrorProto.newBuilder()
                .setTimestamp(query.requestId)
                .setResponse(GetDeviationsResponseProto.newBuilder().build())
                .build()

            sendResponse(response)
            return
        }

        logger.debug("Sending response to get deviations request with id : {}", query.requestId)

        // toWire turns the Success wrapper into the response variant. sendResponse returns false
        // if the service is closed or the stream is not connected, and that result is ignored
        // here.
        sendResponse(RequestResult.Success(query.requestId, res).toWire())
    }
}
