package app.chunk

import heu.capabilities.ActivationDeltaProto
import heu.capabilities.CustomTypeBytecodeDeltaProto
import heu.capabilities.IgnoredDeviationDeltaProto
import heu.capabilities.InformationModelProto
import heu.capabilities.NodeDeltaProto
import heu.capabilities.RelationDeltaProto
import com.hivemq.pulse.typesystem.CustomTypeBytecode
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.TypeName2
import heu.util.ByteStrings
import heu.ids.IgnoredDeviationIds
import heu.ids.NodeIds
import heu.ids.RelationIds

/**
 * Converts a proto node delta to a domain node delta.
 */
fun toNodeDelta(nodeDelta: NodeDeltaProto): NodeDelta {
    // An unset node field maps to null. The id is always kept, so an entry without a node still
    // names its target.
    return NodeDelta(
        id = NodeIds(ByteStrings.toUuid(nodeDelta.id)),
        node = if (nodeDelta.hasNode()) NodeCodec.toModel(nodeDelta.node) else null,
    )
}

/**
 * Converts a proto relation delta to a domain relation delta.
 */
fun toRelationDelta(relationDelta: RelationDeltaProto): RelationDelta {
    return RelationDelta(
        id = RelationIds(ByteStrings.toUuid(relationDelta.id)),
        relation = if (relationDelta.hasRelation()) RelationCodec.toModel(relationDelta.relation) else null,
    )
}

/**
 * Converts a proto ignored deviation delta to a domain ignored deviation delta.
 */
fun toIgnoredDeviationDelta(ignoredDeviationDelta: IgnoredDeviationDeltaProto): IgnoredDeviationDelta {
    // The proto id becomes previousId. An unset deviation field gives a null updatedDeviation.
    return IgnoredDeviationDelta(
        previousId = IgnoredDeviationIds(ByteStrings.toUuid(ignoredDeviationDelta.id)),
        updatedDeviation = if (ignoredDeviationDelta.hasDeviation()) {
            IgnoredDeviationMapper.fromProto(ignoredDeviationDelta.deviation)
        } else null,
    )
}

/**
 * Converts a proto activation delta to a domain activation delta.
 */
fun toNodeActivationDelta(nodeActivationDelta: ActivationDeltaProto): ActivationDelta {
    // Activation has no absent case. Every entry carries both an id and a flag.
    return ActivationDelta(
        id = NodeIds(ByteStrings.toUuid(nodeActivationDelta.id)),
        active = nodeActivationDelta.active,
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
        TypeName2(customTypeDelta.serializationFormatId),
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
    // Only deltaContent is read. If the proto holds full content instead, protobuf returns the
    // default message here and every list comes out empty. Identifier, name and description are
    // not read.
    return InformationModelDelta(
        newVersion = proto.version,
        nodeDeltas = proto.deltaContent.nodesList.map(::toNodeDelta),
        relationDeltas = proto.deltaContent.relationsList.map(::toRelationDelta),
        ignoredDeviationDeltas = proto.deltaContent.ignoredDeviationsList.map(::toIgnoredDeviationDelta),
        nodeActivationDeltas = proto.deltaContent.nodeActivationsList.map(::toNodeActivationDelta),
        customTypeDeltas = proto.deltaContent.customTypesList.map(::toCustomTypeDelta),
    )
}

/**
 * Converts a domain delta to a proto InformationModel.
 */
fun toProto(delta: InformationModelDelta): InformationModelProto {
    val b = InformationModelProto.DeltaContent.newBuilder()
        .addAllNodes(delta.nodeDeltas.map(::toNodeDeltaProto))
        .addAllRelations(delta.relationDeltas.map(::toRelationDeltaProto))
        .addAllIgnoredDeviations(delta.ignoredDeviationDeltas.map(::toIgnoredDeviationDeltaProto))
        .addAllNodeActivations(delta.nodeActivationDeltas.map(::toNodeActivationDeltaProto))
        .addAllCustomTypes(delta.customTypeDeltas.map(::toCustomTypeDeltaProto))
    // Only version and delta content are set. Identifier, name and description stay unset, so the
    // result does not describe a whole model.
    return InformationModelProto.newBuilder()
        .setVersion(delta.newVersion)
        .setDeltaContent(b.build())
        .build()
}

/**
 * Converts a domain activation delta to a proto activation delta.
 */
fun toNodeActivationDeltaProto(nodeActivationDelta: ActivationDelta): ActivationDeltaProto {
    return ActivationDeltaProto.newBuilder()
        .setId(ByteStrings.toProtoUuid(nodeActivationDelta.id.value))
        .setActive(nodeActivationDelta.active)
        .build()
}

/**
 * Converts a domain node delta to a proto node delta.
 */
fun toNodeDeltaProto(nodeDelta: NodeDelta): NodeDeltaProto {
    val b = NodeDeltaProto.newBuilder().setId(ByteStrings.toProtoUuid(nodeDelta.id.value))
    // The field stays unset when node is null, so toNodeDelta reads it back as null and the round
    // trip keeps the absence.
    if (nodeDelta.node != null) b.setNode(NodeCodec.toProto(nodeDelta.node))
    return b.build()
}

/**
 * Converts a domain relation delta to a proto relation delta.
 */
fun toRelationDeltaProto(relationDelta: RelationDelta): RelationDeltaProto {
    val b = RelationDeltaProto.newBuilder().setId(ByteStrings.toProtoUuid(relationDelta.id.value))
    if (relationDelta.relation != null) b.setRelation(RelationCodec.toProto(relationDelta.relation))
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
    val b = IgnoredDeviationDeltaProto.newBuilder().setId(ByteStrings.toProtoUuid(ignoredDeviationDelta.previousId.value))
    if (ignoredDeviationDelta.updatedDeviation != null) {
        b.setDeviation(IgnoredDeviationMapper.toProto(ignoredDeviationDelta.updatedDeviation))
    }
    return b.build()
}
