/*
 * Exercises every builtin pair of data type and serialization format found through
 * BuiltinTypeResolver, in both directions. roundTrips() gives each pair a value and its exact wire
 * bytes: the test serializes the value and compares the bytes, then deserializes them and compares
 * the value. refusals() gives each pair a payload that deserialization must reject. Fixed-width
 * integer and timestamp formats get a wrong number of bytes, text formats get text that does not
 * parse as the type, and each JSON container format gets the other shape. Helpers build payloads
 * from hex or text and make values comparable by equality.
 */
package com.hivemq.pulse.typesystem

import heu.builtin.BuiltinTypeResolver
import heu.builtin.booleanDatatype
import heu.builtin.bytesDatatype
import heu.builtin.bytesFormat
import heu.builtin.dateTimeDatatype
import heu.builtin.decimalDatatype
import heu.builtin.doubleDecimalFormat
import heu.builtin.floatDecimalFormat
import heu.builtin.int16Format
import heu.builtin.int32Format
import heu.builtin.int64Format
import heu.builtin.int8Format
import heu.builtin.integerDatatype
import heu.builtin.iso8601Format
import heu.builtin.iso88591Format
import heu.builtin.jsonArrayFormat
import heu.builtin.jsonObjectFormat
import heu.builtin.objectDatatype
import heu.builtin.stringDatatype
import heu.builtin.uint16Format
import heu.builtin.uint32Format
import heu.builtin.uint64Format
import heu.builtin.uint8Format
import heu.builtin.unixTimestampInMsFormat
import heu.builtin.unixTimestampInSFormat
import heu.builtin.utf8Format
import org.json.JSONArray
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.Arguments.arguments
import org.junit.jupiter.params.provider.MethodSource
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.time.Instant

/** Every builtin serializer, found through BuiltinTypeResolver, in each of its formats. */
class BuiltinSerializersTest {

    /**
     * The display name shows type and format, which row() passes as plain strings.
     */
    @ParameterizedTest(name = "{0} as {1}")
    @MethodSource("roundTrips")
    fun `serializes to the wire form and reads it back`(type: String, format: String, value: Any, wire: ByteArray) {
        // findSerializer returns null for an unknown pair, and !! makes that row fail with a
        // NullPointerException.
        val serializer = BuiltinTypeResolver.findSerializer(DataTypeId(type), SerializationFormatId(format))!!
        // The wire form must match byte for byte. Integer formats put the lowest byte first: int32
        // 1000 = 0x3E8 is e8 03 00 00, and uint16 511 = 0x1FF is ff 01.
        assertArrayEquals(wire, serialize(serializer, value))
        // Both sides go through comparable, so the deserialized value must equal the original.
        // BigDecimal equality includes scale, so 1.50 must come back as 1.50, not 1.5.
        assertEquals(comparable(value), comparable(serializer.deserialize(wire)))
    }

    /**
     * Every row must fail on deserialize; serialize is not exercised here.
     */
    @ParameterizedTest(name = "{0} as {1} refuses {2}")
    @MethodSource("refusals")
    fun `refuses payloads out of range or format`(type: String, format: String, payload: ByteArray) {
        val serializer = BuiltinTypeResolver.findSerializer(DataTypeId(type), SerializationFormatId(format))!!
        // Any exception type passes, so the test fixes that a payload is refused but not how it is
        // refused.
        assertThrows<Exception> { serializer.deserialize(payload) }
    }

    companion object {
        /**
         * Splits on single spaces and drops empty pieces, so hex("") is an empty array. Each piece
         * is read in base 16 and narrowed by toByte, so ff becomes -1.
         */
        private fun hex(s: String) = s.split(' ').filter { it.isNotEmpty() }.map { it.toInt(16).toByte() }.toByteArray()
        /**
         * No row passes a charset, so every txt payload is UTF-8. Rows that need other bytes, such
         * as the ISO-8859-1 string, use hex instead.
         */
        private fun txt(s: String, charset: java.nio.charset.Charset = Charsets.UTF_8) = s.toByteArray(charset)
        /**
         * Arrays compare by identity and the org.json types lack value equality. So byte arrays
         * become lists, JSON values become their strings, and everything else compares with
         * equals.
         */
        private fun comparable(v: Any): Any = when (v) {
            is ByteArray -> v.toList()
            is JSONObject, is JSONArray -> v.toString()
            else -> v
        }
        /**
         * Values are built from text, so numbers beyond Long, such as 2^64 − 1, stay exact.
         */
        private fun int(s: String) = BigInteger(s)
        private fun dec(s: String) = BigDecimal(s)
        /** Value classes reach JUnit as their strings. */
        private fun row(type: DataTypeId, format: SerializationFormatId, vararg rest: Any) = arguments(type.value, format.value, *rest)
        /**
         * Eight all-ones bytes, the uint64 wire form of 18446744073709551615, which is 2^64 − 1.
         */
        private const val FF8 = "ff ff ff ff ff ff ff ff"

        /**
         * Each row is type, format, value and wire bytes. The decimal rows reuse the integer
         * formats with whole values, for example 4660 = 0x1234 as 34 12. The int64 row uses
         * Long.MIN_VALUE, whose only set bit lands in the last byte as 80.
         */
        @JvmStatic
        fun roundTrips() = listOf(
            row(integerDatatype, jsonObjectFormat, int("1000"), txt("1000")),
            row(integerDatatype, utf8Format, int("-7"), txt("-7")),
            row(integerDatatype, iso88591Format, int("42"), txt("42")),
            row(integerDatatype, floatDecimalFormat, int("3"), hex("00 00 40 40")),
            row(integerDatatype, doubleDecimalFormat, int("3"), hex("00 00 00 00 00 00 08 40")),
            row(integerDatatype, int8Format, int("-1"), hex("ff")),
            row(integerDatatype, int16Format, int("-32768"), hex("00 80")),
            row(integerDatatype, int32Format, int("1000"), hex("e8 03 00 00")),
            row(integerDatatype, int64Format, int(Long.MIN_VALUE.toString()), hex("00 00 00 00 00 00 00 80")),
            row(integerDatatype, uint8Format, int("255"), hex("ff")),
            row(integerDatatype, uint16Format, int("511"), hex("ff 01")),
            row(integerDatatype, uint32Format, int("4294967295"), hex("ff ff ff ff")),
            row(integerDatatype, uint64Format, int("18446744073709551615"), hex(FF8)),
            row(decimalDatatype, jsonObjectFormat, dec("1.50"), txt("1.50")),
            row(decimalDatatype, utf8Format, dec("-0.25"), txt("-0.25")),
            row(decimalDatatype, iso88591Format, dec("12.5"), txt("12.5")),
            row(decimalDatatype, floatDecimalFormat, dec("1.5"), hex("00 00 c0 3f")),
            row(decimalDatatype, doubleDecimalFormat, dec("0.1"), hex("9a 99 99 99 99 99 b9 3f")),
            row(decimalDatatype, int8Format, dec("-3"), hex("fd")),
            row(decimalDatatype, int16Format, dec("-2"), hex("fe ff")),
            row(decimalDatatype, int32Format, dec("-1"), hex("ff ff ff ff")),
            row(decimalDatatype, int64Format, dec("1"), hex("01 00 00 00 00 00 00 00")),
            row(decimalDatatype, uint8Format, dec("200"), hex("c8")),
            row(decimalDatatype, uint16Format, dec("4660"), hex("34 12")),
            row(decimalDatatype, uint32Format, dec("4294967295"), hex("ff ff ff ff")),
            row(decimalDatatype, uint64Format, dec("18446744073709551615"), hex(FF8)),
            row(booleanDatatype, jsonObjectFormat, true, txt("true")),
            row(stringDatatype, jsonObjectFormat, "h\u00e9 \"x\"", txt("\"h\u00e9 \\\"x\\\"\"")),
            row(stringDatatype, utf8Format, "h\u00e9", hex("68 c3 a9")),
            row(stringDatatype, iso88591Format, "h\u00e9", hex("68 e9")),
            row(objectDatatype, jsonObjectFormat, JSONObject("{\"a\":1}"), txt("{\"a\":1}")),
            row(objectDatatype, jsonArrayFormat, JSONArray("[1,\"b\"]"), txt("[1,\"b\"]")),
            row(bytesDatatype, bytesFormat, hex("00 ff"), hex("00 ff")),
            row(dateTimeDatatype, unixTimestampInMsFormat, Instant.fromEpochMilliseconds(1000), hex("e8 03 00 00 00 00 00 00")),
            row(dateTimeDatatype, unixTimestampInSFormat, Instant.fromEpochSeconds(60), hex("3c 00 00 00 00 00 00 00")),
            row(dateTimeDatatype, iso8601Format, Instant.parse("2024-05-01T12:00:00Z"), txt("2024-05-01T12:00:00Z")),
        )

        /** Strings in text encodings and bytes accept every payload, so they have no row here. */
        @JvmStatic
        fun refusals() = listOf(
            row(integerDatatype, jsonObjectFormat, txt("1.5")),
            row(integerDatatype, utf8Format, txt("abc")),
            row(integerDatatype, iso88591Format, txt("")),
            row(integerDatatype, floatDecimalFormat, hex("00 00 c0 7f")),
            row(integerDatatype, doubleDecimalFormat, hex("00 00 00 00")),
            row(integerDatatype, int8Format, hex("01 02")),
            row(integerDatatype, int16Format, hex("01")),
            row(integerDatatype, int32Format, hex("01 02 03")),
            row(integerDatatype, int64Format, hex("01 02 03 04")),
            row(integerDatatype, uint8Format, hex("01 02")),
            row(integerDatatype, uint16Format, hex("01 02 03")),
            row(integerDatatype, uint32Format, hex("01")),
            row(integerDatatype, uint64Format, hex("01 02 03 04")),
            row(decimalDatatype, jsonObjectFormat, txt("1e")),
            row(decimalDatatype, utf8Format, txt("")),
            row(decimalDatatype, iso88591Format, txt("x")),
            row(decimalDatatype, floatDecimalFormat, hex("00 00 80 7f")),
            row(decimalDatatype, doubleDecimalFormat, hex("00 00 00 00 00 00 f8 7f")),
            row(decimalDatatype, int8Format, hex("")),
            row(decimalDatatype, int16Format, hex("01 02 03")),
            row(decimalDatatype, int32Format, hex("01 02")),
            row(decimalDatatype, int64Format, hex("01 02 03 04")),
            row(decimalDatatype, uint8Format, hex("01 02")),
            row(decimalDatatype, uint16Format, hex("01")),
            row(decimalDatatype, uint32Format, hex("01 02 03 04 05")),
            row(decimalDatatype, uint64Format, hex("01")),
            row(booleanDatatype, jsonObjectFormat, txt("True")),
            row(stringDatatype, jsonObjectFormat, txt("5")),
            row(objectDatatype, jsonObjectFormat, txt("[1]")),
            row(objectDatatype, jsonArrayFormat, txt("{}")),
            row(dateTimeDatatype, unixTimestampInMsFormat, hex("01 02 03 04")),
            row(dateTimeDatatype, unixTimestampInSFormat, hex("01")),
            row(dateTimeDatatype, iso8601Format, txt("yesterday")),
        )
    }
}
