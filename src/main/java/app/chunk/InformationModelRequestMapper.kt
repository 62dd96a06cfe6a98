/*
 * Maps InformationModelRequest to and from its protobuf message. Both ids go to ByteStrings form
 * through their wrapped UUID values, and the version number is copied unchanged. These top-level
 * toProto and fromProto functions share names with the Node and Relation mappings in this package,
 * so the argument type alone picks the overload.
 */
package app.chunk

import heu.convert.ByteStrings
import app.util.NodeIds
import app.util.UuidHelper

/**
 * Converts between the protobuf InformationModelRequest message and InformationModelRequest.
 */
fun toProto(dto: InformationModelRequest): heu.capabilities.InformationModelRequest {
    return heu.capabilities.InformationModelRequest.newBuilder()
        .setProjectId(ByteStrings.toProto(dto.projectId.value))
        .setAgentId(ByteStrings.toProto(dto.agentId.value))
        .setInformationModelCurrentVersion(dto.informationModelCurrentVersion)
        .build()
}

/**
 * This reverses toProto: each id's bytes become a UUID again and are wrapped in its own id type.
 */
fun fromProto(p: heu.capabilities.InformationModelRequest): InformationModelRequest {
    return InformationModelRequest(
        projectId = UuidHelper(ByteStrings.toUuid(p.projectId)),
        agentId = NodeIds(ByteStrings.toUuid(p.agentId)),
        informationModelCurrentVersion = p.informationModelCurrentVersion
    )
}
