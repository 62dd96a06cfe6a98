package com.hivemq.pulse.typesystem

/**
 * Identifier of a serialization format. Its string form is the raw identifier itself.
 */
@JvmInline
value class TypeName2(val value: String) {
  /**
   * Replaces the generated TypeName2(value=...) form, so messages show only the identifier.
   */
  override fun toString(): String = value
}
