package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import org.json.JSONObject
import org.json.JSONTokener
import java.nio.charset.StandardCharsets

object StringAsJson : Serializer<String> {
    override fun deserialize(payload: ByteArray): String {
        // Malformed UTF-8 decodes to the replacement character rather than throwing. The text is
        // read as a JSON value, so quotes and escapes are undone, and a value that is no string
        // throws.
        return JSONTokener(String(payload, StandardCharsets.UTF_8)).nextValue() as String
    }

    override fun serialize(message: String): ByteArray {
        return JSONObject.quote(message).toByteArray(StandardCharsets.UTF_8)
    }
}
