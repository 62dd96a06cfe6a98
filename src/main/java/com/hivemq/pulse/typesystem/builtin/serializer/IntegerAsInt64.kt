/*
 * Maps a BigInteger to and from a signed 64-bit integer stored as eight little-endian bytes.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsInt64 : Serializer<BigInteger> {
    /**
     * Shifting the top byte by 56 puts its high bit into the Long sign bit. So eight 0xFF bytes
     * give -1, and seven zero bytes followed by 0x80 give Long.MIN_VALUE.
     */
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 8) { "Payload is not an Int64" }

        // Little-endian byte order
        return (
            payload[0].toUByte().toLong() or
                (payload[1].toUByte().toLong() shl 8) or
                (payload[2].toUByte().toLong() shl 16) or
                (payload[3].toUByte().toLong() shl 24) or
                (payload[4].toUByte().toLong() shl 32) or
                (payload[5].toUByte().toLong() shl 40) or
                (payload[6].toUByte().toLong() shl 48) or
                (payload[7].toUByte().toLong() shl 56)
            ).toBigInteger()
    }

    override fun serialize(message: BigInteger): ByteArray {
        // toLong keeps only the low 64 bits of larger values. Each shr then exposes the next byte,
        // and because shr copies the sign, every byte of -1 is 0xFF.
        val number = message.toLong()

        return byteArrayOf(
            number.toByte(),
            (number shr 8).toByte(),
            (number shr 16).toByte(),
            (number shr 24).toByte(),
            (number shr 32).toByte(),
            (number shr 40).toByte(),
            (number shr 48).toByte(),
            (number shr 56).toByte()
        )
    }
}
