package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger

/** The middle value of the sorted window; the mean of the two middle values for an even count. */
object MedianFunc {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigDecimal = invoke(decimals(window))

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigDecimal {
        val sorted = nonEmpty(window).sortedArray()
        val middle = sorted.size / 2
        return if (sorted.size % 2 == 1) sorted[middle] else mean(arrayOf(sorted[middle - 1], sorted[middle]))
    }
}
