package app.util

/**
 * Exception thrown when a key string is blank.
 */
class BlankKeyException(message: String) : IllegalArgumentException(message)
