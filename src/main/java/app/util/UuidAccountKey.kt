/*
 * Wraps a UUID as its own key type and prints it as plain UUID text.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidAccountKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
