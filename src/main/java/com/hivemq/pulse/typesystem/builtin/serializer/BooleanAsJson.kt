/*
 * Converts a Boolean to and from the text literals true and false.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer

object BooleanAsJson : Serializer<Boolean> {
    override fun deserialize(payload: ByteArray): Boolean {
        val string = String(payload).trim()
        // Whitespace is trimmed first, but matching is case-sensitive, so "True" or an empty
        // payload throws.
        return when (string) {
            "true" -> true
            "false" -> false
            else -> throw IllegalArgumentException("Invalid boolean value: $string")
        }
    }

    override fun serialize(message: Boolean): ByteArray = message.toString().toByteArray()
}
