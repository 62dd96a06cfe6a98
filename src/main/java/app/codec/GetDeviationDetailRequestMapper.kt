/*
 * Converts the deviation detail request to and from its proto, copying the request id unchanged
 * and carrying the UUID as bytes.
 */
package app.codec

import heu.convert.ByteStrings
import agent.capabilities.GetDeviationDetailRequestProto

fun GetDeviationDetailRequest.toProto(): GetDeviationDetailRequestProto = GetDeviationDetailRequestProto.newBuilder()
    .setRequestId(requestId)
    .setDeviationId(ByteStrings.toProtoUuid(deviationId))
    .build()

fun GetDeviationDetailRequestProto.toGetDeviationDetailRequest(): GetDeviationDetailRequest = GetDeviationDetailRequest(
    requestId = requestId,
    deviationId = ByteStrings.toUuid(deviationId)
)
