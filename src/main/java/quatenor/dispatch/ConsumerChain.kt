package quatenor.dispatch

import agent.index.RenderedNode
import app.data.DataPoint
import app.model.Node
import java.util.concurrent.CompletableFuture

/** Takes a governed message, with the tag that governs its topic. */
fun interface MessageConsumer {
    fun consume(message: DataPoint, node: Node, renderedNode: RenderedNode): CompletableFuture<Void>
}

/**
 * Hands each governed message to every consumer, in list order. A consumer that throws fails the
 * returned future but does not keep the later consumers from the message.
 */
class ConsumerChain(consumers: List<MessageConsumer>) {
    private val consumers = consumers.toList()

    fun consume(message: DataPoint, node: Node, renderedNode: RenderedNode): CompletableFuture<Void> {
        val results = consumers.map {
            try {
                it.consume(message, node, renderedNode)
            } catch (e: Exception) {
                CompletableFuture.failedFuture(e)
            }
        }
        return CompletableFuture.allOf(*results.toTypedArray())
    }
}
