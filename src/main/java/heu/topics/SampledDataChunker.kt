/*
 * Turns a request result into the list of GetSampledDataBatchResponseOrError messages to stream
 * back. An error becomes one message holding its text. A success is grouped, in input order, into
 * batches whose estimated size stays within maxBatchBytes, and each batch becomes one message.
 * Sizes come from estimateSerializedSize rather than real encoding, so the limit is approximate.
 * Every message carries the request id, and the definition-source fields of SampledData are not
 * written into the protobuf pairs.
 */
package heu.topics

import agent.capabilities.GetSampledDataBatchResponseOrError
import agent.capabilities.GetSampledDataBatchResponseProto
import agent.capabilities.StringPairProto
import agent.capabilities.StatusProto
import heu.result.RequestResult
import heu.topics.GetSampledDataBatchResponse.SampledData

//文件类型-工具对象（按大小分块发送响应）
//文件功能-将大型采样数据批响应分块为大小更小的SampledDataBatchResponseProto（流响应）消息
object SampledDataChunker {

    // 流式传输的最大批大小（2MB）
    const val MAX_BATCH_BYTES = 2 * 1024 * 1024

    /**
     * 将POJO SampledData转换为Protobuf的SampledDataProto（单个采样数据）
     */
    fun toSampledDataProto(pojo: SampledData): StringPairProto =
        StringPairProto.newBuilder()
            .setFirst(pojo.topic)
            .setSecond(pojo.data)

            .build()

    /**
     * 将Protobuf的SampledDataProto转换为POJO SampledData
     */
    fun fromSampledDataProto(proto: StringPairProto): SampledData =
        SampledData(
            topic = proto.first,
            data = proto.second

        )

    /**
     * 将RequestResult<GetSampledDataBatchResponse>转换为分块后的SampledDataBatchResponseProto序列
     * @param result 请求结果
     * @param maxBatchBytes 每个批次的最大字节数
     * @return 分块后的响应列表
     */
    fun toChunkedResponses(
        result: RequestResult<GetSampledDataBatchResponse>,
        maxBatchBytes: Int = MAX_BATCH_BYTES
    ): List<GetSampledDataBatchResponseOrError> =
        when (result) {
            is RequestResult.Error -> listOf(
                GetSampledDataBatchResponseOrError.newBuilder()
                    .setTimestamp(result.requestId)
                    .setError(
                        StatusProto.newBuilder()
                            .setMessage(result.message)
                            .build()
                    )
                    .build()
            )

            is RequestResult.Success -> chunkIntoBatches(
                requestId = result.requestId,
                response = result.response,
                maxBatchBytes = maxBatchBytes
            )
        }

    /**
     * 将大型GetSampledDataBatchResponse分块为多个SampledDataBatchResponseProto消息
     */
    private fun chunkIntoBatches(
        requestId: Long,
        response: GetSampledDataBatchResponse,
        maxBatchBytes: Int
    ): List<GetSampledDataBatchResponseOrError> {
        val sampledData = response.sampledData

        // An empty list still produces one message, with batchSize 0 and offset 1, the same values
        // the non-empty path gives a single batch, so the caller always has a reply to send.
        if (sampledData.isEmpty()) {
            // 单个空响应
            return listOf(
                GetSampledDataBatchResponseOrError.newBuilder()
                    .setTimestamp(requestId)
                    .setResponse(
                        GetSampledDataBatchResponseProto.newBuilder()
                            .setBatchSize(0)
                            .setOffset(1)
                            .build()
                    )
                    .build()
            )
        }

        // 按大小将数据分块为批次
        val batches = mutableListOf<List<SampledData>>()
        var currentBatch = mutableListOf<SampledData>()
        var currentSize = 0

        // Greedy split: with a 100-byte limit and items estimated at 60, 50 and 30, the 50 starts
        // a new batch and the 30 joins it, giving two batches. An item over the limit still gets a
        // batch of its own, because a new batch is only started when the current one is non-empty.
        for (data in sampledData) {
            // 粗略估算：topic 与 data 的 UTF-8 字节数加上固定开销
            val dataSize = estimateSerializedSize(data)

            // 如果添加当前项会使批次过大，则开始新批次
            if (currentBatch.isNotEmpty() && currentSize + dataSize > maxBatchBytes) {
                batches.add(currentBatch)
                // A fresh list is needed here because the old one is now held in batches; clearing
                // it instead would empty that stored batch.
                currentBatch = mutableListOf()
                currentSize = 0
            }

            currentBatch.add(data)
            currentSize += dataSize
        }

        // 添加最后一个批次（如果非空）
        if (currentBatch.isNotEmpty()) {
            batches.add(currentBatch)
        }

        // Each message records its zero-based index in batchSize and this total in offset.
        val batchCount = batches.size

        // 将每个批次转换为独立的SampledDataBatchResponseProto消息
        return batches.mapIndexed { index, batch ->
            GetSampledDataBatchResponseOrError.newBuilder()
                .setTimestamp(requestId)
                .setResponse(
                    GetSampledDataBatchResponseProto.newBuilder()
                        .addAllSampledData(batch.map { toSampledDataProto(it) })
                        .setBatchSize(index)
                        .setOffset(batchCount)
                        .build()
                )
                .build()
        }
    }

    /**
     * 粗略估算SampledData序列化为Protobuf后的字节大小
     */
    private fun estimateSerializedSize(data: SampledData): Int {
        val overhead = 8 // 固定开销
        // toByteArray uses UTF-8, so non-ASCII topics count more bytes than characters; for a
        // 2-byte topic and 10-byte data the estimate is 8 + 4 + 14 = 26.
        val topicSize = data.topic.toByteArray().size + 2
        val dataSize = data.data.toByteArray().size + 4


        return overhead + topicSize + dataSize
    }
}
