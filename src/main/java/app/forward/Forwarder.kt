package app.forward

import app.buffer.Batch
import app.buffer.Item
import operator.state.OperatorContextMap

/**
 * One node of a forwarding chain at [level]: what it does not handle itself it hands on to [next].
 */
interface Forwarder {
    val level: Short
    val next: Forwarder

    fun onStart(context: OperatorContextMap) {
        next.onStart(context)
    }

    fun onItem(context: OperatorContextMap, item: Item) {
        next.onItem(context, item)
    }

    fun onBatch(context: OperatorContextMap, batch: Batch) {
        next.onBatch(context, batch)
    }

    fun onBatchEnd(context: OperatorContextMap, batch: Batch) {
        next.onBatchEnd(context, batch)
    }

    fun onEnd(context: OperatorContextMap) {
        next.onEnd(context)
    }
}
