package com.hivemq.pulse.im.functions.basic

import java.math.BigDecimal
import java.math.BigInteger

/** a - b. An integer and a decimal give a decimal. */
object Minus {
    @JvmStatic
    fun invoke(a: BigInteger, b: BigInteger): BigInteger = a - b

    @JvmStatic
    fun invoke(a: BigDecimal, b: BigDecimal): BigDecimal = a - b

    @JvmStatic
    fun invoke(a: BigInteger, b: BigDecimal): BigDecimal = invoke(a.toBigDecimal(), b)

    @JvmStatic
    fun invoke(a: BigDecimal, b: BigInteger): BigDecimal = invoke(a, b.toBigDecimal())
}
