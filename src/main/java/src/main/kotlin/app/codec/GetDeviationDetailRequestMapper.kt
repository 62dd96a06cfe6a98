/*
 * Converts the deviation detail request to and from its proto, copying the request id unchanged
 * and carrying the UUID as bytes.
 */
package app.codec

import app.convert.asByteString
import app.convert.asUuid
import agent.capabilities.GetDeviationDetailRequestProto

fun GetDeviationDetailRequest.toProto(): GetDeviationDetailRequestProto = GetDeviationDetailRequestProto.newBuilder()
    .setRequestId(requestId)
    .setDeviationId(deviationId.asByteString())
    .build()

fun GetDeviationDetailRequestProto.toGetDeviationDetailRequest(): GetDeviationDetailRequest = GetDeviationDetailRequest(
    requestId = requestId,
    deviationId = deviationId.asUuid()
)
