package heu.convert

import heu.io.SinkOperator
import heu.io.TopicNode
import heu.node.PassThroughNode
import heu.node.SchemaNode
import heu.node.SourceNode
import heu.operator.Operator
import heu.operator.OperatorId
import heu.operator.PropertyKey
import heu.operator.UnaryOperator
import agent.capabilities.OperatorProto
import heu.schema.Schema

/**
 * The conversion context for converting a single protobuf [OperatorProto] into its internal model counterpart
 */
private class OperatorSpec(
    private val proto: OperatorProto,
    /** the id of the operator being converted */
    val operatorId: OperatorId,
    /** label shown in error messages */
    label: String,
) {
    /**
     * Prefix of every message, e.g. "Operator X (label)".
     */
    private val description: String = "Operator $operatorId ($label)"

    /** the operator's input schema; throws [ConversionException] if absent. */
    fun inputSchema(): Schema {
        // Checked before converting, so an absent schema reports "has no input schema" instead of
        // converting the protobuf default instance.
        require(proto.hasInputSchema(), "input schema")
        return inContext("input schema") { DataTableMapper.fromProtoTable(proto.inputSchema) }
    }

    /** the operator's output schema; throws [ConversionException] if absent. */
    fun outputSchema(): Schema {
        require(proto.hasOutputSchema(), "output schema")
        return inContext("output schema") { DataTableMapper.fromProtoTable(proto.outputSchema) }
    }

    /** the operator's properties (possibly empty); throws [ConversionException] on conversion failures. */
    fun properties(): Map<PropertyKey, Any> = inContext("properties") {
        // If two properties map to the same key, associate keeps the last one.
        proto.propertiesList.associate { it.toPropertyEntry() }
    }

    fun require(condition: Boolean, thing: String) {
        if (!condition) throw ConversionException("$description has no $thing")
    }

    /** runs [block], prefixing any conversion failure with the context's entity description. */
    fun <T> inContext(entity: String, block: () -> T): T = wrapFailure("its $entity", block)

    /**
     * Catch clauses match top-down. ConversionException passes through unchanged so nested
     * contexts don't stack prefixes. If these exception types extend RuntimeException, moving the
     * last clause up would re-wrap them. A null entity leaves the prefix as the bare description.
     */
    fun <T> wrapFailure(entity: String?, block: () -> T): T {
        val context = if (entity == null) description else "$description: $entity"
        try {
            return block()
        } catch (e: ConversionException) {
            throw e // propagating without additions
        } catch (e: ValidationException) {
            throw ConversionException("$context ${e.message}", e)
        } catch (e: RuntimeException) {
            // Yields e.g. "Operator X (label): its properties is invalid: <message>".
            throw ConversionException("$context is invalid: ${e.message}", e)
        }
    }
}

/**
 * The operator this proto describes; its `type` names the kind (SourceNode, TopicNode, SchemaNode,
 * SinkOperator, PassThroughNode). Throws [ConversionException] naming the operator.
 */
fun OperatorProto.toModelOperator(): Operator {
    val spec = OperatorSpec(this, id.toOperatorId("operator id"), label)
    return spec.wrapFailure(null) {
        when (type) {
            SourceNode::class.simpleName ->
                SourceNode(spec.operatorId, spec.topic(), spec.inputSchema(), spec.outputSchema())
            TopicNode::class.simpleName -> TopicNode(spec.operatorId, spec.topic(), spec.outputSchema())
            SchemaNode::class.simpleName -> SchemaNode(spec.operatorId, spec.inputSchema(), spec.outputSchema())
            SinkOperator::class.simpleName -> SinkOperator(spec.operatorId, spec.inputSchema(), spec.outputSchema())
            PassThroughNode::class.simpleName ->
                PassThroughNode(spec.operatorId, spec.inputSchema(), spec.outputSchema())
            else -> throw ValidationException("has the unknown type '$type'")
        }
    }
}

/** The stored topic named by the operator's `topic` property. */
private fun OperatorSpec.topic(): String =
    properties()[PropertyKey.TOPIC] as? String ?: throw ValidationException("has no ${PropertyKey.TOPIC} property")

/** The proto of this operator: its id, kind (also the label), schemas and topic property. */
fun Operator.toProtoOperator(): OperatorProto {
    val builder = OperatorProto.newBuilder()
        .setId(id.value.toInt())
        .setType(this::class.simpleName)
        .setLabel(this::class.simpleName)
        .setOutputSchema(DataTableMapper.toProtoTable(outputSchema))
    if (this is UnaryOperator) builder.setInputSchema(DataTableMapper.toProtoTable(inputSchema))
    val topic = when (this) {
        is SourceNode -> topic
        is TopicNode -> topic
        else -> null
    }
    if (topic != null) {
        builder.addProperties(OperatorProto.Property.newBuilder().setKey(PropertyKey.TOPIC.value).setValue(topic))
    }
    return builder.build()
}

/** This wire id as an [OperatorId]; [label] names the field in the message of a bad value. */
fun Int.toOperatorId(label: String): OperatorId {
    if (this < 0 || this > Short.MAX_VALUE) throw ConversionException("The $label $this is not a valid operator id")
    return OperatorId(toShort())
}

fun OperatorProto.Property.toPropertyEntry(): Pair<PropertyKey, Any> = PropertyKey(key) to value
