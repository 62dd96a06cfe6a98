/*
 * Describes one input of a computation node: its source, topic, selector, decoding types and a
 * sliding window of recent data points. equals and hashCode leave out lastValues, so the input's
 * identity stays fixed while addValue mutates the list handed to the constructor.
 */
package app.computation

import app.model.Selector
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import app.data.DataPoint
import app.util.NodeIds
import java.util.LinkedList

data class ComputationInput(val originatingNodeId: NodeIds, val nodeId: NodeIds, val topic: String, val rerouted : Boolean, val selector: Selector, val dataTypeId: DataTypeId, val dataSerializationFormatId: SerializationFormatId, val index:Int?, val lastValues: LinkedList<DataPoint>, val windowSize:Int, val legacyFieldTypes: LegacyFieldTypes? = null) {
    // Keeps only the most recent windowSize values
    fun addValue(point: DataPoint) {
        // Appends first, then trims at most one head element. With windowSize 3 and three points
        // held, the fourth add makes four and the oldest is dropped. A list longer than windowSize
        // loses only one element per call, and windowSize 0 drops each point at once.
        lastValues.addLast(point)

        if (lastValues.size > windowSize)
            lastValues.removeFirst()
    }

    // lastValues is not part of equality
    override fun equals(other: Any?): Boolean {

        if (other !is ComputationInput)
            return false

        return originatingNodeId == other.originatingNodeId
            && nodeId == other.nodeId
            && topic == other.topic
            && rerouted == other.rerouted
            && selector == other.selector
            && dataTypeId == other.dataTypeId
            && dataSerializationFormatId == other.dataSerializationFormatId
            && index == other.index
            && windowSize == other.windowSize
        && legacyFieldTypes == other.legacyFieldTypes
  }

    override fun hashCode(): Int {
        var result = originatingNodeId.hashCode()
        result = 31 * result + nodeId.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + rerouted.hashCode()
        result = 31 * result + selector.hashCode()
        result = 31 * result + dataTypeId.hashCode()
        result = 31 * result + dataSerializationFormatId.hashCode()
        // A null index contributes 0, which matches equals, where two null indexes are equal.
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + windowSize
        result = 31 * result + (legacyFieldTypes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Unlike equals, the text includes the buffered lastValues.
        return "ComputationInput(originatingNodeId=$originatingNodeId, nodeId=$nodeId, topic=$topic, isReroutedTopic=$rerouted, selector=$selector, dataTypeId=$dataTypeId, dataSerializationFormatId=$dataSerializationFormatId, index=$index, lastValues=$lastValues, windowSize=$windowSize, legacyFieldTypes=$legacyFieldTypes)"
    }
}
