/*
 * Holds the lookup result for one data point on an ungoverned topic: its topic, message count,
 * first and last sighting time, and the suggested data type and serialization format pairings.
 */
package heu.topics

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import java.time.Instant

data class GetUngovernedDataPointResponse(
    val ungovernedDataPoint: UngovernedDataPoint
) {

    data class UngovernedDataPoint(
        val topic: String,
        val count: Int,
        val firstSeen: Instant,
        val lastSeen: Instant,
        val dataTypeSuggestions: List<DataTypeSuggestion>
    ) {

        /**
         * Both definition source fields default to null; only in-situ suggestions carry them.
         */
        data class DataTypeSuggestion(
            val dataTypeId: DataTypeId,
            val serializationFormatId: SerializationFormatId,
            val data: String,
            val dataTypeDefinitionSource: String? = null,
            val serializationFormatDefinitionSource: String? = null
        )

    }

}
