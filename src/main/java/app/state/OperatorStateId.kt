/*
 * Wraps a Short operator-state id that prints as its bare number.
 */
package app.state

@JvmInline
value class OperatorStateId(val value: Short) {

    override fun toString(): String = value.toString()
}
