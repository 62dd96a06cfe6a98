/*
 * Keeps both pool sizes in mutable fields that each setter overwrites before returning self(), so
 * calls chain. build() copies the current values into a new config. The two subclasses only supply
 * self() and plug this logic into the public builder interfaces.
 */
package heu.computation

import java.util.function.Function

sealed class AbstractConfigBuilder<T : AbstractConfigBuilder<T>> {
    /**
     * Defaults to the JVM's available processor count, read once when the builder is created.
     */
    private var workerThreadPoolSize = Runtime.getRuntime().availableProcessors()
    private var scheduledThreadPoolSize = 2

    abstract fun self(): T

    fun withWorkerThreadPoolSize(workerThreadPoolSize: Int): T {
        this.workerThreadPoolSize = workerThreadPoolSize
        return self()
    }

    fun withScheduledThreadPoolSize(scheduledThreadPoolSize: Int): T {
        this.scheduledThreadPoolSize = scheduledThreadPoolSize
        return self()
    }

    /**
     * Reads the fields at call time, so a reused builder reflects any setter calls made after an
     * earlier build.
     */
    fun build(): ComputationProcessorConfig = ComputationProcessorConfig(workerThreadPoolSize, scheduledThreadPoolSize)

    internal class SimpleConfigBuilderImpl : AbstractConfigBuilder<SimpleConfigBuilderImpl>(),
        ProcessorConfigBuilder.SimpleConfigBuilder {
        override fun self(): SimpleConfigBuilderImpl = this
    }

    internal class NestedConfigBuilderImpl<B>(private val parentBuilder: Function<ComputationProcessorConfig, B>) : AbstractConfigBuilder<NestedConfigBuilderImpl<B>>(),
        ProcessorConfigBuilder.NestedConfigBuilder<B> {
        override fun self(): NestedConfigBuilderImpl<B> = this
        /**
         * Builds the config first, then passes it to the supplied function; that function's result
         * is returned.
         */
        override fun buildParent(): B = parentBuilder.apply(build())
    }
}
