/*
 * Describes where a computation node publishes its result: target node ids, topic, selector, and
 * the data type and serialization format of the output. The manual equals, hashCode and toString
 * replace the data class ones while covering the same seven properties.
 */
package app.computation

import app.model.Selector
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import app.util.NodeIds

data class ComputationOutput(val originatingNodeId: NodeIds, val nodeId: NodeIds, val topic: String, val rerouted : Boolean, val selector: Selector, val dataTypeId: DataTypeId, val dataSerializationFormatId: SerializationFormatId) {

    /**
     * Combines the seven properties in the same order as equals, so equal outputs share a hash.
     */
    override fun hashCode(): Int {
        var result = originatingNodeId.hashCode()
        result = 31 * result + nodeId.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + rerouted.hashCode()
        result = 31 * result + selector.hashCode()
        result = 31 * result + dataTypeId.hashCode()
        result = 31 * result + dataSerializationFormatId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity first, then each property in declaration order, returning false at the
        // first mismatch.
        if (this === other) return true
        if (other !is ComputationOutput) return false
        if (originatingNodeId != other.originatingNodeId) return false
        if (nodeId != other.nodeId) return false
        if (topic != other.topic) return false
        if (rerouted != other.rerouted) return false
        if (selector != other.selector) return false
        if (dataTypeId != other.dataTypeId) return false
        if (dataSerializationFormatId != other.dataSerializationFormatId) return false
        return true
    }

    override fun toString(): String {
        // The rerouted flag is printed under the label isReroutedTopic.
        return "ComputationOutput(originatingNodeId=$originatingNodeId, nodeId=$nodeId, topic=$topic, isReroutedTopic=$rerouted, selector=$selector, dataTypeId=$dataTypeId, dataSerializationFormatId=$dataSerializationFormatId)"
    }


}
