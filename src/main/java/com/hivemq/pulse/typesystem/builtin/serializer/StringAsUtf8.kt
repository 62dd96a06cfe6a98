/*
 * Converts strings to and from UTF-8 bytes.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.nio.charset.StandardCharsets

object StringAsUtf8 : Serializer<String> {
    override fun deserialize(payload: ByteArray): String {
        // Malformed byte sequences decode to the replacement character rather than throwing.
        return String(payload, StandardCharsets.UTF_8)
    }

    override fun serialize(message: String): ByteArray {
        return message.toByteArray(StandardCharsets.UTF_8)
    }
}
