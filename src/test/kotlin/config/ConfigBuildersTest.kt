/*
 * Checks the fluent config builders. Plain builders produce the config from their with-calls.
 * Nested builders pass the built config to a function that yields the parent's value.
 */
package config

import heu.computation.AbstractConfigBuilder
import heu.computation.ComputationProcessorConfig
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ConfigBuildersTest {

    @Test
    fun `builders carry their values into the config`() {
        // Only discovery is set, so governanceSupported = true comes from the builder's default.
        assertEquals(TrafficConfig(discoverySupported = false, governanceSupported = true),
            TrafficConfig.createBuilder().withDiscoverySupported(false).build())
        // As the calls show, getTrustStorePath returns the builder and getTrustStore builds the
        // config.
        assertEquals(TrustStoreConfig("/etc/ts.jks"),
            TrustStoreConfig.getTrustStorePath().withTrustStorePath("/etc/ts.jks").getTrustStore())
        assertEquals(ComputationProcessorConfig(3, 5),
            ComputationProcessorConfig.builder().withWorkerThreadPoolSize(3).withScheduledThreadPoolSize(5).build())
    }

    @Test
    fun `nested builders hand the built config to their parent`() {
        // The lambda stands in for the parent: get() builds the config and returns what the lambda
        // makes of it, here both flags joined as text.
        assertEquals("false/false", AbstractTrafficConfigBuilder.ParentImpl { c: TrafficConfig -> "${c.discoverySupported}/${c.governanceSupported}" }
            .withDiscoverySupported(false).withGovernanceSupported(false).get())
        assertEquals("ts", AbstractTrustStoreConfigBuilder.GenericImpl { c: TrustStoreConfig -> c.trustStorePath }
            .withTrustStorePath("ts").get())
        // buildParent does the same for the computation processor config and returns the worker
        // pool size, 7.
        assertEquals(7, AbstractConfigBuilder.NestedConfigBuilderImpl { c: ComputationProcessorConfig -> c.workerThreadPoolSize }
            .withWorkerThreadPoolSize(7).buildParent())
    }
}
