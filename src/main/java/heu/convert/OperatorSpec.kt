package heu.convert

import heu.operator.OperatorId
import heu.operator.PropertyKey
import agent.capabilities.OperatorProto
import heu.schema.Schema

/**
 * The conversion context for converting a single protobuf [OperatorProto] into its internal model counterpart
 */
private class OperatorSpec(
    private val proto: OperatorProto,
    /** the id of the operator being converted */
    val operatorType: OperatorId,
    /** label shown in error messages */
    label: String,
) {
    /**
     * Prefix of every message, e.g. "Operator X (label)".
     */
    private val description: String = "Operator $operatorType ($label)"

    /** the operator's input schema; throws [ConversionException] if absent. */
    fun inputSchema(): Schema {
        // Checked before converting, so an absent schema reports "has no input schema" instead of
        // converting the protobuf default instance.
        require(proto.hasInputSchema(), "input schema")
        return inContext("input schema") { proto.inputSchema.toSchema() }
    }

    /** the operator's output schema; throws [ConversionException] if absent. */
    fun outputSchema(): Schema {
        require(proto.hasOutputSchema(), "output schema")
        return inContext("output schema") { proto.outputSchema.toSchema() }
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
