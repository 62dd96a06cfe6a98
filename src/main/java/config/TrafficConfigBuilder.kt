/*
 * Defines fluent setters that return the self type T; Builder finishes with build(), while
 * GenericBuilder finishes with get() returning its own result type.
 */
package config

interface TrafficConfigBuilder<T: TrafficConfigBuilder<T>> {

    fun withDiscoverySupported(discoverySupported: Boolean) : T
    fun withGovernanceSupported(governanceSupported: Boolean) : T

    interface Builder: TrafficConfigBuilder<Builder> {
        fun build(): TrafficConfig
    }

    interface GenericBuilder<T>: TrafficConfigBuilder<GenericBuilder<T>> {
        fun get(): T
    }
}
