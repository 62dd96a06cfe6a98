/*
 * Wraps a string key, rejecting blank input when the key is built.
 */
package app.util

@JvmInline
value class NodeSubTypeKey(override val value: String) : StringKeyed {

    init {
        // Whitespace-only strings count as blank and are rejected.
        if (value.isBlank()) {
            throw BlankKeyException("NodeSubTypeKey cannot be empty")
        }
    }

    override fun toString(): String = value
}
