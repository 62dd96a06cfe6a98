package com.hivemq.pulse.typesystem

/**
 * How many values a property may hold: none or one, exactly one, or a collection.
 */
enum class Cardinality {
    /** Property allowed to hold a NULL VALUE instead of a specific defined type. */
    OPTIONAL,

    /** Property that MUST hold a specific defined data type. Required */
    REQUIRED,

    /** Property that MUST hold a specific collection of a defined data type */
    REPEATED
}
