/*
 * Wraps a UUID as a distinct key type, printed as the plain UUID.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidNodeKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
