package heu.metrics

import com.codahale.metrics.Counter
import com.codahale.metrics.MetricRegistry

/**
 * Counts the requests a stream receives and the responses it sends, on the agent's registry,
 * under "<prefix>.requests.counter" and "<prefix>.responses.counter".
 */
class MetricsRecorder(private val registry: MetricRegistry, private val prefix: String) {

    fun requestCounter(): Counter = registry.counter("$prefix.requests.counter")

    fun responseCounter(): Counter = registry.counter("$prefix.responses.counter")
}
