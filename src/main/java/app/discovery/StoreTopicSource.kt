/*
 * Adapts the subscription registry to TopicSource by wrapping its synchronous getAll and findByKey
 * results in already-completed futures.
 */
package app.discovery

import app.subscriptions.SubscriptionRegistry
import java.util.concurrent.CompletableFuture

class StoreTopicSource(
    private val store: SubscriptionRegistry,
) : TopicSource {
    override fun listTopics(): CompletableFuture<List<Item>> = CompletableFuture.completedFuture(store.getAll())

    override fun getTopicInfo(topic: String): CompletableFuture<ParsedSchema?> = CompletableFuture.completedFuture(store.findByKey(topic))
}
