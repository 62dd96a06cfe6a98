package heu.quatenor

/**
 * Quatenor-flavoured metric key. deviceId is nullable because a metric does not have to belong to a device.
 */
data class QuatenorMetricKey(
    val groupId: String,
    val edgeNodeId: String,
    val deviceId: String?,
    val metricName: String,
)
