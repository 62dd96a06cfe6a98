/*
 * Converts a BigDecimal to and from its decimal text in UTF-8.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal
import java.nio.charset.StandardCharsets

object DecimalAsUtf8 : Serializer<BigDecimal> {

    /**
     * Whitespace is trimmed first. Empty or non-numeric text throws NumberFormatException.
     */
    override fun deserialize(payload: ByteArray): BigDecimal = BigDecimal(String(payload, StandardCharsets.UTF_8).trim())

    /**
     * toString may use exponent notation, so a value with a negative scale is written as text such
     * as 1E+3.
     */
    override fun serialize(message: BigDecimal): ByteArray = message.toString().toByteArray(StandardCharsets.UTF_8)
}
