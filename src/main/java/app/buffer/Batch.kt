/*
 * Declares a batch exposing its records as a read-only Item list.
 */
package app.buffer

class Batch(private val items: List<Item>) {

    val records: List<Item>
        get() = items
}
