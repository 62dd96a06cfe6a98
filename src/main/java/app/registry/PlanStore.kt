package app.registry

import app.plan.OperatorDefinition

/**
 * Where a [PlanCatalog] records the statuses of its plans.
 */
interface PlanStore {
  fun recordStatus(ref: OperatorDefinition, status: RegistrationResult)

  /**
   * Receives one status for every current catalog entry, keyed by ref.
   */
  fun recordAll(statuses: Map<OperatorDefinition, RegistrationResult>)
}
