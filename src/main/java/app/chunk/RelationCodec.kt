/*
 * Maps NodeRelation to and from the protobuf Relation message. The relation and node ids go
 * through ByteStrings, and both times are placed in a nested metadata message. Unlike the Node
 * mapping, every field is always written, and a null detail is replaced before sending.
 */
package app.chunk

import app.model.NodeRelation
import app.util.NodeIds
import app.util.RelationIds
import heu.convert.ByteStrings

/**
 * Converts between the protobuf Relation message and NodeRelation.
 */
fun toProto(entity: NodeRelation): agent.capabilities.Relation {
    val builder = agent.capabilities.Relation.newBuilder()
        .setId(ByteStrings.toProto(entity.id.value))
        .setSourceId(ByteStrings.toProto(entity.sourceId.value))
        .setTargetId(ByteStrings.toProto(entity.targetId.value))
        .setType(entity.type)
        .setActive(entity.active)
    // a missing detail is sent as an empty JSON object
    val detail = entity.detail ?: "{}"
    // The metadata builder is passed without its own build(), since protobuf builds a nested
    // builder when the outer message is built.
    return builder
        .setDetail(detail)
        .setMetadata(
            agent.capabilities.Relation.Metadata.newBuilder()
                .setCreateTime(ByteStrings.toTimestamp(entity.createTime))
                .setUpdateTime(ByteStrings.toTimestamp(entity.updateTime))
        )
        .build()
}
/**
 * Detail is copied as read. So a relation sent with a null detail comes back holding "{}", not
 * null.
 */
fun fromProto(proto: agent.capabilities.Relation): NodeRelation {
    return NodeRelation(
        id = RelationIds(ByteStrings.toUuid(proto.id)),
        type = proto.type,
        sourceId = NodeIds(ByteStrings.toUuid(proto.sourceId)),
        targetId = NodeIds(ByteStrings.toUuid(proto.targetId)),
        detail = proto.detail,
        active = proto.active,
        createTime = ByteStrings.toInstant(proto.metadata.createTime),
        updateTime = ByteStrings.toInstant(proto.metadata.updateTime)
    )
}
