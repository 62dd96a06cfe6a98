package app.model

import app.util.NodeIds
import app.util.RelationIds
import java.time.Instant

/**
 * A directed relation of the information model from [sourceId] to [targetId] (wire form:
 * RelationProto). [properties] holds the relation's JSON properties.
 */
data class NodeRelation(
    val id: RelationIds,
    val type: String,
    val sourceId: NodeIds,
    val targetId: NodeIds,
    val properties: String?,
    val active: Boolean,
    val createTime: Instant,
    val updateTime: Instant,
)
