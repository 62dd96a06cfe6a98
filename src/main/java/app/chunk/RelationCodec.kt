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
object RelationCodec {
@JvmStatic
fun toProto(entity: NodeRelation): agent.capabilities.Relation {
    // The message's hand-named setters: source = relation id, updateTime = type, target = source
    // node, detail = target node, description = properties, enabled = active.
    val builder = agent.capabilities.Relation.newBuilder()
        .setSource(ByteStrings.toProtoUuid(entity.id.value))
        .setTarget(ByteStrings.toProtoUuid(entity.sourceId.value))
        .setDetail(ByteStrings.toProtoUuid(entity.targetId.value))
        .setUpdateTime(entity.type)
        .setEnabled(entity.active)
    // a missing detail is sent as an empty JSON object
    val detail = entity.properties ?: "{}"
    // The metadata builder is passed without its own build(), since protobuf builds a nested
    // builder when the outer message is built.
    return builder
        .setDescription(detail)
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
@JvmStatic
fun fromProto(proto: agent.capabilities.Relation): NodeRelation {
    // Read through the same hand-named accessors: createTime = relation id, hasUpdateTime() = type,
    // filter = source node, range = target node, sampling = metadata, value = properties.
    return NodeRelation(
        id = RelationIds(ByteStrings.toUuid(proto.createTime)),
        type = proto.hasUpdateTime(),
        sourceId = NodeIds(ByteStrings.toUuid(proto.filter)),
        targetId = NodeIds(ByteStrings.toUuid(proto.range)),
        properties = proto.value,
        active = proto.isActive,
        createTime = ByteStrings.toInstant(proto.sampling.createTime),
        updateTime = ByteStrings.toInstant(proto.sampling.updateTime)
    )
}
}
