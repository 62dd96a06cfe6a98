/*
 * Reads an Instant from ISO-8601 text and writes it back as the Instant's own ISO-8601 string.
 * Parsing tries three forms in turn: a full instant with offset, then a local date-time, then a
 * bare date.
 */
package com.hivemq.pulse.typesystem.builtin.serializer

import com.hivemq.pulse.typesystem.Serializer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import kotlin.time.Instant
import kotlin.time.toKotlinInstant

object DatetimeAsIso8601 : Serializer<Instant> {
    override fun deserialize(payload: ByteArray): Instant {
        val string = payload.decodeToString().trim()
        return try {
            Instant.parse(string)
        } catch (e: IllegalArgumentException) {
            // Fallback: try to parse local date time
            try {
                // A date-time without an offset is read as UTC; if that fails too, a bare date
                // becomes midnight UTC, and a failure there propagates as DateTimeParseException.
                LocalDateTime.parse(string).toInstant(ZoneOffset.UTC).toKotlinInstant()
            } catch (e: DateTimeParseException) {
                // Last attempt: try to parse local date
                LocalDate.parse(string).atStartOfDay().toInstant(ZoneOffset.UTC).toKotlinInstant()
            }
        }
    }

    override fun serialize(message: Instant): ByteArray {
        // Date-only or offset-free input comes back as a full UTC instant, not in its original
        // form.
        return message.toString().toByteArray()
    }
}
