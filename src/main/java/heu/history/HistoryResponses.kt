package heu.history

import agent.capabilities.GetHistoryResponse
import agent.capabilities.GetHistoryResponseOrErrorProto
import agent.capabilities.QueryDatapointProto
import agent.capabilities.StatusProto
import com.google.protobuf.Timestamp
import heu.result.RequestResult
import java.time.Instant

object HistoryResponses {
    fun toProto(result: RequestResult<HistoryData>): GetHistoryResponseOrErrorProto {
        val envelope = GetHistoryResponseOrErrorProto.newBuilder().setRequestId(result.requestId)
        when (result) {
            is RequestResult.Success -> envelope.setResponse(toResponseProto(result.response))
            is RequestResult.Error -> envelope.setError(StatusProto.newBuilder().setMessage(result.message))
        }
        return envelope.build()
    }

    private fun toResponseProto(data: HistoryData): GetHistoryResponse {
        val response = GetHistoryResponse.newBuilder()
        data.cursor?.let { response.setCursor(it) }
        data.results.forEach { (timestamp, payload) ->
            response.addResults(QueryDatapointProto.newBuilder().setTimestamp(timestamp(timestamp)).setPayload(payload))
        }
        data.totalAvailableDataPoints?.let { response.setTotalAvailableDataPoints(it) }
        data.totalBytesUsed?.let { response.setTotalBytesUsed(it) }
        data.earliestTimestamp?.let { response.setEarliestTimestamp(timestamp(it)) }
        data.latestTimestamp?.let { response.setLatestTimestamp(timestamp(it)) }
        return response.build()
    }

    private fun timestamp(instant: Instant): Timestamp =
        Timestamp.newBuilder().setSeconds(instant.epochSecond).setNanos(instant.nano).build()
}
