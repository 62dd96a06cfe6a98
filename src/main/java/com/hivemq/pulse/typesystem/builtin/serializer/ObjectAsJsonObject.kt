/*
 * Carries an org.json JSONObject as compact JSON text in UTF-8, and can render a payload as
 * indented text.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import org.json.JSONObject
import java.nio.charset.StandardCharsets

object ObjectAsJsonObject : Serializer<JSONObject> {
    override fun deserialize(payload: ByteArray): JSONObject {
        // Malformed text, or text that is not an object, throws JSONException.
        return JSONObject(String(payload, StandardCharsets.UTF_8))
    }

    override fun serialize(message: JSONObject): ByteArray {
        return message.toString().toByteArray(StandardCharsets.UTF_8)
    }

    override fun deserializeToString(payload: ByteArray): String {
        // Parses, then prints with two-space indentation, so the result can differ in spacing from
        // the payload.
        return deserialize(payload).toString(2)
    }
}
