package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger

/** The sum of the values in the window. */
object SumWindowFunc {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigInteger = nonEmpty(window).reduce(BigInteger::add)

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigDecimal = nonEmpty(window).reduce(BigDecimal::add)
}
