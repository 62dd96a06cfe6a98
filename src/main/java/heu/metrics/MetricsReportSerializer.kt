package heu.metrics

import agent.capabilities.AgentEventNotification
import agent.capabilities.MetricsRecord
import agent.capabilities.MetricsReportResponseOrError
import agent.capabilities.StatusProto
import com.google.protobuf.Timestamp
import heu.result.RequestResult
import agent.capabilities.MetricsReport as MetricsReportProto

object MetricsReportSerializer {
    // The envelope's request id is written through setTimestamp, the Java name of field 1.
    fun toProto(result: RequestResult<MetricsReport>): MetricsReportResponseOrError {
        val envelope = MetricsReportResponseOrError.newBuilder().setTimestamp(result.requestId)
        when (result) {
            is RequestResult.Success -> envelope.setResponse(toReportProto(result.response))
            is RequestResult.Error -> envelope.setError(StatusProto.newBuilder().setMessage(result.message))
        }
        return envelope.build()
    }

    private fun toReportProto(report: MetricsReport): MetricsReportProto {
        val proto = MetricsReportProto.newBuilder().setTimestamp(
            Timestamp.newBuilder().setSeconds(report.timestamp.epochSecond).setNanos(report.timestamp.nano),
        )
        report.records.forEach { record ->
            val recordProto = MetricsRecord.newBuilder().setName(record.name).setValue(record.value)
            record.range?.let {
                recordProto.setRange(
                    AgentEventNotification.newBuilder().setMin(it.min).setMax(it.max).setAvg(it.avg).setCount(it.count),
                )
            }
            proto.addRecords(recordProto)
        }
        return proto.build()
    }
}
