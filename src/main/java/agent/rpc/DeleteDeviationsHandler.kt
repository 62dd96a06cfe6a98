package agent.rpc

import heu.capabilities.DeleteDeviationsGrpc
import heu.capabilities.DeleteDeviationsProto
import heu.capabilities.DeleteDeviationsResponseProto
import app.deviation.DeviationService
import heu.metrics.MetricsRecorder
import heu.deviationmodel.DeleteDeviationsMapper
import heu.deviationmodel.DeleteDeviationsResponseMapper
import heu.deviationmodel.DeviationCountQuery
import heu.deviationmodel.DeviationCountResponse
import heu.result.RequestResult

import io.grpc.stub.StreamObserver

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService

private val logger: Logger = LoggerFactory.getLogger(DeleteDeviationsHandler::class.java)

class DeleteDeviationsHandler(
    private val deleteDeviationsService: DeleteDeviationsGrpc.Stub,
    private val deviationService: DeviationService,
    metrics: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<DeleteDeviationsProto, DeleteDeviationsResponseProto>(service, metrics) {

    override fun openStream(): StreamObserver<DeleteDeviationsResponseProto> {
        return deleteDeviationsService.deleteDeviations(createRequestObserver())
    }

    override fun handleRequest(request: DeleteDeviationsProto) {
        logger.debug("Received delete deviations request")
        val model = DeleteDeviationsMapper.toModel(request)
        // The reply is sent from the future's completion callback, on whichever thread completes
        // it. The requestId carried in each reply is what pairs it with this request.
        deviationService.queryCount(model).whenComplete { res, exception ->
            onDeleteDeviationsComplete(model, res, exception)
        }
    }

    override val name: String
        get() = "Delete Deviations"

    private fun onDeleteDeviationsComplete(query: DeviationCountQuery, res: DeviationCountResponse?, e: Throwable?) {
        // A failed count query is still answered, with an error status carrying the query's
        // requestId.
        if (e != null) {
            logger.error("Error while deleting deviation", e)

            val response = DeleteDeviationsResponseProto.newBuilder()
                .setRequestId(query.requestId)
                .setStatus(toErrorResponse(e))
                .build()

            sendResponse(response)
            return
        }

        val r: DeleteDeviationsResponseProto =
            try {
                // A null result without an exception makes res!! throw, and the catch below turns
                // that into an error status.
                DeleteDeviationsResponseMapper.toProto(RequestResult.Success(query.requestId, res!!))
            } catch (error: Exception) {
                // Any mapping failure still yields a reply with the requestId, so no request goes
                // unanswered on this path.
                logger.error("Failed to build delete deviations response for request {}", query.requestId, error)
                DeleteDeviationsResponseProto.newBuilder()
                    .setRequestId(query.requestId)
                    .setStatus(toErrorResponse(error))
                    .build()
            }

        logger.debug("Sending response to delete deviations request with id : {}", query.requestId)

        sendResponse(r)
    }
}
