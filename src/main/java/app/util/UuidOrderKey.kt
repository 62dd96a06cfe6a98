/*
 * Wraps a UUID in a dedicated key type whose toString is the bare UUID.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidOrderKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
