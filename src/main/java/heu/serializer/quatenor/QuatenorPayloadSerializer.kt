/*
 * Converts SparkplugPayload values to and from bytes through the Sparkplug B protobuf Payload
 * message. deserialize parses the bytes and maps them via QuatenorPayloadMapper.fromProto, and
 * malformed bytes make parseFrom throw. serialize maps via toProto and then encodes.
 */
package heu.serializer.quatenor

import com.hivemq.pulse.typesystem.Serializer
import heu.payload.SparkplugPayload
import org.eclipse.tahu.protobuf.SparkplugBProto.Payload as SparkplugPayloadProto

object QuatenorPayloadSerializer : Serializer<SparkplugPayload> {

    override fun deserialize(bytes: ByteArray): SparkplugPayload {
        val protoPayload = SparkplugPayloadProto.parseFrom(bytes)
        return QuatenorPayloadMapper.fromProto(protoPayload)
    }

    override fun serialize(quatenorPayload: SparkplugPayload): ByteArray {
        val protoPayload = QuatenorPayloadMapper.toProto(quatenorPayload)
        return protoPayload.toByteArray()
    }
}
