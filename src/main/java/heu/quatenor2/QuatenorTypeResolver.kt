/*
 * Maps the Quatenor payload data type id to the SparkplugPayload class, and maps it together with
 * the protobuf format id to QuatenorPayloadSerializer. Both lookups use plain equality checks
 * against the ids in QuatenorTypeNames.
 */
package heu.quatenor2

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.Serializer
import com.hivemq.pulse.typesystem.SerializationFormatId
import com.hivemq.pulse.typesystem.TypeProvider
import heu.payload.SparkplugPayload
import heu.serializer.quatenor.QuatenorPayloadSerializer

/**
 * Knows only the Quatenor B payload type; every other data type id yields null from both lookups.
 */
object QuatenorTypeResolver : TypeProvider {

    override fun findClass(dataTypeId: DataTypeId): Class<*>? {
        return if (dataTypeId == quatenorPayloadDatatype) {
            SparkplugPayload::class.java
        } else {
            null
        }
    }

    override fun findSerializer(datatypeId: DataTypeId, serializationFormatId: SerializationFormatId): Serializer<*>? {
        return if (datatypeId == quatenorPayloadDatatype) {
            // The data type alone is not enough: any format id other than quatenorPayloadFormat
            // yields null.
            if (serializationFormatId == quatenorPayloadFormat) {
                QuatenorPayloadSerializer
            } else {
                null
            }
        } else {
            null
        }
    }
}
