package app.sink

import app.buffer.Batch
import operator.state.OperatorContextMap

/** Receives the start, the batches and the end of a query. */
interface Sink {
    fun onStart(context: OperatorContextMap)
    /**
     * The sinks here forward each batch to a single node.
     */
    fun onBatch(context: OperatorContextMap, batch: Batch)
    fun onEnd(context: OperatorContextMap)
}
