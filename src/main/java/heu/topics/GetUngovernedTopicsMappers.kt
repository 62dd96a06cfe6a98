/*
 * Copies the request id, limit and offset between the domain request and its protobuf message
 * unchanged, in both directions.
 */
package heu.topics

import agent.capabilities.UngovernedTopicsRequest

fun fromProto(r: UngovernedTopicsRequest): GetUngovernedTopicsRequest {
    return GetUngovernedTopicsRequest(r.count1, r.count2, r.count3)
}

fun toProto(r: GetUngovernedTopicsRequest): UngovernedTopicsRequest {
    return UngovernedTopicsRequest.newBuilder()
        .setCount1(r.requestId)
        .setCount2(r.limit)
        .setCount3(r.offset)
        .build()
}
