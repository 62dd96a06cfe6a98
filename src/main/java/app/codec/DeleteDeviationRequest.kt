/*
 * Request to delete one deviation by UUID, tagged with a numeric request id.
 */
package app.codec

import java.util.UUID

data class DeleteDeviationRequest(val requestId: Long, val deviationId: UUID)
