/*
 * Drives HistoryHandler against an in-process TestServer that plays the remote side of the history
 * stream: the test sends requests through the call the handler opened and reads the handler's
 * replies from the server's queues. The cases cover paging by limit, byte size and cursor across a
 * reconnect, turning a failed fetch into an error reply, and sending nothing once shutdown has
 * run. Each test gets a fresh single-thread scheduler and server, and both are shut down after it.
 */
package agent.rpc

import agent.capabilities.GetHistoryRequestProto2
import agent.capabilities.HistoryServiceGrpc
import agent.capabilities.ProtoUuid
import com.codahale.metrics.MetricRegistry
import heu.cache.AliasCache
import heu.history.HistoryData
import heu.history.HistoryRequest
import heu.metrics.MetricsRecorder
import io.grpc.stub.StreamObserver
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import stubs.HistoryStore
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class HistoryHandlerTest {
    private val server = TestServer(HistoryServiceGrpc.getOpenBidirectionalGetHistoryStreamMethod())
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val registry = MetricRegistry()
    /**
     * The random id is written into the time range field of every request the tests build.
     */
    private val tag = UUID.randomUUID()

    private fun handler(cache: AliasCache) =
        HistoryHandler(HistoryServiceGrpc.newStub(server.channel), cache, MetricsRecorder(registry, "history"), executor)

    /**
     * Cursor and page size are set only when given, so the proto reports them as absent otherwise.
     */
    private fun request(id: Long, max: Int, cursor: String? = null, maxBytes: Long? = null): GetHistoryRequestProto2 {
        val builder = GetHistoryRequestProto2.newBuilder().setRequestId(id).setLimit(max)
            .setTimeRange(ProtoUuid.newBuilder().setMostSignificantBits(tag.mostSignificantBits).setLeastSignificantBits(tag.leastSignificantBits))
        cursor?.let { builder.setCursor(it) }
        maxBytes?.let { builder.setPageSize(it) }
        return builder.build()
    }

    /**
     * Sends under the observer's lock, because a gRPC StreamObserver must not get concurrent
     * onNext calls.
     */
    private fun StreamObserver<GetHistoryRequestProto2>.ask(request: GetHistoryRequestProto2) = synchronized(this) { onNext(request) }

    // The in-process call is served before openStream returns, so wait for the handler to hold it.
    private fun connected(handler: HistoryHandler, previous: Any?): Any {
        // Waiting for a stream other than previous lets the test tell a fresh stream after a
        // reconnect from the old one; the loop has no time limit.
        while (handler.requestStream == null || handler.requestStream === previous) Thread.sleep(10)
        return handler.requestStream!!
    }

    @AfterEach
    fun close() {
        executor.shutdownNow()
        server.close()
    }

    @Test
    fun `answers a known tag with the newest values within limits, a cursor for the rest, and again after a reconnect`() {
        val store = HistoryStore()
        // Values are recorded at epoch seconds 0 to 3, so "a" is the oldest and "dddd" the newest.
        listOf("a", "bb", "ccc", "dddd").forEachIndexed { i, v -> store.record(tag, Instant.ofEpochSecond(i.toLong()), v) }
        val handler = handler(store)
        handler.start()

        var call = server.nextCall()
        val firstStream = connected(handler, null)
        // The expected page fits the byte cap: "dddd" and "ccc" take 7 of the 8 bytes, and adding
        // "bb" would make 9, so the page stops there.
        call.ask(request(1, max = 3, maxBytes = 8))
        val first = server.nextReply()
        assertEquals(1, first.requestId)
        assertEquals(listOf("ccc", "dddd"), first.response.entriesList.map { it.payload })
        assertEquals("2", first.response.topic) // cursor
        assertEquals(4, first.response.limit)
        assertEquals(10, first.response.intervalMs)

        // Completing the call ends the stream from the server side; the handler is expected to
        // open a new call, which nextCall then returns.
        call.onCompleted()
        call = server.nextCall()
        connected(handler, firstStream)
        // Sending the cursor from the first reply asks for the remaining older entries; no topic
        // in the reply means that no page follows.
        call.ask(request(2, max = 3, cursor = first.response.topic))
        val rest = server.nextReply()
        assertEquals(2, rest.requestId)
        assertEquals(listOf("a", "bb"), rest.response.entriesList.map { it.payload })
        assertFalse(rest.response.hasTopic())
    }

    @Test
    fun `a failing fetch answers an error status with the request id`() {
        // The fetch fails with a message; the reply is expected to carry the exception's simple
        // class name and that message, joined by a colon.
        handler(object : AliasCache {
            override fun fetch(request: HistoryRequest) =
                CompletableFuture.failedFuture<HistoryData?>(IllegalStateException("store down"))
        }).start()
        server.nextCall().ask(request(7, max = 1))
        val reply = server.nextReply()
        assertEquals(7, reply.requestId)
        assertEquals("IllegalStateException:store down", reply.error.message)
    }

    @Test
    fun `nothing is sent after shutdown`() {
        // The fetch stays pending until after shutdown, so any reply could only come from work
        // that finishes after shutdown.
        val pending = CompletableFuture<HistoryData?>()
        val handler = handler(object : AliasCache {
            override fun fetch(request: HistoryRequest) = pending
        })
        handler.start()
        val call = server.nextCall()
        connected(handler, null)
        call.ask(request(3, max = 1))
        handler.shutdown()
        pending.complete(HistoryData(null, emptyList(), 0, 0, null, null))
        // Shutdown is expected to complete the call; then no reply may arrive within 200 ms and no
        // new call within 1.5 s, so the handler does not reconnect.
        assertEquals("completed", server.ended.poll(5, TimeUnit.SECONDS))
        assertNull(server.replies.poll(200, TimeUnit.MILLISECONDS))
        assertNull(server.calls.poll(1500, TimeUnit.MILLISECONDS))
    }
}
