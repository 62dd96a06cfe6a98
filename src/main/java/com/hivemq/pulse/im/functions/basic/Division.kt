package com.hivemq.pulse.im.functions.basic

import app.errors.ComputationError
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/**
 * a / b. Two integers give the integer quotient (rounded toward zero); decimals are divided to 34
 * significant digits. An integer and a decimal give a decimal. A zero divisor is a ComputationError.
 */
object Division {
    @JvmStatic
    fun invoke(a: BigInteger, b: BigInteger): BigInteger {
        if (b.signum() == 0) throw ComputationError("Division by zero")
        return a.divide(b)
    }

    @JvmStatic
    fun invoke(a: BigDecimal, b: BigDecimal): BigDecimal {
        if (b.signum() == 0) throw ComputationError("Division by zero")
        return a.divide(b, MathContext.DECIMAL128)
    }

    @JvmStatic
    fun invoke(a: BigInteger, b: BigDecimal): BigDecimal = invoke(a.toBigDecimal(), b)

    @JvmStatic
    fun invoke(a: BigDecimal, b: BigInteger): BigDecimal = invoke(a, b.toBigDecimal())
}
