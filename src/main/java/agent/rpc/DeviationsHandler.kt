package agent.rpc

import heu.capabilities.DeviationPageProto
import heu.capabilities.DeviationsGrpc
import heu.capabilities.DeviationsRequestProto
import heu.capabilities.DeviationsResponseProto
import app.deviation.DeviationService
import heu.metrics.MetricsRecorder
import heu.deviationmodel.DeviationPageQuery
import heu.deviationmodel.DeviationPageResponse
import heu.deviationmodel.DeviationsMapper
import heu.deviationmodel.DeviationsResponseMapper
import heu.result.RequestResult

import io.grpc.stub.StreamObserver

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService

private val logger: Logger = LoggerFactory.getLogger(DeviationsHandler::class.java)

class DeviationsHandler(
    private val deviationsService: DeviationsGrpc.Stub,
    private val deviationService: DeviationService,
    metrics: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<DeviationsRequestProto, DeviationsResponseProto>(service, metrics) {

    override fun openStream(): StreamObserver<DeviationsResponseProto> {
        return deviationsService.getDeviations(createRequestObserver())
    }

    override fun handleRequest(request: DeviationsRequestProto) {
        logger.debug("Received get deviations request")
        val model = DeviationsMapper.toModel(request)
        // The reply is sent asynchronously from the future's completion callback, matched to the
        // request by requestId.
        deviationService.queryPage(model).whenComplete { res, exception ->
            onDeviationsComplete(model, res, exception)
        }
    }

    override val name: String
        get() = "Deviations"

    private fun onDeviationsComplete(query: DeviationPageQuery, res: DeviationPageResponse?, e: Throwable?) {
        // An exception is turned into an error status. Unlike a missing result, it does not
        // produce a page.
        if (e != null) {
            logger.error("Error while retrieving deviations", e)

            val response = DeviationsResponseProto.newBuilder()
                .setRequestId(query.requestId)
                .setStatus(toErrorResponse(e))
                .build()

            sendResponse(response)
            return
        }

        // A null result is answered with an empty page rather than an error status, so the caller
        // sees zero deviations.
        if (res == null) {
            val response = DeviationsResponseProto.newBuilder()
                .setRequestId(query.requestId)
                .setPage(DeviationPageProto.newBuilder().build())
                .build()

            sendResponse(response)
            return
        }

        logger.debug("Sending response to get deviations request with id : {}", query.requestId)

        sendResponse(DeviationsResponseMapper.toProto(RequestResult.Success(query.requestId, res)))
    }
}
