package heu.payload

import com.google.protobuf.ByteString

/**
 * A Quatenor B payload: the timestamp, sequence number and metrics an edge node or device sends.
 * Every field is nullable, as on the wire, so property paths can read and rebuild it.
 */
data class SparkplugPayload(
    val timestamp: Long? = null,
    val metrics: List<Metric> = emptyList(),
    val seq: Long? = null,
    val uuid: String? = null,
    val body: ByteString? = null,
) {
    /**
     * One metric. Data messages may carry only the alias the birth gave the metric. The value is
     * an Int, Long, Float, Double, Boolean, String, ByteString, [DataSet] or [Template], or null.
     */
    data class Metric(
        val name: String? = null,
        val alias: Long? = null,
        val timestamp: Long? = null,
        val datatype: Int? = null,
        val isHistorical: Boolean? = null,
        val isTransient: Boolean? = null,
        val isNull: Boolean? = null,
        val value: Any? = null,
    )

    /** A table: column names, their data types and rows of Int, Long, Float, Double, Boolean or String values. */
    data class DataSet(
        val columns: List<String>,
        val types: List<Int>,
        val rows: List<List<Any?>>,
    )

    data class Template(
        val version: String? = null,
        val metrics: List<Metric> = emptyList(),
        val templateRef: String? = null,
        val isDefinition: Boolean? = null,
    )
}
