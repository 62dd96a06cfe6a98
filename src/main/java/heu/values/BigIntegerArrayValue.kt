/*
 * Wraps a BigInteger array as array input tagged BIG_INT.
 */
package heu.values

import heu.data.ArrayInput
import heu.data.DataType
import heu.data.Datum
import heu.data.Literal
import java.math.BigInteger

class BigIntegerArrayValue(private val values: Array<BigInteger>) : ArrayInput() {
    override fun size(): Int = values.size
    /**
     * Creates a new literal list on each call, keeping array order.
     */
    override fun elements(): List<Datum> = values.map { Literal.of(it) }
    override fun dataType(): DataType = DataType.BIG_INT
}
