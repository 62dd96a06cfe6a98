package com.hivemq.pulse.typesystem

/**
 * Identifier of a serialization format. Its string form is the raw identifier itself.
 */
@JvmInline
value class SerializationFormatId(val value: String) {
  /**
   * Replaces the generated SerializationFormatId(value=...) form, so messages show only the identifier.
   */
  override fun toString(): String = value
}
