/*
 * Returns the magnitude and keeps the BigDecimal's scale, so -2.50 gives 2.50.
 */
package com.hivemq.pulse.im.functions.basic

import java.math.BigDecimal
import java.math.BigInteger

/** |a|. */
object Absolute {
    @JvmStatic
    fun invoke(a: BigInteger): BigInteger = a.abs()

    @JvmStatic
    fun invoke(a: BigDecimal): BigDecimal = a.abs()
}
