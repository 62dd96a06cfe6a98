/*
 * Wraps one BigDecimal as a scalar input, exposing it as a literal datum.
 */
package heu.values

import heu.data.Datum
import heu.data.Literal
import heu.data.ScalarInput
import java.math.BigDecimal

class BigDecimalValue(private val value: BigDecimal) : ScalarInput() {
    override fun toDatum(): Datum = Literal.of(value)
}
