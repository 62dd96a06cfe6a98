/*
 * Carries a BigInteger as a bare JSON number, written as its decimal digits in UTF-8 text.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger
import java.nio.charset.StandardCharsets

object IntegerAsJson : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        // The trimmed text is read as a plain decimal integer, so exponent forms such as 1e3
        // throw.
        return BigInteger(String(payload, StandardCharsets.UTF_8).trim())
    }

    override fun serialize(message: BigInteger): ByteArray {
        return message.toString().toByteArray(StandardCharsets.UTF_8)
    }
}
