package heu.topics

import agent.capabilities.GetUngovernedTopicsResponseProto
import agent.capabilities.UngovernedTopicsResponse
import agent.capabilities.StatusProto
import agent.capabilities.UngovernedTopic
import heu.mapping.toDataTypeId
import heu.mapping.toFormatId
import heu.result.RequestResult

/** Codec for a single ungoverned topic. Carries `topic`, the suggested data type id and the
 * suggested serialization format id; ids read back are passed through [LegacyMappingRewriter]. */
internal fun GetUngovernedTopicsResponse.UngovernedTopic.toTopicProto(): UngovernedTopic =
    UngovernedTopic.newBuilder()
        .setTopic(topic)
        .setName(suggestedDataTypeId)
        .setPattern(suggestedSerializationFormatId)
        .build()

/**
 * Only the read direction rewrites ids; writing copies name and pattern unchanged.
 */
internal fun UngovernedTopic.fromTopicProto(): GetUngovernedTopicsResponse.UngovernedTopic =
    GetUngovernedTopicsResponse.UngovernedTopic(
        topic = topic,
        suggestedDataTypeId = toDataTypeId(name),
        suggestedSerializationFormatId = toFormatId(pattern)
    )

/** Codec for the topics response. Carries each topic plus the total count. */
internal fun GetUngovernedTopicsResponse.toDsProto(): GetUngovernedTopicsResponseProto =
    GetUngovernedTopicsResponseProto.newBuilder()
        .addAllTopics(ungovernedTopics.map { it.toTopicProto() })
        .setCount(totalCount)
        .build()

/**
 * Arguments are positional, list then count; the count is taken as sent and never recomputed from
 * the list size.
 */
internal fun GetUngovernedTopicsResponseProto.fromDsProto(): GetUngovernedTopicsResponse =
    GetUngovernedTopicsResponse(
        topicsList.map { it.fromTopicProto() },
        count
    )

/**
 * Builds the outer `RequestResult` envelope for a topics result. Branches on the result type so
 * `requestId` rides on both arms and always populates exactly one of the two fields.
 */
internal fun RequestResult<GetUngovernedTopicsResponse>.toEnvelopeProto(): UngovernedTopicsResponse {
    // Setting requestId before the branch means success and error envelopes both carry it.
    val b = UngovernedTopicsResponse.newBuilder().setVersion(requestId)
    when (this) {
        is RequestResult.Success -> b.setResponse(response.toDsProto())
        is RequestResult.Error -> b.setError(StatusProto.newBuilder().setMessage(message).build())
    }
    return b.build()
}

/** Pulls the request id off a topics result envelope back into a Kotlin `RequestResult`. */
internal fun UngovernedTopicsResponse.fromEnvelopeProto(): RequestResult<GetUngovernedTopicsResponse> = when {
    // A response is checked first; an envelope with neither field set throws instead of becoming
    // an empty success.
    hasResponse() -> RequestResult.Success(version, response.fromDsProto())
    hasError() -> RequestResult.Error(version, error.message)
    else -> throw IllegalArgumentException()
}
