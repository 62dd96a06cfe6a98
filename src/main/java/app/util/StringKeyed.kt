package app.util

/**
 * Implemented by the value classes that wrap a string key.
 */
interface StringKeyed {
    val value: String
}
