package app.legacy

import app.computation.Expression
import app.expression.CompiledExpression

/** The host's expression engine: compiles an expression once and evaluates it per message. */
interface EventSink {
    fun parse(expression: Expression): CompiledExpression

    /** [inputs] are the argument values in the order of the expression's inputs. */
    fun evaluate(expression: CompiledExpression, inputs: Array<Any?>): Any?
}
