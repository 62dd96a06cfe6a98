/*
 * Converts deviation page responses and request results to and from their proto messages, with
 * DeviationMapper handling each deviation. toWire builds its response branch with toProto, and
 * fromWire rebuilds it with fromProto, so each pair must stay the inverse of the other.
 */
package app.codec

import agent.capabilities.GetDeviationsResponseOrErrorProto
import agent.capabilities.GetDeviationsResponseProto
import agent.capabilities.StatusProto
import heu.result.RequestResult

/**
 * LevelConverter converts responses to their proto form and back.
 */

fun GetDeviationsResponse.toProto(): GetDeviationsResponseProto {
    return GetDeviationsResponseProto.newBuilder()
        .addAllDeviations(
            this.deviations.map { it.toProto() }
        )
        .build()
}

fun GetDeviationsResponseProto.fromProto(): GetDeviationsResponse {
    return GetDeviationsResponse(
        this.deviationsList.map { it.toDeviation() }
    )
}

/**
 * Converts a request result to its proto form.
 */
fun RequestResult<GetDeviationsResponse>.toWire(): GetDeviationsResponseOrErrorProto {
    // The request id is stored in the proto's timestamp field, and fromWire reads it back from
    // that same field.
    val builder = GetDeviationsResponseOrErrorProto.newBuilder()
        .setTimestamp(this.requestId)

    // Only one setter runs: Success fills the response branch and Error fills an error status that
    // carries just the message.
    when (this) {
        is RequestResult.Success ->
            builder.setResponse(this.response.toProto())
        is RequestResult.Error  ->
            builder.setError(
                StatusProto.newBuilder()
                    .setMessage(this.message)
                    .build()
        )
    }

    return builder.build()
}

fun GetDeviationsResponseOrErrorProto.fromWire(): RequestResult<GetDeviationsResponse> {
    return when {
        this.hasResponse() -> RequestResult.Success(
            requestId = this.timestamp,
            response = this.response.fromProto()
        )
        // A message with neither a response nor an error set falls through to the else branch and
        // throws IllegalArgumentException.
        this.hasError() -> RequestResult.Error(
            requestId = this.timestamp,
            message = this.error.message
        )
        else -> throw IllegalArgumentException()
    }
}
