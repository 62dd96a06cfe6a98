package app.discovery

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import heu.builtin.BuiltinTypeResolver
import heu.builtin.booleanDatatype
import heu.builtin.bytesDatatype
import heu.builtin.bytesFormat
import heu.builtin.dateTimeDatatype
import heu.builtin.decimalDatatype
import heu.builtin.integerDatatype
import heu.builtin.iso8601Format
import heu.builtin.jsonArrayFormat
import heu.builtin.jsonObjectFormat
import heu.builtin.objectDatatype
import heu.builtin.stringDatatype
import heu.builtin.utf8Format

/**
 * Suggests builtin data type and serialization format pairs for a sample payload.
 */
object DataTypeSuggester {
    data class Suggestion(
        val dataTypeId: DataTypeId,
        val serializationFormatId: SerializationFormatId,
        val data: String?,
    )

    // Preference order; bytes read any payload, so the result is never empty.
    private val candidates: List<Pair<DataTypeId, SerializationFormatId>> =
        listOf(
            objectDatatype to jsonObjectFormat,
            objectDatatype to jsonArrayFormat,
            booleanDatatype to jsonObjectFormat,
            integerDatatype to jsonObjectFormat,
            decimalDatatype to jsonObjectFormat,
            dateTimeDatatype to iso8601Format,
            stringDatatype to utf8Format,
            bytesDatatype to bytesFormat,
        )

    /** Every pair whose serializer reads [payload], with the payload as that serializer shows it. */
    fun suggest(payload: ByteArray): List<Suggestion> =
        candidates.mapNotNull { (dataType, format) ->
            val serializer = BuiltinTypeResolver.findSerializer(dataType, format) ?: return@mapNotNull null
            try {
                Suggestion(dataType, format, serializer.deserializeToString(payload))
            } catch (_: Exception) {
                null
            }
        }

    /** The same pairs as [suggest], without the data. */
    fun suggestWithoutData(payload: ByteArray): List<Suggestion> = suggest(payload).map { it.copy(data = null) }
}
