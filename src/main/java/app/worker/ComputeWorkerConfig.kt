/*
 * Holds the topic-setup and topic-access services that configure a compute worker.
 */
package app.worker

import app.state.TopicGateway
import app.state.TopicReader

data class ComputeWorkerConfig(
    val storedTopicSetup: TopicReader,
    val storedTopicAccess: TopicGateway
) {
    companion object {

        /**
         * Returns a Terminal builder whose build throws unless both services were set.
         */
        @JvmStatic
        fun builder(): ConfigBuilder.Terminal {
            return ConfigBuilderBase.ConfigBuilderImpl()
        }
    }
}
