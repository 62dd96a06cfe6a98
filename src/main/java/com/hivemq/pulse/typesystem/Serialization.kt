package com.hivemq.pulse.typesystem

/**
 * Unchecked cast: a mismatched value fails later, inside the serializer, not here.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Serializer<T>.serialize(value: Any): ByteArray = serialize(value as T)
