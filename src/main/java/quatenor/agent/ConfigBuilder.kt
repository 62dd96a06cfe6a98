/*
 * Collects a thread-pool size (default 2) and a reconnect delay (default 2000 ms) through
 * chainable setters, then builds them into an AgentSettingsImpl. The self type T lets each setter
 * return the concrete subclass, so calls chain without casts. The standalone variant just returns
 * itself, while the child variant passes the built settings to a parent function when done() is
 * called.
 */
package quatenor.agent

import quatenor.api.AgentSettings
import quatenor.api.AgentSettingsBuilder
import java.util.function.Function

abstract class ConfigBuilder<T : ConfigBuilder<T>> {

    private var threadPoolSize = 2
    private var reconnectDelayMillis = 2000L

    fun setThreadPoolSize(threadPoolSize: Int): T {
        this.threadPoolSize = threadPoolSize
        return self()
    }

    fun setReconnectDelayMillis(reconnectDelayMillis: Long): T {
        this.reconnectDelayMillis = reconnectDelayMillis
        return self()
    }

    fun build(): AgentSettings = AgentSettingsImpl(threadPoolSize, reconnectDelayMillis)

    abstract fun self(): T

    class StandaloneConfigBuilder : ConfigBuilder<StandaloneConfigBuilder>(), AgentSettingsBuilder.Standalone {
        override fun self(): StandaloneConfigBuilder = this
    }

    class ChildConfigBuilder<B>(private val parentBuilder: Function<AgentSettings, B>) :
        ConfigBuilder<ChildConfigBuilder<B>>(), AgentSettingsBuilder.Nested<B> {

        override fun self(): ChildConfigBuilder<B> = this

        /**
         * Each call builds a fresh settings object from the current values; the parent function
         * decides what B is returned.
         */
        override fun done(): B = parentBuilder.apply(build())
    }
}
