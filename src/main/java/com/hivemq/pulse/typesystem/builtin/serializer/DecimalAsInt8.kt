/*
 * Carries a BigDecimal as a single signed byte.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsInt8 : Serializer<BigDecimal> {
    override fun deserialize(payload: ByteArray): BigDecimal {
        if (payload.size != 1) {
            throw IllegalArgumentException("Payload is not an Int8")
        }
        // The byte is sign-extended, so FF reads as -1.
        return BigDecimal.valueOf(payload[0].toLong())
    }

    override fun serialize(message: BigDecimal): ByteArray {
        // The fraction is dropped and larger values wrap: 200 is written as C8 and read back as
        // -56.
        val value = message.toByte()
        return byteArrayOf(value)
    }
}
