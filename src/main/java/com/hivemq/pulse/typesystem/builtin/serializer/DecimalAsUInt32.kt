/*
 * Maps a BigDecimal to and from an unsigned 32-bit integer stored as four little-endian bytes.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsUInt32 : Serializer<BigDecimal> {

    /**
     * The bytes are combined as a ULong, so a set top bit yields a value up to 4294967295 rather
     * than a negative number.
     */
    override fun deserialize(payload: ByteArray): BigDecimal {
        require(payload.size == 4) { "Payload is not an UInt32" }

        // Little-endian byte order
        return (payload[0].toUByte().toULong() or
            (payload[1].toUByte().toULong() shl 8) or
            (payload[2].toUByte().toULong() shl 16) or
            (payload[3].toUByte().toULong() shl 24)
            ).toLong().toBigDecimal()
    }

    override fun serialize(message: BigDecimal): ByteArray {
        // toInt drops any fraction and keeps only the low 32 bits. For example, 3000000000 becomes
        // a negative Int whose bytes still decode back to 3000000000.
        val number = message.toInt()

        return byteArrayOf(
            number.toByte(),
            (number shr 8).toByte(),
            (number shr 16).toByte(),
            (number shr 24).toByte()
        )
    }
}
