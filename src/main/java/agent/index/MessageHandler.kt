package agent.index

import app.data.DataPoint
import java.util.concurrent.CompletableFuture

/**
 * Extension point for data-point handlers that participate in governed
 * dispatch.
 */
interface MessageHandler {
  /**
   * Determines whether a data point should be handled by this implementation.
   *
   * @return `true` when the supplied [dataPoint] should be delegated to [handle].
   */
  fun accepts(dataPoint: DataPoint): Boolean

  /**
   * Handles an incoming datapoint update.
   */
  fun handle(update: GovernedMessage.DatapointUpdate): CompletableFuture<Void>
}
