package app.codegen

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SchemaType
import com.hivemq.pulse.typesystem.SerializationFormatId
import com.hivemq.pulse.typesystem.WireType
import java.util.UUID

/**
 * Identifiers for in-situ derived data types and serialization formats.
 *
 * Namespace dots separate path segments; the [UUID] is embedded with underscores for dashes, so
 * `com.hivemq.datatype.insitu.pid_<uuid>` and `com.hivemq.serializationformat.insitu.pid_<uuid>` are
 * stable for the same [UUID]. [isDatatypeId] / [isSerializationFormatId] recognize them.
 */
internal object InSituNames {
    /**
     * Ids append ".pid_" and the UUID with dashes as underscores, so
     * 123e4567-e89b-12d3-a456-426614174000 gives pid_123e4567_e89b_12d3_a456_426614174000 under
     * this prefix.
     */
    private const val DATATYPE_PREFIX = "com.hivemq.datatype.insitu"
    private const val SERIALIZATION_PREFIX = "com.hivemq.serializationformat.insitu"

    /** Data type id derived from [uuid]. */
    fun datatypeId(uuid: UUID): String = "$DATATYPE_PREFIX.pid_${uuid.toString().replace('-', '_')}"

    /** Serialization format id derived from [uuid]. */
    fun serializationFormatId(uuid: UUID): String =
        "$SERIALIZATION_PREFIX.pid_${uuid.toString().replace('-', '_')}"

    /**
     * The trailing dot in the check means only ids inside the namespace match, not a sibling such
     * as "com.hivemq.datatype.insituX".
     */
    fun isDatatypeId(id: String): Boolean = id.startsWith("$DATATYPE_PREFIX.")

    fun isSerializationFormatId(id: String): Boolean = id.startsWith("$SERIALIZATION_PREFIX.")

    /**
     * Renders the data type entry backed by [schemaType] and the serialization format entry over
     * [wireType]. Both ids derive from [uuid]; [dataTypeUuid] and [formatUuid] accompany the data type
     * and the serialization format names respectively.
     */
    fun buildTypeEntry(
        uuid: UUID,
        dataTypeUuid: UUID,
        formatUuid: UUID,
        schemaType: SchemaType,
        wireType: WireType,
    ): InSituDataType {
        // Both ids come from uuid; dataTypeUuid and formatUuid only supply the second
        // QualifiedName argument.
        val dataTypeName = QualifiedName(datatypeId(uuid), dataTypeUuid.toString())
        val dataTypeDefinitionSource =
            renderFile(schemaType, dataTypeName)

        val formatName = QualifiedName(serializationFormatId(uuid), formatUuid.toString())
        // File and package names are forced from formatName, not taken from wireType.
        val formatDefinitionSource =
            renderFile(
                type = wireType,
                name = formatName.simpleName,
                packageName = formatName.packageName,
            )

        return InSituDataType(
            dataTypeId = DataTypeId(dataTypeName.fqName),
            dataTypeDefinitionSource = dataTypeDefinitionSource,
            serializationFormatId = SerializationFormatId(formatName.fqName),
            serializationFormatDefinitionSource = formatDefinitionSource,
        )
    }
}
