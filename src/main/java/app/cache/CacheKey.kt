/*
 * Pairs a project id with a topic as one key whose equality and hashing come from the data class.
 */
package app.cache

import java.util.UUID

internal data class CacheKey(val projectId: UUID,  val topic :String )
