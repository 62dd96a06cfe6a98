/*
 * Stores an Instant as whole seconds since the Unix epoch in an 8-byte signed little-endian
 * integer, with the same byte layout as the millisecond serializer; deserializeToString prints the
 * seconds count.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import kotlin.time.Instant

object DatetimeAsUnixTimestampInS : Serializer<Instant> {
    override fun deserialize(payload: ByteArray): Instant {
        if (payload.size != 8) {
            throw IllegalArgumentException("Payload is not an Int64")
        }
        // Least significant byte first: 3C 00 00 00 00 00 00 00 decodes to 60 seconds after the
        // epoch, and byte 7 carries the sign.
        val seconds = (payload[0].toLong() and 0xFF) or
            (payload[1].toLong() and 0xFF shl 8) or
            (payload[2].toLong() and 0xFF shl 16) or
            (payload[3].toLong() and 0xFF shl 24) or
            (payload[4].toLong() and 0xFF shl 32) or
            (payload[5].toLong() and 0xFF shl 40) or
            (payload[6].toLong() and 0xFF shl 48) or
            (payload[7].toLong() and 0xFF shl 56)
        return Instant.fromEpochSeconds(seconds)
    }

    override fun serialize(message: Instant): ByteArray {
        // epochSeconds discards the fraction of a second, so nanoseconds are lost on a round trip.
        val seconds = message.epochSeconds
        return byteArrayOf(
            seconds.toByte(),
            (seconds shr 8).toByte(),
            (seconds shr 16).toByte(),
            (seconds shr 24).toByte(),
            (seconds shr 32).toByte(),
            (seconds shr 40).toByte(),
            (seconds shr 48).toByte(),
            (seconds shr 56).toByte(),
        )
    }

    override fun deserializeToString(payload: ByteArray): String = deserialize(payload).epochSeconds.toString()
}
