/*
 * Adapts a ReportingNode to the Sink interface; start and end pass straight through.
 */
package app.sink

import app.buffer.Batch
import app.forward.ReportingNode
import operator.state.OperatorContextMap

class ReportingSink(private val target: ReportingNode) : Sink {

    override fun onStart(context: OperatorContextMap) = target.onStart(context)
    /**
     * Each incoming batch reaches the node as a report through onReport.
     */
    override fun onBatch(context: OperatorContextMap, batch: Batch) = target.onReport(context, batch)
    override fun onEnd(context: OperatorContextMap) = target.onEnd(context)
}
