/*
 * Holds two traffic flags that default to true; createBuilder, static for Java callers, returns a
 * new builder.
 */
package config

data class TrafficConfig(
        val discoverySupported: Boolean = true,
        val governanceSupported: Boolean = true
) {
    companion object {
        @JvmStatic
        fun createBuilder(): TrafficConfigBuilder.Builder {
            return AbstractTrafficConfigBuilder.Impl()
        }
    }
}
