package operator.state

import app.state.ByteStore
import app.state.ContextKey
import java.util.concurrent.ConcurrentHashMap

/**
 * A [ByteStore] held in memory. It stores and returns copies, so callers can not change the
 * stored bytes.
 */
class InMemoryByteStore : ByteStore {

    /**
     * Concurrent put, get and remove need no outside locking.
     */
    private val entries = ConcurrentHashMap<ContextKey, ByteArray>()

    /** Stores [value] as the bytes of [key]. */
    override fun put(key: ContextKey, value: ByteArray) {
        // Copying means later changes to the caller's array do not alter the stored bytes.
        entries[key] = value.copyOf()
    }

    /** Returns the bytes of [key], or `null` if nothing is stored under it. */
    override fun get(key: ContextKey): ByteArray? = entries[key]?.copyOf()

    /** Removes whatever is stored under [key]. */
    override fun remove(key: ContextKey) {
        // Removing an absent key does nothing.
        entries.remove(key)
    }
}
