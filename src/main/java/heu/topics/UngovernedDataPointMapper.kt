/*
 * Converts the ungoverned data point request to and from its protobuf message; toProto and
 * fromProto copy requestId and topic field for field, so a round trip gives back an equal data
 * class.
 */
package heu.topics

import agent.capabilities.GetUngovernedDataPointRequestProto

//文件类型-映射器
//文件功能-用于请求的 POJO 与 Protobuf 类之间的双向映射
object UngovernedDataPointMapper {
    fun toProto(pojo: GetUngovernedDataPointRequest): GetUngovernedDataPointRequestProto =
        GetUngovernedDataPointRequestProto.newBuilder()
            .setRequestId(pojo.requestId)
            .setTopic(pojo.topic)
            .build()

    fun fromProto(proto: GetUngovernedDataPointRequestProto): GetUngovernedDataPointRequest =
        GetUngovernedDataPointRequest(
            requestId = proto.requestId,
            topic = proto.topic
        )
}
