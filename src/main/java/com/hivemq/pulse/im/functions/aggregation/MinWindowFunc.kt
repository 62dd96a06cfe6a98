/*
 * Folds min over a nonEmpty-checked window; of equal BigDecimals, such as 1.0 and 1.00, the
 * earlier one wins.
 */
package com.hivemq.pulse.im.functions.aggregation

import java.math.BigDecimal
import java.math.BigInteger

/** The smallest value in the window. */
object MinWindowFunc {
    @JvmStatic
    fun invoke(window: Array<BigInteger>): BigInteger = nonEmpty(window).reduce(BigInteger::min)

    @JvmStatic
    fun invoke(window: Array<BigDecimal>): BigDecimal = nonEmpty(window).reduce(BigDecimal::min)
}
