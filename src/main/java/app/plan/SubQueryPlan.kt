package app.plan

import heu.flow.FlowModel
import heu.plan.IdCodec
import heu.plan.ProcessIdCodec
import heu.predicate.PredicateIdCodec

/** The part of a query that one agent runs: its ids and its operator graph. */
data class SubQueryPlan(
    val planId: ProcessIdCodec,
    val queryId: IdCodec,
    val predicateId: PredicateIdCodec,
    val graph: FlowModel,
)
