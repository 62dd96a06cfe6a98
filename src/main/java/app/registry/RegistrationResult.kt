package app.registry

/** Outcome of registering a plan with an executor. */
sealed interface RegistrationResult {
  /** The plan is running. */
  data object Running : RegistrationResult

  /** The plan is registered. */
  data object Registered : RegistrationResult

  /** A plan with this ref is already registered. */
  data object AlreadyPresent : RegistrationResult

  /** Rejected before registration, with a [diagnostic]. */
  data class Rejected(val diagnostic: String) : RegistrationResult

  /** The registered plan failed, with a [diagnostic]. */
  data class Failed(val diagnostic: String) : RegistrationResult

  /** The plan is stopped. */
  data object Stopped : RegistrationResult
}
