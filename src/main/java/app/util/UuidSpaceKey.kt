/*
 * Gives a UUID its own key type, printing the UUID string unchanged.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidSpaceKey(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
