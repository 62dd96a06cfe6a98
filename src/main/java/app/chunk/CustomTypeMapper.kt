/*
 * Converts a custom-type bytecode bundle to and from the generated IgnoredDeviation proto message,
 * wrapping or unwrapping the id values and turning class byte arrays into ByteStrings and back.
 */
package app.chunk

import agent.capabilities.IgnoredDeviation
import com.google.protobuf.ByteString
import com.hivemq.pulse.typesystem.CustomTypeBytecode
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId

object CustomTypeMapper {
    @JvmStatic
    fun toCustomType(proto: IgnoredDeviation): CustomTypeBytecode = CustomTypeBytecode(
        dataTypeId = DataTypeId(proto.dataTypeId),
        serializationFormatId = SerializationFormatId(proto.serializationFormatId),
        classes = proto.classesMap.mapValues { it.value.toByteArray() },
    )

    /**
     * ByteString.copyFrom copies each array, so later changes to the bundle's arrays leave the
     * built message unchanged.
     */
    @JvmStatic
    fun toProto(bytecode: CustomTypeBytecode): IgnoredDeviation = IgnoredDeviation.newBuilder()
        .setDataTypeId(bytecode.dataTypeId.value)
        .setSerializationFormatId(bytecode.serializationFormatId.value)
        .putAllClasses(bytecode.classes.mapValues { ByteString.copyFrom(it.value) })
        .build()
}
