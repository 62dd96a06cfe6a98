/*
 * Finds the first handler, in list order, that accepts a datapoint, or null if none does.
 */
package agent.index

import app.data.DataPoint

class HandlerRegistry(handlers: List<MessageHandler>) {

  private val handlers: List<MessageHandler> = handlers.toList()

  fun findHandler(dataPoint: DataPoint): MessageHandler? =
    handlers.firstOrNull { it.accepts(dataPoint) }
}
