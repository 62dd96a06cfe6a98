/*
 * Converts the acknowledgement request and response between their Kotlin DTOs and protobuf
 * messages through stateless functions. Only the request carries data, its acknowledged version;
 * responses map to and from empty values.
 */
package app.chunk

import agent.capabilities.InformationModelAckRequestProto
import agent.capabilities.InformationModelAckResponseProto

/**
 * Conversion between the acknowledgement Kotlin DTOs and the generated protobuf
 * classes [InformationModelAckRequestProto]/[InformationModelAckResponseProto].
 */
object AckMapper {
    @JvmStatic
    fun toRequestProto(request: InformationModelAckRequest): InformationModelAckRequestProto =
        InformationModelAckRequestProto.newBuilder()
            .setAcknowledgedVersion(request.acknowledgedVersion)
            .build()

    @JvmStatic
    fun fromRequestProto(proto: InformationModelAckRequestProto): InformationModelAckRequest =
        InformationModelAckRequest(acknowledgedVersion = proto.acknowledgedVersion)

    /**
     * The response has no fields to copy, so every call returns the shared default instance and
     * does not read the argument.
     */
    @JvmStatic
    fun toResponseProto(response: InformationModelAckResponse): InformationModelAckResponseProto =
        InformationModelAckResponseProto.getDefaultInstance()

    @JvmStatic
    fun fromResponseProto(proto: InformationModelAckResponseProto): InformationModelAckResponse =
        InformationModelAckResponse()
}
