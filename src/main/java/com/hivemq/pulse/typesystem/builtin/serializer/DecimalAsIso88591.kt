/*
 * Converts a BigDecimal to and from its decimal text, encoded as ISO-8859-1.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal
import java.nio.charset.StandardCharsets

object DecimalAsIso88591 : Serializer<BigDecimal> {

    /**
     * Whitespace around the number is trimmed first. Empty or non-numeric text makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    override fun deserialize(payload: ByteArray): BigDecimal = BigDecimal(String(payload, StandardCharsets.ISO_8859_1).trim())

    override fun serialize(message: BigDecimal): ByteArray = message.toString().toByteArray(StandardCharsets.ISO_8859_1)
}
