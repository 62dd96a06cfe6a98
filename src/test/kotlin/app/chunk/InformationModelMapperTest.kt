/*
 * Round-trips an information model with custom types, a model request and an ack through their
 * proto mappers and the protobuf byte encoding, and expects values equal to the originals.
 */
package app.chunk

import agent.capabilities.InformationModelAckRequestProto
import agent.capabilities.InformationModelProto
import app.util.NodeIds
import app.util.UuidHelper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.util.UUID

class InformationModelMapperTest {

    @Test
    fun `model survives proto and wire round trip with custom types`() {
        val original = model(customTypes = listOf(bundle("com.example.A"), bundle("com.example.B")))
        // Encoding to bytes and parsing back checks the wire form, not only the mapping between
        // objects.
        val wire = InformationModelProto.parseFrom(toProto(original).toByteArray())
        assertEquals(original, toModel(wire))
    }

    @Test
    fun `request and ack map to their protos and back`() {
        val request = InformationModelRequest(UuidHelper(UUID.randomUUID()), NodeIds(UUID.randomUUID()), 42)
        // The fully qualified name is needed because the domain class InformationModelRequest in
        // this package has the same simple name.
        val requestWire = agent.capabilities.InformationModelRequest.parseFrom(toProto(request).toByteArray())
        assertEquals(request, fromProto(requestWire))

        val ack = InformationModelAckRequest(43)
        val ackWire = InformationModelAckRequestProto.parseFrom(AckMapper.toRequestProto(ack).toByteArray())
        assertEquals(ack, AckMapper.fromRequestProto(ackWire))
    }
}
