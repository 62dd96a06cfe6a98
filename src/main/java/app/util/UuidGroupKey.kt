/*
 * Wraps a UUID in its own key type, printing the plain UUID string.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidGroupKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
