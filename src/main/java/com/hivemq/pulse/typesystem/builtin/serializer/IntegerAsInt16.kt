/*
 * Maps a BigInteger to and from a signed 16-bit integer stored as two little-endian bytes.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsInt16 : Serializer<BigInteger> {

    /**
     * Only the high byte is sign-extended. For example, bytes 0xFE 0xFF give 0xFE or 0xFFFFFF00,
     * which is -2.
     */
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 2) { "Payload is not an Int16" }

        // Little-endian; the high byte keeps its sign
        return (payload[0].toUByte().toInt() or (payload[1].toInt() shl 8)).toBigInteger()
    }

    override fun serialize(message: BigInteger): ByteArray {
        // toShort keeps only the low 16 bits of values outside the Short range.
        val number = message.toShort()

        return byteArrayOf(
            number.toByte(),
            (number.toInt() shr 8).toByte()
        )
    }
}
