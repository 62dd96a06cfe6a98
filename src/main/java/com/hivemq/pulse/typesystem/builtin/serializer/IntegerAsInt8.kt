/*
 * Converts a BigInteger to and from a single signed byte.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger

object IntegerAsInt8 : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        require(payload.size == 1) { "Payload is not an Int8" }
        return BigInteger.valueOf(payload[0].toLong()) // signed
    }

    override fun serialize(message: BigInteger): ByteArray {
        // toByte keeps only the low 8 bits, so 200 becomes -56 and reads back as -56.
        val value = message.toByte()
        return byteArrayOf(
            value // signed
        )
    }
}
