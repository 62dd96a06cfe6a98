package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.nio.charset.StandardCharsets

object StringAsJson : Serializer<String> {
    override fun deserialize(payload: ByteArray): String {
        // Malformed UTF-8 decodes to the replacement character rather than throwing.
        return String(payload, StandardCharsets.UTF_8)
    }

    override fun serialize(message: String): ByteArray {
        return message.toByteArray(StandardCharsets.UTF_8)
    }
}
