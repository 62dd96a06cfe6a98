/*
 * Maps Node to and from the protobuf Node message. The id goes through ByteStrings, and both times
 * are placed in a nested metadata message. Url, title and visible are optional on both sides: they
 * are set only when non-null going out, and read back as null when the message lacks them.
 */
package app.chunk

import heu.model.Node
import heu.convert.ByteStrings
import app.util.NodeIds

/**
 * Converts between the protobuf Node message and Node.
 */
fun toProto(entity: Node): heu.capabilities.Node {
    val builder = heu.capabilities.Node.newBuilder()
        .setId(ByteStrings.toProto(entity.id.value))
        .setCode(entity.code)
        .setDescription(entity.description)
        .setDetail(entity.detail)
        .setMetadata(
            heu.capabilities.Node.Metadata.newBuilder()
                .setCreateTime(ByteStrings.toTimestamp(entity.createTime))
                .setUpdateTime(ByteStrings.toTimestamp(entity.updateTime))
                .build()
        )
    // Protobuf setters reject null, so these three fields are set only when present. Leaving them
    // unset is what lets fromProto's has-checks give back null.
    entity.url?.let { builder.setUrl(it) }
    entity.title?.let { builder.setTitle(it) }
    entity.visible?.let { builder.setVisible(it) }
    // Enabled is always written here, so a node built by this function never falls back to
    // fromProto's default.
    return builder.setEnabled(entity.enabled).build()
}
fun fromProto(proto: heu.capabilities.Node): Node {
    return Node(
        id = NodeIds(ByteStrings.toUuid(proto.id)),
        code = proto.code,
        title = if (proto.hasTitle()) proto.title else null,
        description = proto.description,
        url = if (proto.hasUrl()) proto.url else null,
        detail = proto.detail,
        visible = if (proto.hasVisible()) proto.visible else null,
        createTime = ByteStrings.toInstant(proto.metadata.createTime),
        updateTime = ByteStrings.toInstant(proto.metadata.updateTime),
        // a node without the field counts as enabled
        enabled = if (proto.hasEnabled()) proto.enabled else true
    )
}
