/*
 * Converts a sub-query plan to and from its protobuf form. The three identifiers travel as
 * protobuf UUIDs through ByteStrings, and the settings go through FlowMapper.
 */
package heu.convert

import heu.predicate.PredicateIdCodec
import agent.capabilities.SubQueryPlanProto
import app.plan.SubQueryPlan
import heu.plan.IdCodec
import heu.plan.ProcessIdCodec

/**
 * Maps [SubQueryPlan] to and from its protobuf wire form.
 */
object IdentifierMapper {
    fun toProto(value: SubQueryPlan): SubQueryPlanProto =
        SubQueryPlanProto.newBuilder()
            .setSource(ByteStrings.toProtoUuid(value.planId.value))
            .setTarget(ByteStrings.toProtoUuid(value.queryId.value))
            .setPredicate(ByteStrings.toProtoUuid(value.predicateId.value))
            .setSettings(value.graph.toProto())
            .build()

    /**
     * Each identifier is decoded with its own codec, in the constructor's order: source, target,
     * predicate, then settings.
     */
    fun fromProto(value: SubQueryPlanProto): SubQueryPlan =
        SubQueryPlan(
            ProcessIdCodec.decode(ByteStrings.toUuid(value.source)),
            IdCodec.decode(ByteStrings.toUuid(value.target)),
            PredicateIdCodec(ByteStrings.toUuid(value.predicate)),
            value.settings.toModel(),
        )
}
