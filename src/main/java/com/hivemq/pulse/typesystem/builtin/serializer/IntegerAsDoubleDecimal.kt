package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsDoubleDecimal : Serializer<BigInteger> {
    /**
     * The decoded double becomes a BigDecimal through its string form, then drops its fraction
     * toward zero, so 2.9 gives 2 and -2.9 gives -2. Bits that encode NaN or infinity make that
     * conversion throw NumberFormatException.
     */
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 8) { "Payload is not a Double Decimal" }

        // Little-endian IEEE 754 double, truncated to an integer
        return java.lang.Double
            .longBitsToDouble(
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
            )
            .toBigDecimal()
            .toBigInteger()
    }

    override fun serialize(message: BigInteger): ByteArray {
        // For 1, the bits are 0x3FF0000000000000, written low byte first as 00 00 00 00 00 00 F0
        // 3F.
        val number = java.lang.Double.doubleToRawLongBits(message.toDouble())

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
