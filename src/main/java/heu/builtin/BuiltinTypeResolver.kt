/*
 * Maps builtin data type ids to JVM classes, and maps (data type, serialization format) pairs to
 * serializer singletons, for the type system's TypeProvider lookups. findClass answers which class
 * values of a type have; findSerializer answers how to encode them in a given format. Both compare
 * ids by equality against the constants in BuiltinTypeNames and return null for anything they do
 * not know, so callers must handle an unknown type or an unsupported pair.
 */
package heu.builtin

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.Serializer
import com.hivemq.pulse.typesystem.SerializationFormatId
import com.hivemq.pulse.typesystem.TypeProvider
import com.hivemq.pulse.typesystem.builtin.serializer.BooleanAsJson
import com.hivemq.pulse.typesystem.builtin.serializer.BytesAsBytes
import com.hivemq.pulse.typesystem.builtin.serializer.DatetimeAsIso8601
import com.hivemq.pulse.typesystem.builtin.serializer.DatetimeAsUnixTimestampInMs
import com.hivemq.pulse.typesystem.builtin.serializer.DatetimeAsUnixTimestampInS
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsDoubleDecimal
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsFloatDecimal
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsInt16
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsInt32
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsInt64
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsInt8
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsIso88591
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsJson
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsUInt16
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsUInt32
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsUInt64
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsUInt8
import com.hivemq.pulse.typesystem.builtin.serializer.DecimalAsUtf8
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsDoubleDecimal
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsFloatDecimal
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsInt16
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsInt32
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsInt64
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsInt8
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsIso88591
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsJson
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsUInt16
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsUInt32
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsUInt64
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsUInt8
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsUtf8
import com.hivemq.pulse.typesystem.builtin.serializer.ObjectAsJsonArray
import com.hivemq.pulse.typesystem.builtin.serializer.ObjectAsJsonObject
import com.hivemq.pulse.typesystem.builtin.serializer.StringAsIso88591
import com.hivemq.pulse.typesystem.builtin.serializer.StringAsJson
import com.hivemq.pulse.typesystem.builtin.serializer.StringAsUtf8
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.time.Instant
import org.json.JSONObject

/**
 * It holds no fields, so the single instance can be shared by every caller of the lookups.
 */
object BuiltinTypeResolver : TypeProvider {

    override fun findClass(dataTypeId: DataTypeId): Class<*>? {
        // Each call builds the id-to-class map and indexes it, so an id outside the seven keys
        // yields null. The date-time type maps to kotlin.time.Instant, not java.time.Instant.
        return mapOf(
            bytesDatatype to ByteArray::class.java,
            integerDatatype to BigInteger::class.java,
            decimalDatatype to BigDecimal::class.java,
            booleanDatatype to Boolean::class.java,
            stringDatatype to String::class.java,
            objectDatatype to JSONObject::class.java,
            dateTimeDatatype to Instant::class.java
        )[dataTypeId]
    }

    /**
     * Dispatches first on the data type and then on the format, so a format is valid only for the
     * types whose branch lists it. For example, (integerDatatype, int8Format) gives IntegerAsInt8,
     * while (stringDatatype, int8Format) and (booleanDatatype, utf8Format) give null.
     */
    override fun findSerializer(datatypeId: DataTypeId, serializationFormatId: SerializationFormatId): Serializer<*>? {
        // Byte data supports only bytesFormat.
        return if (datatypeId == bytesDatatype) {
            when {
                serializationFormatId == bytesFormat -> BytesAsBytes
                else -> null
            }
        } else if (datatypeId == integerDatatype) {
            // Integers accept thirteen formats: JSON, UTF-8, ISO-8859-1, float, double, and the
            // signed and unsigned 8/16/32/64-bit widths. Signed and unsigned widths are separate
            // serializers, so int8Format and uint8Format pick different objects for the same
            // value.
            when {
                // Integer values use jsonObjectFormat as their JSON format id.
                serializationFormatId == jsonObjectFormat -> IntegerAsJson
                serializationFormatId == utf8Format -> IntegerAsUtf8
                serializationFormatId == iso88591Format -> IntegerAsIso88591
                serializationFormatId == floatDecimalFormat -> IntegerAsFloatDecimal
                serializationFormatId == doubleDecimalFormat -> IntegerAsDoubleDecimal
                serializationFormatId == int8Format -> IntegerAsInt8
                serializationFormatId == int16Format -> IntegerAsInt16
                serializationFormatId == int32Format -> IntegerAsInt32
                serializationFormatId == int64Format -> IntegerAsInt64
                serializationFormatId == uint8Format -> IntegerAsUInt8
                serializationFormatId == uint16Format -> IntegerAsUInt16
                serializationFormatId == uint32Format -> IntegerAsUInt32
                serializationFormatId == uint64Format -> IntegerAsUInt64
                else -> null
            }
        } else if (datatypeId == decimalDatatype) {
            // Mirrors the integer branch with the same thirteen formats in the same order, each
            // mapped to its Decimal counterpart. A format added to one branch is not picked up by
            // the other.
            when {
                serializationFormatId == jsonObjectFormat -> DecimalAsJson
                serializationFormatId == utf8Format -> DecimalAsUtf8
                serializationFormatId == iso88591Format -> DecimalAsIso88591
                serializationFormatId == floatDecimalFormat -> DecimalAsFloatDecimal
                serializationFormatId == doubleDecimalFormat -> DecimalAsDoubleDecimal
                serializationFormatId == int8Format -> DecimalAsInt8
                serializationFormatId == int16Format -> DecimalAsInt16
                serializationFormatId == int32Format -> DecimalAsInt32
                serializationFormatId == int64Format -> DecimalAsInt64
                serializationFormatId == uint8Format -> DecimalAsUInt8
                serializationFormatId == uint16Format -> DecimalAsUInt16
                serializationFormatId == uint32Format -> DecimalAsUInt32
                serializationFormatId == uint64Format -> DecimalAsUInt64
                else -> null
            }
        } else if (datatypeId == booleanDatatype) {
            // Booleans have only a JSON form, so a boolean requested in utf8Format or any
            // fixed-width format gets null.
            when {
                serializationFormatId == jsonObjectFormat -> BooleanAsJson
                else -> null
            }
        } else if (datatypeId == stringDatatype) {
            // Strings support JSON and the two text encodings, but no numeric formats.
            when {
                serializationFormatId == jsonObjectFormat -> StringAsJson
                serializationFormatId == utf8Format -> StringAsUtf8
                serializationFormatId == iso88591Format -> StringAsIso88591
                else -> null
            }
        } else if (datatypeId == objectDatatype) {
            // Objects are split by format id into JSON objects and JSON arrays, each with its own
            // serializer.
            when {
                serializationFormatId == jsonObjectFormat -> ObjectAsJsonObject
                serializationFormatId == jsonArrayFormat -> ObjectAsJsonArray
                else -> null
            }
        } else if (datatypeId == dateTimeDatatype) {
            // Date-times choose between epoch milliseconds, epoch seconds and ISO 8601 text purely
            // by format id, and these formats are paired with no other type.
            when {
                serializationFormatId == unixTimestampInMsFormat -> DatetimeAsUnixTimestampInMs
                serializationFormatId == unixTimestampInSFormat -> DatetimeAsUnixTimestampInS
                serializationFormatId == iso8601Format -> DatetimeAsIso8601
                else -> null
            }
        } else {
            // Any data type id outside the seven builtin ones lands here, including ids handled by
            // other providers such as QuatenorTypeResolver.
            null
        }
    }
}
