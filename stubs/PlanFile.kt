/*
 * Reads a sub-query plan file for the server stand-in (the server is not rebuilt here): a JSON
 * object with the query, plan and predicate ids, the operators and the edges, turned into the
 * plan model (the proto comes from it through the project's own mappers). See example-plan.json.
 *
 * { "queryId": uuid, "planId": uuid, "predicateId": uuid,
 *   "operators": [ { "id": 1, "type": "TopicNode", "topic": "t", "input": [field...], "output": [field...] } ],
 *   "edges": [ [1, 2] ] }
 * A field is { "name": n, "type": BIG_INT|BIG_DECIMAL|BOOLEAN|STRING|DATE_TIME|BYTES, "format": id }.
 */
package stubs

import app.plan.SubQueryPlan
import com.hivemq.pulse.typesystem.SerializationFormatId
import heu.flow.FlowBuilder
import heu.io.SinkOperator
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
import heu.schema.Field
import heu.schema.Schema
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID

fun readPlanFile(path: String): SubQueryPlan {
    val json = JSONObject(File(path).readText())
    val queryId = IdCodec(UUID.fromString(json.getString("queryId")))
    val flow = FlowBuilder(queryId)
    val operators = json.getJSONArray("operators")
    for (i in 0 until operators.length()) flow.addOperator(operator(operators.getJSONObject(i)))
    val edges = json.optJSONArray("edges") ?: JSONArray()
    for (i in 0 until edges.length()) {
        val edge = edges.getJSONArray(i)
        flow.addEdge(OperatorId(edge.getInt(0).toShort()), OperatorId(edge.getInt(1).toShort()))
    }
    return SubQueryPlan(
        ProcessIdCodec(UUID.fromString(json.getString("planId"))),
        queryId,
        PredicateIdCodec(UUID.fromString(json.optString("predicateId", UUID(0, 0).toString()))),
        flow.build(),
    )
}

private fun operator(json: JSONObject): Operator {
    val id = OperatorId(json.getInt("id").toShort())
    val input = { schema(json.getJSONArray("input")) }
    val output = schema(json.getJSONArray("output"))
    return when (val type = json.getString("type")) {
        "SourceNode" -> SourceNode(id, json.getString("topic"), input(), output)
        "TopicNode" -> TopicNode(id, json.getString("topic"), output)
        "SchemaNode" -> SchemaNode(id, input(), output)
        "SinkOperator" -> SinkOperator(id, input(), output)
        "PassThroughNode" -> PassThroughNode(id, input(), output)
        else -> throw IllegalArgumentException("unknown operator type $type")
    }
}

private fun schema(fields: JSONArray): Schema = Schema((0 until fields.length()).map { i ->
    val field = fields.getJSONObject(i)
    val type = when (val name = field.getString("type")) {
        "BIG_INT" -> DomainDataType.BigIntType
        "BIG_DECIMAL" -> DomainDataType.BigDecimalType
        "BOOLEAN" -> DomainDataType.BooleanType
        "STRING" -> DomainDataType.StringType
        "DATE_TIME" -> DomainDataType.DateTimeType
        "BYTES" -> DomainDataType.BytesType
        else -> throw IllegalArgumentException("unknown field type $name")
    }
    Field(field.getString("name"), type, SerializationFormatId(field.getString("format")))
})
