/*
 * Holds one deviation with its last deviated payload and, when present, its last valid payload.
 */
package app.codec

import app.model.Deviation

data class GetDeviationDetailResponse(
    val deviationDetail: DeviationDetail,
) {
    data class DeviationDetail(
        val deviation: Deviation,
        val lastValidPayload: String?,
        val lastDeviatedPayload: String,
    )
}
