package com.hivemq.pulse.typesystem

/**
 * Schema type definitions. This is immutable.
 */
sealed interface SchemaType {

    /**
     * Struct with named properties and an optional supertype.
     */
    data class ClassType(
        val supertype: DataTypeId? = null,
        val properties: Map<String, Property> = emptyMap()
    ) : SchemaType {
        override fun toString(): String = "Class(supertype=$supertype, properties=$properties)"
    }

    /**
     * Sealed class made of named [ClassType] variants.
     */
    data class SealedType(
        val variants: Map<String, ClassType>
    ) : SchemaType {
        /**
         * Variants can only be ClassType, so a variant is never itself sealed or an array.
         */
        override fun toString(): String = "Sealed(variants=$variants)"
    }

    /**
     * Array whose elements are of [itemType].
     */
    data class ArrayType(
        val itemType: SchemaType
    ) : SchemaType {
        /**
         * itemType can be another ArrayType, which gives nested arrays.
         */
        override fun toString(): String = "Array(itemType=$itemType)"
    }
}
