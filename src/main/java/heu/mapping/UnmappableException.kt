package heu.mapping

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId

/**
 * Thrown when a legacy agent's information model cannot be rewritten because some data type or
 * serialization format ids have no legacy mapping.
 */
class UnmappableException(
    val unmappableDataTypeIds: List<DataTypeId>,
    val unmappableSerializationFormatIds: List<SerializationFormatId>,
) : RuntimeException(formatMessage(unmappableDataTypeIds, unmappableSerializationFormatIds)) {
    /**
     * This lives in the companion because the message is built for the superclass constructor,
     * before any instance exists.
     */
    companion object {
        private fun formatMessage(dataTypes: List<DataTypeId>, formats: List<SerializationFormatId>): String {
            val parts = ArrayList<String>()
            // An empty list adds no part. One data type a.B and no formats gives "for DataTypes:
            // a.B".
            if (dataTypes.isNotEmpty()) parts.add("DataTypes: ${dataTypes.joinToString(", ") { it.value }}")
            if (formats.isNotEmpty()) parts.add("SerializationFormats: ${formats.joinToString(", ") { it.value }}")
            return "Cannot rewrite information model for legacy agent — no legacy mapping for ${parts.joinToString("; ")}"
        }
    }
}
