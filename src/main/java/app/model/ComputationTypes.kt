/*
 * Holds string identifiers naming two computation types, expressions and functions.
 */
package app.model

object ComputationTypes {
    const val expressionType = "hivemq.computation.types.expression"
    const val functionType = "hivemq.computation.types.function"
}
