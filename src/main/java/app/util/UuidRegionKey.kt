/*
 * Gives a UUID a separate key type whose toString returns the UUID text.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidRegionKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
