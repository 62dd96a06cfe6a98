/*
 * Gives a UUID a dedicated key type rendered exactly as its UUID string.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidTaskKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
