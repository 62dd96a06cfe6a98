/*
 * Wraps a UUID in a NodeIds value, printed as the plain UUID text.
 */
package app.util

import java.util.UUID

@JvmInline
value class NodeIds(override val value: UUID) : UuidKeyed {

    public override fun toString(): String = value.toString()
}
