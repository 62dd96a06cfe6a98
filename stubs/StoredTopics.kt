/*
 * Stands in for the broker's stored topics (the host-side services a compute worker is configured
 * with): an in-memory TopicReader (creates topics, grants and revokes an identifier's access) and
 * TopicGateway (appends records, fetches them per consumer from its offset, seeks). Each topic is
 * a list of records in memory; nothing is persisted.
 */
package stubs

import app.data.DataPoint
import app.state.TopicGateway
import app.state.TopicReader
import app.storage.FetchedEntry
import org.slf4j.LoggerFactory
import java.time.Duration
import java.util.concurrent.CompletableFuture

private val logger = LoggerFactory.getLogger(StoredTopics::class.java)

class StoredTopics : TopicReader, TopicGateway {

    private val topics = HashMap<String, MutableList<DataPoint>>()
    private val access = HashMap<String, MutableSet<String>>()
    private val offsets = HashMap<Pair<String, String>, Long>()

    /** The identifiers that have access to [topic] now. */
    @Synchronized
    fun readers(topic: String): Set<String> = access[topic].orEmpty().toSet()

    @Synchronized
    override fun createTopic(name: String) {
        topics.getOrPut(name) { mutableListOf() }
        logger.info("stored topic {} created", name)
    }

    @Synchronized
    override fun grantAccess(name: String, identifier: String) {
        topics.getOrPut(name) { mutableListOf() }
        access.getOrPut(name) { mutableSetOf() }.add(identifier)
        logger.info("stored topic {}: access granted to {}", name, identifier)
    }

    @Synchronized
    override fun revokeAccess(name: String, identifier: String) {
        access[name]?.remove(identifier)
        logger.info("stored topic {}: access revoked from {}", name, identifier)
    }

    /** Returns at once with what is there; [timeout] is not waited out. */
    @Synchronized
    override fun fetchRecords(
        topic: String,
        consumerId: String,
        maxRecords: Int,
        defaultOffset: Long,
        timeout: Duration,
    ): CompletableFuture<List<FetchedEntry>> {
        val records = topics[topic].orEmpty()
        val from = offsets[topic to consumerId] ?: defaultOffset
        val until = minOf(records.size.toLong(), from + maxRecords)
        val entries = (from until until).map { FetchedEntry(it, records[it.toInt()]) }
        offsets[topic to consumerId] = maxOf(from, until)
        return CompletableFuture.completedFuture(entries)
    }

    @Synchronized
    override fun send(point: DataPoint) {
        topics.getOrPut(point.topic) { mutableListOf() }.add(point)
    }

    @Synchronized
    override fun seek(topic: String, consumerId: String, offset: Long) {
        offsets[topic to consumerId] = offset
    }
}
