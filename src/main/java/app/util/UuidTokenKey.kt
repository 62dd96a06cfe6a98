/*
 * Gives a UUID a distinct key type and prints the UUID unchanged.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidTokenKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
