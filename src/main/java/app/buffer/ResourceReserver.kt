/*
 * Exposes write entry points for a sub-query plan or one operator definition.
 */
package app.buffer

import app.plan.OperatorDefinition
import app.plan.SubQueryPlan

class ResourceReserver {

    fun reserve(subQueryPlan: SubQueryPlan) {

    }

    fun release(ref: OperatorDefinition) {

    }
}
