package quatenor

import app.query.QueryRequest
import app.data.DataPoint
import heu.payload.SparkplugPayload.Metric
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import quatenor.handler.QuatenorDiscoveryDetailEvent
import quatenor.handler.MessageHandler.MetricSchema

class QuatenorQueryTest {
    @Test
    fun `after a birth the discovery sources answer queries, counts and checks`() {
        val path = QuatenorPath(custom = false)
        val birth = "spBv1.0/G2/NBIRTH/E7"
        path.publish(birth, Metric(name = "rpm", alias = 3, datatype = 3, value = 1200))
        path.publisher.publish(DataPoint("plant/line", """{"v":1}""".toByteArray())).get()

        val detail = path.router.fetchEvents(QueryRequest("sparkplug_discovery_detail")).get()!!.single()
        assertEquals(QuatenorDiscoveryDetailEvent(birth, 1, listOf(MetricSchema("rpm", 3, 3))), detail.event)
        assertEquals(listOf("plant/line"), path.router.fetchEvents(QueryRequest("default_discovery", setOf("plant/line"))).get()!!.map { it.eventId })
        assertEquals(mapOf("sparkplug_discovery" to 1L, "sparkplug_discovery_detail" to 1L, "default_discovery" to 1L, "default_discovery_detail" to 1L), path.router.fetchCounts().get())
        assertTrue(path.router.hasEvents(QueryRequest("sparkplug_discovery", setOf(birth))).get()!!)
        assertFalse(path.router.hasEvents(QueryRequest("sparkplug_discovery", setOf(birth, "spBv1.0/G2/NBIRTH/E8"))).get()!!)
        assertNull(path.router.fetchEvents(QueryRequest("unknown")).get())
        assertNull(path.router.hasEvents(QueryRequest("unknown")).get())

        // the edge node's death ends its birth
        path.publish("spBv1.0/G2/NDEATH/E7")
        assertEquals(emptyList<Any>(), path.router.fetchEvents(QueryRequest("sparkplug_discovery")).get())
    }
}
