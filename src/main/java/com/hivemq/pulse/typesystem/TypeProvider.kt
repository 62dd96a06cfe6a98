package com.hivemq.pulse.typesystem

/**
 * Return null when unhandled so ProviderChain asks the next provider.
 */
internal interface TypeProvider {
  fun findClass(
    dataType: DataType,
  ): Class<*>?

  fun findSerializer(
    dataType: DataType,
    serializationFormat: TypeName2,
  ): Serializer<*>?
}
