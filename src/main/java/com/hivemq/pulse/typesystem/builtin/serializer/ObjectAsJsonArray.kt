/*
 * Carries an org.json JSONArray as compact JSON text in UTF-8, and can render a payload as
 * indented text.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import org.json.JSONArray
import java.nio.charset.StandardCharsets

object ObjectAsJsonArray : Serializer<JSONArray> {
    override fun deserialize(payload: ByteArray): JSONArray {
        // Malformed text, or text that is not an array, throws JSONException.
        return JSONArray(String(payload, StandardCharsets.UTF_8))
    }

    override fun serialize(message: JSONArray): ByteArray {
        return message.toString().toByteArray(StandardCharsets.UTF_8)
    }

    override fun deserializeToString(payload: ByteArray): String {
        // Parses, then prints with two-space indentation, so the result can differ in spacing from
        // the payload.
        return deserialize(payload).toString(2)
    }
}
