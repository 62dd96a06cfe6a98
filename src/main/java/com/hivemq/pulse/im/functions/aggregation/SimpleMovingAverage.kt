package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger

/** The mean of the window, or of its last `period` values when a period is given. */
object SimpleMovingAverage {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigDecimal = invoke(decimals(window))

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigDecimal = mean(window)

    @JvmStatic
    fun invoke(window: Array<BigInteger>, period: Int): BigDecimal = invoke(decimals(window), period)

    @JvmStatic
    fun invoke(window: Array<BigDecimal>, period: Int): BigDecimal = mean(lastOf(window, period))
}
