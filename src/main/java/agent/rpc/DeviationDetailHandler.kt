package agent.rpc

import heu.capabilities.DeviationDetailGrpc
import heu.capabilities.DeviationDetailRequestProto
import heu.capabilities.DeviationDetailResponseProto
import agent.capabilities.StatusProto
import app.deviation.DeviationService
import heu.metrics.MetricsRecorder
import heu.deviationmodel.DeviationDetailMapper
import heu.deviationmodel.DeviationDetailQuery
import heu.deviationmodel.DeviationDetailResponse
import heu.deviationmodel.DeviationDetailResponseMapper
import heu.result.RequestResult

import io.grpc.stub.StreamObserver

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService

private val logger: Logger = LoggerFactory.getLogger(DeviationDetailHandler::class.java)

class DeviationDetailHandler(
    private val deviationDetailService: DeviationDetailGrpc.Stub,
    private val deviationService: DeviationService,
    metrics: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<DeviationDetailRequestProto, DeviationDetailResponseProto>(service, metrics) {

    override fun openStream(): StreamObserver<DeviationDetailResponseProto> {
        return deviationDetailService.getDeviationDetail(createRequestObserver())
    }

    override fun handleRequest(request: DeviationDetailRequestProto) {
        logger.debug("Received get deviation detail request")
        val model = DeviationDetailMapper.toModel(request)
        // The reply is sent asynchronously from the future's completion callback and is matched to
        // the request by requestId.
        deviationService.queryDetail(model).whenComplete { res, exception ->
            onDeviationDetailComplete(model, res, exception)
        }
    }

    override val name: String
        get() = "Deviation Detail"

    private fun onDeviationDetailComplete(query: DeviationDetailQuery, res: DeviationDetailResponse?, e: Throwable?) {
        // An exception is turned into a status holding the exception class and message, echoed
        // with the requestId.
        if (e != null) {
            logger.error("Error while retrieving deviation detail", e)

            val response = DeviationDetailResponseProto.newBuilder()
                .setRequestId(query.requestId)
                .setStatus(toErrorResponse(e))
                .build()

            sendResponse(response)
            return
        }

        // A null result without an exception means not found. The reply carries only a status
        // message, with no detail.
        if (res == null) {
            val response = DeviationDetailResponseProto.newBuilder()
                .setRequestId(query.requestId)
                .setStatus(StatusProto.newBuilder().setMessage("Deviation was not found.").build())
                .build()

            sendResponse(response)
            return
        }

        logger.debug("Sending response to get deviation detail request with id : {}", query.requestId)

        sendResponse(DeviationDetailResponseMapper.toProto(RequestResult.Success(query.requestId, res)))
    }
}
