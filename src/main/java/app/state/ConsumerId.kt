/*
 * Wraps a consumer identifier string in an inline value class.
 */
package app.state

@JvmInline
value class ConsumerId(val value: String)
