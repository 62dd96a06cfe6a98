/*
 * Converts delete responses and request results to and from protobuf. A result message carries the
 * request id in its timestamp field. It holds either a response, whose wasDeleted flag travels as
 * enabled, or an error status that carries only the message text.
 */
package app.codec

import agent.capabilities.DeleteDeviationResponseOrErrorProto
import agent.capabilities.DeleteDeviationResponseProto
import agent.capabilities.StatusProto
import heu.result.RequestResult

object DeleteDeviationResultMapper {
    fun toResponseProto(value: DeleteDeviationResponse): DeleteDeviationResponseProto = DeleteDeviationResponseProto.newBuilder()
        .setEnabled(value.wasDeleted).build()

    fun fromResponseProto(value: DeleteDeviationResponseProto) = DeleteDeviationResponse(value.enabled)

    /**
     * The id is set before the branch, so both success and error messages carry it.
     */
    fun toResultProto(result: RequestResult<DeleteDeviationResponse>): DeleteDeviationResponseOrErrorProto {
        val output = DeleteDeviationResponseOrErrorProto.newBuilder()
            .setTimestamp(result.requestId)

        when (result) {
            is RequestResult.Success -> output.setResponse(toResponseProto(result.response))
            is RequestResult.Error -> output.setError(StatusProto.newBuilder()
                .setMessage(result.message).build())
        }

        return output.build()
    }

    /**
     * hasResponse is checked before hasError. A message with neither set throws
     * IllegalArgumentException without a message.
     */
    fun fromResultProto(value: DeleteDeviationResponseOrErrorProto): RequestResult<DeleteDeviationResponse> =
        when {
            value.hasResponse() -> RequestResult.Success(value.timestamp, fromResponseProto(value.response))
            value.hasError() -> RequestResult.Error(value.timestamp, value.error.message)
            else -> throw IllegalArgumentException()
        }
}
