/*
 * Declares a batch exposing its records as a read-only Item list.
 */
package app.buffer

class Batch {

    val records: List<Item>
        get() = TODO("PLA-127: the records the buffer holds")
}
