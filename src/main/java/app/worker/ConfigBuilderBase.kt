/*
 * Holds the mutable service fields and fluent setters shared by both ConfigBuilder flavours, with
 * each setter returning self() so a chain keeps its concrete type. ConfigBuilderImpl returns
 * build's ComputeWorkerConfig directly, while ProducingBuilderImpl passes it into a
 * caller-supplied function.
 */
package app.worker

import app.state.TopicGateway
import app.state.TopicReader
import java.util.function.Function

sealed class ConfigBuilderBase<T: ConfigBuilderBase<T>> {

    private var storedTopicSetup: TopicReader? = null
    private var storedTopicAccess: TopicGateway? = null

    abstract fun self(): T

    fun withStoredTopicSetup(reader: TopicReader): T {
        this.storedTopicSetup = reader

        return self()
    }

    fun withStoredTopicAccess(gateway: TopicGateway): T {
        this.storedTopicAccess = gateway

        return self()
    }

    /**
     * If only the setup was set, this throws IllegalArgumentException naming storedTopicAccess;
     * repeated setter calls overwrite, so the last value wins.
     */
    fun build(): ComputeWorkerConfig {
        val topicSetup = storedTopicSetup ?: throw IllegalArgumentException(
            "storedTopicSetup must be set in computeWorkerConfig"
        )
        val topicAccess = storedTopicAccess ?: throw IllegalArgumentException(
            "storedTopicAccess must be set in computeWorkerConfig"
        )

        return ComputeWorkerConfig(topicSetup, topicAccess)
    }

    class ConfigBuilderImpl(): ConfigBuilder.Terminal, ConfigBuilderBase<ConfigBuilderImpl>() {

        override fun self() = this
    }

    class ProducingBuilderImpl<B>(
        private val parentBuilder: Function<ComputeWorkerConfig, B>
    ): ConfigBuilder.ProducingBuilder<B>, ConfigBuilderBase<ProducingBuilderImpl<B>>() {

        override fun self() = this
        /**
         * Builds anew on every call, then maps the config.
         */
        override fun produce(): B = parentBuilder.apply(build())
    }
}
