package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger

/** The population variance of the values in the window. */
object Variance {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigDecimal = invoke(decimals(window))

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigDecimal = variance(window)
}
