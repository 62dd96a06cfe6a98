/*
 * Reads one field out of an org.json payload and converts it to the Kotlin value matching the
 * field's declared datatype, or writes a value at such a path in place. readCoerced walks the
 * selector steps through selectStep, which rejects wrong container kinds, absent keys and
 * out-of-range indices with a LegacyPayloadException built by pathError, then hands the leaf to
 * coerceToType. Datetime fields go on through toInstant, which picks epoch seconds, milliseconds
 * or ISO parsing from the serialization format and otherwise defers to parseInstant. writeValue
 * walks the same steps on its own, creating missing structure instead of failing.
 */
package app.legacy

import com.hivemq.pulse.typesystem.DateTimeValidator
import com.hivemq.pulse.typesystem.SerializationFormatId
import heu.builtin.booleanDatatype
import heu.builtin.dateTimeDatatype
import heu.builtin.decimalDatatype
import heu.builtin.integerDatatype
import heu.builtin.iso8601Format
import heu.builtin.objectDatatype
import heu.builtin.stringDatatype
import heu.builtin.unixTimestampInMsFormat
import heu.builtin.unixTimestampInSFormat
import app.computation.LegacyFieldTypes
import app.model.Selector
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/**
 * Field selection, value coercion and value writing for legacy JSON payloads ([org.json] values).
 */
object LegacyJsonPath {

    /** Reads the selected field from a JSON value and coerces it to the lineage field's datatype. */
    fun readCoerced(value: Any, selector: Selector, fieldTypes: LegacyFieldTypes): Any {
        var current: Any = value
        // Steps before index last are walked here and the final one is taken as the leaf; with
        // three steps, indices 0 and 1 are walked. The selector needs at least one step, since
        // last() throws NoSuchElementException on an empty list.
        val last = selector.steps.size - 1
        for (i in 0 until last) {
            current = selectStep(current, selector.steps[i], selector)
        }
        val leaf = selectStep(current, selector.steps.last(), selector)
        return coerceToType(leaf, fieldTypes, selector)
    }

    /**
     * Writes [newValue] at the path described by [selector] into the JSON [root], mutating it in place,
     * and returns [root]. An empty path returns [newValue] instead.
     *
     * Missing or null intermediate object keys are filled with new [JSONObject]s and intermediate arrays
     * are padded with new [JSONObject]s; for the final index step the array is padded with [JSONObject.NULL].
     */
    fun writeValue(root: Any, selector: Selector, newValue: Any): Any {
        val steps = selector.steps
        if (steps.isEmpty()) {
            return newValue
        }
        var current: Any = root
        val last = steps.size - 1
        for (i in 0 until last) {
            val step = steps[i]
            current = when (step) {
                is Selector.PathStep.KeyLevel -> {
                    val obj = current as? JSONObject
                        ?: throw pathError("expected a JSON object at level ${step.key}", selector)
                    // A present JSON null counts as missing, so {"a": null} with path a.b becomes
                    // {"a": {"b": newValue}}.
                    if (!obj.has(step.key) || obj.isNull(step.key)) {
                        val created = JSONObject()
                        obj.put(step.key, created)
                        created
                    } else {
                        // An existing non-container value is kept; the next step then fails with
                        // pathError, or the final cast fails.
                        obj.get(step.key)
                    }
                }
                is Selector.PathStep.IndexLevel -> {
                    val arr = current as? JSONArray
                        ?: throw pathError("expected a JSON array at level ${step.index}", selector)
                    // Padding with objects lets later key steps proceed: writing at index 2 of an
                    // empty array appends three JSONObjects.
                    while (arr.length() <= step.index) {
                        arr.put(JSONObject())
                    }
                    arr.get(step.index)
                }
            }
        }
        val lastStep = steps.last()
        when (lastStep) {
            is Selector.PathStep.KeyLevel -> {
                // Here a wrong container type surfaces as ClassCastException, not as the
                // LegacyPayloadException raised in the loop above.
                val obj = current as JSONObject
                obj.put(lastStep.key, newValue)
            }
            is Selector.PathStep.IndexLevel -> {
                val arr = current as JSONArray
                // Gaps before the target index hold JSONObject.NULL; with length 1 and index 3,
                // indices 1 to 3 are padded and index 3 is then overwritten.
                while (arr.length() <= lastStep.index) {
                    arr.put(JSONObject.NULL)
                }
                arr.put(lastStep.index, newValue)
            }
        }
        return root
    }

    private fun selectStep(current: Any, step: Selector.PathStep, selector: Selector): Any = when (step) {
        is Selector.PathStep.KeyLevel -> {
            val obj = current as? JSONObject
                ?: throw pathError("expected a JSON object to select '${step.key}' from", selector)
            // Only absence fails; a key holding JSON null yields JSONObject.NULL, which the
            // coercions then treat as a value.
            if (!obj.has(step.key)) throw pathError("key '${step.key}' is absent", selector)
            obj.get(step.key)
        }
        is Selector.PathStep.IndexLevel -> {
            val arr = current as? JSONArray
                ?: throw pathError("expected a JSON array to select index ${step.index} from", selector)
            if (step.index < 0 || step.index >= arr.length()) {
                throw pathError("index ${step.index} is out of bounds", selector)
            }
            arr.get(step.index)
        }
    }

    /** Dispatches on the declared `data_type_id` to coerce the raw JSON value to its value type. */
    private fun coerceToType(value: Any, fieldTypes: LegacyFieldTypes, selector: Selector): Any {
        val dataTypeId = fieldTypes.dataTypeId
        return when {
            // Non-Boolean values go through toString().toBoolean(), so only text equal to true
            // ignoring case gives true; "1" or "yes" give false.
            dataTypeId == booleanDatatype -> (value as? Boolean)
                ?: value.toString().toBoolean()
            // Fractions are truncated: BigDecimal 3.7 and Double 3.7 both give 3; non-numeric text
            // throws NumberFormatException.
            dataTypeId == integerDatatype -> when (value) {
                is BigInteger -> value
                is BigDecimal -> value.toBigInteger()
                is Number -> BigInteger.valueOf(value.toLong())
                else -> BigInteger(value.toString())
            }
            // Going through toString keeps the printed digits, so Double 0.1 becomes BigDecimal
            // 0.1 rather than its binary expansion.
            dataTypeId == decimalDatatype -> when (value) {
                is Number -> BigDecimal(value.toString())
                else -> BigDecimal(value.toString())
            }
            dataTypeId == stringDatatype -> value.toString()
            dataTypeId == dateTimeDatatype ->
                toInstant(value, fieldTypes.serializationFormatId)
            dataTypeId == objectDatatype -> value
            else -> throw pathError("no legacy coercion for data type '${fieldTypes.dataTypeId}'", selector)
        }
    }

    /** Parses a timestamp honoring the lineage `serialization_format_id` and legacy value forms. */
    private fun toInstant(value: Any, format: SerializationFormatId?): Instant = when {
        // With no format id every branch is skipped and parseInstant decides from the value's
        // type.
        format != null && format == iso8601Format -> Instant.parse(value.toString())
        format != null && format == unixTimestampInSFormat ->
            Instant.fromEpochSeconds(toEpochValue(value))
        format != null && format == unixTimestampInMsFormat ->
            Instant.fromEpochMilliseconds(toEpochValue(value))
        else -> parseInstant(value)
    }

    /**
     * Numbers are truncated to whole units; strings must be integer text, so "1.5" throws
     * NumberFormatException.
     */
    private fun toEpochValue(value: Any): Long = when (value) {
        is Number -> value.toLong()
        is String -> value.toLong()
        else -> error("Unexpected datetime value type: ${value::class.java.name}")
    }

    /** Parses a legacy timestamp: numbers are tried as epoch milliseconds, then epoch seconds, else milliseconds. */
    private fun parseInstant(value: Any): Instant = when (value) {
        is String -> Instant.parse(value)
        is Number -> {
            val epoch = value.toLong()
            when {
                // Milliseconds are checked first, so a value both validators accept is read as
                // milliseconds, and one neither accepts still falls back to milliseconds.
                DateTimeValidator.isValidEpochMillis(epoch) -> Instant.fromEpochMilliseconds(epoch)
                DateTimeValidator.isValidEpochSeconds(epoch) -> Instant.fromEpochSeconds(epoch)
                else -> Instant.fromEpochMilliseconds(epoch)
            }
        }
        else -> error("Unexpected datetime value type: ${value::class.java.name}")
    }

    /**
     * Returns rather than throws, so each caller writes throw; the message embeds the selector's
     * string form.
     */
    private fun pathError(detail: String, selector: Selector): LegacyPayloadException =
        LegacyPayloadException("Legacy JSON payload does not match selector $selector: $detail")
}
