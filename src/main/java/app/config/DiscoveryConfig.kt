package app.config

import app.discovery.TopicSource
import java.time.Duration

/**
 * Settings of topic discovery: where topics are read from (the sampling store when null) and the
 * limits of the sampling cache.
 */
data class DiscoveryConfig(
    val service: CacheSettings,
    val topicSource: TopicSource? = null,
) {
    /**
     * Limits of the per-topic sample cache; entries older than [retention] are dropped.
     */
    data class CacheSettings(
        val maxEntryBytes: Long,
        val maxTopics: Int,
        val maxTotalBytes: Long,
        val retention: Duration,
    )
}
