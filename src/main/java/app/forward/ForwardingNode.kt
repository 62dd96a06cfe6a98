/*
 * Relays a Forwarder's callbacks to next; only batches get custom handling, while start, item, end
 * and batch-end keep the interface's default behaviour.
 */
package app.forward

import app.buffer.Batch
import app.buffer.Item
import operator.state.OperatorContextMap

class ForwardingNode(
    override val level: Short, override val next: Forwarder
) : Forwarder {

    override fun onStart(context: OperatorContextMap) {
        super.onStart(context)
    }

    override fun onItem(context: OperatorContextMap, item: Item) {
        super.onItem(context, item)
    }

    override fun onBatch(context: OperatorContextMap, batch: Batch) {
        // next receives every record twice: once inside the whole batch, then again as a single
        // item, in the batch's record order.
        next.onBatch(context, batch)
        // Forward each item of the batch individually after the batch itself.
        for (item in batch.records) {
            next.onItem(context, item)
        }
    }

    override fun onEnd(context: OperatorContextMap) {
        super.onEnd(context)
    }

    override fun onBatchEnd(context: OperatorContextMap, batch: Batch) {
        super.onBatchEnd(context, batch)
    }
}
