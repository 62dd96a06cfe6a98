/*
 * Carries a BigDecimal as the 4-byte IEEE 754 float bit pattern, least significant byte first, so
 * only about seven significant digits survive a round trip.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsFloatDecimal : Serializer<BigDecimal> {
    override fun deserialize(payload: ByteArray): BigDecimal {
        if (payload.size != 4) {
            throw IllegalArgumentException("Payload is not a Float Decimal")
        }
        val bits = (payload[0].toInt() and 0xFF) or
            (payload[1].toInt() and 0xFF shl 8) or
            (payload[2].toInt() and 0xFF shl 16) or
            (payload[3].toInt() and 0xFF shl 24)
        // Uses the float's decimal string form, so the bits for 0.1f give 0.1 rather than its
        // binary expansion.
        return java.lang.Float.intBitsToFloat(bits).toBigDecimal()
    }

    override fun serialize(message: BigDecimal): ByteArray {
        val float = message.toFloat()
        // Example: 1.0 has bits 3F800000, written as 00 00 80 3F.
        val bits = java.lang.Float.floatToRawIntBits(float)
        return byteArrayOf(
            bits.toByte(),
            (bits shr 8).toByte(),
            (bits shr 16).toByte(),
            (bits shr 24).toByte(),
        )
    }
}
