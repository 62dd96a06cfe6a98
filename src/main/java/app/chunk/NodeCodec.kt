/*
 * Maps Node to and from the protobuf Node message. The id goes through ByteStrings, and both times
 * are placed in a nested metadata message. Description, detail, url and enabled are optional on the
 * wire: they are set only when non-null going out, and read back as null when the message lacks them.
 */
package app.chunk

import app.model.Node
import heu.convert.ByteStrings
import app.util.NodeIds

/**
 * Converts between the protobuf Node message and Node.
 */
object NodeCodec {
    @JvmStatic
    fun toProto(entity: Node): agent.capabilities.Node {
        val builder = agent.capabilities.Node.newBuilder()
            .setId(ByteStrings.toProtoUuid(entity.id.value))
            .setCode(entity.type)
            .setTitle(entity.name)
            .setVisible(entity.computed)
            .setMetadata(
                agent.capabilities.Node.Metadata.newBuilder()
                    .setCreateTime(ByteStrings.toTimestamp(entity.createTime))
                    .setUpdateTime(ByteStrings.toTimestamp(entity.updateTime))
                    .build()
            )
        // Protobuf setters reject null, so these fields are set only when present. Leaving them
        // unset is what lets fromProto's has-checks give back null.
        entity.description?.let { builder.setDescription(it) }
        entity.properties?.let { builder.setDetail(it) }
        entity.topicLevel?.let { builder.setUrl(it) }
        // Enabled is always written here, so a node built by this function never falls back to
        // fromProto's default.
        return builder.setEnabled(entity.active).build()
    }

    @JvmStatic
    fun fromProto(proto: agent.capabilities.Node): Node {
        return Node(
            id = NodeIds(ByteStrings.toUuid(proto.id)),
            type = proto.code,
            name = proto.title,
            description = if (proto.hasDescription()) proto.description else null,
            properties = if (proto.hasDetail()) proto.detail else null,
            computed = proto.visible,
            topicLevel = if (proto.hasUrl()) proto.url else null,
            createTime = ByteStrings.toInstant(proto.metadata.createTime),
            updateTime = ByteStrings.toInstant(proto.metadata.updateTime),
            // a node without the field counts as enabled
            active = if (proto.hasEnabled()) proto.enabled else true
        )
    }
}
