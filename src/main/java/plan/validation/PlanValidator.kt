package plan.validation

import heu.error.PlanException
import heu.io.SinkOperator
import heu.io.TopicNode
import heu.node.PassThroughNode
import heu.node.SchemaNode
import heu.node.SourceNode
import heu.operator.Operator
import heu.operator.OperatorId
import heu.operator.UnaryOperator
import heu.flow.FlowModel
import heu.schema.Field
import heu.schema.Schema
import kotlin.reflect.KClass

/**
 * Checks a sub-query plan:
 *
 * - the plan has at least one operator,
 * - a source has no input and a sink feeds nothing, every other operator has an input and feeds
 *   another operator, and an operator that takes one input has exactly one,
 * - no operator receives the records of another operator along more than one path,
 * - every operator is supported by this version of the Data Intelligence agent,
 * - the schema that an operator declares is the schema that flows through it.
 */
class PlanValidator {

    /**
     * Throws a [PlanException] on the first problem that it finds in the [flow].
     *
     * @throws PlanException if the [flow] fails one of the checks
     */
    fun validate(flow: FlowModel) {
        // Order matters: checkSchemas calls single() on the inputs of a unary operator, which
        // relies on checkArity having already rejected operators with zero or several inputs.
        checkArity(flow)
        checkDuplicatePaths(flow)
        checkSupported(flow)
        checkSchemas(flow)
    }

    /** Checks that every operator has exactly the links that its kind allows. */
    private fun checkArity(flow: FlowModel) {
        // An empty plan has no operator to blame, so the exception carries a null id.
        if (flow.operatorCount == 0) {
            throw PlanException(null, "The sub-query plan has no operators")
        }

        flow.operators.forEach { operator ->
            val inputs = operator.inputs.size
            when {
                operator.isSource() -> if (inputs > 0) {
                    operator.fail(describe(operator) + " is a source but has an input")
                }
                // Sources are taken by the branch above, so only non-sources reach this.
                inputs == 0 -> operator.fail(describe(operator) + " has no input but is not a source")
                operator is UnaryOperator && inputs > 1 -> operator.fail(
                    describe(operator) + " takes one input but has " + inputs
                )
            }
            val outputs = flow.consumersOf(operator.id)
            when {
                operator.isSink() -> if (outputs.isNotEmpty()) {
                    operator.fail(describe(operator) + " is a sink but feeds " + describePlain(outputs.first()))
                }
                // Sinks are taken by the branch above, so only non-sinks reach this.
                outputs.isEmpty() -> operator.fail(describe(operator) + " feeds nothing but is not a sink")
            }
        }
    }

    /** Rejects plans in which one operator receives the records of another along more than one path. */
    private fun checkDuplicatePaths(flow: FlowModel) {
        // Maps each operator to the ids of the input-less operators whose records reach it.
        // getValue requires every input to appear before its consumer in flow.operators.
        val ancestors = mutableMapOf<OperatorId, Set<OperatorId>>()
        flow.operators.forEach { operator ->
            val fromInputs = mutableSetOf<OperatorId>()
            if (operator.inputs.isEmpty()) {
                fromInputs.add(operator.id)
            }
            operator.inputs.forEach { input ->
                for (origin in ancestors.getValue(input.id)) {
                    // A repeated origin means two paths. If A feeds B and C and D reads both, A
                    // arrives once via B and again via C. One input listed twice also trips this.
                    if (!fromInputs.add(origin)) {
                        val source = checkNotNull(flow.operatorById(origin.value))
                        operator.fail(
                            describe(operator) + " receives the records of " + describePlain(source) +
                                    " along more than one path"
                        )
                    }
                }
            }
            ancestors[operator.id] = fromInputs
        }
    }

    /** Rejects operators whose kind this version of the agent does not support. */
    private fun checkSupported(flow: FlowModel) {
        flow.operators.forEach { operator ->
            if (operator::class !in SUPPORTED_OPERATORS) {
                operator.fail(
                    describe(operator) +
                            " is not supported by this version of the Data Intelligence agent"
                )
            }
        }
    }

    /** Rejects plans in whose schemas two adjacent operators do not agree. */
    private fun checkSchemas(flow: FlowModel) {
        flow.operators.forEach { operator ->
            if (operator is UnaryOperator) {
                if (!operator.isSource()) {
                    val input = operator.inputs.single()
                    if (operator.inputSchema != input.outputSchema) {
                        operator.fail(
                            describe(operator) + " expects input " + operator.inputSchema + " but " +
                                    describePlain(input) + " produces " + input.outputSchema + ": " +
                                    describeMismatch(operator.inputSchema, input.outputSchema)
                        )
                    }
                }
                // An operator that passes records through must declare exactly its input schema as
                // its output.
                if (operator.preservesSchema() && operator.outputSchema != operator.inputSchema) {
                    operator.fail(
                        describe(operator) + " declares output " + operator.outputSchema +
                                ", which differs from its input " + operator.inputSchema + ": " +
                                describeMismatch(operator.inputSchema, operator.outputSchema)
                    )
                }
                if (operator is SchemaNode) {
                    checkFields(operator)
                }
            }
        }
    }

    /** Rejects a [schemaNode] whose declared fields disagree with their input. */
    private fun checkFields(schemaNode: SchemaNode) {
        schemaNode.outputSchema.fields.forEach { declared ->
            val existing = schemaNode.inputSchema.field(declared.name)
            if (existing == null) {
                schemaNode.fail(
                    describe(schemaNode) + " declares field '" + declared.name +
                            "' but its input has no such field"
                )
            }
            // fail returns Nothing, so existing is non-null here.
            if (existing.type != declared.type) {
                schemaNode.fail(
                    describe(schemaNode) + " declares field '" + declared.name + "' as " +
                            declared.type + " but its input has it as " + existing.type
                )
            }
        }
    }

    /** The first difference in field names, order, type or serialization format of two schemas. */
    private fun describeMismatch(expected: Schema, actual: Schema): String {
        val expectedNames = expected.fields.map(Field::name)
        val actualNames = actual.fields.map(Field::name)
        if (expectedNames != actualNames) {
            val missing = expectedNames.firstOrNull { it !in actualNames }
            if (missing != null) {
                return "field '" + missing + "' is missing"
            }
            val unexpected = actualNames.firstOrNull { it !in expectedNames }
            if (unexpected != null) {
                return "field '" + unexpected + "' is not expected"
            }
            // Same names in another order, e.g. [b, a] where [a, b] is expected.
            return "the fields are in the order " + actualNames + " where " +
                    expectedNames + " is expected"
        }
        expected.fields.zip(actual.fields).forEach { (exp, act) ->
            if (act.type != exp.type) {
                // Unequal types with the same text differ below the surface, which this reports as
                // a nested field's serialization format.
                if (act.type.toString() == exp.type.toString()) {
                    return "field '" + exp.name + "' differs in the serialization format of a nested field"
                }
                return "field '" + exp.name + "' is " + act.type + " where " + exp.type + " is expected"
            }
            if (act.format != exp.format) {
                return "field '" + exp.name + "' has serialization format '" +
                        "${act.format}" + "' where '" + "${exp.format}" + "' is expected"
            }
        }
        // Reached when names, types and formats all match yet the schemas are still unequal.
        return "the schemas differ"
    }

    /** Whether this operator is a source, which takes no input. */
    private fun Operator.isSource(): Boolean = this is SourceNode || this is TopicNode

    /** Whether this operator is a sink, which feeds no other operator. */
    private fun Operator.isSink(): Boolean = this is SchemaNode || this is SinkOperator

    /** Whether this operator declares the output of its input as its own output. */
    private fun Operator.preservesSchema(): Boolean =
        isSource() || this is SinkOperator || this is PassThroughNode

    /** Throws a [PlanException] for this operator with the given [reason]. */
    private fun Operator.fail(reason: String): Nothing = throw PlanException(id, reason)

    /** The id and kind of this operator, at the start of a sentence. */
    private fun describe(operator: Operator): String =
        "Operator " + operator.id + " (" + operator::class.simpleName + ")"

    /** The id and kind of this operator. */
    private fun describePlain(operator: Operator): String =
        "operator " + operator.id + " (" + operator::class.simpleName + ")"

    companion object {
        /** The kinds of operators that the validator accepts. */
        val SUPPORTED_OPERATORS: Set<KClass<out Operator>> = setOf(
            SourceNode::class,
            TopicNode::class,
            SchemaNode::class,
            SinkOperator::class
        )
    }
}
