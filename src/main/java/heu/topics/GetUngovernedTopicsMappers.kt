/*
 * Copies the request id, limit and offset between the domain request and its protobuf message
 * unchanged, in both directions.
 */
package heu.topics

import agent.capabilities.UngovernedTopicsRequest

fun fromProto(r: UngovernedTopicsRequest): GetUngovernedTopicsRequest {
    return GetUngovernedTopicsRequest(r.requestId, r.limit, r.offset)
}

fun toProto(r: GetUngovernedTopicsRequest): UngovernedTopicsRequest {
    return UngovernedTopicsRequest.newBuilder()
        .setRequestId(r.requestId)
        .setLimit(r.limit)
        .setOffset(r.offset)
        .build()
}
