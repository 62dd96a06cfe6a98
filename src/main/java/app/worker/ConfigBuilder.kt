/*
 * Defines fluent setters that return T, the builder's own type, so a chain keeps its concrete type
 * through to build or produce.
 */
package app.worker

import app.state.TopicGateway
import app.state.TopicReader

sealed interface ConfigBuilder<T: ConfigBuilder<T>> {

    fun withStoredTopicSetup(storedTopicSetup: TopicReader): T
    fun withStoredTopicAccess(storedTopicAccess: TopicGateway): T

    sealed interface Terminal: ConfigBuilder<Terminal> {
        fun build(): ComputeWorkerConfig
    }

    /**
     * produce yields a caller-chosen type T rather than the config itself.
     */
    sealed interface ProducingBuilder<T>: ConfigBuilder<ProducingBuilder<T>> {
        fun produce(): T
    }
}
