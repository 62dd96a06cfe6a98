package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsDoubleDecimal : Serializer<BigDecimal> {
    override fun deserialize(payload: ByteArray): BigDecimal {
        if (payload.size != 8) {
            throw IllegalArgumentException("Payload is not a Double Decimal")
        }
        val bits = (payload[0].toLong() and 0xFF) or
            (payload[1].toLong() and 0xFF shl 8) or
            (payload[2].toLong() and 0xFF shl 16) or
            (payload[3].toLong() and 0xFF shl 24) or
            (payload[4].toLong() and 0xFF shl 32) or
            (payload[5].toLong() and 0xFF shl 40) or
            (payload[6].toLong() and 0xFF shl 48) or
            (payload[7].toLong() and 0xFF shl 56)
        // The double's decimal string form is used, so the bits for 0.1 give BigDecimal 0.1; NaN
        // or infinite bits cannot form a BigDecimal and throw.
        return java.lang.Double.longBitsToDouble(bits).toBigDecimal()
    }

    override fun serialize(message: BigDecimal): ByteArray {
        val double = message.toDouble()
        // Example: 1.0 has bits 3FF0000000000000, written as 00 00 00 00 00 00 F0 3F.
        val bits = java.lang.Double.doubleToRawLongBits(double)
        return byteArrayOf(
            bits.toByte(),
            (bits shr 8).toByte(),
            (bits shr 16).toByte(),
            (bits shr 24).toByte(),
            (bits shr 32).toByte(),
            (bits shr 40).toByte(),
            (bits shr 48).toByte(),
            (bits shr 56).toByte(),
        )
    }
}
