package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger

/** The product of the values in the window. */
object ProductWindowFunc {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigInteger = nonEmpty(window).reduce(BigInteger::multiply)

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigDecimal = nonEmpty(window).reduce(BigDecimal::multiply)
}
