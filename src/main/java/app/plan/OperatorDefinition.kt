package app.plan

import heu.operator.OperatorId
import heu.plan.IdCodec
import heu.plan.ProcessIdCodec

/**
 * Reference to a sub-query plan (query id and plan id) and, where set, to one of its operators.
 * Used as the key of every catalog, reserver and executor lookup.
 */
data class OperatorDefinition(
    val queryId: IdCodec,
    val planId: ProcessIdCodec,
    val operatorId: OperatorId? = null,
)
