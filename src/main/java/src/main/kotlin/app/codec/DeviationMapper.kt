/*
 * Converts deviations and their types between the app model and the proto message, in both
 * directions. The proto's generically named fields carry the model: start holds the deviation id
 * and end the node id, both as bytes. The name field holds the field selector as JSON, time holds
 * the last occurrence, and note holds the optional data type id.
 */
package app.codec

import app.convert.asByteString
import app.convert.asInstant
import app.convert.asTimestamp
import app.convert.asUuid
import heu.mapping.LegacyMappingRewriter
import app.model.Deviation
import app.proto.DeviationProto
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
    .setStart(deviationId.asByteString())
    .setCount(count)
    .setType(deviationType.toProto())
    .setTime(lastOccurrence.asTimestamp())
    .setEnd(nodeId.asByteString())
    .setName(LevelJsonCodec.toJsonString(fieldSelector))
    .apply { dataTypeId?.let { setNote(DataTypeId.of(it).rawValue()) } }
    .build()

/**
 * Reads each field from where toProto writes it; a missing note becomes a null dataTypeId, and an
 * unrecognized type throws.
 */
fun DeviationProto.toDeviation(): Deviation = Deviation(
    deviationId = start.asUuid(),
    nodeId = end.asUuid(),
    deviationType = type.toDeviationType(),
    fieldSelector = LevelJsonCodec.fromJsonString(name),
    count = count,
    lastOccurrence = time.asInstant(),
    dataTypeId = if (hasNote()) LegacyMappingRewriter.toDataTypeId(note) else null
)
