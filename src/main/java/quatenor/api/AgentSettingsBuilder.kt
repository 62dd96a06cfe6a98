package quatenor.api

/**
 * T is the builder's own type, so each setter returns it and build or done stays reachable
 * mid-chain.
 */
interface AgentSettingsBuilder<T : AgentSettingsBuilder<T>> {
    fun setThreadPoolSize(threadPoolSize: Int): T
    fun setReconnectDelayMillis(reconnectDelayMillis: Long): T

    interface Standalone : AgentSettingsBuilder<Standalone> {
        fun build(): AgentSettings
    }

    interface Nested<B> : AgentSettingsBuilder<Nested<B>> {
        // Builds the settings and hands them back to the enclosing builder
        fun done(): B
    }
}
