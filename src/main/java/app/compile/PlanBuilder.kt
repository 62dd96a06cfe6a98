/*
 * Maps a sub-query plan to a BuiltPlan, labelling it by its encoded planRef.
 */
package app.compile

import app.plan.OperatorDefinition
import app.plan.SubQueryPlan
import heu.plan.ProcessIdCodec
import org.slf4j.LoggerFactory

private val logger = LoggerFactory.getLogger(PlanBuilder::class.java)

class PlanBuilder() {

    fun compile(plan: SubQueryPlan): BuiltPlan {
        logger.debug("Compiling sub-query plan ${ProcessIdCodec.format(plan.planId)}")
        return BuiltPlan(OperatorDefinition(plan.queryId, plan.planId))
    }
}
