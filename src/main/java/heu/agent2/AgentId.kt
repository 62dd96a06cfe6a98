/*
 * Wraps a UUID in an inline value class, giving agent ids their own type.
 */
package heu.agent2

import java.util.UUID

@JvmInline
value class AgentId(val uuid: UUID)
