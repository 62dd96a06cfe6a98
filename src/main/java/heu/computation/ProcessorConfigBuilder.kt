/*
 * Defines chained pool-size setters that end either in build() or in a hand-off to an enclosing
 * builder.
 */
package heu.computation

/**
 * T is the builder's own type, so each setter returns it and build or buildParent stays reachable
 * mid-chain.
 */
sealed interface ProcessorConfigBuilder<T : ProcessorConfigBuilder<T>> {
    fun withWorkerThreadPoolSize(workerThreadPoolSize: Int): T
    fun withScheduledThreadPoolSize(scheduledThreadPoolSize: Int): T

    interface SimpleConfigBuilder : ProcessorConfigBuilder<SimpleConfigBuilder> {
        fun build(): ComputationProcessorConfig
    }

    interface NestedConfigBuilder<T> : ProcessorConfigBuilder<NestedConfigBuilder<T>> {
        // Builds the config and hands it back to the enclosing builder
        fun buildParent(): T
    }
}
