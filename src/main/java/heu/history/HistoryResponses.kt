/*
 * Turns the outcome of a history request into its wire envelope: the request id is always set,
 * then either the page of stored values or an error status carrying the message. Each nullable
 * field of HistoryData is written only when non-null, so absent values stay unset in the proto.
 */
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

    // The Java accessors carry hand-changed names: topic is cursor, entries is results, limit is
    // totalAvailableDataPoints, intervalMs is totalBytesUsed, startTime/endTime are the earliest
    // and latest timestamps.
    private fun toResponseProto(data: HistoryData): GetHistoryResponse {
        val response = GetHistoryResponse.newBuilder()
        data.cursor?.let { response.setTopic(it) }
        // Entries keep the order of results, oldest first, each instant becoming a
        // seconds-and-nanos Timestamp.
        data.results.forEach { (timestamp, payload) ->
            response.addEntries(QueryDatapointProto.newBuilder().setTimestamp(timestamp(timestamp)).setPayload(payload))
        }
        data.totalAvailableDataPoints?.let { response.setLimit(it) }
        data.totalBytesUsed?.let { response.setIntervalMs(it) }
        data.earliestTimestamp?.let { response.setStartTime(timestamp(it)) }
        data.latestTimestamp?.let { response.setEndTime(timestamp(it)) }
        return response.build()
    }

    /**
     * Epoch seconds plus nano-of-second: 1.5 s after the epoch gives seconds 1, nanos 500000000.
     */
    private fun timestamp(instant: Instant): Timestamp =
        Timestamp.newBuilder().setSeconds(instant.epochSecond).setNanos(instant.nano).build()
}
