package config

/**
 * T is the concrete builder, so withTrustStorePath returns it for chaining.
 */
interface TrustStoreConfigBuilder<T: TrustStoreConfigBuilder<T>> {

    /**
     * Set path to the java truststore file.
     * @param trustStorePath Path to the java truststore file.
     * @return Builder instance
     */
    fun withTrustStorePath(trustStorePath: String?): T

    /**
     * @return the TrustStoreConfig
     */
    fun getTrustStore(): TrustStoreConfig

    interface Builder: TrustStoreConfigBuilder<Builder> {
        override fun getTrustStore(): TrustStoreConfig
    }

    /**
     * get hands the built config to a caller-supplied function instead of returning it.
     */
    interface GenericBuilder<T>: TrustStoreConfigBuilder<GenericBuilder<T>> {
        fun get(): T
    }
}
