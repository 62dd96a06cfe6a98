package app.chunk

import heu.capabilities.InformationModelProto
import app.model.InformationModel
import heu.util.ByteStrings

/**
 * Converts a domain InformationModel to a proto InformationModel.
 */
fun toProto(model: InformationModel): InformationModelProto = InformationModelProto.newBuilder()
    .setIdentifier(ByteStrings.toProtoUuid(model.identifier))
    .setName(model.name)
    .setVersion(model.version)
    .setContent(
        InformationModelProto.ModelContent.newBuilder()
            .addAllNodes(model.nodes.map(NodeCodec::toProto))
            .addAllRelations(model.relations.map(RelationCodec::toProto))
            .addAllIgnoredDeviations(model.ignoredDeviations.map(IgnoredDeviationMapper::toProto))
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
    nodes = proto.content.nodesList.map(NodeCodec::toModel),
    relations = proto.content.relationsList.map(RelationCodec::toModel),
    ignoredDeviations = proto.content.ignoredDeviationsList.map(IgnoredDeviationMapper::fromProto),
    customTypes = proto.content.customTypesList.map(CustomTypeMapper::toCustomType),
)
