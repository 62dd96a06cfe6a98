/*
 * Serves delete-deviation requests arriving on a bidirectional gRPC stream. Each inbound proto is
 * mapped to a DeleteDeviationRequest and passed to DeviationService.queryDelete. The asynchronous
 * outcome becomes one DeleteDeviationResponseOrErrorProto, sent through the inherited
 * sendResponse. StreamHandler drives the flow: connect calls openStream, and the request observer
 * counts each message and hands it to handleRequest. Replies go out from the thread that completes
 * the service future, so they can leave in a different order from the requests.
 */
package agent.rpc

import agent.capabilities.DeleteDeviationRequestProto
import agent.capabilities.DeleteDeviationResponseOrErrorProto
import agent.capabilities.DeleteDeviationServiceGrpc
import app.deviation.DeviationService
import heu.metrics.MetricsRecorder
import app.codec.DeleteDeviationMapper
import app.codec.DeleteDeviationResultMapper
import app.codec.DeleteDeviationRequest
import app.codec.DeleteDeviationResponse
import heu.result.RequestResult

import io.grpc.stub.StreamObserver

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService

private val logger: Logger = LoggerFactory.getLogger(DeleteDeviationsHandler::class.java)

class DeleteDeviationsHandler(
    private val deleteDeviationsService: DeleteDeviationServiceGrpc.AsyncStub,
    private val deviationService: DeviationService,
    metrics: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<DeleteDeviationRequestProto, DeleteDeviationResponseOrErrorProto>(service, metrics) {

    override fun openStream(): StreamObserver<DeleteDeviationResponseOrErrorProto> {
        // createRequestObserver's observer receives gateway messages. The observer returned here
        // is where sendResponse writes replies once connect stores it.
        return deleteDeviationsService.openBidirectionalDeleteDeviationStream(createRequestObserver())
    }

    override fun handleRequest(request: DeleteDeviationRequestProto) {
        logger.debug("Received delete deviations request")
        val model = DeleteDeviationMapper.fromProto(request)
        // whenComplete passes a null result when the future fails, so the throwable is checked
        // first. The model is captured so that either reply can carry its requestId.
        deviationService.queryDelete(model).whenComplete { res, exception ->
            onDeleteDeviationsComplete(model, res, exception)
        }
    }

    override val name: String
        get() = "Delete Deviations"

    private fun onDeleteDeviationsComplete(query: DeleteDeviationRequest, res: DeleteDeviationResponse?, e: Throwable?) {
        // A failed delete is still answered, with an error status carrying the request's
        // requestId.
        if (e != null) {
            logger.error("Error while deleting deviation", e)

            val response = DeleteDeviationResponseOrErrorProto.newBuilder()
                .setTimestamp(query.requestId)
                .setError(toErrorResponse(e))
                .build()

            sendResponse(response)
            return
        }

        val r: DeleteDeviationResponseOrErrorProto =
            try {
                // If the service completes with a null result and no exception, res!! throws a
                // NullPointerException. The catch turns it into an error reply whose message
                // starts with that exception's class name.
                DeleteDeviationResultMapper.toResultProto(RequestResult.Success(query.requestId, res!!))
            } catch (error: Exception) {
                logger.error("Failed to build delete deviations response for request {}", query.requestId, error)
                DeleteDeviationResponseOrErrorProto.newBuilder()
                    .setTimestamp(query.requestId)
                    .setError(toErrorResponse(error))
                    .build()
            }

        logger.debug("Sending response to delete deviations request with id : {}", query.requestId)

        sendResponse(r)
    }
}
