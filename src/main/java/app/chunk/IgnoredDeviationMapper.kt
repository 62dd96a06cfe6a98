package app.chunk

import agent.capabilities.CustomType
import app.deviation.DeviationTypeMapper
import app.model.IgnoredDeviation
import app.uuid.ByteStrings

/**
 * Converts between the model IgnoredDeviation and the generated CustomType proto message.
 */
object IgnoredDeviationMapper {
    @JvmStatic
    fun toProto(deviation: IgnoredDeviation): CustomType {
        return CustomType.newBuilder()
            .setDeviationId(ByteStrings.toProto(deviation.deviationId))
            .setTagId(ByteStrings.toProto(deviation.tagId))
            .setSelector(deviation.selector)
            .setType(DeviationTypeMapper.toProto(deviation.type))
            .build()
    }

    /**
     * Reads the same four fields toProto writes. Both ids go back to UUIDs through ByteStrings.
     */
    @JvmStatic
    fun fromProto(proto: CustomType): IgnoredDeviation {
        return IgnoredDeviation(
            deviationId = ByteStrings.toUuid(proto.deviationId),
            tagId = ByteStrings.toUuid(proto.tagId),
            selector = proto.selector,
            type = DeviationTypeMapper.fromProto(proto.type),
        )
    }
}
