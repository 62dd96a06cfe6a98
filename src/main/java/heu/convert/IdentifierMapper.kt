/*
 * Converts a sub-query plan to and from its protobuf form. The three identifiers travel as
 * protobuf UUIDs through ByteStrings, and the settings go through FlowMapper.
 */
package heu.convert

import heu.predicate.PredicateIdCodec
import heu.query.IdCodec
import heu.query.ProcessIdCodec
import heu.query.SubQueryPlan
import heu.wire.ByteStrings

/**
 * Maps [SubQueryPlan] to and from its protobuf wire form.
 */
object IdentifierMapper {
    fun toProto(value: SubQueryPlan): heu.proto.SubQueryPlan =
        heu.proto.SubQueryPlan.newBuilder()
            .setSource(ByteStrings.toProtoUuid(value.source))
            .setTarget(ByteStrings.toProtoUuid(value.target))
            .setPredicate(ByteStrings.toProtoUuid(value.predicate))
            .setSettings(FlowMapper.toProto(value.settings))
            .build()

    /**
     * Each identifier is decoded with its own codec, in the constructor's order: source, target,
     * predicate, then settings.
     */
    fun fromProto(value: heu.proto.SubQueryPlan): SubQueryPlan =
        SubQueryPlan(
            ProcessIdCodec.decode(ByteStrings.fromProtoUuid(value.source)),
            IdCodec.decode(ByteStrings.fromProtoUuid(value.target)),
            PredicateIdCodec.decode(ByteStrings.fromProtoUuid(value.predicate)),
            FlowMapper.toModel(value.settings),
        )
}
