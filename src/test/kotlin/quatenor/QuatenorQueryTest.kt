/*
 * After one Sparkplug birth and one plain topic, checks that the agent's named discovery sources
 * answer queries, counts and membership checks. It also checks that the node's death drops its
 * birth.
 */
package quatenor

import app.legacy.NoOpQueueDistributor
import app.query.QueryRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import quatenor.handler.MessageHandler.MetricSchema
import quatenor.handler.QuatenorDiscoveryDetailEvent
import stubs.BrokerQueues

class QuatenorQueryTest {
    /**
     * use closes the agent when the test ends, also on failure.
     */
    @Test
    fun `after a birth the discovery sources answer queries, counts and checks`() = quatenorAgent(BrokerQueues(), NoOpQueueDistributor).use { agent ->
        val birth = "spBv1.0/G2/NBIRTH/E7"
        agent.publish(birth, """{"timestamp":1,"metrics":[{"name":"rpm","alias":3,"datatype":3,"value":1200}]}""")
        // A topic outside the Sparkplug grammar goes to the default discovery sources.
        agent.publish("factory/door", "open")

        // The detail event holds the birth topic, its timestamp 1, and the schema of the rpm
        // metric.
        val detail = agent.queryMetrics(QueryRequest("sparkplug_discovery_detail"))!!.single()
        assertEquals(QuatenorDiscoveryDetailEvent(birth, 1, listOf(MetricSchema("rpm", 3, 3))), detail.event)
        // Ids narrow the query to the listed topics.
        assertEquals(listOf("factory/door"), agent.queryMetrics(QueryRequest("default_discovery", setOf("factory/door")))!!.map { it.eventId })
        // Each of the four sources holds one entry: the birth in the two Sparkplug sources and the
        // door topic in the two default ones.
        assertEquals(mapOf("sparkplug_discovery" to 1L, "sparkplug_discovery_detail" to 1L, "default_discovery" to 1L, "default_discovery_detail" to 1L), agent.getMetricCounts())
        assertTrue(agent.checkMetric(QueryRequest("sparkplug_discovery", setOf(birth)))!!)
        // One unknown id makes the check false, so every id must be present.
        assertFalse(agent.checkMetric(QueryRequest("sparkplug_discovery", setOf(birth, "spBv1.0/G2/NBIRTH/E8")))!!)
        // An unknown source name yields null, not an empty list or false.
        assertNull(agent.queryMetrics(QueryRequest("unknown")))
        assertNull(agent.checkMetric(QueryRequest("unknown")))

        // the edge node's death ends its birth
        agent.publish("spBv1.0/G2/NDEATH/E7", "{}")
        assertEquals(emptyList<Any>(), agent.queryMetrics(QueryRequest("sparkplug_discovery")))
    }
}
