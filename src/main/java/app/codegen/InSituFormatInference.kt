package app.codegen

import heu.builtin.iso8601Format
import heu.builtin.jsonBooleanFormat
import heu.builtin.jsonNullFormat
import heu.builtin.jsonNumberFormat
import heu.builtin.jsonStringFormat
import heu.builtin.unixTimestampInMsFormat
import heu.builtin.unixTimestampInSFormat
import com.hivemq.pulse.typesystem.DateTimeValidator
import com.hivemq.pulse.typesystem.SerializationFormat
import com.hivemq.pulse.typesystem.SerializationFormatId
import com.hivemq.pulse.typesystem.WireType
import com.hivemq.pulse.typesystem.WireType.ArrayType
import com.hivemq.pulse.typesystem.WireType.LeafType
import com.hivemq.pulse.typesystem.WireType.ObjectType
import com.hivemq.pulse.typesystem.WireType.RefinedType
import java.math.BigDecimal
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Infers a [WireType] tree from a sample JSON payload.
 *
 * [jsonPayload] must be a JSON object or array as its outer shape; a bare
 * scalar (top-level string, number, boolean, or JSON `null`) throws
 * [IllegalArgumentException].
 *
 * Scalar inference maps each JSON value to a leaf:
 *  - strings — a `RefinedType` over the JSON string leaf with
 *    [iso8601Format] when
 *    [DateTimeValidator.isValidDateString] accepts the string, otherwise the
 *    plain JSON string leaf;
 *  - integral numbers — a `RefinedType` over the JSON number leaf with
 *    [unixTimestampInMsFormat] when
 *    [DateTimeValidator.isValidEpochMillis] accepts the value, with
 *    [unixTimestampInSFormat] when
 *    [DateTimeValidator.isValidEpochSeconds] accepts it, otherwise the plain
 *    JSON number leaf (also for integers that do not fit in a `Long`);
 *  - non-integral numbers — the plain JSON number leaf;
 *  - booleans — the JSON boolean leaf;
 *  - JSON null — the JSON null leaf.
 *
 * Array elements that are objects or arrays must all have the same shape.
 */
fun inferFormat(jsonPayload: String): WireType {
    // Trimmed only to check the first character; the parsers receive the original payload.
    val trimmed = jsonPayload.trimStart()
    require(trimmed.startsWith('{') || trimmed.startsWith('[')) {
        "In-situ format inference requires a JSON object or array at the top level; a bare scalar " +
            "has no useful format tree on its own."
    }
    return if (trimmed.startsWith('{')) {
        inferObjectType(JSONObject(jsonPayload))
    } else {
        inferArrayType(JSONArray(jsonPayload))
    }
}

private fun inferObjectType(json: JSONObject): ObjectType {
    // Fields keep the order in which json.keys() yields them.
    val fields = LinkedHashMap<String, WireType>()
    for (key in json.keys()) {
        fields[key] = inferValueType(json.get(key))
    }
    return ObjectType(fields)
}

private fun inferArrayType(array: JSONArray): ArrayType {
    if (array.length() == 0) {
        // No element to infer a type from; fall back to a string leaf.
        return ArrayType(scalarType(jsonStringFormat))
    }
    // Element 0 fixes the element type; later scalars never replace it.
    val elementType = inferValueType(array.get(0))
    for (i in 1 until array.length()) {
        val candidate = inferValueType(array.get(i))
        // Differing scalars pass, so [true, "x"] yields a boolean element leaf. An object or array
        // must equal element 0 exactly, and [{"a":1}, 2] fails.
        require(!(isComposite(elementType) || isComposite(candidate)) || candidate == elementType) {
            "Cannot infer an in-situ type for this payload: element $i of the JSON array is an object " +
                "or array whose shape differs from element 0's. An in-situ SerializationFormat describes " +
                "every array position with one shape, so a nested object or array must have the same " +
                "shape at every index."
        }
    }
    return ArrayType(elementType)
}

private fun inferValueType(value: Any?): WireType =
    when (value) {
        // org.json represents JSON null as JSONObject.NULL; a plain null is treated the same.
        null, JSONObject.NULL -> scalarType(jsonNullFormat)
        is JSONObject -> inferObjectType(value)
        is JSONArray -> inferArrayType(value)
        is Boolean -> scalarType(jsonBooleanFormat)
        is String -> if (DateTimeValidator.isValidDateString(value)) {
            semanticScalarType(jsonStringFormat, iso8601Format)
        } else {
            scalarType(jsonStringFormat)
        }
        is BigDecimal, is Double, is Float -> scalarType(jsonNumberFormat)
        is BigInteger, is Long, is Int, is Short, is Byte -> {
            // A BigInteger fits a Long only with bitLength at most 63, so 2^63 (bitLength 64)
            // becomes null here.
            val longValue = if (value is BigInteger) value.takeIf { it.bitLength() <= 63 }?.toLong() else value.toLong()
            when {
                // Integers too large for a Long get the plain number leaf with no timestamp check.
                longValue == null -> scalarType(jsonNumberFormat)
                // Milliseconds are tested before seconds, so a value accepted by both is refined
                // as milliseconds.
                DateTimeValidator.isValidEpochMillis(longValue) ->
                    semanticScalarType(jsonNumberFormat, unixTimestampInMsFormat)
                DateTimeValidator.isValidEpochSeconds(longValue) ->
                    semanticScalarType(jsonNumberFormat, unixTimestampInSFormat)
                else -> scalarType(jsonNumberFormat)
            }
        }
        else -> throw IllegalArgumentException(
            "Unsupported JSON value type for in-situ format inference: ${value::class.qualifiedName}"
        )
    }

private fun isComposite(type: WireType): Boolean = type is ObjectType || type is ArrayType

private fun scalarType(wire: SerializationFormatId) = LeafType(SerializationFormat(wire))

/**
 * The semantic id refines the plain wire leaf rather than replacing it.
 */
private fun semanticScalarType(wire: SerializationFormatId, id: SerializationFormatId) = RefinedType(scalarType(wire), id)
