package app.chunk

import agent.capabilities.CustomType
import app.codec.toDeviationType
import app.codec.toProto
import app.model.IgnoredDeviation
import heu.convert.ByteStrings

/**
 * Converts between the model IgnoredDeviation and the generated CustomType proto message
 * (IgnoredDeviationProto: source = deviation id, target = tag id, label = selector, kind = type).
 */
object IgnoredDeviationMapper {
    @JvmStatic
    fun toProto(deviation: IgnoredDeviation): CustomType {
        return CustomType.newBuilder()
            .setSource(ByteStrings.toProtoUuid(deviation.deviationId))
            .setTarget(ByteStrings.toProtoUuid(deviation.tagId))
            .setLabel(deviation.selector)
            .setKind(deviation.type.toProto())
            .build()
    }

    /**
     * Reads the same four fields toProto writes. Both ids go back to UUIDs through ByteStrings.
     */
    @JvmStatic
    fun fromProto(proto: CustomType): IgnoredDeviation {
        return IgnoredDeviation(
            deviationId = ByteStrings.toUuid(proto.source),
            tagId = ByteStrings.toUuid(proto.target),
            selector = proto.label,
            type = proto.kind.toDeviationType(),
        )
    }
}
