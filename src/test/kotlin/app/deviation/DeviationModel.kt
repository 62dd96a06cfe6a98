/*
 * Builds a fixed model for deviation tests and a filter that has it applied, and offers a factory
 * for DeviationService and a helper to publish a message on a tag's topic. The filter is made when
 * the object is initialised and is shared by every test in the run, and the service admits
 * messages through it by default. publish looks up the tag node and its rendered tree in that
 * shared filter and passes both to DeviationService.process.
 */
package app.deviation

import agent.config.DeviationConfig
import agent.index.DeviationFilter
import app.data.DataPoint
import app.model.IgnoredDeviation
import app.model.InformationModel
import app.model.Node
import app.model.NodeRelation
import app.util.NodeIds
import app.util.RelationIds
import com.codahale.metrics.MetricRegistry
import com.hivemq.pulse.typesystem.ProviderChain
import heu.builtin.BuiltinTypeResolver
import java.time.Duration
import java.time.Instant
import java.util.UUID

/** Asset "plant" of the agent with object tags t1..t3 (JSON object), each with fields temp (Decimal) and unit (String). */
object DeviationModel {
    /**
     * plant originates from this id, and the filter is created for it, so plant's tags belong to
     * that agent.
     */
    private val agent = NodeIds(UUID.randomUUID())
    private val plant = node("hivemq.node.asset", "plant", null)
    /**
     * Topic levels t1 to t3 under "plant" give the topics plant/t1 to plant/t3.
     */
    val tags = (1..3).map {
        node("hivemq.node.tag", "t$it", """{"dataTypeId":"com.hivemq.datatype.builtin.Object","dataSerializationFormatId":"com.hivemq.serializationformat.builtin.JsonObject"}""")
    }
    /**
     * Pairs each tag with its two fields, giving six field nodes; the pairs become parent
     * relations later on.
     */
    private val fields = tags.flatMap { tag ->
        listOf("temp" to "Decimal", "unit" to "String").map { (key, type) ->
            tag to node("hivemq.node.field", null, """{"dataTypeId":"com.hivemq.datatype.builtin.$type","selector":["$key"]}""")
        }
    }
    private val relations = listOf(relation("hivemq.relation.originates", plant.id, agent)) +
        tags.map { t -> relation("hivemq.relation.parent", plant.id, t.id) } +
        fields.map { (t, f) -> relation("hivemq.relation.parent", t.id, f.id) }

    /**
     * The ignored deviations passed in go into the model; it has version 1 and no custom types.
     */
    fun model(vararg ignored: IgnoredDeviation) =
        InformationModel(UUID.randomUUID(), "m", null, 1, listOf(plant) + tags + fields.map { it.second }, relations, ignored.toList(), emptyList())

    /**
     * get() blocks until the model is applied, so the filter can answer lookups as soon as it is
     * returned.
     */
    fun newFilter() = DeviationFilter(agent, ProviderChain.of(BuiltinTypeResolver)).also { it.applyModel(model()).get() }

    val filter = newFilter()

    private fun node(type: String, level: String?, properties: String?) =
        Node(NodeIds(UUID.randomUUID()), type, level ?: type, null, properties, false, level, true, Instant.EPOCH, Instant.EPOCH)

    private fun relation(type: String, source: NodeIds, target: NodeIds) =
        NodeRelation(RelationIds(UUID.randomUUID()), type, source, target, null, true, Instant.EPOCH, Instant.EPOCH)

    /**
     * The defaults can be replaced per test; the admission filter is the shared filter unless one
     * is passed in.
     */
    fun service(
        registry: MetricRegistry = MetricRegistry(),
        limits: DeviationConfig.SamplingLimits = DeviationConfig.SamplingLimits(Duration.ofHours(1), 1_000_000, 10_000, 100),
        cleanupInterval: Long = 0,
        admission: DeviationFilter = filter,
    ) = DeviationService(registry, DeviationConfig(limits, cleanupInterval), admission)

    /** Hands a message published on the tag's topic to the service the way the governed path does. */
    fun DeviationService.publish(tag: Int, payload: String, timestamp: Long = System.currentTimeMillis()) {
        // Lookups always go to the shared filter, whatever admission filter the service was built
        // with; a tag number outside 1 to 3 finds no node, and !! throws.
        val node = filter.getNode("plant/t$tag")!!
        process(DataPoint("plant/t$tag", payload.toByteArray(), timestamp), node, filter.getRenderedNode(node.id)!!)
    }
}
