/*
 * Builds a TrafficConfig from two flags that both default to true. Setters store into the
 * builder's mutable fields and return self(), which each subclass supplies as its own concrete
 * type, so chained calls keep that type. Impl is the standalone builder; ParentImpl hands the
 * built config to a function given at construction and returns that function's result.
 */
package config

import java.util.function.Function

abstract class AbstractTrafficConfigBuilder<T: AbstractTrafficConfigBuilder<T>> {

    private var discoverySupported = true
    private var governanceSupported = true

    abstract fun self(): T

    fun withDiscoverySupported(discoverySupported: Boolean): T {
        this.discoverySupported = discoverySupported
        return self()
    }

    fun withGovernanceSupported(governanceSupported: Boolean): T {
        this.governanceSupported = governanceSupported
        return self()
    }

    fun build(): TrafficConfig {
        return TrafficConfig(discoverySupported, governanceSupported)
    }

    class Impl : AbstractTrafficConfigBuilder<Impl>(), TrafficConfigBuilder.Builder {
        override fun self(): Impl {
            return this
        }
    }

    class ParentImpl<B>(private val parentBuilder: Function<TrafficConfig, B>) :
            AbstractTrafficConfigBuilder<ParentImpl<B>>(), TrafficConfigBuilder.GenericBuilder<B> {

        override fun self(): ParentImpl<B> {
            return this
        }

        override fun get(): B {
            return this.parentBuilder.apply(build())
        }
    }

}
