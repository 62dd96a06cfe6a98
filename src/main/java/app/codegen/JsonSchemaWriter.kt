package app.codegen

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SchemaType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns a [SchemaType] into a JSON Schema (draft 2020-12) using `org.json`, resolving named types
 * against a map of injected definitions.
 *
 * A property-less named class ([SchemaType.ClassType]) resolves to its supertype's definition, or to
 * a `$defs` reference when none is injected. An array ([SchemaType.ArrayType]) renders as
 * `"type":"array"` with `items`; a sealed union ([SchemaType.SealedType]) renders as a
 * `"oneOf": [...]` of its variants' schemas.
 */
object JsonSchemaWriter {
    const val schemaUri = "https://json-schema.org/draft/2020-12/schema"

    /**
     * The full draft 2020-12 JSON Schema for [schemaType] registered as [dataTypeId] with [title],
     * resolved against [definitions]: a copy of the injected definition for [dataTypeId] when there is
     * one, else built structurally. The document carries `$schema` and `title` plus the schema body.
     */
    fun toJsonSchema(
        dataTypeId: String,
        title: String,
        schemaType: SchemaType,
        definitions: Map<DataTypeId, JSONObject>,
    ): JSONObject {
        // Copy the entry's own definition when it is injected; otherwise build the body from the schema.
        val body =
            definitions[DataTypeId(dataTypeId)]
                ?.let { JSONObject(it.toString()) }
                ?: buildSchema(schemaType, definitions)
        // The body is always a fresh copy or a freshly built object, so these puts never change an
        // entry in definitions.
        body.put("\$schema", schemaUri)
        body.put("title", title)
        return body
    }

    /**
     * [toJsonSchema] serialized to a compact JSON string.
     */
    fun toJsonSchemaString(
        dataTypeId: String,
        title: String,
        schemaType: SchemaType,
        definitions: Map<DataTypeId, JSONObject>,
    ): String = toJsonSchema(dataTypeId, title, schemaType, definitions).toString()

    private fun buildSchema(
        schemaType: SchemaType,
        definitions: Map<DataTypeId, JSONObject>,
    ): JSONObject =
        when (schemaType) {
            is SchemaType.ClassType -> classSchema(schemaType, definitions)
            is SchemaType.ArrayType -> arraySchema(schemaType, definitions)
            is SchemaType.SealedType -> sealedSchema(schemaType, definitions)
        }

    private fun arraySchema(
        arrayType: SchemaType.ArrayType,
        definitions: Map<DataTypeId, JSONObject>,
    ): JSONObject =
        JSONObject().apply {
            put("type", "array")
            put("items", buildSchema(arrayType.itemType, definitions))
        }

    private fun sealedSchema(
        sealedType: SchemaType.SealedType,
        definitions: Map<DataTypeId, JSONObject>,
    ): JSONObject =
        JSONObject().apply {
            // Variant order follows the variants map and its keys are dropped. Under oneOf a value
            // that matches two variant schemas is rejected.
            put("oneOf", JSONArray().apply { sealedType.variants.values.forEach { put(buildSchema(it, definitions)) } })
        }

    private fun classSchema(
        classType: SchemaType.ClassType,
        definitions: Map<DataTypeId, JSONObject>,
    ): JSONObject {
        // A class without properties describes no fields of its own: with no supertype it yields an
        // empty schema; otherwise a copy of the supertype's injected definition, or a `$defs`
        // reference to it.
        val supertype = classType.supertype
        if (classType.properties.isEmpty()) {
            if (supertype == null) return JSONObject()
            // The toString round trip is a deep copy, so edits to the result never reach the
            // shared definition.
            return definitions[supertype]?.let { JSONObject(it.toString()) } ?: refSchema(supertype.value)
        }
        return JSONObject().apply {
            put("type", "object")
            val properties = JSONObject()
            val required = JSONArray()
            for ((name, property) in classType.properties) {
                // Nested classes, arrays and unions are rendered inline through buildSchema, not
                // as references.
                properties.put(name, buildSchema(property.type, definitions))
                if (property.required) required.put(name)
            }
            put("properties", properties)
            // The required list is left out, not written empty, when no property is required.
            if (required.length() > 0) put("required", required)
        }
    }

    private fun refSchema(dataTypeId: String): JSONObject =
        JSONObject().apply { put("\$ref", "#/\$defs/$dataTypeId") }
}
