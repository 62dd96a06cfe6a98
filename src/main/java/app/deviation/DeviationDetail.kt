package app.deviation

import app.model.Deviation

/**
 * Detailed information about a specific deviation occurrence.
 *
 * Includes the deviation itself, the last valid payload before the deviation,
 * and the payload that caused the deviation.
 *
 * @property deviation the deviation entity
 * @property lastValidPayload the last valid payload before the deviation occurred (null if no preceding valid payload)
 * @property lastDeviatedPayload the payload that caused the deviation
 */
data class DeviationDetail(
    val deviation: Deviation,
    val lastValidPayload: String?,
    val lastDeviatedPayload: String
)
