/*
 * Wraps a UUID as a separate key type whose string form is the UUID.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidJobKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
