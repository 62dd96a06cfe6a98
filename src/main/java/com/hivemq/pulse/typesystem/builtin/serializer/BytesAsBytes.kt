/*
 * Passes raw bytes through unchanged in both directions.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer

object BytesAsBytes : Serializer<ByteArray> {
    override fun deserialize(payload: ByteArray): ByteArray = payload

    override fun serialize(message: ByteArray): ByteArray = message

    /**
     * Renders the bytes as signed decimals, e.g. bytes 01 and FF give "[1, -1]".
     */
    override fun deserializeToString(payload: ByteArray): String = payload.contentToString()
}
