/*
 * Checks the code generators by substring: the record file, format definition and serializer for a
 * type inferred from a JSON sample, the nullable handling of an optional bytes property, and JSON
 * Schema output. The last test also makes sure writing a builtin type's schema leaves the shared
 * builtin definitions unchanged.
 */
package app.codegen

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.Property
import com.hivemq.pulse.typesystem.SchemaType
import heu.builtin.BuiltinSchemas
import heu.builtin.bytesDatatype
import heu.builtin.integerDatatype
import heu.builtin.objectDatatype
import heu.builtin.stringDatatype
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CodegenTest {

    /**
     * Each part must occur as a substring; a failure message names the missing part and prints the
     * whole text.
     */
    private fun assertContains(text: String, vararg parts: String) =
        parts.forEach { assertTrue(it in text) { "missing <$it> in\n$text" } }

    @Test
    fun `renders record, format definition and serializer for a type inferred from a JSON sample`() {
        // The sample covers a key with a hyphen, a key starting with a digit, a nested object, a
        // decimal, an integer and an ISO timestamp.
        val sample = """{"temp-c": 21.5, "count": 3, "at": "2024-05-01T12:00:00Z", "inner": {"1st": true}}"""
        val schema = InSituInference.infer(sample)
        val format = inferFormat(sample)
        val name = QualifiedName("custom.model", "Reading")

        // The hyphen in "temp-c" becomes $002d, its code point in four hex digits, and names that
        // are not plain identifiers are put in backticks.
        assertContains(
            renderFile(schema, name),
            "class Reading(", "`temp\$002dc`: Decimal", "count: Integer", "at: DateTime", "`inner`: Inner", "class Inner(", "`1st`:",
        )
        // The format definition keeps the original JSON key "temp-c" and marks the timestamp field
        // with the Iso8601 format id.
        assertContains(
            renderFile(format, "ReadingFormat", "custom.model"),
            "val ReadingFormat: SerializationFormatDefinition", "\"temp-c\" to SerializationFormatDefinition.Leaf(",
            "semanticId = SerializationFormatId(\"com.hivemq.serializationformat.builtin.Iso8601\")",
        )
        // The serializer goes into a "serializer" subpackage and is named type plus "As" plus
        // format name; it builds the decimal from the JSON value's string form.
        assertContains(
            generateObjectSerializer(schema, name, "JsonObject", format),
            "package custom.model.serializer", "object ReadingAsJsonObject : Serializer<Reading>",
            "`temp\$002dc` = Decimal(json.get(\"temp-c\").toString())", "json.put(\"temp-c\", message.`temp\$002dc`)",
            "DatetimeAsIso8601.deserialize(json.getString(\"at\")", "Reading.Inner(", "message.`inner`.`1st`",
        )
        // an empty string holds no date
        assertContains(renderFile(InSituInference.infer("""{"note": ""}"""), QualifiedName("custom.model", "Note")), "note: String")
    }

    @Test
    fun `optional bytes property is nullable and compared by content`() {
        val type = SchemaType.ClassType(properties = mapOf("raw" to Property(SchemaType.ClassType(bytesDatatype), required = false)))
        // Arrays compare by identity on the JVM, so the generated equals and hashCode must use
        // contentEquals and contentHashCode, with 0 for a null property.
        assertContains(
            renderFile(type, QualifiedName("p", "Blob")),
            "raw: Bytes? = null", "if (!this.raw.contentEquals(other.raw)) return false", "(raw?.contentHashCode() ?: 0)",
        )
    }

    @Test
    fun `writes the JSON schema of a schema type without touching the shared definitions`() {
        val type = SchemaType.ClassType(
            objectDatatype,
            mapOf(
                "n" to Property(SchemaType.ClassType(integerDatatype)),
                "tags" to Property(SchemaType.ArrayType(SchemaType.ClassType(stringDatatype)), required = false),
                "ref" to Property(SchemaType.ClassType(DataTypeId("x.Custom"))),
            ),
        )
        // Only n and ref are required; ref names a non-builtin type, so it becomes a reference
        // into $defs.
        val schema = JsonSchemaWriter.toJsonSchema("x.Reading", "Reading", type, BuiltinSchemas.schemas)
        val expected = JSONObject(
            """{"${'$'}schema":"https://json-schema.org/draft/2020-12/schema","title":"Reading","type":"object",
               "properties":{"n":{"type":"integer"},"tags":{"type":"array","items":{"type":"string"}},
                             "ref":{"${'$'}ref":"#/${'$'}defs/x.Custom"}},
               "required":["n","ref"]}""",
        )
        // similar compares JSON values regardless of key order.
        assertTrue(expected.similar(schema)) { schema.toString() }

        // An empty ClassType for the builtin integer id takes its schema from the shared
        // definitions and adds $schema; the check after it shows the shared entry still lacks
        // $schema.
        val builtin = JsonSchemaWriter.toJsonSchema(integerDatatype.value, "Integer", SchemaType.ClassType(), BuiltinSchemas.schemas)
        assertTrue(builtin.has("\$schema") && builtin.getString("type") == "integer")
        assertFalse(BuiltinSchemas.schemas.getValue(integerDatatype).has("\$schema"))
    }
}
