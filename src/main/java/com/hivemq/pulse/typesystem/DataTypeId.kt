package com.hivemq.pulse.typesystem

/**
 * Unique Identifier of a data type.
 */
@JvmInline
value class DataTypeId(val value: String) {
    /**
     * Returns the bare value so string templates embed the id without a wrapper.
     */
    override fun toString(): String = value
}
