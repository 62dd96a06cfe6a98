package heu.mapping

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId

/**
 * Built-in registry of HiveMQ data types and serialisation formats
 * (name <-> DataTypeId/SerializationFormatId).
 */
object DataTypeRegistry {

    /**
     * Data type names are this prefix plus a suffix, e.g. "hivemq.datatypes.generic.string".
     */
    const val DATATYPE_PREFIX = "hivemq.datatypes."
    /**
     * Format names are this prefix plus a suffix, e.g. "hivemq.serializations.generic.utf8".
     */
    const val SERIALIZATION_PREFIX = "hivemq.serializations."

    /** built-in HIVE pulse data types and their implementation classes. */
    private val datatypesByName: Map<String, DataTypeId> = mapOf(
        "${DATATYPE_PREFIX}generic.bytes" to DataTypeId("com.hivemq.datatype.builtin.Bytes"),
        "${DATATYPE_PREFIX}generic.integer" to DataTypeId("com.hivemq.datatype.builtin.Integer"),
        "${DATATYPE_PREFIX}generic.decimal" to DataTypeId("com.hivemq.datatype.builtin.Decimal"),
        "${DATATYPE_PREFIX}generic.boolean" to DataTypeId("com.hivemq.datatype.builtin.Boolean"),
        "${DATATYPE_PREFIX}generic.string" to DataTypeId("com.hivemq.datatype.builtin.String"),
        "${DATATYPE_PREFIX}generic.object" to DataTypeId("com.hivemq.datatype.builtin.Object"),
        "${DATATYPE_PREFIX}generic.datetime" to DataTypeId("com.hivemq.datatype.builtin.DateTime"),
    )

    /** built-in HIVE pulse serialisation formats and their implementation classes. */
    private val formatsByName: Map<String, SerializationFormatId> = mapOf(
        "${SERIALIZATION_PREFIX}generic.bytes" to SerializationFormatId("com.hivemq.serializationformat.builtin.Bytes"),
        "${SERIALIZATION_PREFIX}generic.json.object" to SerializationFormatId("com.hivemq.serializationformat.builtin.JsonObject"),
        "${SERIALIZATION_PREFIX}generic.json.array" to SerializationFormatId("com.hivemq.serializationformat.builtin.JsonArray"),
        "${SERIALIZATION_PREFIX}generic.utf8" to SerializationFormatId("com.hivemq.serializationformat.builtin.Utf8"),
        "${SERIALIZATION_PREFIX}generic.iso88591" to SerializationFormatId("com.hivemq.serializationformat.builtin.Iso88591"),
        "${SERIALIZATION_PREFIX}generic.float" to SerializationFormatId("com.hivemq.serializationformat.builtin.FloatDecimal"),
        "${SERIALIZATION_PREFIX}generic.double" to SerializationFormatId("com.hivemq.serializationformat.builtin.DoubleDecimal"),
        "${SERIALIZATION_PREFIX}generic.int8" to SerializationFormatId("com.hivemq.serializationformat.builtin.Int8"),
        "${SERIALIZATION_PREFIX}generic.int16" to SerializationFormatId("com.hivemq.serializationformat.builtin.Int16"),
        "${SERIALIZATION_PREFIX}generic.int32" to SerializationFormatId("com.hivemq.serializationformat.builtin.Int32"),
        "${SERIALIZATION_PREFIX}generic.int64" to SerializationFormatId("com.hivemq.serializationformat.builtin.Int64"),
        "${SERIALIZATION_PREFIX}generic.uint8" to SerializationFormatId("com.hivemq.serializationformat.builtin.UInt8"),
        "${SERIALIZATION_PREFIX}generic.uint16" to SerializationFormatId("com.hivemq.serializationformat.builtin.UInt16"),
        "${SERIALIZATION_PREFIX}generic.uint32" to SerializationFormatId("com.hivemq.serializationformat.builtin.UInt32"),
        "${SERIALIZATION_PREFIX}generic.uint64" to SerializationFormatId("com.hivemq.serializationformat.builtin.UInt64"),
        "${SERIALIZATION_PREFIX}generic.unixtimestampinms" to SerializationFormatId("com.hivemq.serializationformat.builtin.UnixTimestampInMs"),
        "${SERIALIZATION_PREFIX}generic.unixtimestampins" to SerializationFormatId("com.hivemq.serializationformat.builtin.UnixTimestampInS"),
        "${SERIALIZATION_PREFIX}generic.iso8601" to SerializationFormatId("com.hivemq.serializationformat.builtin.Iso8601"),
    )

    /**
     * Object properties initialise in declaration order, so this inverse must stay below
     * datatypesByName or it would read an uninitialised map. associate keeps the last pair for a
     * repeated key, so two names sharing one DataTypeId would make datatypeNameOf return only the
     * later name. Today every id is distinct, so the inversion is one-to-one: the Integer id maps
     * back to "hivemq.datatypes.generic.integer".
     */
    private val nameByDatatype: Map<DataTypeId, String> =
        datatypesByName.entries.associate { (name, id) -> id to name }

    /**
     * Same ordering and uniqueness rule as nameByDatatype. Every format name must keep its own
     * SerializationFormatId, or formatNameOf loses all but the last name for it.
     */
    private val nameByFormat: Map<SerializationFormatId, String> =
        formatsByName.entries.associate { (name, format) -> format to name }

    /** implementation class of a built-in HIVE pulse data type, or null if [name] is not built-in. */
    fun builtinDatatypeClass(name: String): String? = datatypesByName[name]?.value

    /** built-in HIVE pulse data type name [dataType] maps to, or null if it has no built-in name. */
    fun datatypeNameOf(dataType: DataTypeId): String? = nameByDatatype[dataType]

    /** implementation class of a built-in serialisation format, or null if [name] is not built-in. */
    fun builtinFormatClass(name: String): String? = formatsByName[name]?.value

    /** built-in HIVE pulse serialisation format name [format] maps to, or null if it has no built-in name. */
    fun formatNameOf(format: SerializationFormatId): String? = nameByFormat[format]
}
