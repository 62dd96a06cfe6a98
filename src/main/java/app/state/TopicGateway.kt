/*
 * Reads, appends to and repositions consumers on stored topics, with both topics and consumers
 * named by plain strings. fetchRecords and seek take the same topic and consumer pair, so a seek
 * moves the position that consumer's later fetches start from. Fetching is asynchronous and
 * completes a CompletableFuture with a list of FetchedEntry, while send and seek return nothing.
 */
package app.state

import app.data.DataPoint
import app.storage.FetchedEntry
import java.time.Duration
import java.util.concurrent.CompletableFuture

interface TopicGateway {

    /**
     * Fetch the next batch of entries from a stored topic.
     *
     * @param topic stored topic to read from
     * @param consumerId consumer reading the topic
     * @param maxRecords maximum number of records to return in this batch
     * @param defaultOffset default offset for the consumer
     * @param timeout how long to wait for records
     */
    fun fetchRecords(
        topic: String,
        consumerId: String,
        maxRecords: Int,
        defaultOffset: Long,
        timeout: Duration
    ): CompletableFuture<List<FetchedEntry>>

    /**
     * Append a [DataPoint] to a stored topic.
     */
    fun send(point: DataPoint)

    /**
     * Reset a consumer offset on a stored topic.
     *
     * @param topic stored topic whose consumer offset should be reset
     * @param consumerId id of the consumer whose offset should be reset
     * @param offset offset to set the consumer's position to
     */
    fun seek(topic: String, consumerId: String, offset: Long)
}
