/*
 * Wraps a UUID as a separate key type, rendered as the UUID text.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidUserKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
