package heu.metrics

import agent.capabilities.MetricsReportResponseOrError
import agent.capabilities.StatusProto
import heu.result.RequestResult
import agent.capabilities.MetricsReport as MetricsReportProto

object MetricsReportSerializer {
    // The envelope's request id is written through setTimestamp, the Java name of field 1; the
    // report's own timestamp is in epoch milliseconds.
    fun toProto(result: RequestResult<MetricsReport>): MetricsReportResponseOrError {
        val envelope = MetricsReportResponseOrError.newBuilder().setTimestamp(result.requestId)
        when (result) {
            is RequestResult.Success -> envelope.setResponse(
                MetricsReportProto.newBuilder()
                    .setTimestamp(result.response.timestamp.toEpochMilli())
                    .putAllMetrics(result.response.metrics),
            )
            is RequestResult.Error -> envelope.setError(StatusProto.newBuilder().setMessage(result.message))
        }
        return envelope.build()
    }
}
