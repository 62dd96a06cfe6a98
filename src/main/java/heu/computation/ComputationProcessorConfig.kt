/*
 * Immutable pair of thread pool sizes; builder() returns a new builder preset to default sizes.
 */
package heu.computation

data class ComputationProcessorConfig(
    val workerThreadPoolSize: Int,
    val scheduledThreadPoolSize: Int
) {
    companion object {
        @JvmStatic
        fun builder(): ProcessorConfigBuilder.SimpleConfigBuilder {
            return AbstractConfigBuilder.SimpleConfigBuilderImpl()
        }
    }
}
