/*
 * Holds compiled class bytes, keyed by class name, for one data type and serialization format
 * pair. Equality and hashing compare the byte arrays by content, since a ByteArray's own equals
 * only checks identity.
 */
package com.hivemq.pulse.typesystem

class CustomTypeBytecode(
    val dataTypeId: DataTypeId,
    val serializationFormatId: SerializationFormatId,
    val classes: Map<String, ByteArray>
) {
    /**
     * A new Key is built on each access; as a data class, it compares equal for equal ids, so it
     * works for map lookups.
     */
    val key: Key
        get() = Key(dataTypeId, serializationFormatId)

    data class Key(
        val dataTypeId: DataTypeId, val serializationFormatId: SerializationFormatId

    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CustomTypeBytecode) return false
        if (dataTypeId != other.dataTypeId) return false
        if (serializationFormatId != other.serializationFormatId) return false
        // Checking that the key sets match first means the loop over this map's entries covers
        // every name in the other map.
        if (classes.keys != other.classes.keys) {
            return false
        } else {
            for (entry in classes) {
                val otherValue = other.classes[entry.key]
                if (!entry.value.contentEquals(otherValue)) {
                    return false
                }
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = dataTypeId.hashCode()
        result = 31 * result + serializationFormatId.hashCode()
        // Sorting by name makes the hash independent of map iteration order, matching equals,
        // which ignores order.
        val sortedClasses = classes.entries.sortedWith(EntryKeyComparator())
        for (entry in sortedClasses) {
            result = 31 * result + entry.key.hashCode()
            result = 31 * result + entry.value.contentHashCode()
        }
        return result
    }

    override fun toString(): String {
        return "CustomTypeBytecode(" + "dataTypeId=" + dataTypeId + ", " + "serializationFormatId=" + serializationFormatId + ", classes=" + classes.keys + ")"
    }
}
