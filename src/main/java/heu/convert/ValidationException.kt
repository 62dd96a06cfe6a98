package heu.convert

/** A value the plan model does not accept. */
class ValidationException(message: String) : RuntimeException(message)
