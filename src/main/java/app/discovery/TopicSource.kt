/*
 * Asynchronous access to the topic list and per-topic schema information.
 */
package app.discovery

import java.util.concurrent.CompletableFuture

interface TopicSource {
    fun listTopics(): CompletableFuture<List<Item>>

    fun getTopicInfo(topic: String): CompletableFuture<ParsedSchema?>
}
