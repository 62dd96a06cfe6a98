/*
 * Holds an optional truststore path; getTrustStorePath returns a new builder rather than a path.
 */
package config

data class TrustStoreConfig(val trustStorePath: String?) {
    companion object {
        fun getTrustStorePath(): TrustStoreConfigBuilder<TrustStoreConfigBuilder.Builder> {
            return AbstractTrustStoreConfigBuilder.Impl()
        }
    }
}
