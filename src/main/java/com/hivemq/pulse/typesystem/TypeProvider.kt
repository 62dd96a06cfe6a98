/*
 * Supplies classes and serializers per data type; returning null defers to the next provider in a
 * chain.
 */
package com.hivemq.pulse.typesystem

interface TypeProvider {
  fun findClass(
    dataType: DataTypeId,
  ): Class<*>?

  fun findSerializer(
    dataType: DataTypeId,
    serializationFormat: SerializationFormatId,
  ): Serializer<*>?
}
