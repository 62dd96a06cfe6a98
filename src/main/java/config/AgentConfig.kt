package config

import agent.config.DeviationConfig
import app.config.DiscoveryConfig
import app.discovery2.EventQuery
import app.util.NodeIds
import app.worker.ComputeWorkerConfig
import com.codahale.metrics.MetricRegistry
import heu.computation.ComputationProcessorConfig
import heu.topics2.StoredTopicsConfig
import quatenor.agent.ConfigBuilder
import quatenor.api.AgentSettings

/**
 * Everything the host configures an agent with: the server it connects to ([serverHost],
 * [serverPort], over TLS when the trust store has a path), the agent's id ([namespace]) and the
 * sub-configs of its parts. [dependencies] is the compute worker's config; without it the agent
 * runs no compute worker.
 */
class AgentConfig(
    val serverHost: String,
    val serverPort: Int,
    private val namespace: NodeIds,
    private val discovery: DiscoveryConfig,
    private val sender: DeviationConfig,
    val settings: AgentSettings = ConfigBuilder.StandaloneConfigBuilder().build(),
    val traffic: TrafficConfig = TrafficConfig(),
    val trustStore: TrustStoreConfig = TrustStoreConfig(null),
    val storedTopics: StoredTopicsConfig = StoredTopicsConfig(null),
    val computationProcessor: ComputationProcessorConfig = ComputationProcessorConfig.builder().build(),
    private val dependencies: ComputeWorkerConfig? = null,
    private val featureFlags: FeatureFlags = FeatureFlags(),
    private val metricsFactory: MetricsFactory = MetricsFactory { MetricRegistry() },
    /** Interval of the ungoverned-topic cache's stale cleanup in milliseconds; 0 schedules none. */
    private val topicLimits: Long = 0,
    val isFanoutEnabled: Boolean = true,
) {
    fun namespace(): NodeIds = namespace

    fun discovery(): DiscoveryConfig = discovery

    fun sender(): DeviationConfig = sender

    fun dependencies(): ComputeWorkerConfig? = dependencies

    fun featureFlags(): FeatureFlags = featureFlags

    fun metricsFactory(): MetricsFactory = metricsFactory

    fun topicLimits(): Long = topicLimits

    /** Creates the registry all of the agent's metrics go to. */
    fun interface MetricsFactory {
        fun createRegistry(): MetricRegistry
    }

    /**
     * Local feature flags. [quatenor] switches Quatenor discovery on (the server's handshake can
     * switch it on too); [eventQuery], when set, answers event queries instead of the agent's own
     * sources.
     */
    class FeatureFlags(private val quatenor: Boolean = false, private val eventQuery: EventQuery? = null) {
        fun quatenorEnabled(): Boolean = quatenor

        fun eventQuery(): EventQuery? = eventQuery
    }
}
