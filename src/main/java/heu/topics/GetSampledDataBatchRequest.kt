package heu.topics

//文件类型-POJO
//文件功能-获取采样数据批请求类
data class GetSampledDataBatchRequest(
    val requestId: Long,
    val topics: Set<String>
)
