package app.chunk

import agent.capabilities.NodeActivationDeltaProto as ActivationDeltaProto
import agent.capabilities.CustomTypeBytecodeDeltaProto
import agent.capabilities.IgnoredDeviationDelta as IgnoredDeviationDeltaProto
import agent.capabilities.InformationModelProto
import agent.capabilities.NodeDeltaProto
import agent.capabilities.RelationDeltaProto
import com.hivemq.pulse.typesystem.CustomTypeBytecode
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import heu.convert.ByteStrings
import app.util.NodeIds
import app.util.RelationIds

/**
 * Converts a proto node delta to a domain node delta.
 */
fun toNodeDelta(nodeDelta: NodeDeltaProto): NodeDelta {
    // An unset node field maps to null. The id is always kept, so an entry without a node still
    // names its target.
    return NodeDelta(
        previousId = NodeIds(ByteStrings.toUuid(nodeDelta.previousIdentifier)),
        updated = if (nodeDelta.hasUpdatedNode()) NodeCodec.fromProto(nodeDelta.updatedNode) else null,
    )
}

/**
 * Converts a proto relation delta to a domain relation delta.
 */
fun toRelationDelta(relationDelta: RelationDeltaProto): RelationDelta {
    return RelationDelta(
        previousId = RelationIds(ByteStrings.toUuid(relationDelta.previousIdentifier)),
        updated = if (relationDelta.hasUpdatedRelation()) RelationCodec.fromProto(relationDelta.updatedRelation) else null,
    )
}

/**
 * Converts a proto ignored deviation delta to a domain ignored deviation delta.
 */
fun toIgnoredDeviationDelta(ignoredDeviationDelta: IgnoredDeviationDeltaProto): IgnoredDeviationDelta {
    // The proto id becomes previousId. An unset deviation field gives a null updatedDeviation.
    return IgnoredDeviationDelta(
        previousId = ByteStrings.toUuid(ignoredDeviationDelta.deviation),
        updatedDeviation = if (ignoredDeviationDelta.hasDelta()) {
            IgnoredDeviationMapper.fromProto(ignoredDeviationDelta.delta)
        } else null,
    )
}

/**
 * Converts a proto activation delta to a domain activation delta.
 */
fun toNodeActivationDelta(nodeActivationDelta: ActivationDeltaProto): NodeActivationDelta {
    // Activation has no absent case. Every entry carries both an id and a flag.
    return NodeActivationDelta(
        nodeId = NodeIds(ByteStrings.toUuid(nodeActivationDelta.previousIdentifier)),
        active = nodeActivationDelta.activated,
    )
}

/**
 * Converts a proto custom type delta to a domain custom type delta.
 */
fun toCustomTypeDelta(customTypeDelta: CustomTypeBytecodeDeltaProto): CustomTypeBytecodeDelta {
    // Custom type entries are keyed by data type id plus serialization format id, not by a UUID
    // like the other deltas.
    val key = CustomTypeBytecode.Key(
        DataTypeId(customTypeDelta.dataTypeId),
        SerializationFormatId(customTypeDelta.serializationFormatId),
    )

    return CustomTypeBytecodeDelta(
        key = key,
        updated = if (customTypeDelta.hasCustomType()) CustomTypeMapper.toCustomType(customTypeDelta.customType) else null,
    )
}

/**
 * Converts a proto InformationModel to a domain delta.
 */
fun toDelta(proto: InformationModelProto): InformationModelDelta {
    // Only the complete-graph delta is read. If the proto holds another graph instead, protobuf returns the
    // default message here and every list comes out empty. Identifier, name and description are
    // not read.
    return InformationModelDelta(
        newVersion = proto.version,
        nodeDeltas = proto.completeGraphDelta.nodeDeltasList.map(::toNodeDelta),
        relationDeltas = proto.completeGraphDelta.relationDeltasList.map(::toRelationDelta),
        ignoredDeviationDeltas = proto.completeGraphDelta.ignoredDeviationDeltasList.map(::toIgnoredDeviationDelta),
        nodeActivationDeltas = proto.completeGraphDelta.nodeActivationDeltasList.map(::toNodeActivationDelta),
        customTypeDeltas = proto.completeGraphDelta.customTypeDeltasList.map(::toCustomTypeDelta),
    )
}

/**
 * Converts a domain delta to a proto InformationModel.
 */
fun toProto(delta: InformationModelDelta): InformationModelProto {
    val b = InformationModelProto.CompleteGraphDelta.newBuilder()
        .addAllNodeDeltas(delta.nodeDeltas.map(::toNodeDeltaProto))
        .addAllRelationDeltas(delta.relationDeltas.map(::toRelationDeltaProto))
        .addAllIgnoredDeviationDeltas(delta.ignoredDeviationDeltas.map(::toIgnoredDeviationDeltaProto))
        .addAllNodeActivationDeltas(delta.nodeActivationDeltas.map(::toNodeActivationDeltaProto))
        .addAllCustomTypeDeltas(delta.customTypeDeltas.map(::toCustomTypeDeltaProto))
    // Only version and delta content are set. Identifier, name and description stay unset, so the
    // result does not describe a whole model.
    return InformationModelProto.newBuilder()
        .setVersion(delta.newVersion)
        .setCompleteGraphDelta(b.build())
        .build()
}

/**
 * Converts a domain activation delta to a proto activation delta.
 */
fun toNodeActivationDeltaProto(nodeActivationDelta: NodeActivationDelta): ActivationDeltaProto {
    return ActivationDeltaProto.newBuilder()
        .setPreviousIdentifier(ByteStrings.toProtoUuid(nodeActivationDelta.nodeId.value))
        .setActivated(nodeActivationDelta.active)
        .build()
}

/**
 * Converts a domain node delta to a proto node delta.
 */
fun toNodeDeltaProto(nodeDelta: NodeDelta): NodeDeltaProto {
    val b = NodeDeltaProto.newBuilder().setPreviousIdentifier(ByteStrings.toProtoUuid(nodeDelta.previousId.value))
    // The field stays unset when node is null, so toNodeDelta reads it back as null and the round
    // trip keeps the absence.
    if (nodeDelta.updated != null) b.setUpdatedNode(NodeCodec.toProto(nodeDelta.updated))
    return b.build()
}

/**
 * Converts a domain relation delta to a proto relation delta.
 */
fun toRelationDeltaProto(relationDelta: RelationDelta): RelationDeltaProto {
    val b = RelationDeltaProto.newBuilder().setPreviousIdentifier(ByteStrings.toProtoUuid(relationDelta.previousId.value))
    if (relationDelta.updated != null) b.setUpdatedRelation(RelationCodec.toProto(relationDelta.updated))
    return b.build()
}

/**
 * Converts a domain custom type delta to a proto custom type delta.
 */
fun toCustomTypeDeltaProto(customTypeDelta: CustomTypeBytecodeDelta): CustomTypeBytecodeDeltaProto {
    val b = CustomTypeBytecodeDeltaProto.newBuilder()
        .setDataTypeId(customTypeDelta.key.dataTypeId.value)
        .setSerializationFormatId(customTypeDelta.key.serializationFormatId.value)
    // A null updated value leaves the field unset, which toCustomTypeDelta turns back into null.
    if (customTypeDelta.updated != null) b.setCustomType(CustomTypeMapper.toProto(customTypeDelta.updated))
    return b.build()
}

/**
 * Converts a domain ignored deviation delta to a proto ignored deviation delta.
 */
fun toIgnoredDeviationDeltaProto(ignoredDeviationDelta: IgnoredDeviationDelta): IgnoredDeviationDeltaProto {
    val b = IgnoredDeviationDeltaProto.newBuilder().setDeviation(ByteStrings.toProtoUuid(ignoredDeviationDelta.previousId))
    if (ignoredDeviationDelta.updatedDeviation != null) {
        b.setDelta(IgnoredDeviationMapper.toProto(ignoredDeviationDelta.updatedDeviation))
    }
    return b.build()
}
