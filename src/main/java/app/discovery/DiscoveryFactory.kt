/*
 * Builds the single DiscoveryService, using the configured topic source when one is set and
 * otherwise a StoreTopicSource over the same subscription registry the service uses.
 */
package app.discovery

import app.config.DiscoveryConfig
import agent.index.DeviationFilter
import app.metrics.SamplingMetrics
import app.subscriptions.SubscriptionRegistry

class DiscoveryFactory(
    config: DiscoveryConfig,
    metrics: SamplingMetrics,
    deviationFilter: DeviationFilter,
    store: SubscriptionRegistry,
) {
    val service: DiscoveryService =
        DiscoveryService(
            metrics,
            deviationFilter,
            config.topicSource ?: StoreTopicSource(store),
            store,
        )
}
