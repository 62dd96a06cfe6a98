package app.chunk

import app.ids.DeviationId
import app.model.IgnoredDeviation

/**
 * Change to an ignored deviation: the id it had before and the updated
 * deviation, if any.
 */
data class IgnoredDeviationDelta(
    val previousId: DeviationId,
    val updatedDeviation: IgnoredDeviation?,
)
