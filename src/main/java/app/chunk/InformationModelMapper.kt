package app.chunk

import agent.capabilities.InformationModelProto
import app.model.InformationModel
import heu.convert.ByteStrings

/**
 * Converts a domain InformationModel to a proto InformationModel.
 */
fun toProto(model: InformationModel): InformationModelProto = InformationModelProto.newBuilder()
    .setIdentifier(ByteStrings.toProtoUuid(model.identifier))
    .setName(model.name)
    .setVersion(model.version)
    .setCompleteGraph(
        InformationModelProto.CompleteGraph.newBuilder()
            .addAllNodes(model.nodes.map(NodeCodec::toProto))
            .addAllRelations(model.relations.map(RelationCodec::toProto))
            .addAllIgnoredDeviations(model.ignoredDeviations.map(IgnoredDeviationMapper::toProto))
            .addAllCustomTypes(model.customTypes.map(CustomTypeMapper::toProto))
    )
    .apply { if (model.description != null) setDescription(model.description) }
    .build()

/**
 * Converts a proto InformationModel to a domain InformationModel.
 */
fun toModel(proto: InformationModelProto): InformationModel = InformationModel(
    identifier = ByteStrings.toUuid(proto.identifier),
    name = proto.name,
    description = if (proto.hasDescription()) proto.description else null,
    version = proto.version,
    nodes = proto.completeGraph.nodesList.map(NodeCodec::fromProto),
    relations = proto.completeGraph.relationsList.map(RelationCodec::fromProto),
    ignoredDeviations = proto.completeGraph.ignoredDeviationsList.map(IgnoredDeviationMapper::fromProto),
    customTypes = proto.completeGraph.customTypesList.map(CustomTypeMapper::toCustomType),
)
