/*
 * Records one validation deviation: its kind, the selector of the affected field and, for missing
 * or wrongly formatted fields, the expected data type. The private constructor forces creation
 * through the three factory methods, which pair each type with a matching dataTypeId; the
 * annotation keeps copy() private as well. Unexpected fields never carry a data type.
 */
package app.deviation

import app.model.Deviation
import app.model.Selector
import com.hivemq.pulse.typesystem.DataTypeId

@ConsistentCopyVisibility
data class DeviationResult private constructor(
        val type: Deviation.DeviationType,
        val fieldSelector: Selector,
        val dataTypeId: DataTypeId? // null if UNEXPECTED_FIELD
) {
    companion object Factory {
        fun missingField(fieldSelector: Selector, dataTypeId: DataTypeId) : DeviationResult {
            return DeviationResult(Deviation.DeviationType.MISSING_FIELD, fieldSelector, dataTypeId)
        }
        fun unexpectedFormat(fieldSelector: Selector, dataTypeId: DataTypeId) : DeviationResult {
            return DeviationResult(Deviation.DeviationType.UNEXPECTED_FORMAT, fieldSelector, dataTypeId)
        }
        fun unexpectedField(fieldSelector: Selector) : DeviationResult {
            return DeviationResult(Deviation.DeviationType.UNEXPECTED_FIELD, fieldSelector, null)
        }
    }

}
