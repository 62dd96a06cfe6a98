/*
 * Folds max over a nonEmpty-checked window; of equal BigDecimals, such as 2.0 and 2.00, the
 * earlier one wins.
 */
package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger

/** The largest value in the window. */
object MaxWindowFunc {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigInteger = nonEmpty(window).reduce(BigInteger::max)

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigDecimal = nonEmpty(window).reduce(BigDecimal::max)
}
