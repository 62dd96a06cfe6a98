/*
 * Converts a BigInteger to and from one byte read as unsigned, 0 to 255.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsUInt8 : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 1) { "Payload is not an UInt8" }
        // Masking with 0xFF turns byte FF into 255 instead of -1.
        return BigInteger.valueOf(payload[0].toLong() and 0xFF)
    }

    override fun serialize(message: BigInteger): ByteArray {
        val value = message.toByte()
        return byteArrayOf(
            value
        )
    }
}
