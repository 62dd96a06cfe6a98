package com.hivemq.pulse.typesystem

/**
 * Describes a single tagged field: its tag number, name, cardinality and format.
 */
data class TaggedField(
  val tag: Int,
  val name: String,
  val cardinality: Cardinality,
  val format: WireType,
)
