package quatenor.topic

import app.model.InformationModel
import app.util.NodeIds
import heu.quatenor.QuatenorFanoutSelector
import heu.quatenor.QuatenorMetricKey

/**
 * Which metrics the model asks to fan out, and to which of its nodes. A Quatenor tag with field
 * nodes asks for the metrics its fields name; a Quatenor tag without fields asks for every metric
 * of its device, or of its edge node and the edge node's devices.
 */
class FanoutTargets private constructor(private val targets: List<Pair<QuatenorFanoutSelector, NodeIds>>) {

    /** The node of the most specific selector matching [key]; the first of equals wins. */
    fun targetFor(key: QuatenorMetricKey): NodeIds? =
        targets.filter { it.first.matches(key) }.maxByOrNull { it.first.presentCount }?.second

    companion object {
        fun empty() = FanoutTargets(emptyList())

        fun from(model: InformationModel?) = FanoutTargets(
            quatenorTags(model).flatMap { tag ->
                val topic = tag.parsed
                if (tag.fields.isEmpty()) {
                    listOf(QuatenorFanoutSelector(topic.groupId, topic.edgeNodeId, topic.deviceId) to tag.tag.id)
                } else {
                    tag.fields.map {
                        QuatenorFanoutSelector(topic.groupId, topic.edgeNodeId, topic.deviceId, it.name) to it.id
                    }
                }
            },
        )
    }
}
