/*
 * Maps a sub-query plan to a BuiltPlan, labelling it by its encoded planRef.
 */
package app.compile

import app.plan.ProcessIdCodec
import app.plan.SubQueryPlan

class PlanBuilder() {

    fun compile(plan: SubQueryPlan): BuiltPlan {
        val log = "Compiling sub-query plan ${ProcessIdCodec.encode(plan.planRef)}"
        TODO(log)
    }
}
