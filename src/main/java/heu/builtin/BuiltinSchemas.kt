/*
 * Maps each built-in data type id to a JSON Schema fragment, in the same shape JsonSchemaWriter
 * takes as its definitions map.
 */
package heu.builtin

import com.hivemq.pulse.typesystem.DataTypeId
import org.json.JSONObject

/**
 * JSON Schema definitions for built-in types, keyed by their [DataTypeId].
 */
object BuiltinSchemas {
    /**
     * Bytes become a base64 string, and date-time becomes a string with format date-time.
     * JsonSchemaWriter copies any entry before changing it, so these shared objects stay as
     * written.
     */
    val schemas: Map<DataTypeId, JSONObject> = mapOf(
        bytesDatatype to JSONObject(mapOf("type" to "string", "contentEncoding" to "base64")),
        integerDatatype to JSONObject(mapOf("type" to "integer")),
        decimalDatatype to JSONObject(mapOf("type" to "number")),
        booleanDatatype to JSONObject(mapOf("type" to "boolean")),
        stringDatatype to JSONObject(mapOf("type" to "string")),
        objectDatatype to JSONObject(mapOf("type" to "object")),
        dateTimeDatatype to JSONObject(mapOf("type" to "string", "format" to "date-time")),
    )
}
