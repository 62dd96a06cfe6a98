package com.hivemq.pulse.typesystem

/**
 * @property type Data type of this property.
 * @property required whether this property must be present
 */
data class Property(
    val type: SchemaType,
    val required: Boolean = true
)
