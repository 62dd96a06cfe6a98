package app.codegen

/**
 * Maps a JSON key (or an array index written as text) to the name that generated classes use for
 * the matching property, so generators and property lookups agree on one rule.
 *
 * `[A-Za-z0-9_]` stay as they are, including a leading digit ("1st" stays "1st"); every other
 * UTF-16 char becomes `$` and its four lowercase hex digits ("a-b" gives "a$002db"), so distinct
 * keys give distinct names. The empty key gives "$".
 */
object IdentifierEscaper {
    fun escape(name: String): String {
        if (name.isEmpty()) return "$"
        val out = StringBuilder(name.length)
        for (c in name) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '_') {
                out.append(c)
            } else {
                out.append('$').append("%04x".format(c.code))
            }
        }
        return out.toString()
    }
}
