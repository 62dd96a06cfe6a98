/*
 * Wraps an Instant array as array input tagged DATETIME; callers must opt in to ExperimentalTime.
 */
package heu.values

import heu.data.ArrayInput
import heu.data.DataType
import heu.data.Datum
import heu.data.Literal
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@ExperimentalTime
class InstantArrayValue(private val values: Array<Instant>): ArrayInput() {
    override fun size(): Int = values.size
    /**
     * Each element becomes its own literal, in a fresh list per call.
     */
    override fun elements(): List<Datum> = values.map { Literal.of(it) }
    override fun dataType(): DataType = DataType.DATETIME
}
