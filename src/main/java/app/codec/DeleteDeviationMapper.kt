/*
 * Converts delete requests to and from protobuf. The request id is copied as is, and the deviation
 * UUID goes through ByteStrings.
 */
package app.codec

import agent.capabilities.DeleteDeviationRequestProto
import heu.convert.ByteStrings

object DeleteDeviationMapper {
    fun toProto(value: DeleteDeviationRequest): DeleteDeviationRequestProto = DeleteDeviationRequestProto.newBuilder()
        .setRequestId(value.requestId)
        .setDeviation(ByteStrings.toProtoUuid(value.deviationId)).build()

    fun fromProto(value: DeleteDeviationRequestProto) = DeleteDeviationRequest(value.requestId, ByteStrings.toUuid(value.deviation))
}
