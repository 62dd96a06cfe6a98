/*
 * Wraps one kotlin.time Instant as a scalar input; callers must opt in to ExperimentalTime.
 */
package heu.values

import heu.data.Datum
import heu.data.Literal
import heu.data.ScalarInput
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@ExperimentalTime
class InstantValue(private val value: Instant) : ScalarInput() {
    override fun toDatum(): Datum = Literal.of(value)
}
