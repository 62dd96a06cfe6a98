/*
 * Routes a datapoint update to the first handler accepting its datapoint and returns that
 * handler's future.
 */
package agent.index

import java.util.concurrent.CompletableFuture

class GovernedDispatcher(handlers: List<MessageHandler>) {

  private val registry = HandlerRegistry(handlers)

  fun dispatch(update: GovernedMessage.DatapointUpdate): CompletableFuture<Void> {
    val handler = registry.findHandler(update.datapoint)
    return if (handler == null) {
      // An unmatched datapoint yields a failed future, not a thrown exception.
      CompletableFuture.failedFuture(
        IllegalStateException(
          "No GovernedMessageHandler responsible for governed datapoint '${update.datapoint.topic}'"
        )
      )
    } else {
      handler.handle(update)
    }
  }
}
