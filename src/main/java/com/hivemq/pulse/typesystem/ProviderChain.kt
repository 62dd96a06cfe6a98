/*
 * Resolves a class or serializer for a data type by asking providers in list order and returning
 * the first non-null result. If every provider returns null, it throws
 * UnsupportedOperationException. Chains are immutable, so adding a provider builds a new chain.
 */
package com.hivemq.pulse.typesystem

/**
 * Asks each provider in order; the first non-null answer wins.
 */
class ProviderChain(
  private val providers: List<TypeProvider>,
) {
  fun withProvider(provider: TypeProvider): ProviderChain = ProviderChain(providers + provider)

  fun findClass(
    dataType: DataTypeId,
  ): Class<*> = providers.firstNotNullOfOrNull { it.findClass(dataType) }
    ?: throw UnsupportedOperationException("DataType '$dataType' is not supported")

  fun findSerializer(
    dataType: DataTypeId,
    serializationFormat: SerializationFormatId,
  ): Serializer<*> = providers.firstNotNullOfOrNull { it.findSerializer(dataType, serializationFormat) }
    ?: throw UnsupportedOperationException(
      "SerializationFormat '$serializationFormat' is not yet supported " +
        "for DataType '$dataType'",
    )

  companion object {
    // Shared empty chain; every lookup on it throws.
    private val EMPTY = ProviderChain(emptyList())

    fun empty(): ProviderChain = EMPTY

    fun of(vararg providers: TypeProvider): ProviderChain = ProviderChain(providers.toList())
  }
}
