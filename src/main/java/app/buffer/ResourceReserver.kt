/*
 * Exposes write entry points for a sub-query plan or one operator definition.
 */
package app.buffer

import app.plan.OperatorDefinition
import app.plan.SubQueryPlan

class ResourceReserver {

    fun write(subQueryPlan: SubQueryPlan) {

    }

    fun writePlan(plan: OperatorDefinition) {

    }
}
