/*
 * Gives a UUID its own key type, printed exactly as the UUID string.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidDeviceKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
