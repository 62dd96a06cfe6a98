package com.hivemq.pulse.typesystem

/**
 * Serialization format identified by [id] and configured by [params].
 *
 * @property id the [SerializationFormatId] of this format
 * @property params configures the format; values must be strings or boxed primitives
 */
data class SerializationFormat(
    val id: SerializationFormatId,
    val params: Map<String, Any> = emptyMap()
) {
    /**
     * Checked at construction: require throws IllegalArgumentException at the first value
     * BoxedValues rejects, naming its key.
     */
    init {
        params.forEach { (key, value) ->
            require(isBoxedValue(value)) {
                "SerializationFormat param '$key' has unsupported value type ${value::class.qualifiedName} " + "— allowed: String / Boolean / Int / Long / Short / Byte / Double / Float"
            }
        }
    }
}
