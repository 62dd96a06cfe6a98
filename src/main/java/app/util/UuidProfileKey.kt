/*
 * Wraps a UUID in its own key type and prints the bare UUID text.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidProfileKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
