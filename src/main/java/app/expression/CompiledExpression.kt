package app.expression

/** An expression as the expression engine compiled it. */
interface CompiledExpression {
    /** True when evaluation reads or keeps state from one message to the next. */
    fun usesBetweenState(): Boolean

    /** True when evaluation reads the context the message was published in. */
    fun usesContext(): Boolean
}
