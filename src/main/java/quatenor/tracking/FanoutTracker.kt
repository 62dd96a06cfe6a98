package quatenor.tracking

import agent.index.AgentIndex
import agent.index.DeviationFilter
import heu.command.CommandContext
import quatenor.topic.QuatenorTopic
import java.util.concurrent.CompletableFuture

/** The governed Quatenor topics, i.e. the topics the agent fans out, as of the latest model. */
class FanoutTracker {
    @Volatile
    private var topics: Set<String> = emptySet()

    fun trackedTopics(): Set<String> = topics

    internal fun track(governed: Set<String>) {
        topics = governed.filterTo(HashSet()) { QuatenorTopic.parse(it) != null }
    }

    fun close() {
        topics = emptySet()
    }
}

/** Updates the [tracker] after each model change. */
class FanoutTrackingListener(
    private val modelIndex: DeviationFilter,
    commandContext: CommandContext,
    private val tracker: FanoutTracker,
) : AgentIndex.ChangeListener {
    override fun onInformationModelChanged(): CompletableFuture<Void> {
        tracker.track(modelIndex.governedTopics)
        return CompletableFuture.completedFuture(null)
    }
}
