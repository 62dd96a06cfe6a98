/*
 * Stores, fetches and removes raw byte values addressed by ContextKey.
 */
package app.state

interface ByteStore {

    fun put(key: ContextKey, value: ByteArray)

    fun get(key: ContextKey): ByteArray?

    fun remove(key: ContextKey)
}
