/*
 * Orders map entries by their String keys alone, in natural string order, ignoring values.
 */
package com.hivemq.pulse.typesystem

class EntryKeyComparator<T> : Comparator<Map.Entry<String, T>> {
    override fun compare(o1: Map.Entry<String, T>, o2: Map.Entry<String, T>): Int {
        return compareValues(o1.key, o2.key)
    }
}
