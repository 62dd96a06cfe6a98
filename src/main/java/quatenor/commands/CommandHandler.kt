package quatenor.commands

import agent.index.DeviationFilter
import app.util.NodeIds
import heu.cache.AliasCache
import heu.command.CommandContext
import heu.history.HistoryData
import heu.history.HistoryRequest
import org.slf4j.LoggerFactory
import java.util.concurrent.CompletableFuture

private val logger = LoggerFactory.getLogger(CommandHandler::class.java)

/**
 * Answers the server's history requests from the host's stored-topic history service, the
 * [commandContext] the host hands the agent. A host without one answers every request with no
 * data.
 */
class CommandHandler(
    private val modelIndex: DeviationFilter,
    private val commandContext: CommandContext,
) : AliasCache {

    override fun fetch(request: HistoryRequest): CompletableFuture<HistoryData?> {
        val history = commandContext as? AliasCache
        if (history == null) {
            logger.debug("The host keeps no history; nothing for {}", modelIndex.getNodeName(NodeIds(request.uuid)) ?: request.uuid)
            return CompletableFuture.completedFuture(null)
        }
        return history.fetch(request)
    }
}
