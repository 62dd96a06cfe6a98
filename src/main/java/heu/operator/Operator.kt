package heu.operator

import heu.schema.Schema

/** Id of an operator within its plan; prints as the bare number. */
@JvmInline
value class OperatorId(val value: Short) {

    override fun toString(): String = value.toString()
}

/** Key of an operator property. */
@JvmInline
value class PropertyKey(val value: String) {

    override fun toString(): String = value

    companion object {
        /** The stored topic a source or topic node reads. */
        val TOPIC = PropertyKey("topic")
    }
}

/** One operator of a plan: it produces [outputSchema] from the records of its [inputs]. */
abstract class Operator(val id: OperatorId, val outputSchema: Schema) {

    private val inputList = mutableListOf<Operator>()

    /** The operators whose records this one reads; filled by the flow builder, one per edge. */
    val inputs: List<Operator>
        get() = inputList

    internal fun addInput(input: Operator) {
        inputList.add(input)
    }

    override fun toString(): String = "${javaClass.simpleName}($id)"
}

/** An operator that declares the schema of the one input it reads. */
abstract class UnaryOperator(id: OperatorId, val inputSchema: Schema, outputSchema: Schema) :
    Operator(id, outputSchema)
