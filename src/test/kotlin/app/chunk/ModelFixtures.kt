/*
 * Builds deterministic model parts for the chunk, mapper and delta tests: ids are UUIDs whose
 * first half marks the kind (1 node, 2 relation, 3 ignored deviation) and whose second half is the
 * index. The other fields vary with the index, so round trips exercise both null and set values.
 */
package app.chunk

import app.model.Deviation
import app.model.IgnoredDeviation
import app.model.InformationModel
import app.model.Node
import app.model.NodeRelation
import app.util.NodeIds
import app.util.RelationIds
import com.hivemq.pulse.typesystem.CustomTypeBytecode
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import java.time.Instant
import java.util.UUID

/**
 * The nanosecond digits check that round trips keep sub-second precision.
 */
internal val T0: Instant = Instant.parse("2024-05-01T10:15:30.123456789Z")

/**
 * Node i has id UUID(1, i); it has a description only for even i, is computed when i is divisible
 * by 3, and its update time is i seconds after T0. For example, node 6 gets "d6" and computed
 * true.
 */
internal fun node(i: Int, props: String? = "{\"n\":$i}", topicLevel: String? = "t$i", active: Boolean = true) = Node(
    id = NodeIds(UUID(1, i.toLong())), type = "hivemq.node.tag", name = "node-$i", description = if (i % 2 == 0) "d$i" else null,
    properties = props, computed = i % 3 == 0, topicLevel = topicLevel, active = active,
    createTime = T0, updateTime = T0.plusSeconds(i.toLong()),
)

/**
 * Source and target use the same UUID(1, n) scheme as node(), so relation(4, 5, 3) links node 5 to
 * node 3.
 */
internal fun relation(i: Int, from: Int, to: Int) = NodeRelation(
    id = RelationIds(UUID(2, i.toLong())), type = "hivemq.relation.parent", sourceId = NodeIds(UUID(1, from.toLong())),
    targetId = NodeIds(UUID(1, to.toLong())), properties = "{}", active = true, createTime = T0, updateTime = T0,
)

/**
 * Deviation i points at node UUID(1, i), and its selector is the JSON array of "a" and i.
 */
internal fun ignored(i: Int) = IgnoredDeviation(UUID(3, i.toLong()), UUID(1, i.toLong()), "[\"a\",$i]", Deviation.DeviationType.UNEXPECTED_FIELD)

/**
 * Every bundle has the same format and class entry, so bundles differ only by data type id.
 */
internal fun bundle(type: String) = CustomTypeBytecode(
    DataTypeId(type), SerializationFormatId("com.example.format.Json"), mapOf("com.example.Cls" to byteArrayOf(1, 2, 3)),
)

/**
 * The format id matches the one in bundle(), which ties the node to the bundle of the same type
 * name.
 */
internal fun typedNode(i: Int, type: String) =
    node(i, props = "{\"dataTypeId\":\"$type\",\"dataSerializationFormatId\":\"com.example.format.Json\"}")

/**
 * Relations form a star on node 1 for nodes 2 to n, so a model with one node has no relations;
 * there are always three ignored deviations.
 */
internal fun model(nodes: Int = 6, id: UUID = UUID(9, 9), customTypes: List<CustomTypeBytecode> = emptyList()) = InformationModel(
    identifier = id, name = "plant", description = "model", version = 7,
    nodes = (1..nodes).map { node(it) },
    relations = (2..nodes).map { relation(it, it, 1) },
    ignoredDeviations = (1..3).map { ignored(it) },
    customTypes = customTypes,
)
