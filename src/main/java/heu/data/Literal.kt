package heu.data

/**
 * A constant [Datum] holding [value] as given.
 */
data class Literal(val value: Any) : Datum {
    companion object {
        fun of(value: Any): Literal = Literal(value)
    }
}
