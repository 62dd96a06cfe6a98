package com.hivemq.pulse.typesystem

import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField

object DateTimeValidator {
    private const val MIN_EPOCH_SECONDS: Long = 946_684_800
    private const val MAX_EPOCH_SECONDS: Long = 4_102_444_800
    /**
     * Millisecond bounds are the second bounds times 1000, so both checks cover the same range of
     * instants.
     */
    private const val MIN_EPOCH_MILLIS: Long = MIN_EPOCH_SECONDS * 1000
    private const val MAX_EPOCH_MILLIS: Long = MAX_EPOCH_SECONDS * 1000

    /**
     * Fraction widths are listed from longest to shortest inside each section.
     */
    private val FORMATTER = DateTimeFormatter.ofPattern(
        "[yyyy-MM-dd'T'HH:mm:ss[.SSSSSSSSS][.SSSSSSSS][.SSSSSSS][.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]][XXX][XX][X]" + // ISO-8601 with optional fractional and zone
                "[yyyy-MM-dd'T'HH:mm:ss[.SSSSSSSSS][.SSSSSSSS][.SSSSSSS][.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]]" +       // ISO-8601 with optional fractional, no zone
                "[yyyy-MM-dd]" // YYYY-MM-DD format
    )

    @JvmStatic
    fun isValidDateString(dateStr: String): Boolean {
        return try {
            // The parse method throws DateTimeParseException if the pattern does not match.
            // Every section is optional, so a match must also have read a date: an empty string
            // matches and holds none.
            FORMATTER.parse(dateStr.trim()).isSupported(ChronoField.EPOCH_DAY)
        } catch (e: DateTimeParseException) {
            false
        }
    }

    @JvmStatic
    fun isValidEpochSeconds(epochSeconds: Long): Boolean {
        // Both bounds are inclusive.
        return epochSeconds in MIN_EPOCH_SECONDS..MAX_EPOCH_SECONDS
    }

    @JvmStatic
    fun isValidEpochMillis(epochMillis: Long): Boolean {
        return epochMillis in MIN_EPOCH_MILLIS..MAX_EPOCH_MILLIS
    }
}
