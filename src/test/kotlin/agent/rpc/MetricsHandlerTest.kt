/*
 * Tests MetricsHandler wired in a loop with MetricsReportScheduler: configs the handler receives
 * go to scheduler::accept, and the scheduler sends its reports back through the handler. Both
 * share one two-thread scheduled pool, which is shut down along with the server after each test.
 */
package agent.rpc

import agent.capabilities.MetricsConfigProto
import agent.capabilities.MetricsServiceGrpc
import com.codahale.metrics.MetricRegistry
import heu.metrics.MetricsRecorder
import heu.metrics.MetricsReport
import heu.metrics.MetricsReportScheduler
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.time.Instant
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class MetricsHandlerTest {
    private val server = TestServer(MetricsServiceGrpc.getOpenBidirectionalMetricsStreamMethod())
    private val executor = Executors.newScheduledThreadPool(2)
    private val registry = MetricRegistry()
    private val scheduler = MetricsReportScheduler(registry, executor)
    /**
     * also sets the scheduler's reporter before any test runs, which closes the loop between the
     * two objects.
     */
    private val handler = MetricsHandler(
        MetricsServiceGrpc.newStub(server.channel), MetricsRecorder(registry, "metrics"), executor, scheduler::accept,
    ).also { scheduler.reporter = it }

    @AfterEach
    fun close() {
        executor.shutdownNow()
        server.close()
    }

    @Test
    fun `a configuration leads to reports of the requested metrics numbered from 1`() {
        // The counter sent holds 3; latency is registered but never requested, so it must not show
        // up in a report.
        registry.counter("sent").inc(3)
        registry.timer("latency")
        handler.start()
        // The config asks for reports every second for "sent" and for "missing", which the
        // registry does not hold; the expected report holds only sent.
        server.nextCall().onNext(
            MetricsConfigProto.newBuilder().setEnabled(true).setReportingIntervalSeconds(1)
                .addRequestedMetrics("sent").addRequestedMetrics("missing").build(),
        )
        val first = server.nextReply()
        val second = server.nextReply()
        // The timestamp field of two consecutive reports holds 1 and 2, a running number rather
        // than a clock time.
        assertEquals(listOf(1L, 2L), listOf(first.timestamp, second.timestamp))
        assertEquals(mapOf("sent" to 3.0), first.response.metricsMap)
    }

    @Test
    fun `a report while disconnected fails its future`() {
        // The handler was never started and so has no stream; sendReport must return a future that
        // fails with IllegalStateException.
        val future = handler.sendReport(MetricsReport(Instant.now(), emptyMap()))
        val error = assertThrows(ExecutionException::class.java) { future.get() }
        assertEquals(IllegalStateException::class.java, error.cause!!::class.java)
    }
}
