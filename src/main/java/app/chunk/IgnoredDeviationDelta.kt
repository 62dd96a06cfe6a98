package app.chunk

import app.model.IgnoredDeviation
import java.util.UUID

/**
 * Change to an ignored deviation: the id it had before and the updated
 * deviation, if any.
 */
data class IgnoredDeviationDelta(
    val previousId: UUID,
    val updatedDeviation: IgnoredDeviation?,
)
