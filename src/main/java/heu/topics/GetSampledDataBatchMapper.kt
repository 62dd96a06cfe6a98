/*
 * Converts the sampled-data batch request to and from protobuf, with requestId carried in the
 * proto's batchId field.
 */
package heu.topics

import agent.capabilities.GetSampledDataBatchRequestProto

//文件类型-映射器
//文件功能-用于请求的 POJO 与 Protobuf 类之间的双向映射
object GetSampledDataBatchMapper {
    fun toProto(pojo: GetSampledDataBatchRequest): GetSampledDataBatchRequestProto =
        GetSampledDataBatchRequestProto.newBuilder()
            .setBatchId(pojo.requestId)
            .addAllTopics(pojo.topics)
            .build()

    /**
     * Duplicate topics collapse here, and the remaining topics come back in natural string order.
     */
    fun fromProto(proto: GetSampledDataBatchRequestProto): GetSampledDataBatchRequest =
        GetSampledDataBatchRequest(
            requestId = proto.batchId,
            topics = proto.topicsList.toSortedSet() // 转换为排序集合，保证顺序
        )
}
