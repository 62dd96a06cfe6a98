package app.forward

import app.buffer.Batch
import operator.state.OperatorContextMap

/** The end of a query that reports each batch it receives. */
interface ReportingNode {
    fun onStart(context: OperatorContextMap)

    fun onReport(context: OperatorContextMap, batch: Batch)

    fun onEnd(context: OperatorContextMap)
}
