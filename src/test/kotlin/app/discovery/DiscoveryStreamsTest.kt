/*
 * Tests the four discovery stream handlers against in-process TestServers. Each test adds data
 * points to the shared service and starts a handler whose stub dials the server. It then sends
 * request protos through the server's call and decodes what comes back. The service reads from a
 * TopicCache that admits every topic. After each test the store is cleared, the executor stopped
 * and each server passed through server() is closed. Replies echo the request's id field, and
 * large batches are split into chunks that ChunkAssembler puts back together.
 */
package app.discovery

import agent.capabilities.GetSampledDataBatchRequestProto
import agent.capabilities.GetUngovernedDataPointRequestProto
import agent.capabilities.SampledDataBatchServiceGrpc
import agent.capabilities.UngovernedDataPointServiceGrpc
import agent.capabilities.UngovernedTopicsGrpc
import agent.capabilities.UngovernedTopicsRequest
import agent.index.IndexModel
import agent.rpc.SampledDataHandler
import agent.rpc.StreamHandler
import agent.rpc.TestServer
import agent.rpc.UngovernedDataPointHandler
import agent.rpc.UngovernedTopicsHandler
import app.config.DiscoveryConfig
import app.data.DataPoint
import app.metrics.SamplingMetrics
import app.subscriptions.SubscriptionRegistry
import com.codahale.metrics.MetricRegistry
import heu.metrics.MetricsRecorder
import heu.result.RequestResult
import heu.topics.ChunkAssembler
import heu.topics.GetSampledDataBatchResponse
import heu.topics.outcomeFromProto
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors

class DiscoveryStreamsTest {
    /**
     * One scheduled thread shared by every handler started in a test.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val recorder = MetricsRecorder(MetricRegistry(), "discovery")
    private val metrics = SamplingMetrics(MetricRegistry())
    private val store = SubscriptionRegistry()
    /**
     * Property initializers run before the init block, so the cache joins the registry after this
     * service is built. The tests rely on the service reaching it through the registry.
     */
    private val service = DiscoveryFactory(DiscoveryConfig(settings()), metrics, IndexModel.filter(), store).service
    private val servers = mutableListOf<TestServer<*, *>>()

    init {
        // The predicate admits every topic, so no data point here is filtered out.
        store.addSorted(TopicCache(settings(), metrics, 0, UUID.randomUUID()) { true })
    }

    /**
     * Records the server so close can shut it even when a test fails.
     */
    private fun <F, T> server(server: TestServer<F, T>) = server.also { servers += it }

    // The in-process call is served before openStream returns: wait until the handler holds it.
    private fun <H : StreamHandler<*, *>> H.started() = apply {
        start()
        // requestStream is set once the handler holds the call; until then, requests sent through
        // nextCall could miss it.
        waitFor { requestStream != null }
    }

    @AfterEach
    fun close() {
        service.clearStore()
        executor.shutdownNow()
        servers.forEach { it.close() }
    }

    @Test
    fun `topics are answered a page at a time under the request id`() {
        listOf("b", "c", "a").forEach { service.addDataPoint(DataPoint(it, "true".toByteArray())) }
        val server = server(TestServer(UngovernedTopicsGrpc.getOpenBidirectionalGetUngovernedTopicsStreamMethod()))
        UngovernedTopicsHandler(UngovernedTopicsGrpc.newStub(server.channel), service, recorder, executor).started()
        // count1 7 comes back as the version. count2 2 and count3 1 page the sorted a, b, c down
        // to b and c, while count reports all 3.
        server.nextCall().onNext(UngovernedTopicsRequest.newBuilder().setCount1(7).setCount2(2).setCount3(1).build())
        val reply = server.nextReply()
        assertEquals(7, reply.version)
        assertEquals(listOf("b", "c"), reply.response.topicsList.map { it.topic })
        // The first topic's suggested serialization format id arrives in the pattern field; the
        // payload "true" gets JsonObject.
        assertEquals("com.hivemq.serializationformat.builtin.JsonObject", reply.response.topicsList[0].pattern)
        assertEquals(3, reply.response.count)
    }

    @Test
    fun `a failing topic source is answered with an error under the request id`() {
        val failing = object : TopicSource {
            // Every listing fails, so any page request reaches the error path.
            override fun listTopics() = CompletableFuture.failedFuture<List<Item>>(IllegalStateException("boom"))
            override fun getTopicInfo(topic: String) = CompletableFuture.completedFuture<ParsedSchema?>(null)
        }
        val server = server(TestServer(UngovernedTopicsGrpc.getOpenBidirectionalGetUngovernedTopicsStreamMethod()))
        // A second service over the failing source, sharing the registry and metrics with the
        // normal one.
        val broken = DiscoveryFactory(DiscoveryConfig(settings(), failing), metrics, IndexModel.filter(), store).service
        UngovernedTopicsHandler(UngovernedTopicsGrpc.newStub(server.channel), broken, recorder, executor).started()
        server.nextCall().onNext(UngovernedTopicsRequest.newBuilder().setCount1(8).setCount2(10).build())
        val reply = server.nextReply()
        // The reply carries request id 8 and no response. Its error message ends with the
        // exception's class and message.
        assertEquals(listOf<Any>(8L, false, true), listOf(reply.version, reply.hasResponse(), reply.error.message.endsWith("IllegalStateException: boom")))
    }

    @Test
    fun `sampled data larger than one chunk goes out in several chunks that are put back together`() {
        val topics = (1..3).map { "big/$it" }
        // Each payload repeats its 5-character topic 160,000 times, giving 800,000 bytes per topic
        // and 2,400,000 in all.
        topics.forEach { service.addDataPoint(DataPoint(it, it.repeat(160_000).toByteArray())) }
        val server = server(TestServer(SampledDataBatchServiceGrpc.getOpenBidirectionalGetSampledDataBatchStreamMethod()))
        SampledDataHandler(SampledDataBatchServiceGrpc.newStub(server.channel), service, recorder, executor).started()
        // The unknown topic is added to check that it is left out of the answer.
        server.nextCall().onNext(GetSampledDataBatchRequestProto.newBuilder().setBatchId(9).addAllTopics(topics + "unknown").build())
        val assembler = ChunkAssembler()
        var chunks = 0
        var result: RequestResult<GetSampledDataBatchResponse>? = null
        // assemble returns null until the last chunk of the batch arrives; chunks counts the
        // replies taken.
        while (result == null) {
            result = assembler.assemble(server.nextReply())
            chunks++
        }
        assertEquals(2, chunks)
        val samples = (result as RequestResult.Success).response.sampledData
        // The batch id 9 becomes the result's request id.
        assertEquals(9, result.requestId)
        // Sorting by topic makes the check independent of the order in which samples come back.
        assertEquals(topics.map { it to it.repeat(160_000) }, samples.map { it.topic to it.data }.sortedBy { it.first })
    }

    @Test
    fun `a data point carries the suggestions and the in-situ sources, an unknown topic an empty answer`() {
        service.addDataPoint(DataPoint("json", """{"v": 1}""".toByteArray(), 5000))
        val server = server(TestServer(UngovernedDataPointServiceGrpc.getOpenBidirectionalGetUngovernedDataPointStreamMethod()))
        UngovernedDataPointHandler(UngovernedDataPointServiceGrpc.newStub(server.channel), service, recorder, executor).started()
        val call = server.nextCall()
        call.onNext(GetUngovernedDataPointRequestProto.newBuilder().setRequestId(3).setTopic("json").build())
        val point = (outcomeFromProto(server.nextReply()) as RequestResult.Success).response.ungovernedDataPoint
        // A single data point, so count is 1 and firstSeen is its time, 5000.
        assertEquals(listOf<Any>("json", 1, 5000L), listOf(point.topic, point.count, point.firstSeen.toEpochMilli()))
        assertEquals("com.hivemq.datatype.builtin.Object", point.dataTypeSuggestions[0].dataTypeId.value)
        val inSitu = point.dataTypeSuggestions.last()
        assertEquals(true, inSitu.dataTypeDefinitionSource!!.contains("class "), inSitu.dataTypeDefinitionSource)
        // Builtin suggestions carry no definition source; only the in-situ one does.
        assertNull(point.dataTypeSuggestions[0].dataTypeDefinitionSource)

        call.onNext(GetUngovernedDataPointRequestProto.newBuilder().setRequestId(4).setTopic("nope").build())
        val empty = server.nextReply()
        // The request id 4 comes back as pointId, without a data point.
        assertEquals(4, empty.pointId)
        assertFalse(empty.response.hasDataPoint())
    }
}
