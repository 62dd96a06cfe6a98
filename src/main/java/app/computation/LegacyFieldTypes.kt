/*
 * Pairs a data type with an optional serialization format, used as the optional legacyFieldTypes
 * of a ComputationInput. Its members treat a missing format as a value of its own.
 */
package app.computation

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId

data class LegacyFieldTypes(val dataTypeId : DataTypeId, val serializationFormatId : SerializationFormatId?) {
    override fun hashCode(): Int {
        var result = dataTypeId.hashCode()
        // A null format contributes 0, so two instances with the same type and no format hash
        // alike.
        result = 31 * result + if (serializationFormatId == null) 0 else serializationFormatId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyFieldTypes) return false
        if (dataTypeId != other.dataTypeId) return false
        // Two null formats are equal, but a null format against a non-null one is not.
        if (serializationFormatId == null) {
            if (other.serializationFormatId != null) return false
        } else if (other.serializationFormatId == null || serializationFormatId != other.serializationFormatId) {
            return false
        }
        return true
    }

    override fun toString(): String {
        val sf =
            if (serializationFormatId == null) "null" else serializationFormatId.toString()
        return "LegacyFieldTypes(dataTypeId=$dataTypeId, serializationFormatId=$sf)"
    }
}
