package app.errors

/**
 * Raised when a computation cannot be built from the information model or cannot be run.
 */
class ComputationError(message: String) : RuntimeException(message)
