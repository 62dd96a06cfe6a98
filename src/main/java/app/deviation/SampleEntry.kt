package app.deviation

import app.model.Deviation
import app.model.Selector
import java.time.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Metadata for each stored sample.
 * Tracks creation time, last-seen time, hit count, latest payload, and node and deviation UUIDs.
 */
class SampleEntry(
    val createdAt: Long,
    val nodeId: UUID,
    val deviationId: UUID,
    var payload: ByteArray,
    /** The deviation type token used for sampling, available for detail API queries. */
    val deviationType: Deviation.DeviationType,
    /** The schema selector used to extract the sample from the payload. */
    val selector: Selector,
    /** Optional tag identifying equivalent deviations across different IDs */
    val dataTypeId: String?
) {
    /**
     * Starts at 1 because an entry is created on its first sighting.
     */
    private val hits = AtomicInteger(1) // first sighting counts as 1
    private val lastSeen = AtomicLong(createdAt)

    val hitCount: Int get() = hits.get()

    /** Read-only view of the last seen timestamp as Instant */
    val lastSeenAt: Instant get() = Instant.ofEpochMilli(lastSeen.get())

    /**
     * Update the entry with new data, handling out-of-order events.
     * Only updates lastSeen and payload if the new timestamp is strictly greater.
     * This prevents older messages (processed after newer ones) from overwriting the latest state.
     * @param timestamp The timestamp of the message being applied
     * @param data The payload data from the message
     */
    fun update(timestamp: Long, data: ByteArray) {
        // The comparison is strict, so an event with an equal timestamp keeps the earlier payload.
        // Because lastSeen starts at createdAt, an update stamped createdAt never replaces the
        // initial payload.
        if (timestamp > lastSeen.get()) {
            lastSeen.set(timestamp)
            payload = data
        }
        // Hits count every update, including stale out-of-order ones that changed nothing else.
        hits.incrementAndGet()
    }
}
