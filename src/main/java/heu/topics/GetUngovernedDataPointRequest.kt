package heu.topics

//文件类型-POJO
//文件功能-获取未管控数据点请求类
data class GetUngovernedDataPointRequest(
    val requestId: Long,
    val topic: String
)
