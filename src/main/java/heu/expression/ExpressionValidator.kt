package heu.expression

/**
 * Checks an expression's text before it is handed to the expression engine.
 */
object ExpressionValidator {
    /**
     * Returns one message per problem found; an empty list means the expression is accepted.
     */
    fun validate(expression: String): List<String> {
        val errors = ArrayList<String>()
        if (expression.isBlank()) {
            errors.add("Expression is empty")
            return errors
        }
        var depth = 0
        var quote: Char? = null
        for ((position, c) in expression.withIndex()) {
            when {
                quote != null -> if (c == quote) quote = null
                c == '"' || c == '\'' -> quote = c
                c == '(' -> depth++
                c == ')' -> if (--depth < 0) {
                    errors.add("Unexpected ')' at position $position")
                    depth = 0
                }
            }
        }
        if (quote != null) errors.add("Unterminated string literal")
        if (depth > 0) errors.add("Missing ')' for $depth opening parenthesis")
        return errors
    }
}
