/*
 * Checks the computation library's named functions by calling each one through a reflective
 * Function handle, built from a name and its parameter classes. The companion's functions()
 * supplies one row per call: the function name, the parameter classes that pick the overload, the
 * argument values, and the expected result as text. The parameterized test compares decimal
 * results numerically and all other results by their string form. A separate test pins the error
 * messages for division by zero and for an empty window.
 */
package app.legacy

import app.errors.ComputationError
import com.hivemq.pulse.im.functions.Function
import java.math.BigDecimal
import java.math.BigInteger
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.Arguments
import org.junit.jupiter.params.provider.Arguments.arguments
import org.junit.jupiter.params.provider.MethodSource

class FunctionLibraryTest {
    companion object {
        private val I = BigInteger::class.java
        private val D = BigDecimal::class.java
        private val IS = I.arrayType()
        private val DS = D.arrayType()
        /**
         * i and d turn plain literals into arrays. Rows that need a single scalar take element
         * [0], so i(2)[0] is BigInteger 2.
         */
        private fun i(vararg v: Long) = Array(v.size) { BigInteger.valueOf(v[it]) }
        private fun d(vararg v: String) = Array(v.size) { BigDecimal(v[it]) }

        @JvmStatic
        fun functions(): List<Arguments> = listOf(
            arguments("basic.sum", arrayOf(I, I), arrayOf(i(2)[0], i(3)[0]), "5"),
            arguments("basic.product", arrayOf(D, I), arrayOf(d("1.5")[0], i(2)[0]), "3"),
            arguments("basic.minus", arrayOf(I, I), arrayOf(i(2)[0], i(5)[0]), "-3"),
            arguments("basic.division", arrayOf(D, D), arrayOf(d("1")[0], d("4")[0]), "0.25"),
            arguments("basic.division", arrayOf(I, I), arrayOf(i(7)[0], i(2)[0]), "3"),
            arguments("basic.max", arrayOf(I, D), arrayOf(i(2)[0], d("2.5")[0]), "2.5"),
            arguments("basic.min", arrayOf(I, I), arrayOf(i(2)[0], i(-1)[0]), "-1"),
            arguments("basic.abs", arrayOf(D), arrayOf(d("-4.5")[0]), "4.5"),
            arguments("basic.identity", arrayOf(Any::class.java), arrayOf("x"), "x"),
            arguments("aggregation.variance", arrayOf(IS), arrayOf(i(1, 2, 3, 4)), "1.25"),
            arguments("aggregation.product", arrayOf(IS), arrayOf(i(2, 3, 4)), "24"),
            arguments("aggregation.median", arrayOf(IS), arrayOf(i(5, 1, 3, 2)), "2.5"),
            arguments("aggregation.stddev", arrayOf(IS), arrayOf(i(2, 4, 4, 4, 5, 5, 7, 9)), "2"),
            arguments("aggregation.last", arrayOf(DS), arrayOf(d("1", "2.5")), "2.5"),
            arguments("aggregation.ema", arrayOf(IS), arrayOf(i(1, 2, 3)), "2.25"),
            arguments("aggregation.ema", arrayOf(DS, Integer.TYPE), arrayOf(d("1", "2", "3"), 3), "2.25"),
            arguments("aggregation.max", arrayOf(IS), arrayOf(i(1, 7, 3)), "7"),
            arguments("aggregation.min", arrayOf(DS), arrayOf(d("1.5", "-2", "3")), "-2"),
            arguments("aggregation.sma", arrayOf(IS, Integer.TYPE), arrayOf(i(1, 2, 3, 4), 2), "3.5"),
            arguments("aggregation.sum", arrayOf(DS), arrayOf(d("1.5", "2", "3")), "6.5"),
            arguments("aggregation.count", arrayOf(String::class.java.arrayType()), arrayOf(arrayOf("x", "y", "z")), "3"),
            arguments("aggregation.first", arrayOf(BooleanArray::class.java), arrayOf(booleanArrayOf(true, false)), "true"),
        )
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("functions")
    fun `each library function computes its value`(name: String, types: Array<Class<*>>, args: Array<Any?>, expected: String) {
        // The library prefix is added to the name before lookup. types picks the overload, so the
        // same name with (D, D) and with (I, I) reaches different code.
        val result = Function("hivemq.computation.$name", types).invoke(args)
        // compareTo ignores scale, so a product printed as 3.0 still matches "3". Non-decimal
        // results such as BigInteger, String or Boolean must match the text exactly.
        if (result is BigDecimal) assertEquals(0, BigDecimal(expected).compareTo(result), "$result") else assertEquals(expected, result.toString())
    }

    @Test
    fun `division by zero and an empty window are computation errors`() {
        val division = Function("hivemq.computation.basic.division", arrayOf(I, I))
        // Dividing integer 1 by 0 must raise ComputationError with exactly this message.
        assertEquals("Division by zero", assertThrows<ComputationError> { division.invoke(arrayOf(i(1)[0], i(0)[0])) }.message)
        val average = Function("hivemq.computation.aggregation.sma", arrayOf(DS))
        // d() with no arguments is an empty decimal array, which is the empty window. Here sma is
        // looked up with the window alone, without a length.
        assertEquals("Empty window", assertThrows<ComputationError> { average.invoke(arrayOf(d())) }.message)
    }
}
