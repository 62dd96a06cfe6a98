/*
 * Wraps a UUID in a RelationIds value, printed as the plain UUID text.
 */
package app.util

import java.util.UUID

@JvmInline
value class RelationIds(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
