/*
 * Serializes any value with a star-typed serializer through unchecked casts.
 */
package com.hivemq.pulse.typesystem

@Suppress("UNCHECKED_CAST")
fun serialize(serializer: Serializer<*>, value: Any?): ByteArray = (serializer as Serializer<Any>).serialize(value as Any)
