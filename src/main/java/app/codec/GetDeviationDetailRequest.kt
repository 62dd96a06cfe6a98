/*
 * Carries a request id and the UUID of the deviation whose detail is wanted.
 */
package app.codec

import java.util.UUID

data class GetDeviationDetailRequest(
    val requestId: Long,
    val deviationId: UUID,
)
