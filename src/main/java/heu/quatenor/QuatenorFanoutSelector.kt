package heu.quatenor

/**
 * Quatenor-flavoured selector for fan-out probe rules.
 *
 * Either a metric is named, and then all four fields must equal the runtime metric key, or the
 * non-null fields of `(groupId, edgeNodeId, deviceId)` must equal the key's; a null field means "any".
 */
data class QuatenorFanoutSelector(
    val groupId: String? = null,
    val edgeNodeId: String? = null,
    val deviceId: String? = null,
    val metricName: String? = null,
) {
    /**
     * A selector naming a metric always counts 4, even with null fields: (g, null, null, m) gives
     * 4, and (g, e, null, null) gives 2.
     */
    val presentCount: Int get() =
        if (metricName != null) FULL_COUNT else listOfNotNull(groupId, edgeNodeId, deviceId).size
    fun nonNullValues(): List<String> = listOfNotNull(groupId, edgeNodeId, deviceId, metricName)

    fun matches(key: QuatenorMetricKey): Boolean = if (metricName != null) {
        // Here null is compared, not skipped, so a null deviceId matches only a key without a
        // device.
        groupId == key.groupId && edgeNodeId == key.edgeNodeId && deviceId == key.deviceId && metricName == key.metricName
    } else {
        (groupId == null || groupId == key.groupId) &&
            (edgeNodeId == null || edgeNodeId == key.edgeNodeId) &&
            (deviceId == null || deviceId == key.deviceId)
    }

    private companion object {
        /** Present count of a selector that names a metric. */
        const val FULL_COUNT = 4
    }
}
