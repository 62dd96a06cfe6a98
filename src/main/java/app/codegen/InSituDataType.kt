package app.codegen

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId

/**
 * An in-situ data type: the data type's id and definition source, plus the
 * id and definition source of the serialization format that carries it.
 */
data class InSituDataType(
    val dataTypeId: DataTypeId,
    val dataTypeDefinitionSource: String,
    val serializationFormatId: SerializationFormatId,
    val serializationFormatDefinitionSource: String,
)
