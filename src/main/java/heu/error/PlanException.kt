package heu.error

import heu.operator.OperatorId

/** A sub-query plan that cannot run; [operatorId] names the operator at fault, if any. */
class PlanException(val operatorId: OperatorId?, message: String) : RuntimeException(message)
