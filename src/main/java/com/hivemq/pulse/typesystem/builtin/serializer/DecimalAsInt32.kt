/*
 * Carries a BigDecimal as a signed 32-bit little-endian integer, and fractions and out-of-range
 * values are not preserved.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsInt32 : Serializer<BigDecimal> {
    override fun deserialize(payload: ByteArray): BigDecimal {
        if (payload.size != 4) {
            throw IllegalArgumentException("Payload is not an Int32")
        }
        // Byte 3 shifted by 24 lands in the sign bit, so FF FF FF FF gives -1, and toLong keeps
        // that sign.
        val value = (payload[0].toInt() and 0xFF) or
            (payload[1].toInt() and 0xFF shl 8) or
            (payload[2].toInt() and 0xFF shl 16) or
            (payload[3].toInt() and 0xFF shl 24)
        return BigDecimal.valueOf(value.toLong())
    }

    override fun serialize(message: BigDecimal): ByteArray {
        // The fraction is dropped, and values outside the Int range keep only their low 32 bits.
        val value = message.toInt()
        return byteArrayOf(
            value.toByte(),
            (value shr 8).toByte(),
            (value shr 16).toByte(),
            (value shr 24).toByte(),
        )
    }
}
