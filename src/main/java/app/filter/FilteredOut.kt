package app.filter

/** Returned by an expression whose predicate is not met: the message produces no result. */
object FilteredOut
