package heu.builtin

import com.hivemq.pulse.typesystem.DataTypeId
import org.json.JSONObject

/**
 * JSON Schema definitions for built-in types, keyed by their [DataTypeId].
 */
object BuiltinSchemas {
    /**
     * The writer copies each entry before adding `$schema` and `title`, so exporting a schema
     * never changes these shared objects.
     */
    val schemas: Map<DataTypeId, JSONObject> = mapOf(
        DataTypeId.of(BuiltinTypeNames.bytesDatatype) to JSONObject(mapOf("type" to "string", "contentEncoding" to "base64")),
        DataTypeId.of(BuiltinTypeNames.integerDatatype) to JSONObject(mapOf("type" to "integer")),
        DataTypeId.of(BuiltinTypeNames.decimalDatatype) to JSONObject(mapOf("type" to "number")),
        DataTypeId.of(BuiltinTypeNames.booleanDatatype) to JSONObject(mapOf("type" to "boolean")),
        DataTypeId.of(BuiltinTypeNames.stringDatatype) to JSONObject(mapOf("type" to "string")),
        DataTypeId.of(BuiltinTypeNames.objectDatatype) to JSONObject(mapOf("type" to "object")),
        DataTypeId.of(BuiltinTypeNames.dateTimeDatatype) to JSONObject(mapOf("type" to "string", "format" to "date-time")),
    )
}
