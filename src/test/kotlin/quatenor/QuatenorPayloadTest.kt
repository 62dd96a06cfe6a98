/*
 * Checks the serializer and type resolver for the Quatenor payload, and the topic parser. A
 * payload with one metric of each value kind must survive serialize then deserialize unchanged.
 * The resolver must answer only its own data type. QuatenorTopic.parse must accept node and device
 * topics and return null for any other shape.
 */
package quatenor

import com.google.protobuf.ByteString
import com.hivemq.pulse.typesystem.DataTypeId
import heu.payload.SparkplugPayload
import heu.payload.SparkplugPayload.Metric
import heu.quatenor2.QuatenorTypeResolver
import heu.quatenor2.quatenorPayloadDatatype
import heu.quatenor2.quatenorPayloadFormat
import heu.serializer.quatenor.QuatenorPayloadSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import quatenor.topic.MessageType
import quatenor.topic.QuatenorTopic

class QuatenorPayloadTest {
    @Test
    fun `the payload serializer round-trips a payload`() {
        // One metric per value kind (int, long, float, double, boolean with flags, string, bytes,
        // null, data set and template), so every kind passes through the codec at least once.
        val payload = SparkplugPayload(
            timestamp = 5, seq = 2, uuid = "u", body = ByteString.copyFromUtf8("b"),
            metrics = listOf(
                Metric(name = "i", alias = 1, timestamp = 4, datatype = 3, value = 1),
                Metric(name = "l", value = 2L), Metric(name = "f", value = 1.5f), Metric(name = "d", value = 2.5),
                Metric(name = "b", isHistorical = true, isTransient = false, value = true), Metric(name = "s", value = "x"),
                Metric(name = "y", value = ByteString.copyFromUtf8("raw")), Metric(name = "n", isNull = true),
                Metric(name = "t", value = SparkplugPayload.DataSet(listOf("a", "b"), listOf(3, 12), listOf(listOf(1, "q")))),
                Metric(name = "p", value = SparkplugPayload.Template("1", listOf(Metric(name = "m", value = 1L)), "ref", false)),
            ),
        )
        val serializer = QuatenorTypeResolver.findSerializer(quatenorPayloadDatatype, quatenorPayloadFormat)
        // The resolver hands out the serializer object itself, not a copy.
        assertSame(QuatenorPayloadSerializer, serializer)
        // Relies on SparkplugPayload equality, so any field lost or changed on the way fails the
        // test.
        assertEquals(payload, QuatenorPayloadSerializer.deserialize(QuatenorPayloadSerializer.serialize(payload)))
        assertEquals(SparkplugPayload::class.java, QuatenorTypeResolver.findClass(quatenorPayloadDatatype))
        // A builtin integer id gets null, which in a ProviderChain leaves that id to later
        // providers.
        assertNull(QuatenorTypeResolver.findClass(DataTypeId("com.hivemq.datatype.builtin.Integer")))
    }

    @Test
    fun `topic grammar`() {
        // The parts map to namespace, group, message type, edge node and device; node-level types
        // have a null device.
        assertEquals(QuatenorTopic("spBv1.0", "G", MessageType.DDATA, "E", "D"), QuatenorTopic.parse("spBv1.0/G/DDATA/E/D"))
        assertEquals(QuatenorTopic("spBv1.0", "G", MessageType.NBIRTH, "E", null), QuatenorTopic.parse("spBv1.0/G/NBIRTH/E"))
        // Rejected in order: another namespace, DDATA without a device, NDATA with one, an unknown
        // type, an empty group, a STATE topic and too few parts.
        for (other in listOf("spAv1.0/G/NDATA/E", "spBv1.0/G/DDATA/E", "spBv1.0/G/NDATA/E/D", "spBv1.0/G/XDATA/E", "spBv1.0//NDATA/E", "spBv1.0/STATE/host", "a/b")) {
            assertNull(QuatenorTopic.parse(other), other)
        }
    }
}
