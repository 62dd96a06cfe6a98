/*
 * Checks LegacyJsonPath in both directions. Reading fetches a JSON value at a Selector path and
 * coerces it to a legacy field type. Writing stores a value at a path and creates the missing
 * levels on the way.
 */
package app.legacy

import app.computation.LegacyFieldTypes
import app.model.Selector
import app.model.Selector.PathStep.IndexLevel
import app.model.Selector.PathStep.KeyLevel
import heu.builtin.booleanDatatype
import heu.builtin.dateTimeDatatype
import heu.builtin.decimalDatatype
import heu.builtin.integerDatatype
import heu.builtin.unixTimestampInSFormat
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.time.Instant
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LegacyJsonPathTest {
    /**
     * The array holds a decimal number, a numeric string, epoch seconds and an upper-case boolean
     * string, so each read needs a different coercion.
     */
    private val payload = JSONObject("""{"m":{"v":[3.9,"0.1",1700000000,"TRUE"]}}""")
    /**
     * The path is key m, then key v, then index i.
     */
    private fun at(i: Int) = Selector(listOf(KeyLevel("m"), KeyLevel("v"), IndexLevel(i)))

    @Test
    fun `reads a field by selector and coerces it to the legacy field type`() {
        // Reading 3.9 as an integer gives 3, so the fraction is dropped rather than rejected.
        assertEquals(BigInteger.valueOf(3), LegacyJsonPath.readCoerced(payload, at(0), LegacyFieldTypes(integerDatatype, null)))
        assertEquals(BigDecimal("0.1"), LegacyJsonPath.readCoerced(payload, at(1), LegacyFieldTypes(decimalDatatype, null)))
        assertEquals(
            Instant.fromEpochSeconds(1700000000),
            LegacyJsonPath.readCoerced(payload, at(2), LegacyFieldTypes(dateTimeDatatype, unixTimestampInSFormat)),
        )
        // The upper-case string "TRUE" still coerces to true.
        assertEquals(true, LegacyJsonPath.readCoerced(payload, at(3), LegacyFieldTypes(booleanDatatype, null)))
        // Index 4 is past the end of the four-element array, so the read throws
        // LegacyPayloadException.
        assertThrows<LegacyPayloadException> { LegacyJsonPath.readCoerced(payload, at(4), LegacyFieldTypes(integerDatatype, null)) }
    }

    @Test
    fun `writes a field by selector, creating the missing levels`() {
        // m starts as JSON null and a as an empty array, so both writes must build their levels.
        val root = JSONObject("""{"m":null,"a":[]}""")
        LegacyJsonPath.writeValue(root, Selector(listOf(KeyLevel("m"), KeyLevel("w"), KeyLevel("x"))), 5)
        // Writing index 1 into an empty array pads index 0 with null.
        LegacyJsonPath.writeValue(root, Selector(listOf(KeyLevel("a"), IndexLevel(1))), 6)
        // toMap compares contents, because JSONObject has no value equality.
        assertEquals(JSONObject("""{"m":{"w":{"x":5}},"a":[null,6]}""").toMap(), root.toMap())
    }
}
