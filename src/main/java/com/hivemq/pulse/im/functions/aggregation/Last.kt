/*
 * Returns the window's final element for each element type the aggregations take. nonEmpty checks
 * the window first, so an empty one throws a ComputationError; for [1, 5, 3] the result is 3.
 */
package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.time.Instant
import org.json.JSONObject

/** The newest value in the window. */
object Last {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): Any = nonEmpty(window).last()

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): Any = nonEmpty(window).last()

    @JvmStatic
    fun invoke(window: BooleanArray): Any = nonEmpty(window).last()

    @JvmStatic
    fun invoke(window: Array<String>): Any = nonEmpty(window).last()

    @JvmStatic
    fun invoke(window: Array<JSONObject>): Any = nonEmpty(window).last()

    @JvmStatic
    fun invoke(window: Array<Instant>): Any = nonEmpty(window).last()
}
