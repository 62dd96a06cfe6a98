/*
 * Holds a nullable command context used as the stored topic history service, plus a supported flag
 * that defaults to true. createBuilder starts a builder whose build, if nothing is set, reproduces
 * those defaults.
 */
package heu.topics2

import heu.command.CommandContext
import heu.topics2.AbstractConfigBuilder.StoredTopicsConfigBuilderImpl
import heu.topics2.TopicsConfigBuilder.StoredTopicsConfigBuilder

data class StoredTopicsConfig(
    val storedTopicHistoryService: CommandContext?,
    val supported: Boolean = true
) {

    companion object {
        /**
         * Creates a new builder for a [StoredTopicsConfig].
         */
        @JvmStatic
        fun createBuilder(): StoredTopicsConfigBuilder {
            return StoredTopicsConfigBuilderImpl()
        }
    }
}
