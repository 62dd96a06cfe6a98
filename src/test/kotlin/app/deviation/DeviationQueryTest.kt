/*
 * Tests the three deviation query handlers over real gRPC streams. Each test publishes payloads
 * into a DeviationModel service and connects a handler to an in-process TestServer. It then sends
 * encoded requests through the server's call observer and checks the decoded replies. The first
 * number of each request comes back in the reply (as timestamp or deviationId), which ties every
 * answer to its request. After each test the handlers, the service and the shared executor are
 * shut down, so every test starts from a fresh service.
 */
package app.deviation

import agent.capabilities.DeleteDeviationServiceGrpc
import agent.capabilities.DeviationDetailServiceGrpc
import agent.capabilities.DeviationsServiceGrpc
import agent.rpc.DeleteDeviationsHandler
import agent.rpc.DeviationDetailHandler
import agent.rpc.DeviationsHandler
import agent.rpc.TestServer
import app.codec.DeleteDeviationMapper
import app.codec.DeleteDeviationRequest
import app.codec.GetDeviationDetailRequest
import app.codec.GetDeviationsRequest
import app.codec.toDeviation
import app.codec.toProto
import app.deviation.DeviationModel.publish
import com.codahale.metrics.MetricRegistry
import heu.metrics.MetricsRecorder
import heu.service.ServiceBase
import io.grpc.stub.StreamObserver
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.UUID
import java.util.concurrent.Executors

/** The three queries as the server sends them on the agent's streams. */
/** Sends [request] to the connected agent and waits for its answer. */
private fun <FROM, TO> StreamObserver<TO>.ask(server: TestServer<FROM, TO>, request: TO): FROM {
    // The request travels on the server's half of the stream, and the helper then takes the
    // server's next reply. Requests on one stream must therefore be asked one at a time, or the
    // replies could not be matched to them.
    onNext(request)
    return server.nextReply()
}

class DeviationQueryTest {
    /**
     * A fresh deviation service per test instance, which the handlers query and the tests fill
     * through publish.
     */
    private val service = DeviationModel.service()
    private val metrics = MetricsRecorder(MetricRegistry(), "test")
    /**
     * One scheduled thread, handed to every handler; stop ends it with shutdownNow after the
     * handlers are gone.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Every connected handler is added here so stop can shut it down even when an assertion fails
     * mid-test.
     */
    private val handlers = mutableListOf<ServiceBase>()

    @AfterEach
    fun stop() {
        // Handlers go first, while the service and executor they use are still running.
        handlers.forEach { it.shutdown() }
        service.shutdown()
        executor.shutdownNow()
    }

    @Test
    fun `the page lists deviations sorted by node with limit and offset`() {
        (1..3).forEach { service.publish(it, """{"temp":1.5,"unit":"C","extra":true}""") }
        // Each of the three publishes carries the field extra, and the test expects one deviation
        // for each of the three node ids.
        TestServer(DeviationsServiceGrpc.getOpenBidirectionalGetDeviationsStreamMethod()).use { server ->
            handlers += DeviationsHandler(DeviationsServiceGrpc.newStub(server.channel), service, metrics, executor).also { it.connect() }
            // The stream the handler opened in connect, seen from the server side.
            val call = server.nextCall()
            // GetDeviationsRequest(7, 2, 1): 7 is echoed as the reply timestamp, and 2 and 1 are
            // the limit and offset. Over three sorted node ids, offset 1 skips the first and limit
            // 2 takes the other two. That is why the expectation is the sorted tag ids without the
            // first.
            val reply = call.ask(server, GetDeviationsRequest(7, 2, 1).toProto())
            assertEquals(7, reply.timestamp)
            val expected = DeviationModel.tags.map { it.id.value }.sorted().drop(1)
            assertEquals(expected, reply.response.deviationsList.map { it.toDeviation().nodeId })
        }
    }

    @Test
    fun `the detail shows the last deviating and last valid payloads and an unknown id is not found`() {
        // Three payloads on node 1 at times 1000, 2000 and 3000. The first and third carry the
        // extra field and the second does not.
        service.publish(1, """{"temp":1.5,"unit":"C","extra":1}""", 1000)
        service.publish(1, """{"temp":2.5,"unit":"C"}""", 2000)
        service.publish(1, """{"temp":3.5,"unit":"C","extra":2}""", 3000)
        // Both deviating payloads fold into a single deviation.
        val deviation = service.details.single()
        TestServer(DeviationDetailServiceGrpc.getOpenBidirectionalGetDeviationDetailStreamMethod()).use { server ->
            handlers += DeviationDetailHandler(DeviationDetailServiceGrpc.newStub(server.channel), service, metrics, executor).also { it.connect() }
            val call = server.nextCall()
            val detail = call.ask(server, GetDeviationDetailRequest(1, deviation.deviationId).toProto()).response.deviation
            assertEquals(deviation.deviationId, detail.config.toDeviation().deviationId)
            // Count 2 counts only the two deviating messages, not the valid one between them.
            assertEquals(2, detail.config.count)
            // The last deviating payload (time 3000) arrives in description, and the last valid
            // one (time 2000) in name.
            assertEquals("""{"temp":3.5,"unit":"C","extra":2}""", detail.description)
            assertEquals("""{"temp":2.5,"unit":"C"}""", detail.name)

            // A random id that was never published. The request's first number, 2, comes back as
            // deviationId beside the not-found error.
            val unknown = call.ask(server, GetDeviationDetailRequest(2, UUID.randomUUID()).toProto())
            assertEquals(2, unknown.deviationId)
            assertEquals("Deviation was not found.", unknown.error.message)
        }
    }

    @Test
    fun `delete removes the deviation and a second delete reports it gone`() {
        service.publish(1, """{"temp":1.5}""")
        service.publish(2, """{"temp":1.5}""")
        // Two nodes with one deviation each; the test deletes the one belonging to tag 0 and later
        // expects tag 1's to remain.
        val id = service.details.first { it.nodeId == DeviationModel.tags[0].id.value }.deviationId
        TestServer(DeleteDeviationServiceGrpc.getOpenBidirectionalDeleteDeviationStreamMethod()).use { server ->
            handlers += DeleteDeviationsHandler(DeleteDeviationServiceGrpc.newAsyncStub(server.channel), service, metrics, executor).also { it.connect() }
            val call = server.nextCall()
            // enabled is true when the delete removed something.
            assertTrue(call.ask(server, DeleteDeviationMapper.toProto(DeleteDeviationRequest(1, id))).response.enabled)
            assertEquals(listOf(DeviationModel.tags[1].id.value), service.details.map { it.nodeId })
            assertEquals(null, service.findDetail(id))
            // The same id again, now under request number 2. The reply echoes 2 and reports
            // enabled false because nothing was left to remove.
            val again = call.ask(server, DeleteDeviationMapper.toProto(DeleteDeviationRequest(2, id)))
            assertEquals(2, again.timestamp)
            assertFalse(again.response.enabled)
        }
    }
}
