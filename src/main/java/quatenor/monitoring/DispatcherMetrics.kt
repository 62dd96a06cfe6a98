/*
 * Registers two gauges that read the model index each time they are sampled, so their values
 * follow model changes without being updated.
 */
package quatenor.monitoring

import agent.index.DeviationFilter
import com.codahale.metrics.Gauge
import com.codahale.metrics.MetricRegistry

/** Gauges over the model index: governed topics and computations. */
object DispatcherMetrics {
    fun bind(metrics: MetricRegistry, modelIndex: DeviationFilter) {
        metrics.gauge<Gauge<Int>>("com.hivemq.pulse.agent.governed.topics.gauge") { Gauge { modelIndex.governedTopics.size } }
        metrics.gauge<Gauge<Int>>("com.hivemq.pulse.agent.computations.gauge") { Gauge { modelIndex.currentComputations().size } }
    }
}
