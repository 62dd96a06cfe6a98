/*
 * Holds Handler objects in descending priority and fans work out to them: a data point goes to the
 * first handler that accepts it, while topic deletion, purge and shutdown reach every handler.
 * Topic listing joins all handlers' lists, and key lookup returns the first non-null answer.
 */
package app.subscriptions

import app.data.DataPoint
import app.discovery.Item
import app.discovery.ParsedSchema
import java.util.concurrent.CopyOnWriteArrayList

class SubscriptionRegistry {

    private val subscriptions = CopyOnWriteArrayList<Handler>()

    // Inserted before the first handler with a lower priority, so higher priorities come first.
    fun addSorted(subscription: Handler): SubscriptionRegistry {
        // Equal priorities land after existing ones: priorities 5,3 plus a new 3 give 5,3,new 3,
        // since no handler is below 3 and -1 becomes null, meaning append.
        val index =
            subscriptions
                .indexOfFirst { it.priority < subscription.priority }
                .takeIf { it >= 0 }
        if (index == null) {
            subscriptions.add(subscription)
        } else {
            subscriptions.add(index, subscription)
        }
        return this
    }

    fun dispatch(entry: DataPoint): Boolean {
        // Returns at the first accepting handler, so at most one handler sees an entry; false
        // means none accepted.
        subscriptions.forEach {
            if (it.shouldAccept(entry)) {
                it.handleMessage(entry)
                return true
            }
        }
        return false
    }

    fun deleteTopics(topics: Set<String>) {
        subscriptions.forEach { it.deleteTopics(topics) }
    }

    fun reset() = subscriptions.forEach { it.purge() }

    fun getAll(): List<Item> {
        val result = mutableListOf<Item>()
        subscriptions.forEach { subscription -> result.addAll(subscription.listTopics()) }
        return result
    }

    fun findByKey(id: String): ParsedSchema? {
        subscriptions.forEach { subscription -> val value = subscription.getTopicInfo(id)
            if (value != null) {
                return value
            }
        }
        return null
    }

    fun close() = subscriptions.forEach { it.shutdown() }
}
