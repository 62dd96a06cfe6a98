package app.legacy

/** Raised when a legacy payload does not match the expected structure. */
class LegacyPayloadException(message: String, cause: Throwable? = null) : IllegalStateException(message, cause)
