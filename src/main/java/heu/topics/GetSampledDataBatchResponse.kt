/*
 * Holds the sampled entries returned for a batch request; SampledDataChunker splits this list into
 * size-limited protobuf messages.
 */
package heu.topics

//文件类型-POJO
//文件功能-获取采样数据批响应类，代表采样数据（SampledData 对象）的列表
data class GetSampledDataBatchResponse(
    val sampledData: List<SampledData>
) {

    data class SampledData(
        val topic: String,
        val data: String,
        val dataTypeDefinitionSource: String? = null,
        val serializationFormatDefinitionSource: String? = null
    )
}
