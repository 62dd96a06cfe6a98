/*
 * Converts a BigInteger to and from two bytes, low byte first, read as unsigned.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsUInt16 : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 2) { "Payload is not an UInt16" }
        // Each byte is masked with 0xFF before shifting, so bytes 34 12 read as 0x1234 = 4660.
        return BigInteger.valueOf(payload[0].toLong() and 0xFF or (payload[1].toLong() and 0xFF shl 8))
    }

    override fun serialize(message: BigInteger): ByteArray {
        // Only the low 16 bits are kept.
        val l = message.toShort()
        return byteArrayOf(
            l.toByte(),
            (l.toInt() shr 8).toByte()
        )
    }
}
