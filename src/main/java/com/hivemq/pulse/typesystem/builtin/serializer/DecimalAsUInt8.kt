/*
 * Maps a BigDecimal to and from a single byte read as unsigned, giving 0 to 255.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal

object DecimalAsUInt8 : Serializer<BigDecimal> {

    override fun deserialize(payload: ByteArray): BigDecimal {
        require(payload.size == 1) { "Payload is not an UInt8" }

        return (payload[0].toUByte().toLong()).toBigDecimal()
    }

    override fun serialize(message: BigDecimal): ByteArray {
        // toByte keeps only the low 8 bits. For example, 200 becomes -56, the byte 0xC8, which
        // deserialize reads back as 200.
        val number = message.toByte()

        return byteArrayOf(
            number
        )
    }
}
