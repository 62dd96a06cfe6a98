/*
 * Checks one decoded value against an expected data type and appends at most one DeviationResult
 * to the caller's list instead of returning one, so a single list can gather deviations across
 * many fields. Most types only check the value's runtime class, while date-time also accepts
 * strings passing DateTimeValidator or integral epoch values. Bytes throw, and object or unknown
 * types are only logged and add nothing.
 */
package app.deviation

import heu.builtin.booleanDatatype
import heu.builtin.bytesDatatype
import heu.builtin.dateTimeDatatype
import heu.builtin.decimalDatatype
import heu.builtin.integerDatatype
import heu.builtin.objectDatatype
import heu.builtin.stringDatatype
import app.model.Selector
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.DateTimeValidator
import java.math.BigDecimal
import java.math.BigInteger

object MessageValidator {

    fun validate(value: Any?, dataTypeId: DataTypeId, fieldSelector: Selector, result: MutableList<DeviationResult>) {
        // Runs before the type branches, so a null bytes or object field still yields a
        // missing-field deviation instead of throwing or being skipped.
        if (value == null) {
            result.add(DeviationResult.missingField(fieldSelector, dataTypeId))
            return
        }
        if (dataTypeId == bytesDatatype) {
            throw IllegalStateException("Bytes are currently not supported in json.")
        } else if (dataTypeId == integerDatatype) {
            // Only whole-number classes pass, so a Double such as 1.5 is reported as unexpected
            // format.
            if (value !is Int && value !is Long && value !is BigInteger) {
                result.add(DeviationResult.unexpectedFormat(fieldSelector, dataTypeId))
            }
        } else if (dataTypeId == decimalDatatype) {
            // Integral classes fail here, so an Int 3 is reported as unexpected format for a
            // decimal field.
            if (value !is Float && value !is Double && value !is BigDecimal) {
                result.add(DeviationResult.unexpectedFormat(fieldSelector, dataTypeId))
            }
        } else if (dataTypeId == booleanDatatype) {
            if (value !is Boolean) {
                result.add(DeviationResult.unexpectedFormat(fieldSelector, dataTypeId))
            }
        } else if (dataTypeId == stringDatatype) {
            if (value !is String) {
                result.add(DeviationResult.unexpectedFormat(fieldSelector, dataTypeId))
            }
        } else if (dataTypeId == dateTimeDatatype) {
            val valid: Boolean = when (value) {
                is String -> DateTimeValidator.isValidDateString(value)
                is Int -> isValidNumber(value.toLong())
                is Long -> isValidNumber(value)
                is BigInteger -> isValidNumber(value.toLong())
                else -> false
            }

            if (!valid) {
                result.add(DeviationResult.unexpectedFormat(fieldSelector, dataTypeId))
            }
        } else if (dataTypeId == objectDatatype) {
            logger.warn("Data Type Object is not supported for validation.")
        } else {
            logger.warn("Unsupported data type for validation : {}", dataTypeId)
        }
    }

    // A numeric timestamp is accepted in either epoch seconds or epoch milliseconds.
    private fun isValidNumber(value: Long): Boolean {
        return DateTimeValidator.isValidEpochSeconds(value) || DateTimeValidator.isValidEpochMillis(value)
    }
}
