/*
 * Checks rewriteInfoModel. It turns the data type and serialization format ids in each node's JSON
 * properties into legacy labels and drops the model's custom types. A caller-supplied map from
 * custom formats to a JSON container lets a custom type become a generic object. Ids it cannot map
 * make it throw UnmappableException, which lists them.
 */
package app.model

import app.chunk.bundle
import app.chunk.model
import app.chunk.node
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import heu.mapping.JsonContainer
import heu.mapping.UnmappableException
import heu.mapping.rewriteInfoModel
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LegacyMappingRewriterTest {

    /**
     * Node i gets properties holding the two ids plus a key k equal to i, which keeps the nodes'
     * properties distinct.
     */
    private fun typed(i: Int, type: String, format: String) =
        node(i, props = JSONObject(mapOf("dataTypeId" to type, "dataSerializationFormatId" to format, "k" to i)).toString())

    @Test
    fun `rewrites v2 ids to legacy labels and strips custom types`() {
        val plain = node(4, props = null)
        val source = model(nodes = 0, customTypes = listOf(bundle("A"))).copy(nodes = listOf(
            typed(1, "com.hivemq.datatype.builtin.Integer", "com.hivemq.serializationformat.builtin.Int32"),
            typed(2, "com.hivemq.datatype.insitu.Pump", "com.hivemq.serializationformat.insitu.PumpArr"),
            typed(3, "hivemq.datatypes.generic.string", "hivemq.serializations.generic.utf8"),
            plain,
        ))
        // The map sends the custom array format to the JSON array container, which is what lets
        // node 2 be rewritten.
        val rewritten = rewriteInfoModel(source, mapOf(SerializationFormatId("com.hivemq.serializationformat.insitu.PumpArr") to JsonContainer.JSON_ARRAY))

        // Reads back the two ids of the first three nodes from their rewritten properties.
        val ids = rewritten.nodes.take(3).map { JSONObject(it.properties).let { j -> j.getString("dataTypeId") to j.getString("dataSerializationFormatId") } }
        assertEquals(listOf(
            "hivemq.datatypes.generic.integer" to "hivemq.serializations.generic.int32",
            "hivemq.datatypes.generic.object" to "hivemq.serializations.generic.json.array",
            "hivemq.datatypes.generic.string" to "hivemq.serializations.generic.utf8",
        ), ids)
        // A node whose ids are already legacy labels comes back as the same instance, not a copy.
        assertSame(source.nodes[2], rewritten.nodes[2])
        // A node without properties also passes through as the same instance.
        assertSame(plain, rewritten.nodes[3])
        // Custom types are dropped even though node 2 used one.
        assertEquals(emptyList<Any>(), rewritten.customTypes)
    }

    @Test
    fun `lists every id it cannot map`() {
        val source = model(nodes = 0).copy(nodes = listOf(
            typed(1, "com.example.Unknown", "com.hivemq.serializationformat.builtin.Utf8"),
            typed(2, "com.example.Other", "com.example.Fmt"),
            typed(3, "com.example.Unknown", "com.hivemq.serializationformat.builtin.Utf8"),
        ))
        // The rewrite throws instead of returning a partial model.
        val e = assertThrows<UnmappableException> { rewriteInfoModel(source) }
        // Each unmappable id appears once, in first-seen order, so node 3 repeating node 1's type
        // adds nothing.
        assertEquals(listOf(DataTypeId("com.example.Unknown"), DataTypeId("com.example.Other")), e.unmappableDataTypeIds)
        // The builtin format shared by nodes 1 and 3 can be mapped, so only the unknown format is
        // listed.
        assertEquals(listOf(SerializationFormatId("com.example.Fmt")), e.unmappableSerializationFormatIds)
    }
}
