/*
 * Maps a BigDecimal to and from an unsigned 16-bit integer stored as two little-endian bytes.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsUInt16 : Serializer<BigDecimal> {

    override fun deserialize(payload: ByteArray): BigDecimal {
        require(payload.size == 2) { "Payload is not an UInt16" }

        // Little-endian byte order
        return (payload[0].toUByte().toUInt() or (payload[1].toUByte().toUInt() shl 8)).toLong().toBigDecimal()
    }

    override fun serialize(message: BigDecimal): ByteArray {
        // toShort drops any fraction and keeps only the low 16 bits. For example, 40000 becomes
        // the short -25536, whose bytes 0x40 0x9C still decode back to 40000.
        val number = message.toShort()

        return byteArrayOf(
            number.toByte(),
            (number.toInt() shr 8).toByte()
        )
    }
}
