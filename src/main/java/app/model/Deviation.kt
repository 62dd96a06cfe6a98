/*
 * Records a deviation on a node: its kind, field selector, occurrence count, time of last
 * occurrence and an optional data type.
 */
package app.model

import com.hivemq.pulse.typesystem.DataTypeId
import java.time.Instant
import java.util.UUID

data class Deviation(
    val deviationId: UUID,
    val nodeId: UUID,
    val deviationType: DeviationType,
    val fieldSelector: Selector,
    val count: Int,
    val lastOccurrence: Instant,
    val dataTypeId: DataTypeId?,
) {
    enum class DeviationType(val value: String) {
        MISSING_FIELD("hivemq.deviation.missing_field"),
        UNEXPECTED_FIELD("hivemq.deviation.unexpected_field"),
        UNEXPECTED_FORMAT("hivemq.deviation.unexpected_format");

        companion object {
            /**
             * Matches on the string value, not the enum name, so unknown strings throw instead of
             * yielding null.
             */
            fun fromValue(value: String): DeviationType = entries.find { it.value == value }
                ?: throw IllegalArgumentException("Unknown deviation type $value")
        }
    }
}
