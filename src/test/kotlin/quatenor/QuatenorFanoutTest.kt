package quatenor

import heu.payload.SparkplugPayload.Metric
import heu.serializer.quatenor.QuatenorPayloadSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class QuatenorFanoutTest {
    private val counter get() = "com.hivemq.pulse.agent.quatenor.fanout.published.counter"

    private fun QuatenorPath.births() {
        publish("spBv1.0/G1/NBIRTH/E1", Metric(name = "temp", alias = 1, value = 20.5), Metric(name = "pressure", alias = 2, value = 3))
        publish("spBv1.0/G1/DBIRTH/E1/D1", Metric(name = "level", alias = 1, value = 7L))
    }

    @Test
    fun `births and data fan out per metric the model asks for, aliases named from the birth`() {
        val path = QuatenorPath(custom = false)
        path.births()
        path.publish("spBv1.0/G1/NDATA/E1", Metric(alias = 1, value = 21.0), Metric(alias = 2, value = 4))
        path.publish("spBv1.0/G1/DDATA/E1/D1", Metric(alias = 1, value = 8L))

        assertEquals(
            listOf("spBv1.0/G1/NBIRTH/E1/temp", "spBv1.0/G1/DBIRTH/E1/D1/level", "spBv1.0/G1/NDATA/E1/temp", "spBv1.0/G1/DDATA/E1/D1/level"),
            path.distributed.map { it.topic },
        )
        val data = QuatenorPayloadSerializer.deserialize(path.distributed[2].payload).metrics.single()
        assertEquals(Metric(name = "temp", value = 21.0), data)
        assertEquals(4, path.metrics.counter(counter).count)
        assertEquals(emptyList<Any>(), path.queued)
    }

    @Test
    fun `data messages are left whole to a distributor that handles them`() {
        val path = QuatenorPath(custom = true)
        path.births()
        path.publish("spBv1.0/G1/NDATA/E1", Metric(alias = 1, value = 21.0))
        path.dataPublisher.shutdown()

        assertEquals(listOf("spBv1.0/G1/NBIRTH/E1/temp", "spBv1.0/G1/DBIRTH/E1/D1/level", "spBv1.0/G1/NDATA/E1"), path.distributed.map { it.topic })
        assertEquals(Metric(alias = 1, value = 21.0), QuatenorPayloadSerializer.deserialize(path.distributed[2].payload).metrics.single())
        assertEquals(3, path.metrics.counter(counter).count)
    }

    @Test
    fun `an unknown alias requests one rebirth of the edge node until its next birth`() {
        val path = QuatenorPath(custom = false)
        path.births()
        path.publish("spBv1.0/G1/DDATA/E1/D1", Metric(alias = 9, value = 1L))
        path.publish("spBv1.0/G1/NDATA/E1", Metric(alias = 9, value = 1.0))
        Thread.sleep(200)

        val request = path.queued.single()
        assertEquals("spBv1.0/G1/NCMD/E1", request.topic)
        assertEquals(Metric(name = "Node Control/Rebirth", datatype = 11, value = true), QuatenorPayloadSerializer.deserialize(request.payload).metrics.single())

        path.births()
        path.publish("spBv1.0/G1/NDATA/E1", Metric(alias = 9, value = 1.0))
        Thread.sleep(200)
        assertEquals(2, path.queued.size)
    }
}
