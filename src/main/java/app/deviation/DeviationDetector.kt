/*
 * Compares a received payload against an expected tree of rendered nodes whose properties are JSON
 * holding dataTypeId, dataSerializationFormatId and a selector path. detectDeviations reads the
 * root's type and format, then either parses the payload as plain JSON text for in-situ formats or
 * deserializes it through the provider chain. compareObject and compareArray then walk object and
 * array nodes recursively, extending a selector one step per level, and hand leaf values to
 * MessageValidator. All findings go into one shared mutable list as unexpected-format,
 * unexpected-field or missing-field results.
 */
package app.deviation

import heu.builtin.jsonArrayFormat
import heu.builtin.jsonObjectFormat
import heu.builtin.objectDatatype
import app.codegen.InSituNames
import app.data.DataPoint
import agent.index.RenderedNode
import app.model.Node
import app.model.Selector
import app.model.Selector.PathStep
import app.model.Selector.PathStep.IndexLevel
import app.model.Selector.PathStep.KeyLevel
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.ProviderChain
import com.hivemq.pulse.typesystem.SerializationFormatId
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.StandardCharsets

/**
 * Holds no state, so one instance can be reused, and every result list is created per call.
 */
class DeviationDetector {

    /**
     * Returns an empty list when the root node lacks type or format information; otherwise returns
     * whatever deviations the chosen path collected, possibly none.
     */
    fun detectDeviations(
        msg: DataPoint,
        unpackedTree: RenderedNode,
        chain: ProviderChain,
    ): List<DeviationResult> {
        val deviations = mutableListOf<DeviationResult>()
        val messageDataTypeId: DataTypeId
        val serializationFormatId: SerializationFormatId
        try {
            // getString throws when either key is absent or not a string, which lands in the catch
            // below and skips checking entirely.
            val json = JSONObject(unpackedTree.node.properties)
            messageDataTypeId = DataTypeId(json.getString("dataTypeId"))
            serializationFormatId = SerializationFormatId(json.getString("dataSerializationFormatId"))
        } catch (e: Exception) {
            logger.warn(
                "Did not find information on data type or serialization for payload on topic '{}'." +
                    " Payload will not be checked for deviations.",
                msg.topic,
            )
            return emptyList()
        }
        try {
            // In-situ formats bypass the provider chain and read the payload as raw JSON text.
            if (InSituNames.isSerializationFormatId(serializationFormatId.value)) {
                collectPayloadDeviations(msg, unpackedTree, messageDataTypeId, deviations)
                return deviations
            }

            // A failing lookup here is caught by the outer Throwable handler and reported as one
            // unexpected-format result at the root.
            val serializer = chain.findSerializer(messageDataTypeId, serializationFormatId)

            if (serializationFormatId == jsonObjectFormat) {
                if (messageDataTypeId == objectDatatype) {
                    try {
                        // A payload that deserializes to something other than a JSONObject fails
                        // this cast and is reported the same way as a parse failure.
                        val deserialize = serializer.deserialize(msg.payload) as JSONObject
                        compareObject(unpackedTree, deserialize, Selector(emptyList()), deviations)
                    } catch (e: Exception) {
                        deviations.add(
                            DeviationResult.unexpectedFormat(
                                Selector(emptyList()),
                                messageDataTypeId,
                            ),
                        )
                    }
                } else {
                    // For non-object data types only successful deserialization is checked; the
                    // resulting value is discarded.
                    try {
                        serializer.deserialize(msg.payload)
                    } catch (e: Exception) {
                        deviations.add(
                            DeviationResult.unexpectedFormat(
                                Selector(emptyList()),
                                messageDataTypeId,
                            ),
                        )
                    }
                }
            } else if (serializationFormatId == jsonArrayFormat) {
                try {
                    val deserialize = serializer.deserialize(msg.payload) as JSONArray
                    compareArray(unpackedTree, deserialize, Selector(emptyList()), deviations)
                } catch (e: Exception) {
                    deviations.add(
                        DeviationResult.unexpectedFormat(
                            Selector(emptyList()),
                            messageDataTypeId,
                        ),
                    )
                }
            } else {
                try {
                    serializer.deserialize(msg.payload)
                } catch (e: Exception) {
                    deviations.add(
                        DeviationResult.unexpectedFormat(
                            Selector(emptyList()),
                            messageDataTypeId,
                        ),
                    )
                }
            }
        } catch (e: Throwable) {
            logger.warn("Unexpected exception during deviationDetail calculation:", e)
            deviations.add(DeviationResult.unexpectedFormat(Selector(emptyList()), messageDataTypeId))
        }
        return deviations
    }

    /**
     * Picks array or object parsing from the shape of the expected tree, not from the payload, so
     * a payload of the other shape is reported as an unexpected format.
     */
    private fun collectPayloadDeviations(
        msg: DataPoint,
        unpackedTree: RenderedNode,
        typeId: DataTypeId,
        deviations: MutableList<DeviationResult>,
    ) {
        val selector = Selector(emptyList())
        val content = msg.payload.toString(StandardCharsets.UTF_8)

        if (isIndexed(unpackedTree)) {
            val jsonArray =
                try {
                    JSONArray(content)
                } catch (e: Exception) {
                    deviations.add(DeviationResult.unexpectedFormat(selector, typeId))
                    return
                }

            compareArray(unpackedTree, jsonArray, selector, deviations)
        } else {
            val jsonObject =
                try {
                    JSONObject(content)
                } catch (e: Exception) {
                    deviations.add(DeviationResult.unexpectedFormat(selector, typeId))
                    return
                }

            compareObject(unpackedTree, jsonObject, selector, deviations)
        }
    }

    /**
     * A null obj means optJSONObject found no object at this key, either because the key is absent
     * or because its value has another type, and it is reported as a missing object field.
     */
    private fun compareObject(
        root: RenderedNode,
        obj: JSONObject?,
        selector: Selector,
        deviations: MutableList<DeviationResult>,
    ) {
        if (obj == null) {
            deviations.add(DeviationResult.missingField(selector, objectDatatype))
            return
        }
        val index = indexByLevel(root.children)
        val schemaKeys =
            index.keys
                .filterIsInstance<KeyLevel>()
                .map(KeyLevel::key)

        val objKeys = obj.keys().asSequence().toHashSet()
        // For example, payload keys {a, b, x} against schema keys {a, b} yield one
        // unexpected-field result at selector step x.
        val unexpectedKeys = objKeys - schemaKeys.toSet()

        for (key in unexpectedKeys) {
            deviations.add(DeviationResult.unexpectedField(selector.appendLevel(KeyLevel(key))))
        }

        // The index is a HashMap, so the order of the appended results is not fixed.
        for ((level, node) in index) {
            if (level !is KeyLevel) {
                logger.warn(
                    "While checking for deviations within a JSONObject an unexpected" +
                        " '{}' level was found in the selector. Content will be skipped.",
                    level.javaClass.simpleName,
                )
                continue
            }
            val dataTypeId = extractDataTypeId(node.node)
            if (dataTypeId == null) {
                logger.warn(
                    "Could not extract data type from json '{}'. Validation for this part will be skipped.",
                    node.node.properties,
                )
                continue
            }

            if (!obj.has(level.key)) {
                deviations.add(DeviationResult.missingField(selector.appendLevel(level), dataTypeId))
            } else {
                val updatedParent = selector.appendLevel(level)
                // Object-typed children are checked recursively, choosing array or object by the
                // child's own first grandchild.
                if (dataTypeId == objectDatatype) {
                    if (isIndexed(node)) {
                        compareArray(node, obj.optJSONArray(level.key), updatedParent, deviations)
                    } else {
                        compareObject(node, obj.optJSONObject(level.key), updatedParent, deviations)
                    }
                } else {
                    MessageValidator.validate(
                        obj.opt(level.key),
                        dataTypeId,
                        updatedParent,
                        deviations,
                    )
                }
            }
        }
    }

    private fun compareArray(
        root: RenderedNode,
        arr: JSONArray?,
        selector: Selector,
        deviations: MutableList<DeviationResult>,
    ) {
        // A null arr means optJSONArray found no array at this position, and unlike compareObject
        // it is reported as an unexpected format.
        if (arr == null) {
            deviations.add(DeviationResult.unexpectedFormat(selector, objectDatatype))
            return
        }
        val expected = arrayByIndex(root.children)
        for (index in expected.indices) {
            val expectedNode = expected[index]
            // Skipped nodes stay in the expected array so that the positions of later elements
            // keep their indexes.
            if (expectedNode.node.isSkipped) {
                continue
            }
            val current = selector.appendLevel(IndexLevel(index))
            val dataTypeId = extractDataTypeId(expectedNode.node)
            if (dataTypeId == null) {
                logger.warn(
                    "Could not extract data type from json '{}'. Validation for this part will be skipped.",
                    expectedNode.node.properties,
                )
            } else if (dataTypeId == objectDatatype) {
                if (isIndexed(expectedNode)) {
                    // When the payload is shorter than expected, optJSONArray and optJSONObject
                    // return null, so the recursive call reports the missing element.
                    compareArray(expectedNode, arr.optJSONArray(index), current, deviations)
                } else {
                    compareObject(expectedNode, arr.optJSONObject(index), current, deviations)
                }
            } else {
                MessageValidator.validate(
                    arr.opt(index),
                    dataTypeId,
                    current,
                    deviations,
                )
            }
        }
        // With 3 expected elements and a 5-element payload, indexes 3 and 4 are reported as
        // unexpected fields.
        for (unscanned in expected.size until arr.length()) {
            val selectorUnscanned = selector.appendLevel(IndexLevel(unscanned))
            deviations.add(DeviationResult.unexpectedField(selectorUnscanned))
        }
    }

    /**
     * Only the first child decides the result, and a node without children counts as an object.
     */
    private fun isIndexed(node: RenderedNode): Boolean {
        for (child in node.children) {
            val level = parseLastLevel(child.node)
            return level is IndexLevel
        }
        return false
    }

    /**
     * Returns null when dataTypeId is absent or empty; malformed properties JSON makes the
     * JSONObject constructor throw instead.
     */
    fun extractDataTypeId(node: Node): DataTypeId? =
        JSONObject(node.properties).optString("dataTypeId").takeIf { r -> r.isNotEmpty() }?.let {
            DataTypeId(it)
        }

    /**
     * Skipped nodes are left out, and when two children share a level the later one replaces the
     * earlier.
     */
    private fun indexByLevel(expected: List<RenderedNode>): MutableMap<PathStep, RenderedNode> {
        val memberMap = hashMapOf<PathStep, RenderedNode>()
        for (node in expected) {
            if (node.node.isSkipped) {
                continue
            }
            val level = parseLastLevel(node.node)
            memberMap[level] = node
        }
        return memberMap
    }

    /**
     * Each child is placed at its own index, so an index at or beyond the child count throws; for
     * example, children at indexes 0 and 2 give a size of 2, and index 2 is out of bounds.
     */
    private fun arrayByIndex(expected: List<RenderedNode>): Array<RenderedNode> {
        val list = arrayOfNulls<RenderedNode>(expected.size)
        for (node in expected) {
            val level = parseLastLevel(node.node)
            if (level is IndexLevel) {
                list[level.index] = node
            } else {
                logger.warn(
                    "While checking for deviations within a JSONArray an unexpected" +
                        " '{}' level was found in the selector. Content will be skipped.",
                    level,
                )
                // Returning an empty array makes compareArray treat every payload element as an
                // unexpected field.
                return emptyArray()
            }
        }
        // This throws when any slot stays unfilled, for example after a gap in the indexes.
        return list.requireNoNulls()
    }

    /**
     * Reads only the last step of the node's selector; integers become index steps and strings
     * become key steps.
     */
    private fun parseLastLevel(expectedNode: Node): PathStep {
        val jsonObject = JSONObject(expectedNode.properties)
        val selector = if (jsonObject.has("selector")) jsonObject.getJSONArray("selector") else null
        if (selector == null || selector.isEmpty) {
            error("Selector property missing or blank.")
        }
        val e = selector[selector.length() - 1]
        // Values of any other JSON type, including non-Int numbers, raise an error here.
        return when (e) {
            is Int -> IndexLevel(e)
            is String -> KeyLevel(e)
            else -> error("Invalid selector level: $e")
        }
    }

    /**
     * Builds a new step list so that the parent selector, which sibling iterations reuse, is never
     * changed.
     */
    private fun Selector.appendLevel(level: PathStep): Selector {
        val list = this.steps.toMutableList()
        list.add(level)
        return Selector(list)
    }
}
