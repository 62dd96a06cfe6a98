package com.hivemq.pulse.typesystem

/**
 * Sealed interface for wire type representation.
 * Sealed ensures exhaustive `when` checks at compile time.
 *
 * [EnumMappingType.mapping] and [ChoiceType.variants] are keyed by `Any`, so a
 * `when` over those keys is not exhaustive over the key values.
 */
sealed interface WireType {
    /**
     * Leaf type with serialization format metadata.
     *
     * @property format The wire representation format
     */
    data class LeafType(val format: SerializationFormat) : WireType {
        override fun toString(): String = "Leaf(format=$format)"
    }

    /** Named fields in insertion order. */
    data class ObjectType(val fields: LinkedHashMap<String, WireType>) : WireType {
        /**
         * Map equality ignores order, so two objects with the same fields in a different order are
         * equal even though toString shows the insertion order.
         */
        override fun toString(): String = "Object(fields=$fields)"
    }

    /** Homogeneous array of [item]. */
    data class ArrayType(val item: WireType) : WireType {
        override fun toString(): String = "Array(item=$item)"
    }

    /** Inner type carried in the given serialization [format]. */
    data class EncodedType(
        val inner: WireType,
        val format: SerializationFormat,
    ) : WireType {
        override fun toString(): String = "Encoded(inner=$inner, format=$format)"
    }

    /**
     * Semantic refinement over an inner type.
     *
     * @property semanticId Type ID for downstream automation.
     */
    data class RefinedType(val inner: WireType, val semanticId: SerializationFormatId) : WireType {
        override fun toString(): String = "Refined(inner=$inner, semanticId=$semanticId)"
    }

    /**
     * Reference to another type by id.
     *
     * @property id Target type's id.
     */
    data class RefType(val id: SerializationFormatId) : WireType {
        override fun toString(): String = "Ref(id=$id)"
    }

    /** Sequence of heterogeneous parts. */
    data class SequenceType(val parts: List<WireType>) : WireType {
        override fun toString(): String = "Sequence(parts=$parts)"
    }

    /** Text record of named fields with a byte separator. */
    data class RecordType(
        val fields: Map<String, WireType>,
        val separator: ByteArray,
    ) : WireType {
        /**
         * The generated data-class equals would compare ByteArray by identity, so two records with
         * equal separator bytes would differ; this compares contents instead.
         */
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is RecordType &&
                    fields == other.fields &&
                    separator.contentEquals(other.separator))

        /**
         * Uses contentHashCode to stay consistent with the content-based equals; a plain array
         * hash would break HashMap and HashSet lookups.
         */
        override fun hashCode(): Int = 31 * fields.hashCode() + separator.contentHashCode()

        /**
         * contentToString prints the byte values, for example [44], instead of the array's
         * identity.
         */
        override fun toString(): String =
            "Record(fields=$fields, separator=${separator.contentToString()})"
    }

    /** Repeated occurrence of one inner item. */
    data class RepeatType(
        val item: WireType,
        val separator: ByteArray = ByteArray(0),
    ) : WireType {
        /**
         * Compares separator contents rather than identity, so the empty default separators of two
         * instances are equal.
         */
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is RepeatType &&
                    item == other.item &&
                    separator.contentEquals(other.separator))

        override fun hashCode(): Int = 31 * item.hashCode() + separator.contentHashCode()

        override fun toString(): String =
            "Repeat(item=$item, separator=${separator.contentToString()})"
    }

    /** Envelope with declared prefix and suffix around an inner body. */
    data class EnvelopeType(
        val prefix: ByteArray = ByteArray(0),
        val inner: WireType,
        val suffix: ByteArray = ByteArray(0),
    ) : WireType {
        /**
         * Both byte arrays are compared by content; prefix and suffix are not interchangeable, so
         * swapping them yields a different value.
         */
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is EnvelopeType &&
                    prefix.contentEquals(other.prefix) &&
                    inner == other.inner &&
                    suffix.contentEquals(other.suffix))

        /**
         * The terms are nested as 31 * (31 * prefix + inner) + suffix, so their positions matter
         * and a swapped prefix and suffix usually hash differently.
         */
        override fun hashCode(): Int =
            31 * (31 * prefix.contentHashCode() + inner.hashCode()) + suffix.contentHashCode()

        override fun toString(): String =
            "Envelope(prefix=${prefix.contentToString()}, inner=$inner, suffix=${suffix.contentToString()})"
    }

    /** Payload preceded by its length. */
    data class LengthPrefixedType(
        val length: WireType,
        val payload: WireType,
    ) : WireType {
        override fun toString(): String = "LengthPrefixed(length=$length, payload=$payload)"
    }

    /**
     * Tagged union: discriminator followed by the matching variant.
     *
     * [variants] maps each discriminator value to its variant type.
     */
    data class ChoiceType(
        val discriminator: WireType,
        val variants: Map<Any, WireType>,
    ) : WireType {
        override fun toString(): String = "Choice(discriminator=$discriminator, variants=$variants)"
    }

    /** Set of tagged fields. */
    data class TaggedFieldSetType(
        val fields: List<TaggedField>,
    ) : WireType {
        override fun toString(): String = "TaggedFieldSet(fields=$fields)"
    }

    /** Optionality wrapper with an optional presence carrier. */
    data class OptionalType(
        val presence: WireType?,
        val inner: WireType,
    ) : WireType {
        override fun toString(): String = "Optional(presence=$presence, inner=$inner)"
    }

    /** Padding region of [bytes] bytes with a [fill] byte. */
    data class PaddingType(
        val bytes: Int,
        val fill: Byte = 0,
    ) : WireType {
        override fun toString(): String = "Padding(bytes=$bytes, fill=$fill)"
    }

    /**
     * Enum values with their byte sequences.
     *
     * @property mapping Enum value to byte sequence mapping
     */
    data class EnumMappingType(
        val mapping: Map<Any, ByteArray>,
    ) : WireType {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EnumMappingType) return false
            if (mapping.keys != other.mapping.keys) return false
            // Key sets are already equal here, so a null lookup cannot mean a missing key; each
            // pair of values is compared by content.
            return mapping.all { (k, v) -> other.mapping[k]?.contentEquals(v) == true }
        }

        /**
         * A sum of per-entry hashes does not depend on iteration order, matching equals. Int
         * overflow just wraps around.
         */
        override fun hashCode(): Int = mapping.entries.sumOf { (k, v) -> k.hashCode() xor v.contentHashCode() }

        override fun toString(): String = "EnumMapping(mapping=$mapping)"
    }
}
