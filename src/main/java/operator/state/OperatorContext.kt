package operator.state

import app.plan.OperatorDefinition
import app.state.ByteStore
import app.state.OperatorStateId
import app.state.ContextKey

/**
 * All data that an operator can access for its state.
 *
 * A key-byte-array store for the state of one operator, backed by a [ByteStore].
 */
class OperatorContext(
    val planRef: OperatorDefinition,
    val state: OperatorStateId,
    private val store: ByteStore
) {

    /** Associates [key] with the [value] bytes. */
    fun write(key: String, value: ByteArray) {
        // The store key includes the planRef and state, so equal string keys of different
        // operators or states do not collide.
        store.put(toKey(key), value)
    }

    /** Returns the bytes associated with [key], or `null` if no value is associated with it. */
    fun read(key: String): ByteArray? = store.get(toKey(key))

    /** Creates the [ContextKey] addressing [key] of this state and operator. */
    private fun toKey(key: String) = ContextKey(planRef, state, key)
}
