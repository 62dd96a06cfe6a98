package com.hivemq.pulse.im.functions.aggregation

import app.errors.ComputationError
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/** The window aggregations divide to 34 significant digits. */
internal val windowContext: MathContext = MathContext.DECIMAL128

/** Aggregations other than count have no value for a window without messages. */
internal fun <T> nonEmpty(window: Array<T>): Array<T> {
    if (window.isEmpty()) throw ComputationError("Empty window")
    return window
}

internal fun nonEmpty(window: BooleanArray): BooleanArray {
    if (window.isEmpty()) throw ComputationError("Empty window")
    return window
}

internal fun decimals(window: Array<BigInteger>): Array<BigDecimal> = Array(window.size) { window[it].toBigDecimal() }

internal fun mean(window: Array<BigDecimal>): BigDecimal =
    nonEmpty(window).fold(BigDecimal.ZERO, BigDecimal::add).divide(BigDecimal(window.size), windowContext)

/** Population variance: the mean of the squared deviations from the mean. */
internal fun variance(window: Array<BigDecimal>): BigDecimal {
    val mean = mean(window)
    return window.fold(BigDecimal.ZERO) { sum, value -> sum + (value - mean).pow(2) }
        .divide(BigDecimal(window.size), windowContext)
}

/** The last [period] values of the window (all of them when the window is shorter). */
internal fun lastOf(window: Array<BigDecimal>, period: Int): Array<BigDecimal> {
    if (period < 1) throw ComputationError("Period must be at least 1, was $period")
    return window.copyOfRange(maxOf(0, window.size - period), window.size)
}
