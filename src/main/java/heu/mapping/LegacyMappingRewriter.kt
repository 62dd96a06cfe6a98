package heu.mapping

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import app.chunk.InformationModelDelta
import app.model.InformationModel
import app.model.Node
import org.json.JSONObject

/*
 * Converts data type and serialization format ids between v2 ids and the legacy
 * `hivemq.datatypes.*` / `hivemq.serializations.*` labels:
 *   - information model / node model rewrite (rewriteInfoModel, rewriteNodeModel) — v2 → legacy.
 *   - value conversion (toDataTypeId / toFormatId) — legacy → v2.
 */

// In-situ ids have no builtin mapping: data types map to the builtin Object type,
// formats to the builtin JsonObject or JsonArray format.
private const val INSITU_DATATYPE_PREFIX = "com.hivemq.datatype.insitu."
private const val INSITU_FORMAT_PREFIX = "com.hivemq.serializationformat.insitu."
private val OBJECT_DATATYPE_ID = DataTypeId("com.hivemq.datatype.builtin.Object")
private val JSON_OBJECT_FORMAT_ID = SerializationFormatId("com.hivemq.serializationformat.builtin.JsonObject")
private val JSON_ARRAY_FORMAT_ID = SerializationFormatId("com.hivemq.serializationformat.builtin.JsonArray")

fun rewriteInfoModel(infoModel: InformationModel, agentTypes: Map<SerializationFormatId, JsonContainer> = emptyMap()): InformationModel {
    // Insertion-ordered sets drop ids repeated across nodes and keep first-seen order for the
    // exception message.
    val unmappableDataTypes = LinkedHashSet<DataTypeId>()
    val unmappableFormats = LinkedHashSet<SerializationFormatId>()
    val nodes = infoModel.nodes.map { rewriteNode(it, unmappableDataTypes, unmappableFormats, agentTypes) }
    // Every node is rewritten before this check, so the exception lists all unmappable ids, not
    // only the first.
    if (unmappableDataTypes.isNotEmpty() || unmappableFormats.isNotEmpty()) {
        throw UnmappableException(unmappableDataTypes.toList(), unmappableFormats.toList())
    }
    // Custom types are emptied even when no node changed.
    return infoModel.copy(
        nodes = nodes,
        // Custom types are stripped from the rewritten model.
        customTypes = emptyList(),
    )
}

/** Rewrites node-model deltas the same way as [rewriteInfoModel]. */
fun rewriteNodeModel(modelDelta: InformationModelDelta, agentTypes: Map<SerializationFormatId, JsonContainer> = emptyMap()): InformationModelDelta {
    val unmappableDataTypes = LinkedHashSet<DataTypeId>()
    val unmappableFormats = LinkedHashSet<SerializationFormatId>()
    // Deltas without a node pass through. The identity check keeps the original delta when the
    // node was not changed.
    val nodeDeltas = modelDelta.nodeDeltas.map { nodeDelta ->
        nodeDelta.updated?.let { node ->
            rewriteNode(node, unmappableDataTypes, unmappableFormats, agentTypes).let { if (it === node) nodeDelta else nodeDelta.copy(updated = it) }
        } ?: nodeDelta
    }
    if (unmappableDataTypes.isNotEmpty() || unmappableFormats.isNotEmpty()) {
        throw UnmappableException(unmappableDataTypes.toList(), unmappableFormats.toList())
    }
    return modelDelta.copy(
        // Custom type deltas are stripped for the same reason as in rewriteInfoModel.
        customTypeDeltas = emptyList(),
        nodeDeltas = nodeDeltas,
    )
}

private fun rewriteNode(
    node: Node,
    unmappableDataTypes: MutableSet<DataTypeId>,
    unmappableFormats: MutableSet<SerializationFormatId>,
    agentTypes: Map<SerializationFormatId, JsonContainer>,
): Node {
    // A node without JSON has nothing to rewrite and is returned as the same instance.
    val originalJson = node.properties ?: return node
    val properties = JSONObject(originalJson)
    var modified = false

    if (properties.has("dataTypeId")) {
        val originalDataTypeId = properties.getString("dataTypeId")
        // Labels that are already legacy are left as they are, so rewriting an already rewritten
        // model changes nothing.
        if (!originalDataTypeId.startsWith("hivemq.datatypes.")) {
            val mappedDataTypeId = when {
                originalDataTypeId.startsWith(INSITU_DATATYPE_PREFIX) -> OBJECT_DATATYPE_ID
                else -> DataTypeId(originalDataTypeId)
            }
            val builtinName = DataTypeRegistry.datatypeNameOf(mappedDataTypeId)
            // On a miss the id is recorded and the field is kept. The caller throws once all nodes
            // are seen.
            if (builtinName != null) {
                properties.put("dataTypeId", builtinName)
                modified = true
            } else {
                // No legacy mapping for this id.
                unmappableDataTypes.add(mappedDataTypeId)
            }
        }
    }

    if (properties.has("dataSerializationFormatId")) {
        val originalFormatId = properties.getString("dataSerializationFormatId")
        if (!originalFormatId.startsWith("hivemq.serializations.")) {
            val mappedFormatId = when {
                // In-situ formats map by the agent's container kind; unknown ones map to JsonObject.
                originalFormatId.startsWith(INSITU_FORMAT_PREFIX) -> {
                    // Looks up the agent's container kind by the original in-situ id. An id
                    // missing from agentTypes counts as a JSON object.
                    when (agentTypes[SerializationFormatId(originalFormatId)] ?: JsonContainer.JSON_OBJECT) {
                        JsonContainer.JSON_OBJECT -> JSON_OBJECT_FORMAT_ID
                        JsonContainer.JSON_ARRAY -> JSON_ARRAY_FORMAT_ID
                    }
                }
                else -> SerializationFormatId(originalFormatId)
            }
            val builtinName = DataTypeRegistry.formatNameOf(mappedFormatId)
            if (builtinName != null) {
                properties.put("dataSerializationFormatId", builtinName)
                modified = true
            } else {
                // No legacy mapping for this id.
                unmappableFormats.add(mappedFormatId)
            }
        }
    }

    // Copies only on change, so callers can detect an unchanged node with ===.
    return if (modified) node.copy(properties = properties.toString()) else node
}

/** Legacy builtin `hivemq.datatypes.*` → v2 id; other ids are validated and returned unchanged. */
fun toDataTypeId(idOrLabel: String): String = if (idOrLabel.startsWith("hivemq.datatypes."))
    /**
     * A legacy label the registry does not know falls back to validating the label itself.
     */
    DataTypeRegistry.builtinDatatypeClass(idOrLabel) ?: DataTypeId(idOrLabel).value else DataTypeId(idOrLabel).value

/** Legacy builtin `hivemq.serializations.*` → v2 id; other ids are validated and returned unchanged. */
fun toFormatId(idOrLabel: String): String = if (idOrLabel.startsWith("hivemq.serializations."))
    DataTypeRegistry.builtinFormatClass(idOrLabel) ?: SerializationFormatId(idOrLabel).value else SerializationFormatId(idOrLabel).value
