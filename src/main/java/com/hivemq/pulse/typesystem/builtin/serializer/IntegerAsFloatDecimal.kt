/*
 * Stores a BigInteger as an IEEE 754 float in four little-endian bytes and reads it back as an
 * integer. A float holds integers exactly only up to 2^24, so 16777217 is written as 16777216.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsFloatDecimal : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 4) { "Payload is not a Float Decimal" }

        // Little-endian IEEE 754 float, widened to double and truncated to an integer
        return java.lang.Float
            .intBitsToFloat(
                (
                    payload[0].toUByte().toUInt() or
                        (payload[1].toUByte().toUInt() shl 8) or
                        (payload[2].toUByte().toUInt() shl 16) or
                        (payload[3].toUByte().toUInt() shl 24)
                    ).toInt()
            )
            .toDouble()
            .toBigDecimal()
            .toBigInteger()
    }

    override fun serialize(message: BigInteger): ByteArray {
        // For 1, the bits are 0x3F800000, written low byte first as 00 00 80 3F.
        val number = java.lang.Float.floatToRawIntBits(message.toFloat())

        return byteArrayOf(
            number.toByte(),
            (number shr 8).toByte(),
            (number shr 16).toByte(),
            (number shr 24).toByte()
        )
    }
}
