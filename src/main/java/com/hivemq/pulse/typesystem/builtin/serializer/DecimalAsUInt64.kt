/*
 * Maps a BigDecimal to and from an unsigned 64-bit integer stored as eight little-endian bytes,
 * covering 0 to 18446744073709551615.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsUInt64 : Serializer<BigDecimal> {

    /**
     * The bytes are assembled as a ULong and held in a Long, then printed as a ULong for the
     * BigDecimal. For example, eight 0xFF bytes are the Long -1 but produce 18446744073709551615.
     */
    override fun deserialize(payload: ByteArray): BigDecimal {
        require(payload.size == 8) { "Payload is not an UInt64" }

        // Little-endian byte order
        val number =
            (
                payload[0].toUByte().toULong() or
                    (payload[1].toUByte().toULong() shl 8) or
                    (payload[2].toUByte().toULong() shl 16) or
                    (payload[3].toUByte().toULong() shl 24) or
                    (payload[4].toUByte().toULong() shl 32) or
                    (payload[5].toUByte().toULong() shl 40) or
                    (payload[6].toUByte().toULong() shl 48) or
                    (payload[7].toUByte().toULong() shl 56)
                ).toLong()

        // Read the bits as unsigned so values above Long.MAX_VALUE stay positive
        return BigDecimal(number.toULong().toString())
    }

    override fun serialize(message: BigDecimal): ByteArray {
        // toLong drops any fraction and keeps only the low 64 bits. For example,
        // 18446744073709551615 becomes -1, which writes eight 0xFF bytes that read back as the
        // original value.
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
