package com.hivemq.pulse.typesystem

/**
 * The exact set of boxed Java classes accepted as scalar values: `String`, `Boolean`, `Int`,
 * `Long`, `Short`, `Byte`, `Double` and `Float`. Any other class does not match.
 */

/** `true` when [value]'s class is one of the supported boxed scalar representations. */
internal fun isBoxedValue(value: Any?): Boolean = matchesBoxedType(value)

/**
 * Null, Char and any other Number subclass fall to the else branch and give false.
 */
private fun matchesBoxedType(value: Any?): Boolean = when (value) {
  is String -> true
  is Boolean -> true
  is Int, is Long, is Short, is Byte -> true
  is Double, is Float -> true
  else -> false
}
