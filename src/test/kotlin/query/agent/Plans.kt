/*
 * Provides fixtures for the agent tests. plan builds a SubQueryPlan from operators and edges
 * through FlowBuilder, with random query, process and predicate ids. valid gives a two-operator
 * plan that reads a topic, and invalid pairs plans with the exact messages PlanValidator rejects
 * them with. RecordingTopics acts as the stored-topic host: it logs create, grant and revoke calls
 * as strings, and its fetches return nothing.
 */
package query.agent

import app.data.DataPoint
import app.plan.SubQueryPlan
import app.state.TopicGateway
import app.state.TopicReader
import app.storage.FetchedEntry
import app.worker.ComputeWorkerConfig
import com.hivemq.pulse.typesystem.SerializationFormatId
import heu.flow.FlowBuilder
import heu.io.TopicNode
import heu.node.PassThroughNode
import heu.node.SchemaNode
import heu.node.SourceNode
import heu.operator.Operator
import heu.operator.OperatorId
import heu.plan.IdCodec
import heu.plan.ProcessIdCodec
import heu.predicate.PredicateIdCodec
import heu.schema.DomainDataType
import heu.schema.DomainDataType.BigIntType
import heu.schema.DomainDataType.StringType
import heu.schema.Field
import heu.schema.Schema
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

/** Plans for the tests, built with the plan model. */
object Plans {
    /**
     * All fields get the same serialization format, "f" unless one is given, and keep the order in
     * which they are passed.
     */
    fun schema(vararg fields: Pair<String, DomainDataType>, format: String = "f") =
        Schema(fields.map { Field(it.first, it.second, SerializationFormatId(format)) })

    /**
     * a is {a: StringType}, and ab adds b: BigIntType, so a SchemaNode from ab to a drops b.
     */
    private val a = schema("a" to StringType)
    private val ab = schema("a" to StringType, "b" to BigIntType)

    /**
     * The Int is narrowed with toShort, so values outside the Short range wrap; 32768, for
     * example, becomes -32768.
     */
    fun id(n: Int) = OperatorId(n.toShort())

    /**
     * All operators are added before any edge, and each call draws new random query, process and
     * predicate ids.
     */
    fun plan(vararg edges: Pair<Int, Int>, operators: () -> List<Operator>): SubQueryPlan {
        val query = IdCodec.decode(java.util.UUID.randomUUID())
        val flow = FlowBuilder(query)
        operators().forEach { flow.addOperator(it) }
        edges.forEach { flow.addEdge(id(it.first), id(it.second)) }
        return SubQueryPlan(ProcessIdCodec.decode(java.util.UUID.randomUUID()), query, PredicateIdCodec(java.util.UUID.randomUUID()), flow.build())
    }

    /** TopicNode "plant/temp" {a, b} feeding a SchemaNode that keeps a. */
    fun valid() = plan(1 to 2) { listOf(TopicNode(id(1), "plant/temp", ab), SchemaNode(id(2), ab, a)) }

    /** One plan per PlanValidator rule, with the message it is rejected with. */
    fun invalid(): List<Pair<SubQueryPlan, String>> {
        // Builds a one-field struct schema whose nested field x has the given format, while the
        // outer field keeps "f". Passing "f1" and "f2" therefore gives two schemas that look alike
        // but differ only in the nested format.
        val struct = { format: String -> schema("s" to DomainDataType.StructType(listOf(Field("x", StringType, SerializationFormatId(format))))) }
        // Each entry breaks one rule and keeps the rest. In the missing-field entry, for example,
        // the topic produces {a} and the SchemaNode expects {a, b}, so the message names b.
        return listOf(
            plan { emptyList() } to "The sub-query plan has no operators",
            plan(1 to 2, 2 to 3) { listOf(TopicNode(id(1), "t", a), SourceNode(id(2), "u", a, a), SchemaNode(id(3), a, a)) } to
                "Operator 2 (SourceNode) is a source but has an input",
            plan { listOf(SchemaNode(id(1), a, a)) } to "Operator 1 (SchemaNode) has no input but is not a source",
            plan(1 to 3, 2 to 3) { listOf(TopicNode(id(1), "t", a), TopicNode(id(2), "u", a), SchemaNode(id(3), a, a)) } to
                "Operator 3 (SchemaNode) takes one input but has 2",
            plan(1 to 2, 2 to 3) { listOf(TopicNode(id(1), "t", a), SchemaNode(id(2), a, a), SchemaNode(id(3), a, a)) } to
                "Operator 2 (SchemaNode) is a sink but feeds operator 3 (SchemaNode)",
            plan { listOf(TopicNode(id(1), "t", a)) } to "Operator 1 (TopicNode) feeds nothing but is not a sink",
            plan(1 to 2, 2 to 3) { listOf(TopicNode(id(1), "t", a), PassThroughNode(id(2), a, a), SchemaNode(id(3), a, a)) } to
                "Operator 2 (PassThroughNode) is not supported by this version of the Data Intelligence agent",
            plan(1 to 2) { listOf(TopicNode(id(1), "t", a), SchemaNode(id(2), ab, a)) } to
                "Operator 2 (SchemaNode) expects input {a: StringType, b: BigIntType} but operator 1 (TopicNode) produces " +
                "{a: StringType}: field 'b' is missing",
            plan(1 to 2) { listOf(SourceNode(id(1), "t", a, ab), SchemaNode(id(2), ab, a)) } to
                "Operator 1 (SourceNode) declares output {a: StringType, b: BigIntType}, which differs from its input " +
                "{a: StringType}: field 'b' is not expected",
            plan(1 to 2) { listOf(TopicNode(id(1), "t", struct("f1")), SchemaNode(id(2), struct("f2"), struct("f2"))) } to
                "Operator 2 (SchemaNode) expects input {s: StructType{x: StringType}} but operator 1 (TopicNode) produces " +
                "{s: StructType{x: StringType}}: field 's' differs in the serialization format of a nested field",
            plan(1 to 2) { listOf(TopicNode(id(1), "t", a), SchemaNode(id(2), a, schema("c" to StringType))) } to
                "Operator 2 (SchemaNode) declares field 'c' but its input has no such field",
            plan(1 to 2) { listOf(TopicNode(id(1), "t", a), SchemaNode(id(2), a, schema("a" to BigIntType))) } to
                "Operator 2 (SchemaNode) declares field 'a' as BigIntType but its input has it as StringType",
        )
    }
}

/** The host's stored topics, recording what the agent grants and revokes. */
class RecordingTopics : TopicReader, TopicGateway {
    /**
     * Agent threads append while tests read, so a copy-on-write list is used.
     */
    val calls = CopyOnWriteArrayList<String>()

    override fun createTopic(name: String) { calls.add("create $name") }
    override fun grantAccess(name: String, identifier: String) { calls.add("grant $name $identifier") }
    override fun revokeAccess(name: String, identifier: String) { calls.add("revoke $name $identifier") }
    /**
     * Every fetch completes at once with no entries, so readers always see an empty topic; send
     * and seek do nothing.
     */
    override fun fetchRecords(topic: String, consumerId: String, maxRecords: Int, defaultOffset: Long, timeout: Duration) =
        CompletableFuture.completedFuture(emptyList<FetchedEntry>())
    override fun send(point: DataPoint) {}
    override fun seek(topic: String, consumerId: String, offset: Long) {}

    /**
     * The same instance serves both stored-topic roles, so every grant and revoke lands in one
     * calls list.
     */
    fun config(): ComputeWorkerConfig = ComputeWorkerConfig.builder().withStoredTopicSetup(this).withStoredTopicAccess(this).build()
}
