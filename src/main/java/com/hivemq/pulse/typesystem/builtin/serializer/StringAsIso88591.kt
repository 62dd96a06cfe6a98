/*
 * Converts strings to and from ISO-8859-1 bytes, one byte per character.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.nio.charset.StandardCharsets

object StringAsIso88591 : Serializer<String> {
    override fun deserialize(payload: ByteArray): String {
        return String(payload, StandardCharsets.ISO_8859_1)
    }

    override fun serialize(message: String): ByteArray {
        // Characters outside ISO-8859-1 become '?', because the encoder replaces unmappable
        // characters rather than throwing.
        return message.toByteArray(StandardCharsets.ISO_8859_1)
    }
}
