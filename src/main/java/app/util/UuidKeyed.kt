package app.util

import java.util.UUID

/**
 * Implemented by the value classes that wrap a UUID key.
 */
interface UuidKeyed {
    val value: UUID
}
