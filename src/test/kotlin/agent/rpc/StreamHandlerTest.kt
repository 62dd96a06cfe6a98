/*
 * Checks StreamHandler.sendChunkedResponses through a minimal subclass, with a request stream that
 * throws on one chunk. Sending must stop at that chunk, return the number of chunks delivered and
 * add only those to the responses counter.
 */
package agent.rpc

import com.codahale.metrics.MetricRegistry
import heu.metrics.MetricsRecorder
import io.grpc.stub.StreamObserver
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.util.concurrent.Executors

class StreamHandlerTest {
    /**
     * Exposes the protected sendChunkedResponses; openStream throws because the test sets
     * requestStream directly.
     */
    private class Chunks(registry: MetricRegistry) :
        StreamHandler<String, String>(Executors.newSingleThreadScheduledExecutor(), MetricsRecorder(registry, "chunks")) {
        override fun openStream(): StreamObserver<String> = throw UnsupportedOperationException()
        override fun handleRequest(request: String) = Unit
        fun send(chunks: List<String>) = sendChunkedResponses(chunks)
    }

    @Test
    fun `chunked sends stop at the first failure and count what was sent`() {
        val registry = MetricRegistry()
        val delivered = mutableListOf<String>()
        val handler = Chunks(registry)
        // The observer throws on "c", so only "a" and "b" are delivered, and "d" and "e" must
        // never be attempted.
        handler.requestStream = object : StreamObserver<String> {
            override fun onNext(value: String) {
                if (value == "c") throw IllegalStateException("call closed")
                delivered.add(value)
            }
            override fun onError(t: Throwable) = Unit
            override fun onCompleted() = Unit
        }
        assertEquals(2, handler.send(listOf("a", "b", "c", "d", "e")))
        assertEquals(listOf("a", "b"), delivered)
        // The counter name is the recorder prefix "chunks" followed by ".responses.counter".
        assertEquals(2, registry.counter("chunks.responses.counter").count)
    }
}
