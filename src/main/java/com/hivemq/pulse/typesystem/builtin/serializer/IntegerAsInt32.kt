/*
 * Maps a BigInteger to and from a signed 32-bit integer stored as four little-endian bytes.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsInt32 : Serializer<BigInteger> {

    /**
     * Each byte is read unsigned, and shifting the top byte by 24 puts its high bit into the Int
     * sign bit. So bytes FF FF FF FF give -1 without a separate sign step.
     */
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 4) { "Payload is not an Int32" }

        // Little-endian byte order
        return (
            payload[0].toUByte().toInt() or
                (payload[1].toUByte().toInt() shl 8) or
                (payload[2].toUByte().toInt() shl 16) or
                (payload[3].toUByte().toInt() shl 24)
            ).toBigInteger()
    }

    override fun serialize(message: BigInteger): ByteArray {
        // toInt keeps only the low 32 bits of values outside the Int range.
        val number = message.toInt()

        return byteArrayOf(
            number.toByte(),
            (number shr 8).toByte(),
            (number shr 16).toByte(),
            (number shr 24).toByte()
        )
    }
}
