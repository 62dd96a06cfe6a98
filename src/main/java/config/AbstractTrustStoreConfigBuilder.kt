/*
 * Collects an optional truststore path and turns it into a TrustStoreConfig, with getTrustStore()
 * creating a new config from the current path on each call. withTrustStorePath returns self() so
 * chaining keeps the concrete builder type, and the path is also a public var that can be set
 * directly. Impl is the plain builder; GenericImpl passes the config to a function fixed at
 * construction and returns its result.
 */
package config

import java.util.function.Function

abstract class AbstractTrustStoreConfigBuilder<T: AbstractTrustStoreConfigBuilder<T>> {

    var trustStorePath: String? = null

    abstract fun self(): T

    /**
     * @return the TrustStoreConfig
     */
    fun getTrustStore(): TrustStoreConfig {
        return TrustStoreConfig(trustStorePath)
    }

    /**
     * Set path to the java truststore file.
     * @param trustStorePath Path to the java truststore file.
     * @return Builder instance
     */
    fun withTrustStorePath(trustStorePath: String?): T {
        this.trustStorePath = trustStorePath
        return self()
    }

    class Impl : AbstractTrustStoreConfigBuilder<Impl>(), TrustStoreConfigBuilder.Builder {
        override fun self(): Impl {
            return this
        }
    }

    class GenericImpl<B>(private val parentBuilder: Function<TrustStoreConfig, B>) : AbstractTrustStoreConfigBuilder<GenericImpl<B>>(), TrustStoreConfigBuilder.GenericBuilder<B> {
        override fun get(): B {
            return this.parentBuilder.apply(getTrustStore())
        }

        override fun self(): GenericImpl<B> {
            return this
        }
    }
}
