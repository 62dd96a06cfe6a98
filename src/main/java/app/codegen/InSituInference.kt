package app.codegen

import heu.builtin.booleanDatatype
import heu.builtin.dateTimeDatatype
import heu.builtin.decimalDatatype
import heu.builtin.integerDatatype
import heu.builtin.objectDatatype
import heu.builtin.stringDatatype
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.DateTimeValidator
import com.hivemq.pulse.typesystem.Property
import com.hivemq.pulse.typesystem.SchemaType
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Infers a [SchemaType] from a JSON text, using `org.json` to parse it.
 *
 * Only a JSON object or array at the top level is self-describing enough to drive inference.
 * Scalar values map to built-in types: Boolean → [booleanDatatype], String →
 * [stringDatatype] (or [dateTimeDatatype] when [DateTimeValidator]
 * accepts it as a date), floating-point numbers → [decimalDatatype], integral
 * numbers → [integerDatatype] (or [dateTimeDatatype] for a valid
 * epoch value).
 */
object InSituInference {
    /**
     * Builds the [SchemaType] for a JSON text. The top-level object or array maps to a
     * [SchemaType.ClassType] of the built-in object type; an array's elements are keyed by their index.
     *
     * @throws IllegalArgumentException if [text] is not a JSON object or array at the top level.
     */
    fun infer(text: String): SchemaType {
        val trimmed = text.trimStart()
        return when {
            // Only leading whitespace is skipped to choose a parser; the untrimmed text is handed
            // to org.json, which skips it again.
            trimmed.startsWith('{') -> inferObject(JSONObject(text))
            trimmed.startsWith('[') -> inferArray(JSONArray(text))
            else ->
                throw IllegalArgumentException(
                    "In-situ inference requires a JSON object or array at the top level; " +
                        "scalar payloads carry no self-describing schema",
                )
        }
    }

    private fun inferObject(value: JSONObject): SchemaType.ClassType {
        // Property order follows keys() iteration, which need not match the order in the source
        // text.
        val properties = LinkedHashMap<String, Property>()
        for (key in value.keys()) {
            properties[key] = inferProperty(value.get(key))
        }
        // Objects and arrays both yield the built-in object type, so an inferred array looks the
        // same as an object with keys "0", "1", and so on.
        return SchemaType.ClassType(objectDatatype, properties)
    }

    /** An array is inferred as an object whose properties are keyed by element index. */
    private fun inferArray(array: JSONArray): SchemaType.ClassType {
        val properties = LinkedHashMap<String, Property>()
        for (index in 0 until array.length()) {
            // Keys are decimal indices: [true, 3] gives properties "0" and "1".
            properties[index.toString()] = inferProperty(array.get(index))
        }
        return SchemaType.ClassType(objectDatatype, properties)
    }

    private fun inferProperty(value: Any?): Property =
        if (value == null || value == JSONObject.NULL) {
            // A JSON null carries no value: a non-required property of the base `object` type.
            Property(namedType(objectDatatype), false)
        } else {
            Property(inferType(value))
        }

    private fun inferType(value: Any): SchemaType =
        when (value) {
            is JSONObject -> inferObject(value)
            is JSONArray -> inferArray(value)
            is Boolean -> namedType(booleanDatatype)
            is String ->
                // A JSON string the validator accepts as a date is inferred as date-time; otherwise
                // it stays a plain string.
                if (DateTimeValidator.isValidDateString(value)) {
                    // Any string the validator accepts as a date is typed this way, even a field
                    // that only happens to hold a date.
                    namedType(dateTimeDatatype)
                } else {
                    namedType(stringDatatype)
                }
            is BigDecimal, is Double, is Float -> namedType(decimalDatatype)
            is BigInteger, is Long, is Int, is Short, is Byte -> {
                // Normalize to a long where it fits, so a valid epoch number reads as date-time,
                // otherwise plain integer.
                val asLong =
                    when (value) {
                        is BigInteger -> if (value.bitLength() <= Long.SIZE_BITS - 1) value.toLong() else null
                        else -> value.toLong()
                    }
                // A BigInteger fits a Long only with at most 63 bits besides the sign; 2^63 has
                // bitLength 64, gets null and is always typed integer. Any integer the validator
                // accepts as epoch millis or seconds becomes date-time, so an ordinary count in
                // that range is typed date-time too.
                if (asLong != null &&
                    (
                        DateTimeValidator.isValidEpochMillis(asLong) ||
                            DateTimeValidator.isValidEpochSeconds(asLong)
                    )
                ) {
                    namedType(dateTimeDatatype)
                } else {
                    namedType(integerDatatype)
                }
            }
            else ->
                throw IllegalArgumentException(
                    "Unsupported JSON value type for in-situ inference: ${value::class.qualifiedName}",
                )
        }

    /**
     * The result has no properties; it only names a built-in type.
     */
    private fun namedType(name: DataTypeId) = SchemaType.ClassType(name)
}
