/*
 * Stands in for the broker that embeds the agent (not rebuilt here): builds the agent's config from
 * its command line, reads the information model from a file, creates the host-side services from
 * the other stand-ins in this folder, constructs and starts QuatenorAgent, then hands it every line
 * it reads as one published message and prints what the agent hands back to the broker.
 *
 * Start the server stand-in first (see ServerStandIn.kt), then:
 *   mvn -q exec:java -Dexec.mainClass=stubs.ExampleHostKt \
 *     -Dexec.args="localhost 50051 stubs/example-model.txtpb stubs/example-messages.txt"
 * Arguments: <server-host> <server-port> [model-file] [messages-file]. The lines of the messages
 * file are published first, then those typed on standard input, until it ends.
 *
 * A line is `<topic> <payload>`. The payload is passed as it is written, except on Quatenor topics
 * (spBv1.0/...), where it is the payload as JSON ({"timestamp":1,"seq":0,"metrics":[{"name":"temp",
 * "alias":1,"value":20.5}]}) and is sent as the protobuf an edge node would send.
 * The model file is an InformationModelProto in protobuf text format (see example-model.txtpb).
 */
package stubs

import agent.capabilities.InformationModelProto
import agent.config.DeviationConfig
import agent.index.DeviationFilter
import app.chunk.toModel
import app.config.DiscoveryConfig
import app.data.DataPoint
import app.model.InformationModel
import app.util.NodeIds
import app.worker.ComputeWorkerConfig
import com.codahale.metrics.MetricRegistry
import com.google.protobuf.DynamicMessage
import com.google.protobuf.TextFormat
import com.hivemq.pulse.typesystem.ProviderChain
import config.AgentConfig
import heu.builtin.BuiltinTypeResolver
import heu.cache.AliasCache
import heu.command.CommandContext
import heu.payload.SparkplugPayload
import heu.serializer.quatenor.QuatenorPayloadSerializer
import org.json.JSONObject
import quatenor.agent.QuatenorAgent
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The agent id the example model's assets originate from. */
val exampleAgentId = NodeIds(UUID.fromString("00000000-0000-0000-0000-0000000000a1"))

/**
 * Reads an InformationModelProto in text format (field names of the embedded descriptor) and maps
 * it with the project's own mapper. The text is read against the descriptor and handed over as
 * wire bytes, as the server would send it.
 */
fun readModel(path: String): InformationModel {
    val builder = DynamicMessage.newBuilder(InformationModelProto.getDescriptor())
    TextFormat.merge(File(path).readText(), builder)
    return toModel(InformationModelProto.parseFrom(builder.build().toByteArray()))
}

/** The example's config: discovery and deviation sampling limits, a compute worker over [storedTopics]. */
fun exampleConfig(
    host: String,
    port: Int,
    storedTopics: StoredTopics = StoredTopics(),
    quatenor: Boolean = true,
    metrics: MetricRegistry = MetricRegistry(),
) = AgentConfig(
    serverHost = host,
    serverPort = port,
    namespace = exampleAgentId,
    discovery = DiscoveryConfig(DiscoveryConfig.CacheSettings(100_000, 1_000, 10_000_000, Duration.ofHours(1))),
    sender = DeviationConfig(DeviationConfig.SamplingLimits(Duration.ofHours(1), 10_000_000, 100_000, 100), 60_000),
    dependencies = ComputeWorkerConfig.builder().withStoredTopicSetup(storedTopics).withStoredTopicAccess(storedTopics).build(),
    featureFlags = AgentConfig.FeatureFlags(quatenor = quatenor),
    metricsFactory = AgentConfig.MetricsFactory { metrics },
)

/** The bytes a publisher would send for [payload] on [topic]. */
fun payloadOf(topic: String, payload: String): ByteArray {
    if (!topic.startsWith("spBv1.0/")) return payload.toByteArray()
    val json = JSONObject(payload)
    val metrics = json.optJSONArray("metrics")?.map { it as JSONObject }.orEmpty().map { metric ->
        SparkplugPayload.Metric(
            name = metric.optString("name", null),
            alias = if (metric.has("alias")) metric.getLong("alias") else null,
            datatype = if (metric.has("datatype")) metric.getInt("datatype") else null,
            value = when (val value = metric.opt("value")) {
                is Int -> value.toLong()
                is Number -> value.toDouble()
                JSONObject.NULL -> null
                else -> value
            },
        )
    }
    val timestamp = if (json.has("timestamp")) json.getLong("timestamp") else System.currentTimeMillis()
    val seq = if (json.has("seq")) json.getLong("seq") else null
    return QuatenorPayloadSerializer.serialize(SparkplugPayload(timestamp = timestamp, metrics = metrics, seq = seq))
}

/** A message as the broker would show it: Quatenor payloads decoded, others as text. */
fun describe(message: DataPoint): String =
    if (message.topic.startsWith("spBv1.0/")) {
        "${message.topic} ${QuatenorPayloadSerializer.deserialize(message.payload)}"
    } else {
        "${message.topic} ${String(message.payload)}"
    }

fun main(args: Array<String>) {
    if (args.size < 2) {
        println("usage: <server-host> <server-port> [model-file] [messages-file]")
        return
    }
    val model = readModel(args.getOrElse(2) { "stubs/example-model.txtpb" })
    val storedTopics = StoredTopics()
    val queues = BrokerQueues { kind, message -> println("[$kind] ${describe(message)}") }
    lateinit var agent: QuatenorAgent
    // The broker publishes every computation result, so it reaches the agent like any message.
    val engine = ComputationEngineStandIn { result ->
        println("[result] ${describe(result)}")
        agent.getPublisher().publish(result)
    }
    // The broker's history service keeps the values published on tags whose model asks for history.
    val history = HistoryStore()
    val tags = DeviationFilter(exampleAgentId, ProviderChain.of(BuiltinTypeResolver)).apply { applyModel(model).get() }
    val commandContext = object : CommandContext, AliasCache by history {}
    agent = QuatenorAgent(
        exampleConfig(args[0], args[1].toInt(), storedTopics),
        null, commandContext, model, engine, ComputationExecutors(), ExpressionEngine(), queues, queues,
    )
    agent.start().get(30, TimeUnit.SECONDS)
    println("agent ${agent.getNamespace()} connected: ${agent.isConnected()}")

    val lines = (args.getOrNull(3)?.let { File(it).readLines().asSequence() } ?: emptySequence()) +
        generateSequence { readLine() }
    for (line in lines) {
        val text = line.trim()
        if (text.isEmpty() || text.startsWith("#")) continue
        if (text == "quit") break
        val topic = text.substringBefore(' ')
        val message = DataPoint(topic, payloadOf(topic, text.substringAfter(' ', "")))
        println("[in] ${describe(message)}")
        try {
            agent.getPublisher().publish(message).get(10, TimeUnit.SECONDS)
            engine.publish(message).get(10, TimeUnit.SECONDS)
            tags.getNode(topic)?.takeIf { agent.getCommandRouter().getHistoryProperties(topic).isHistoryEnabled }
                ?.let { history.record(it.id.value, Instant.ofEpochMilli(message.timestamp), String(message.payload)) }
        } catch (e: Exception) {
            println("error: ${e::class.simpleName}: ${e.message}")
        }
    }
    agent.close()
}
