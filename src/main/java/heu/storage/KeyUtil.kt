package heu.storage

/** Keys and consumer identifiers for stored topics. */
object KeyUtil {

    /**
     * [key] in lower case with every character other than a letter, digit, '-' or '_' replaced by
     * '_'; normalizing twice gives the same key.
     */
    fun normalize(key: String): String =
        key.lowercase().map { if (it in 'a'..'z' || it in '0'..'9' || it == '-' || it == '_') it else '_' }.joinToString("")
}
