/*
 * Carries a request id and the limit and offset of a deviations query.
 */
package app.codec

data class GetDeviationsRequest(
    val requestId: Long,
    val limit: Long,
    val offset: Long
)
