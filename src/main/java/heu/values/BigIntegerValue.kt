/*
 * Wraps one BigInteger as a scalar input, exposing it as a literal datum.
 */
package heu.values

import heu.data.Datum
import heu.data.Literal
import heu.data.ScalarInput
import java.math.BigInteger

class BigIntegerValue(private val value: BigInteger) : ScalarInput() {
    override fun toDatum(): Datum = Literal.of(value)
}
