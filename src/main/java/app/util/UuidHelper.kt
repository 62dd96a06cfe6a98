/*
 * Wraps a project UUID, printed as the plain UUID text.
 */
package app.util

import java.util.UUID

@JvmInline
value class UuidHelper(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
