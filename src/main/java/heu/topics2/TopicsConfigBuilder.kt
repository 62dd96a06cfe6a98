package heu.topics2

import heu.command.CommandContext

/**
 * T is the builder's own type, so chained setters return the concrete builder and build or
 * buildParent stays callable at the end.
 */
interface TopicsConfigBuilder<T : TopicsConfigBuilder<T>> {
    fun setStoredTopicHistoryService(storedTopicHistoryService: CommandContext): T

    fun setSupported(supported: Boolean): T

    /**
     * The builder interface for a [StoredTopicsConfig].
     */
    interface StoredTopicsConfigBuilder : TopicsConfigBuilder<StoredTopicsConfigBuilder> {
        fun build(): StoredTopicsConfig
    }

    /**
     * Builder that passes the built [StoredTopicsConfig] to a parent builder function.
     *
     * @param B The type returned by the parent builder function
     */
    interface ValueBuilder<B> : TopicsConfigBuilder<ValueBuilder<B>> {
        /**
         * Builds the config and passes it to the parent builder function.
         *
         * @return the result of the parent builder function.
         */
        fun buildParent(): B
    }
}
