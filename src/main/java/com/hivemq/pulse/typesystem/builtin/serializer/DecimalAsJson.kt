/*
 * Reads and writes a BigDecimal as bare numeric text in UTF-8, which is the form a JSON number
 * takes.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.math.BigDecimal
import java.nio.charset.StandardCharsets

object DecimalAsJson : Serializer<BigDecimal> {

    /**
     * Whitespace is trimmed before parsing, so "12.5" followed by a newline parses as 12.5.
     */
    override fun deserialize(payload: ByteArray): BigDecimal = BigDecimal(String(payload, StandardCharsets.UTF_8).trim())

    override fun serialize(message: BigDecimal): ByteArray = message.toString().toByteArray(StandardCharsets.UTF_8)
}
