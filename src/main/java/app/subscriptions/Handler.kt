package app.subscriptions

import app.data.DataPoint
import app.discovery.Item
import app.discovery.ParsedSchema

/**
 * A subscriber in the [SubscriptionRegistry]: it takes the data points it accepts and answers for
 * the topics it holds.
 */
interface Handler {
    /** Higher priorities are asked first. */
    val priority: Int

    fun shouldAccept(dataPoint: DataPoint): Boolean

    fun handleMessage(dataPoint: DataPoint)

    fun listTopics(): List<Item>

    fun getTopicInfo(topic: String): ParsedSchema?

    fun deleteTopics(topicSet: Set<String>)

    /** Drops whatever the handler no longer holds to. */
    fun purge()

    fun shutdown()
}
