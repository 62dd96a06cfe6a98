/*
 * Converts a BigInteger to and from four little-endian bytes, read as an unsigned 32-bit value.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsUInt32 : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 4) { "Payload is not an UInt32" }
        // Working in Long with 0xFF masks keeps the result non-negative, so bytes FF FF FF FF give
        // 4294967295 rather than -1.
        return BigInteger.valueOf(
            payload[0].toLong() and 0xFF or
                (payload[1].toLong() and 0xFF shl 8) or
                (payload[2].toLong() and 0xFF shl 16) or
                (payload[3].toLong() and 0xFF shl 24)
        )
    }

    override fun serialize(message: BigInteger): ByteArray {
        // toInt keeps the low 32 bits, so 4294967295 writes FF FF FF FF.
        val l = message.toInt()
        return byteArrayOf(
            l.toByte(),
            (l shr 8).toByte(),
            (l shr 16).toByte(),
            (l shr 24).toByte()
        )
    }
}
