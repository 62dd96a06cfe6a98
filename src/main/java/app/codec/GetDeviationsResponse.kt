/*
 * Holds the list of deviations returned for a deviations query.
 */
package app.codec

import app.model.Deviation

data class GetDeviationsResponse(
    val deviations: List<Deviation>
)
