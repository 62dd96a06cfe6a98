/*
 * Adapts a ForwardingNode to the Sink interface, passing start and end straight through.
 */
package app.sink

import app.buffer.Batch
import app.forward.ForwardingNode
import operator.state.OperatorContextMap

class ForwardingSink(private val node: ForwardingNode) : Sink {

    override fun onStart(context: OperatorContextMap) {
        node.onStart(context)
    }

    override fun onBatch(context: OperatorContextMap, batch: Batch) {
        node.onBatch(context, batch)
        // Called after onBatch, so the node hears the batch has ended only once the batch and its
        // records are forwarded.
        node.onBatchEnd(context, batch)

    }

    override fun onEnd(context: OperatorContextMap) = node.onEnd(context)
}
