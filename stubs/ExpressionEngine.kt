/*
 * Stands in for the host's expression engine (app.legacy.EventSink), handing on to Apache Commons
 * JEXL. An expression names its argument values a, b, c ... in the order of its inputs, e.g.
 * "a + b" or "a > 10 ? a : FilteredOut"; evaluating to FilteredOut emits nothing. Integer results
 * come back as BigInteger and floating ones as BigDecimal, the builtin number types. This engine
 * keeps no state between messages and reads no message context.
 */
package stubs

import app.computation.Expression
import app.expression.CompiledExpression
import app.filter.FilteredOut
import app.legacy.EventSink
import java.math.BigDecimal
import java.math.BigInteger
import org.apache.commons.jexl3.JexlBuilder
import org.apache.commons.jexl3.JexlScript
import org.apache.commons.jexl3.MapContext
import org.apache.commons.jexl3.introspection.JexlPermissions

class ExpressionEngine : EventSink {
    private val jexl = JexlBuilder().strict(true).silent(false).permissions(JexlPermissions.RESTRICTED).create()

    private class Compiled(val script: JexlScript) : CompiledExpression {
        override fun usesBetweenState(): Boolean = false

        override fun usesContext(): Boolean = false
    }

    override fun parse(expression: Expression): CompiledExpression {
        val arguments = expression.inputs.count { it.index != null }
        val names = Array(arguments) { ('a' + it).toString() }
        return Compiled(jexl.createScript(expression.expression, *names))
    }

    override fun evaluate(expression: CompiledExpression, inputs: Array<Any?>): Any? {
        val context = MapContext(mapOf<String, Any>("FilteredOut" to FilteredOut))
        return when (val result = (expression as Compiled).script.execute(context, *inputs)) {
            is Int, is Long, is Short, is Byte -> BigInteger.valueOf(result.toLong())
            is Double, is Float -> BigDecimal(result.toString())
            else -> result
        }
    }
}
