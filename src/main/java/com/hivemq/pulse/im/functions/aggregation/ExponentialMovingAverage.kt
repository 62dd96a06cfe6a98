package com.hivemq.pulse.im.functions.aggregation

import app.errors.ComputationError
import java.math.BigDecimal
import java.math.BigInteger

/**
 * The exponential moving average over the window, oldest value first: it starts at the oldest
 * value and takes each next value with the weight 2 / (period + 1). The period is the window's
 * length unless one is given.
 */
object ExponentialMovingAverage {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigDecimal = invoke(decimals(window))

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigDecimal = invoke(window, window.size)

    @JvmStatic
    fun invoke(window: Array<BigInteger>, period: Int): BigDecimal = invoke(decimals(window), period)

    @JvmStatic
    fun invoke(window: Array<BigDecimal>, period: Int): BigDecimal {
        nonEmpty(window)
        if (period < 1) throw ComputationError("Period must be at least 1, was $period")
        val alpha = BigDecimal(2).divide(BigDecimal(period + 1), windowContext)
        val keep = BigDecimal.ONE - alpha
        return window.drop(1).fold(window[0]) { average, value ->
            (alpha * value + keep * average).round(windowContext)
        }
    }
}
