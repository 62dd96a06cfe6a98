/*
 * Converts a BigInteger to and from eight little-endian bytes, read as an unsigned 64-bit value.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsUInt64 : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 8) { "Payload is not an UInt64" }
        // Bytes are assembled low first into a Long, which turns negative once the top byte has
        // its high bit set.
        val value =
            payload[0].toLong() and 0xFF or
                (payload[1].toLong() and 0xFF shl 8) or
                (payload[2].toLong() and 0xFF shl 16) or
                (payload[3].toLong() and 0xFF shl 24) or
                (payload[4].toLong() and 0xFF shl 32) or
                (payload[5].toLong() and 0xFF shl 40) or
                (payload[6].toLong() and 0xFF shl 48) or
                (payload[7].toLong() and 0xFF shl 56)
        // Going through the unsigned decimal string restores the full range: eight FF bytes give
        // 18446744073709551615, not -1.
        return BigInteger(java.lang.Long.toUnsignedString(value))
    }

    override fun serialize(message: BigInteger): ByteArray {
        // toLong keeps the low 64 bits, and each shr then picks one byte, lowest first.
        val l = message.toLong()
        return byteArrayOf(
            l.toByte(),
            (l shr 8).toByte(),
            (l shr 16).toByte(),
            (l shr 24).toByte(),
            (l shr 32).toByte(),
            (l shr 40).toByte(),
            (l shr 48).toByte(),
            (l shr 56).toByte()
        )
    }
}
