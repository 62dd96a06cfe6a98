/*
 * Carries a BigInteger as its decimal digits in UTF-8 text.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger
import java.nio.charset.StandardCharsets

object IntegerAsUtf8 : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        // Surrounding whitespace is trimmed, and any other non-digit text, apart from one leading
        // sign, throws NumberFormatException.
        return BigInteger(String(payload, StandardCharsets.UTF_8).trim())
    }

    override fun serialize(message: BigInteger): ByteArray {
        return message.toString().toByteArray(StandardCharsets.UTF_8)
    }
}
