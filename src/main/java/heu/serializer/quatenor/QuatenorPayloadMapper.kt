/*
 * Converts Quatenor B payloads in both directions between the Tahu protobuf Payload and the
 * nullable SparkplugPayload model, recursing through templates, whose members are themselves
 * metrics, and through data sets. Reading turns each field whose has-check fails into null and
 * each value case into one Kotlin type; writing sets only non-null fields and picks the protobuf
 * value field from the Kotlin runtime type. fromProto and toProto share no state.
 */
package heu.serializer.quatenor

import com.google.protobuf.ByteString
import heu.payload.SparkplugPayload
import org.eclipse.tahu.protobuf.SparkplugBProto.Payload

/**
 * Maps the Quatenor B payload protobuf to [SparkplugPayload] and back. A metric value is written
 * to the protobuf field of its Kotlin type, so a read payload writes back the same fields.
 * Metric metadata, property sets, template parameters and extensions are not carried.
 */
object QuatenorPayloadMapper {

    /**
     * Has-checks keep an unset field apart from its protobuf default, so a missing timestamp or
     * seq is null rather than 0.
     */
    fun fromProto(proto: Payload): SparkplugPayload = SparkplugPayload(
        timestamp = if (proto.hasTimestamp()) proto.timestamp else null,
        metrics = proto.metricsList.map(::metricFromProto),
        seq = if (proto.hasSeq()) proto.seq else null,
        uuid = if (proto.hasUuid()) proto.uuid else null,
        body = if (proto.hasBody()) proto.body else null,
    )

    /**
     * Fields are set only when non-null, so a payload read by fromProto writes back with the same
     * fields unset; an unsupported value anywhere, even inside a template or data set, makes this
     * throw IllegalArgumentException.
     */
    fun toProto(payload: SparkplugPayload): Payload {
        val builder = Payload.newBuilder()
        payload.timestamp?.let { builder.setTimestamp(it) }
        payload.metrics.forEach { builder.addMetrics(metricToProto(it)) }
        payload.seq?.let { builder.setSeq(it) }
        payload.uuid?.let { builder.setUuid(it) }
        payload.body?.let { builder.setBody(it) }
        return builder.build()
    }

    private fun metricFromProto(metric: Payload.Metric): SparkplugPayload.Metric = SparkplugPayload.Metric(
        name = if (metric.hasName()) metric.name else null,
        alias = if (metric.hasAlias()) metric.alias else null,
        timestamp = if (metric.hasTimestamp()) metric.timestamp else null,
        datatype = if (metric.hasDatatype()) metric.datatype else null,
        isHistorical = if (metric.hasIsHistorical()) metric.isHistorical else null,
        isTransient = if (metric.hasIsTransient()) metric.isTransient else null,
        isNull = if (metric.hasIsNull()) metric.isNull else null,
        value = when (metric.valueCase) {
            // Each case yields a value whose Kotlin type selects the same case again in
            // metricToProto; any other case, including no value set, gives null.
            Payload.Metric.ValueCase.INT_VALUE -> metric.intValue
            Payload.Metric.ValueCase.LONG_VALUE -> metric.longValue
            Payload.Metric.ValueCase.FLOAT_VALUE -> metric.floatValue
            Payload.Metric.ValueCase.DOUBLE_VALUE -> metric.doubleValue
            Payload.Metric.ValueCase.BOOLEAN_VALUE -> metric.booleanValue
            Payload.Metric.ValueCase.STRING_VALUE -> metric.stringValue
            Payload.Metric.ValueCase.BYTES_VALUE -> metric.bytesValue
            // Data set rows are read cell by cell in dataSetFromProto.
            Payload.Metric.ValueCase.DATASET_VALUE -> dataSetFromProto(metric.datasetValue)
            // A template's metrics go back through metricFromProto, so templates may nest to any
            // depth.
            Payload.Metric.ValueCase.TEMPLATE_VALUE -> SparkplugPayload.Template(
                version = if (metric.templateValue.hasVersion()) metric.templateValue.version else null,
                metrics = metric.templateValue.metricsList.map(::metricFromProto),
                templateRef = if (metric.templateValue.hasTemplateRef()) metric.templateValue.templateRef else null,
                isDefinition = if (metric.templateValue.hasIsDefinition()) metric.templateValue.isDefinition else null,
            )
            else -> null
        },
    )

    /**
     * The when on the runtime type of value picks the oneof field, so a value of any other type is
     * refused with IllegalArgumentException.
     */
    private fun metricToProto(metric: SparkplugPayload.Metric): Payload.Metric {
        val builder = Payload.Metric.newBuilder()
        metric.name?.let { builder.setName(it) }
        metric.alias?.let { builder.setAlias(it) }
        metric.timestamp?.let { builder.setTimestamp(it) }
        metric.datatype?.let { builder.setDatatype(it) }
        metric.isHistorical?.let { builder.setIsHistorical(it) }
        metric.isTransient?.let { builder.setIsTransient(it) }
        metric.isNull?.let { builder.setIsNull(it) }
        when (val value = metric.value) {
            // A null value sets no value field, leaving the oneof empty; isNull is written
            // separately above.
            null -> Unit
            is Int -> builder.setIntValue(value)
            is Long -> builder.setLongValue(value)
            is Float -> builder.setFloatValue(value)
            is Double -> builder.setDoubleValue(value)
            is Boolean -> builder.setBooleanValue(value)
            is String -> builder.setStringValue(value)
            is ByteString -> builder.setBytesValue(value)
            is SparkplugPayload.DataSet -> builder.setDatasetValue(dataSetToProto(value))
            is SparkplugPayload.Template -> {
                // The nested template is built field by field like the metric, its metrics
                // recursing into metricToProto.
                val template = Payload.Template.newBuilder()
                value.version?.let { template.setVersion(it) }
                value.metrics.forEach { template.addMetrics(metricToProto(it)) }
                value.templateRef?.let { template.setTemplateRef(it) }
                value.isDefinition?.let { template.setIsDefinition(it) }
                // Passing the builder makes protobuf build the template here, after all its fields
                // are set.
                builder.setTemplateValue(template)
            }
            else -> throw IllegalArgumentException("Unsupported metric value ${value.javaClass.name}")
        }
        return builder.build()
    }

    /**
     * Rows and cells keep their order; a cell whose value case is not one of the six listed,
     * including an unset one, becomes null.
     */
    private fun dataSetFromProto(dataSet: Payload.DataSet) = SparkplugPayload.DataSet(
        columns = dataSet.columnsList,
        types = dataSet.typesList,
        rows = dataSet.rowsList.map { row ->
            row.elementsList.map { element ->
                when (element.valueCase) {
                    Payload.DataSet.DataSetValue.ValueCase.INT_VALUE -> element.intValue
                    Payload.DataSet.DataSetValue.ValueCase.LONG_VALUE -> element.longValue
                    Payload.DataSet.DataSetValue.ValueCase.FLOAT_VALUE -> element.floatValue
                    Payload.DataSet.DataSetValue.ValueCase.DOUBLE_VALUE -> element.doubleValue
                    Payload.DataSet.DataSetValue.ValueCase.BOOLEAN_VALUE -> element.booleanValue
                    Payload.DataSet.DataSetValue.ValueCase.STRING_VALUE -> element.stringValue
                    else -> null
                }
            }
        },
    )

    /**
     * numOfColumns is derived from the column list, so three column names always give 3, whatever
     * count the payload was read with.
     */
    private fun dataSetToProto(dataSet: SparkplugPayload.DataSet): Payload.DataSet {
        val builder = Payload.DataSet.newBuilder()
            .setNumOfColumns(dataSet.columns.size.toLong())
            .addAllColumns(dataSet.columns)
            .addAllTypes(dataSet.types)
        for (row in dataSet.rows) {
            val rowBuilder = Payload.DataSet.Row.newBuilder()
            for (element in row) {
                // A fresh value builder per cell; a null cell is still added as an empty value, so
                // row length and column positions are kept.
                val value = Payload.DataSet.DataSetValue.newBuilder()
                when (element) {
                    null -> Unit
                    is Int -> value.setIntValue(element)
                    is Long -> value.setLongValue(element)
                    is Float -> value.setFloatValue(element)
                    is Double -> value.setDoubleValue(element)
                    is Boolean -> value.setBooleanValue(element)
                    is String -> value.setStringValue(element)
                    else -> throw IllegalArgumentException("Unsupported data set value ${element.javaClass.name}")
                }
                rowBuilder.addElements(value)
            }
            builder.addRows(rowBuilder)
        }
        return builder.build()
    }
}
