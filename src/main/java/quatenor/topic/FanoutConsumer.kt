package quatenor.topic

import agent.index.RenderedNode
import app.data.DataPoint
import app.model.Node
import quatenor.dispatch.MessageConsumer
import java.util.concurrent.CompletableFuture

/**
 * While [enabled], hands each governed Quatenor message to [handle], then to [publishData] and
 * [publishFanout]. Other messages pass untouched.
 */
class FanoutConsumer(
    private val handle: (DataPoint) -> Unit,
    private val publishData: (DataPoint) -> Unit,
    private val publishFanout: (DataPoint) -> Unit,
    private val enabled: () -> Boolean,
) : MessageConsumer {

    override fun consume(message: DataPoint, node: Node, renderedNode: RenderedNode): CompletableFuture<Void> {
        if (enabled() && QuatenorTopic.parse(message.topic) != null) {
            handle(message)
            publishData(message)
            publishFanout(message)
        }
        return CompletableFuture.completedFuture(null)
    }
}
