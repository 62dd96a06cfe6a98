/*
 * Carries a BigDecimal as a signed 16-bit little-endian integer.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsInt16 : Serializer<BigDecimal> {
    override fun deserialize(payload: ByteArray): BigDecimal {
        if (payload.size != 2) {
            throw IllegalArgumentException("Payload is not an Int16")
        }
        // Only the low byte is masked and the high byte keeps its sign, so FF FF gives -1 and 34
        // 12 gives 4660.
        val value = (payload[0].toInt() and 0xFF) or (payload[1].toInt() shl 8)
        return BigDecimal.valueOf(value.toLong())
    }

    override fun serialize(message: BigDecimal): ByteArray {
        // The fraction is dropped and larger values wrap to 16 bits, e.g. 70000 becomes 4464.
        val value = message.toShort()
        return byteArrayOf(value.toByte(), (value.toInt() shr 8).toByte())
    }
}
