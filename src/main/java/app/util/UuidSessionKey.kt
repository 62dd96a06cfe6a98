/*
 * Wraps a UUID as a distinct key type whose text form is the UUID.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidSessionKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
