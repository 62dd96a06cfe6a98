/*
 * Builds one fixed information model for index tests: two assets under two agent ids, tags with a
 * field, an expression node and a modelled-from link. The nodes are created once when the object
 * is initialised, so every model() call shares the same node ids, while relations get fresh random
 * ids on each call. model() can append extra relations for a test. filter() returns a new
 * DeviationFilter for the first agent with only the builtin type resolver, and no model is applied
 * to it yet.
 */
package agent.index

import app.model.DataModelRelations
import app.model.InformationModel
import app.model.Node
import app.model.NodeRelation
import app.util.NodeIds
import app.util.RelationIds
import com.hivemq.pulse.typesystem.ProviderChain
import heu.builtin.BuiltinTypeResolver
import java.time.Instant
import java.util.UUID

/**
 * A small model: agent <- plant (temp with field, speed, out, copy, old inactive), other agent <- other (x);
 * expression speed, temp -> out; copy modelled from temp.
 */
object IndexModel {
    /**
     * Random ids that are never nodes of the model; the originates relations point the two assets
     * at them.
     */
    val agent = NodeIds(UUID.randomUUID())
    val otherAgent = NodeIds(UUID.randomUUID())
    /**
     * A JSON fragment without braces: tag() wraps it in an object together with any extra
     * properties.
     */
    private const val INT = """"dataTypeId":"com.hivemq.datatype.builtin.Integer","dataSerializationFormatId":"com.hivemq.serializationformat.builtin.JsonObject""""

    /**
     * The name falls back to the type when level is null, the level becomes the topic level, and
     * both timestamps are Instant.EPOCH.
     */
    fun node(type: String, level: String?, properties: String?, active: Boolean = true) = Node(
        NodeIds(UUID.randomUUID()), type, level ?: type, null, properties, false, level, active, Instant.EPOCH, Instant.EPOCH,
    )

    /**
     * extra is appended right after INT inside the braces, so it must start with a comma, as in
     * temp and x.
     */
    fun tag(level: String, extra: String = "", active: Boolean = true) = node("hivemq.node.tag", level, "{$INT$extra}", active)

    /**
     * Builds an active relation between two nodes; properties default to an empty JSON object.
     */
    fun rel(type: String, source: Node, target: Node, properties: String? = "{}") = NodeRelation(
        RelationIds(UUID.randomUUID()), type, source.id, target.id, properties, true, Instant.EPOCH, Instant.EPOCH,
    )

    val plant = node("hivemq.node.asset", "plant", null)
    val other = node("hivemq.node.asset", "other", null)
    val temp = tag("temp", ""","subtype":"pulse.tag.asset","history":{"maxAmount":0,"maxAgeSeconds":60}""")
    val speed = tag("speed")
    val out = tag("out")
    val copy = tag("copy")
    /**
     * old is the only inactive node in the model; it still gets a parent relation under plant.
     */
    val old = tag("old", active = false)
    val x = tag("x", ""","subtype":"pulse.tag.asset"""")
    val field = node("hivemq.node.field", null, """{"selector":["value"],$INT}""")
    val processing = node("hivemq.node.processing", null, """{"processingType":"processing.type.expression","expression":"a + b"}""")

    /**
     * The parameterOrder properties give speed 0 and temp 1, which differs from the order in which
     * the input relations are listed.
     */
    fun relations(vararg extra: NodeRelation) = listOf(
        NodeRelation(RelationIds(UUID.randomUUID()), "hivemq.relation.originates", plant.id, agent, null, true, Instant.EPOCH, Instant.EPOCH),
        NodeRelation(RelationIds(UUID.randomUUID()), "hivemq.relation.originates", other.id, otherAgent, null, true, Instant.EPOCH, Instant.EPOCH),
        rel("hivemq.relation.parent", plant, temp), rel("hivemq.relation.parent", plant, speed),
        rel("hivemq.relation.parent", plant, out), rel("hivemq.relation.parent", plant, copy),
        rel("hivemq.relation.parent", plant, old), rel("hivemq.relation.parent", other, x),
        rel("hivemq.relation.parent", temp, field),
        rel("hivemq.relation.input", temp, processing, """{"parameterOrder":1}"""),
        rel("hivemq.relation.input", speed, processing, """{"parameterOrder":0}"""),
        rel("hivemq.relation.output", processing, out),
        rel(DataModelRelations.modelledFrom, copy, temp),
    ) + extra

    /**
     * Version 1, with no ignored deviations and no custom types.
     */
    fun model(vararg extra: NodeRelation) = InformationModel(
        UUID.randomUUID(), "m", null, 1,
        listOf(plant, other, temp, speed, out, copy, old, x, field, processing), relations(*extra), emptyList(), emptyList(),
    )

    /**
     * Each call builds a separate filter, so tests do not share filter state through it.
     */
    fun filter() = DeviationFilter(agent, ProviderChain.of(BuiltinTypeResolver))
}
