/*
 * Wraps a UUID as a typed key; its string form is just the UUID.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidItemKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
