package app.registry

import app.compile.BuiltPlan
import app.plan.OperatorDefinition
import app.plan.SubQueryPlan

/**
 * The current plan catalog: registered [SubQueryPlan]s and their
 * [RegistrationResult] per `(queryId, planId)` ref, held in memory.
 * Status changes are recorded in the [PlanStore].
 */
class PlanCatalog(private val store: PlanStore) {

  /** A catalog entry: the registered plan, its status and its compiled form, if any. */
  data class CatalogEntry(val subQueryPlan: SubQueryPlan, val status: RegistrationResult = RegistrationResult.Registered, val compiledPlan: BuiltPlan? = null) {
    /** The immutable `(queryId, planId)` identity of [subQueryPlan]. */
    val ref: OperatorDefinition = OperatorDefinition(subQueryPlan.queryId, subQueryPlan.planId)
  }

  /**
   * Keyed by the (queryId, planId) ref, so there is at most one entry per ref.
   */
  private val entries = HashMap<OperatorDefinition, CatalogEntry>()

  /** The entry for [ref], or `null` if unregistered. */
  fun find(ref: OperatorDefinition): CatalogEntry? = entries[ref]

  /**
   * Register a fresh ([RegistrationResult.Registered]) [subQueryPlan], or fail loudly if already present.
   */
  fun register(subQueryPlan: SubQueryPlan): CatalogEntry {
    val entry = CatalogEntry(subQueryPlan)
    // A duplicate ref throws and leaves the existing entry in place, and the store is not written.
    check(entries.putIfAbsent(entry.ref, entry) == null) { "Sub-query plan ${entry.ref} is already in the catalog" }
    store.recordStatus(entry.ref, entry.status)
    return entry
  }

  /** Update the registration [status] of an existing entry and record it in the store. */
  fun setStatus(ref: OperatorDefinition, status: RegistrationResult) {
    // Idempotent: an `AlreadyPresent` ack for an already-present ref leaves the
    // entry AND a (possible) compiled form untouched.
    find(ref)?.let { existing ->
      if (status != RegistrationResult.AlreadyPresent) {
        // copy keeps the plan and any compiled form, so only the status changes.
        entries[ref] = existing.copy(status = status)
      }
    }
    // The store is written even when the ref is not in the catalog or the status is
    // AlreadyPresent.
    store.recordStatus(ref, status)
  }

  /** Attach the compiled form to an existing entry (no identity change). */
  fun attachCompiled(ref: OperatorDefinition, compiledPlan: BuiltPlan) {
    val entry = checkNotNull(find(ref)) { "Sub-query plan $ref is not in the catalog" }
    // This replaces any earlier compiled form and keeps the current status.
    entries[ref] = entry.copy(compiledPlan = compiledPlan)
  }

  /** Remove [ref] from the current catalog and record [status]. */
  fun remove(ref: OperatorDefinition, status: RegistrationResult) {
    // An unknown ref throws before anything is recorded.
    check(entries.remove(ref) != null) { "Sub-query plan $ref is not in the catalog" }
    store.recordStatus(ref, status)
  }

  /** Record the current statuses of all catalog entries in the store. */
  fun flush() {
    // Only current entries are included, so removed refs are absent and an empty catalog sends an
    // empty map.
    val statuses = HashMap<OperatorDefinition, RegistrationResult>()
    for (entry in entries.values) statuses[entry.ref] = entry.status
    store.recordAll(statuses)
  }

  /** Drain and return the entries; the catalog is emptied. */
  fun drain(): List<CatalogEntry> = entries.values.toList().also { entries.clear() }
}
