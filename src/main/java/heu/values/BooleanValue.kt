/*
 * Wraps one Boolean as a scalar input via a literal datum.
 */
package heu.values

import heu.data.Datum
import heu.data.Literal
import heu.data.ScalarInput

class BooleanValue(private val value: Boolean) : ScalarInput() {
    override fun toDatum(): Datum = Literal.of(value)
}
