/*
 * Holds the operator definition that a built sub-query plan refers to.
 */
package app.compile

import app.plan.OperatorDefinition

class BuiltPlan(
    val planRef: OperatorDefinition
)
