/*
 * Stores an Instant as milliseconds since the Unix epoch in an 8-byte signed little-endian
 * integer. serialize and deserialize mirror each other byte for byte, and deserializeToString
 * reports the raw millisecond count instead of a formatted time.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import kotlin.time.Instant

object DatetimeAsUnixTimestampInMs : Serializer<Instant> {
    override fun deserialize(payload: ByteArray): Instant {
        // Any length other than 8 is rejected, empty payloads included.
        if (payload.size != 8) {
            throw IllegalArgumentException("Payload is not an Int64")
        }
        // Byte i is masked to 0..255 and shifted by 8*i, so E8 03 00 00 00 00 00 00 gives 1000;
        // the top byte's sign bit makes pre-epoch values negative.
        val milliseconds = (payload[0].toLong() and 0xFF) or
            (payload[1].toLong() and 0xFF shl 8) or
            (payload[2].toLong() and 0xFF shl 16) or
            (payload[3].toLong() and 0xFF shl 24) or
            (payload[4].toLong() and 0xFF shl 32) or
            (payload[5].toLong() and 0xFF shl 40) or
            (payload[6].toLong() and 0xFF shl 48) or
            (payload[7].toLong() and 0xFF shl 56)
        return Instant.fromEpochMilliseconds(milliseconds)
    }

    override fun serialize(message: Instant): ByteArray {
        // Sub-millisecond precision is dropped here, so a round trip keeps only whole
        // milliseconds.
        val milliseconds = message.toEpochMilliseconds()
        return byteArrayOf(
            milliseconds.toByte(),
            (milliseconds shr 8).toByte(),
            (milliseconds shr 16).toByte(),
            (milliseconds shr 24).toByte(),
            (milliseconds shr 32).toByte(),
            (milliseconds shr 40).toByte(),
            (milliseconds shr 48).toByte(),
            (milliseconds shr 56).toByte(),
        )
    }

    override fun deserializeToString(payload: ByteArray): String = deserialize(payload).toEpochMilliseconds().toString()
}
