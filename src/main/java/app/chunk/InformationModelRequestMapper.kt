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
fun toProto(dto: InformationModelRequest): agent.capabilities.InformationModelRequest {
    // The message's hand-named fields: context = project id, filter = agent id, timestamp = version.
    return agent.capabilities.InformationModelRequest.newBuilder()
        .setContext(ByteStrings.toProtoUuid(dto.projectId.value))
        .setFilter(ByteStrings.toProtoUuid(dto.agentId.value))
        .setTimestamp(dto.informationModelCurrentVersion)
        .build()
}

/**
 * This reverses toProto: each id's bytes become a UUID again and are wrapped in its own id type.
 */
fun fromProto(p: agent.capabilities.InformationModelRequest): InformationModelRequest {
    return InformationModelRequest(
        projectId = UuidHelper(ByteStrings.toUuid(p.context)),
        agentId = NodeIds(ByteStrings.toUuid(p.filter)),
        informationModelCurrentVersion = p.timestamp
    )
}
