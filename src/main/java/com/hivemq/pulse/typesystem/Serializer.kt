package com.hivemq.pulse.typesystem

import com.google.protobuf.InvalidProtocolBufferException

/**
 * Converts between values of type [T] and their byte representation.
 */
interface Serializer<T : Any> {
    @Throws(InvalidProtocolBufferException::class)
    fun deserialize(payload: ByteArray): T

    fun serialize(message: T): ByteArray

    /**
     * Goes through deserialize, so a malformed payload throws the same exception here.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun deserializeToString(payload: ByteArray): String = deserialize(payload).toString()
}
