/*
 * Maps the deviations query to its proto by storing the request id in startTime, limit in endTime
 * and offset in limit, and reads it back the same way.
 */
package app.codec

import agent.capabilities.GetDeviationsRequestProto

fun GetDeviationsRequest.toProto(): GetDeviationsRequestProto = GetDeviationsRequestProto.newBuilder()
    .setStartTime(requestId)
    .setEndTime(limit)
    .setLimit(offset)
    .build()

fun GetDeviationsRequestProto.toGetDeviationsRequest(): GetDeviationsRequest = GetDeviationsRequest(
    requestId = startTime,
    limit = endTime,
    offset = limit
)
