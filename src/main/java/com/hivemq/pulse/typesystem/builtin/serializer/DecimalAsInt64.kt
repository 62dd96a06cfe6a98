/*
 * Carries a BigDecimal as a signed 64-bit little-endian integer, in the same layout as the Unix
 * timestamp serializers. deserialize ORs masked bytes shifted by 8*i, and serialize writes the
 * same bytes back in the same order.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsInt64 : Serializer<BigDecimal> {
    override fun deserialize(payload: ByteArray): BigDecimal {
        if (payload.size != 8) {
            throw IllegalArgumentException("Payload is not an Int64")
        }
        // Masking before the shift stops the lower bytes from sign-extending, so only byte 7 sets
        // the sign: 00 00 00 00 00 00 00 80 gives Long.MIN_VALUE.
        val value = (payload[0].toLong() and 0xFF) or
            (payload[1].toLong() and 0xFF shl 8) or
            (payload[2].toLong() and 0xFF shl 16) or
            (payload[3].toLong() and 0xFF shl 24) or
            (payload[4].toLong() and 0xFF shl 32) or
            (payload[5].toLong() and 0xFF shl 40) or
            (payload[6].toLong() and 0xFF shl 48) or
            (payload[7].toLong() and 0xFF shl 56)
        return BigDecimal.valueOf(value)
    }

    override fun serialize(message: BigDecimal): ByteArray {
        // Fractions are truncated toward zero, and values beyond the Long range keep only their
        // low 64 bits.
        val value = message.toLong()
        return byteArrayOf(
            value.toByte(),
            (value shr 8).toByte(),
            (value shr 16).toByte(),
            (value shr 24).toByte(),
            (value shr 32).toByte(),
            (value shr 40).toByte(),
            (value shr 48).toByte(),
            (value shr 56).toByte(),
        )
    }
}
