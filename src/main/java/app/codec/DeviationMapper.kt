/*
 * Converts deviations and their types between the app model and the proto message, in both
 * directions. The proto's generically named fields carry the model: start holds the deviation id
 * and end the node id, both as bytes. The name field holds the field selector as JSON, time holds
 * the last occurrence, and note holds the optional data type id.
 */
package app.codec

import heu.convert.ByteStrings
import heu.mapping.toDataTypeId
import app.model.Deviation
import agent.capabilities.Deviation as DeviationProto
import com.hivemq.pulse.typesystem.DataTypeId

/**
 * The when is exhaustive with no else branch, so adding a model type fails compilation until it is
 * given a proto counterpart.
 */
fun Deviation.DeviationType.toProto(): DeviationProto.Type = when (this) {
    Deviation.DeviationType.MISSING_FIELD -> DeviationProto.Type.MISSING_FIELD
    Deviation.DeviationType.UNEXPECTED_FIELD -> DeviationProto.Type.UNEXPECTED_FIELD
    Deviation.DeviationType.UNEXPECTED_FORMAT -> DeviationProto.Type.UNEXPECTED_FORMAT
}

fun DeviationProto.Type.toDeviationType(): Deviation.DeviationType =
    when (this) {
        DeviationProto.Type.MISSING_FIELD -> Deviation.DeviationType.MISSING_FIELD
        DeviationProto.Type.UNEXPECTED_FIELD -> Deviation.DeviationType.UNEXPECTED_FIELD
        DeviationProto.Type.UNEXPECTED_FORMAT -> Deviation.DeviationType.UNEXPECTED_FORMAT
        // Protobuf yields UNRECOGNIZED for an enum number this code does not know, and it is
        // rejected rather than mapped.
        DeviationProto.Type.UNRECOGNIZED -> throw IllegalStateException("Unrecognized field type $this")
    }

/**
 * The note is only set when dataTypeId is non-null, so hasNote() on the reading side can tell a
 * missing id from a present one.
 */
fun Deviation.toProto(): DeviationProto = DeviationProto.newBuilder()
    .setStart(ByteStrings.toProtoUuid(deviationId))
    .setCount(count)
    .setType(deviationType.toProto())
    .setTime(ByteStrings.toTimestamp(lastOccurrence))
    .setEnd(ByteStrings.toProtoUuid(nodeId))
    .setName(LevelJsonCodec.toJsonString(fieldSelector))
    .apply { dataTypeId?.let { setNote(it.value) } }
    .build()

/**
 * Reads each field from where toProto writes it; a missing note becomes a null dataTypeId, and an
 * unrecognized type throws.
 */
fun DeviationProto.toDeviation(): Deviation = Deviation(
    deviationId = ByteStrings.toUuid(start),
    nodeId = ByteStrings.toUuid(end),
    deviationType = type.toDeviationType(),
    fieldSelector = LevelJsonCodec.fromJsonString(name),
    count = count,
    lastOccurrence = ByteStrings.toInstant(time),
    dataTypeId = if (hasNote()) DataTypeId(toDataTypeId(note)) else null
)
