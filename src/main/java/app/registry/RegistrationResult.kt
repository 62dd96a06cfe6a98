package app.registry

/** Outcome of registering a plan with an executor. */
sealed interface RegistrationResult {
  /** The plan is running. */
  data object RunningState : RegistrationResult

  /** The plan is registered. */
  data object Registered : RegistrationResult

  /** A plan with this ref is already registered. */
  data object AlreadyPresent : RegistrationResult

  /** Rejected before registration, with a [diagnostic]. */
  data class Rejected(val diagnostic: String) : RegistrationResult

  /** The registered plan failed, with a [diagnostic]. */
  data class FailedState(val diagnostic: String) : RegistrationResult

  /** The plan is stopped. */
  data object StoppedState : RegistrationResult
}
