/*
 * Converts deviation detail responses, and results that are either a response or an error, to and
 * from proto messages. A detail item nests the deviation proto built by the deviation mapper. The
 * outer result message holds the request id together with either the response or a status carrying
 * the error message.
 */
package app.codec

import agent.capabilities.DeviationDetailItem
import agent.capabilities.GetDeviationDetailResponseOrError
import agent.capabilities.GetDeviationDetailResponseProto
import agent.capabilities.StatusProto
import heu.result.RequestResult

fun GetDeviationDetailResponse.DeviationDetail.toProto(): DeviationDetailItem = DeviationDetailItem.newBuilder()
    .setConfig(deviation.toProto())
    .setDescription(lastDeviatedPayload)
    .apply {
        // Name is only set for a non-null last valid payload, so hasName() on read maps its
        // absence back to null.
        lastValidPayload?.let { setName(it) }
    }.build()

fun DeviationDetailItem.toDeviationDetail(): GetDeviationDetailResponse.DeviationDetail =
    GetDeviationDetailResponse.DeviationDetail(
        deviation = config.toDeviation(),
        lastValidPayload = if (hasName()) name else null,
        lastDeviatedPayload = description
    )

fun GetDeviationDetailResponse.toProto(): GetDeviationDetailResponseProto = GetDeviationDetailResponseProto.newBuilder()
    .setDeviation(deviationDetail.toProto())
    .build()

fun GetDeviationDetailResponseProto.toGetDeviationDetailResponse(): GetDeviationDetailResponse = GetDeviationDetailResponse(
    deviationDetail = deviation.toDeviationDetail()
)

/**
 * The request id is stored in the message's deviationId field; the when over the result sets the
 * response for Success or an error status for Error.
 */
fun RequestResult<GetDeviationDetailResponse>.toProto(): GetDeviationDetailResponseOrError =
    GetDeviationDetailResponseOrError.newBuilder()
        .setDeviationId(requestId)
        .apply {
            when (this@toProto) {
                is RequestResult.Success -> setResponse(this@toProto.response.toProto())
                is RequestResult.Error -> setError(
                    StatusProto.newBuilder()
                        .setMessage(this@toProto.message)
                        .build()
                )
            }
        }.build()

/**
 * The response is checked before the error, and the deviationId field is read back as the request
 * id; a message with neither set throws IllegalArgumentException.
 */
fun GetDeviationDetailResponseOrError.toRequestResult(): RequestResult<GetDeviationDetailResponse> = when {
    hasResponse() -> RequestResult.Success(deviationId, response.toGetDeviationDetailResponse())
    hasError() -> RequestResult.Error(deviationId, error.message)
    else -> throw IllegalArgumentException()
}
