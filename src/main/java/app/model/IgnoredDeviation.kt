/*
 * Records a deviation, by type and string selector, ignored for a tag.
 */
package app.model

import app.model.Deviation.DeviationType
import java.util.UUID

data class IgnoredDeviation(
    val deviationId: UUID,
    val tagId: UUID,
    val selector: String,
    val type: DeviationType,
)
