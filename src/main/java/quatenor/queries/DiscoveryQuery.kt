package quatenor.queries

import app.discovery.TopicCache
import app.discovery2.AgentEventSource
import app.metricentry.MetricEntry

/** The topics the topic cache samples, each with its suggested data type and format (an app.discovery.Item). */
class DiscoveryQuery(private val topicCache: TopicCache) : AgentEventSource {
    override fun identifier() = "default_discovery"

    override fun count() = topicCache.getTopicCount()

    override fun events() = topicCache.listTopics().map { MetricEntry(it.topic, it) }
}

/** The topics the topic cache samples, each with its counts, times and suggestions (an app.discovery.ParsedSchema). */
class DiscoveryStatsQuery(private val topicCache: TopicCache) : AgentEventSource {
    override fun identifier() = "default_discovery_detail"

    override fun count() = topicCache.getTopicCount()

    override fun events() = eventsFor(topicCache.getTopics().map { it.topic }.toSet())

    override fun eventsFor(eventNames: Set<String>) =
        eventNames.mapNotNull { topic -> topicCache.getTopicInfo(topic)?.let { MetricEntry(topic, it) } }

    override fun matches(eventNames: Set<String>) = eventNames.all { topicCache.findTopic(it) != null }
}
