/*
 * Carries a BigInteger as its decimal digits in ISO-8859-1 text.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigInteger
import java.nio.charset.StandardCharsets

object IntegerAsIso88591 : Serializer<BigInteger> {
    override fun deserialize(payload: ByteArray): BigInteger {
        // Surrounding whitespace is trimmed first, and text that is not a decimal integer throws
        // NumberFormatException.
        return BigInteger(String(payload, StandardCharsets.ISO_8859_1).trim())
    }

    override fun serialize(message: BigInteger): ByteArray {
        return message.toString().toByteArray(StandardCharsets.ISO_8859_1)
    }
}
