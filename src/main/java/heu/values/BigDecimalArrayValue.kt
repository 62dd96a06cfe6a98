/*
 * Wraps a BigDecimal array as array input tagged BIG_DECIMAL.
 */
package heu.values

import heu.data.ArrayInput
import heu.data.DataType
import heu.data.Datum
import heu.data.Literal
import java.math.BigDecimal

class BigDecimalArrayValue(private val values: Array<BigDecimal>) : ArrayInput() {
    override fun size(): Int = values.size
    /**
     * Creates a new literal list on each call, keeping array order.
     */
    override fun elements(): List<Datum> = values.map { Literal.of(it) }
    override fun dataType(): DataType = DataType.BIG_DECIMAL
}
