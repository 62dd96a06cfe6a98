/*
 * Returns the window's size as a BigInteger for each element type the aggregations take. Unlike
 * the other aggregations it does not call nonEmpty, so it never throws a ComputationError.
 */
package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.time.Instant
import org.json.JSONObject

/** The number of values in the window; an empty window counts 0. */
object Count {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigInteger = BigInteger.valueOf(window.size.toLong())

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigInteger = BigInteger.valueOf(window.size.toLong())

    /**
     * BooleanArray is a primitive array, so it needs its own overload apart from the Array<T>
     * ones.
     */
    @JvmStatic
    fun invoke(window: BooleanArray): BigInteger = BigInteger.valueOf(window.size.toLong())

    @JvmStatic
    fun invoke(window: Array<String>): BigInteger = BigInteger.valueOf(window.size.toLong())

    @JvmStatic
    fun invoke(window: Array<JSONObject>): BigInteger = BigInteger.valueOf(window.size.toLong())

    @JvmStatic
    fun invoke(window: Array<Instant>): BigInteger = BigInteger.valueOf(window.size.toLong())
}
