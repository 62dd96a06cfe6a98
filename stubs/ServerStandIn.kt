/*
 * Stands in for the server the agent connects to (not rebuilt here): a gRPC server on
 * grpc-netty-shaded, on the port given as the first argument. It answers the agent's handshake,
 * accepts each bidirectional stream the agent's handlers open, reads commands from standard input
 * (one request a line), sends each request to the connected agent on its stream and prints every
 * reply it receives, with the field names of the message descriptors.
 *
 * Start:  mvn -q exec:java -Dexec.mainClass=stubs.ServerStandInKt -Dexec.args="50051"
 * Then type `help` for the commands.
 *
 * To add a stream: one `AgentStream(...)` val below (the gRPC method the agent's handler calls);
 * to add a command: one entry in `commands`.
 */
package stubs

import agent.capabilities.AgentEventProtos
import agent.capabilities.AgentEventsRequestProto
import agent.capabilities.AgentEventsServiceGrpc
import agent.capabilities.DeploymentServiceGrpc
import agent.capabilities.GetHistoryRequestProto2
import agent.capabilities.HandshakeServiceGrpc
import agent.capabilities.HistoryServiceGrpc
import agent.capabilities.IgnoredDeviationDeltaProto
import agent.capabilities.MetricsConfigProto
import agent.capabilities.MetricsServiceGrpc
import agent.capabilities.ProtoUuid
import agent.capabilities.QuatenorDiscoveryDetailEventOuter
import agent.capabilities.QuatenorDiscoveryEventOuter
import app.codec.DeleteDeviationMapper
import app.codec.DeleteDeviationRequest
import app.codec.GetDeviationDetailRequest
import app.codec.GetDeviationsRequest
import app.codec.toProto

import heu.convert.ByteStrings
import heu.convert.toProto
import heu.deployment.DeploymentEvent
import heu.plan.IdCodec
import heu.plan.ProcessIdCodec

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DynamicMessage
import com.google.protobuf.Message
import com.google.protobuf.TextFormat
import com.google.protobuf.Timestamp
import com.google.protobuf.UnknownFieldSet

import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver

import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/** Request ids for everything the stand-in sends: 1, 2, ... */
private val requestIds = AtomicLong(0)

fun nextRequestId(): Long = requestIds.incrementAndGet()

/** Prints a message with the field names of its descriptor; falls back to field numbers. */
fun show(message: Message): String =
    try {
        TextFormat.printer().shortDebugString(DynamicMessage.parseFrom(message.descriptorForType, message.toByteString()))
    } catch (e: Exception) {
        UnknownFieldSet.parseFrom(message.toByteString()).toString().replace('\n', ' ')
    }

/**
 * One bidirectional stream that the agent opens as a client. [method] is the generated method
 * descriptor the agent's handler calls: the agent sends [FROM_AGENT] and the server sends [TO_AGENT].
 */
class AgentStream<FROM_AGENT : Message, TO_AGENT : Message>(
    val label: String,
    val method: MethodDescriptor<FROM_AGENT, TO_AGENT>,
) {
    @Volatile
    private var toAgent: StreamObserver<TO_AGENT>? = null

    /** Called with every reply after it is printed. */
    @Volatile
    var onReply: (FROM_AGENT) -> Unit = {}

    /** Sends one request on the agent's open call. */
    fun send(request: TO_AGENT) {
        val call = toAgent ?: throw IllegalStateException("the agent has no $label stream open")
        synchronized(call) { call.onNext(request) }
        println("[$label] sent: ${show(request)}")
    }

    /** Ends the agent's open call, so the agent reconnects. */
    fun end() {
        val call = toAgent ?: throw IllegalStateException("the agent has no $label stream open")
        toAgent = null
        synchronized(call) { call.onCompleted() }
        println("[$label] call ended by the server")
    }

    fun definition(): ServerServiceDefinition =
        ServerServiceDefinition.builder(method.serviceName!!)
            .addMethod(method, ServerCalls.asyncBidiStreamingCall { out: StreamObserver<TO_AGENT> -> open(out) })
            .build()

    private fun open(out: StreamObserver<TO_AGENT>): StreamObserver<FROM_AGENT> {
        toAgent = out
        println("[$label] agent connected")
        return object : StreamObserver<FROM_AGENT> {
            override fun onNext(value: FROM_AGENT) {
                println("[$label] reply: ${show(value)}")
                onReply(value)
            }

            override fun onError(t: Throwable) {
                if (toAgent === out) toAgent = null
                println("[$label] agent call closed: ${Status.fromThrowable(t)}")
            }

            override fun onCompleted() {
                if (toAgent === out) toAgent = null
                println("[$label] agent completed the call")
                out.onCompleted()
            }
        }
    }
}

// ---- streams: one val per stream the agent's handlers open ----
val historyStream = AgentStream("history", HistoryServiceGrpc.getOpenBidirectionalGetHistoryStreamMethod())
val metricsStream = AgentStream("metrics", MetricsServiceGrpc.getOpenBidirectionalMetricsStreamMethod())
val deviationsStream = AgentStream("deviations", agent.capabilities.DeviationsServiceGrpc.getOpenBidirectionalGetDeviationsStreamMethod())
val deviationDetailStream = AgentStream("deviation-detail", agent.capabilities.DeviationDetailServiceGrpc.getOpenBidirectionalGetDeviationDetailStreamMethod())
val deleteDeviationStream = AgentStream("delete-deviation", agent.capabilities.DeleteDeviationServiceGrpc.getOpenBidirectionalDeleteDeviationStreamMethod())

val deploymentStream = AgentStream("deployment", DeploymentServiceGrpc.getSubscribeForDeploymentsMethod())

/** The topics of the last `topics` reply; `sampled` asks for samples of a page of them. */
@Volatile
var listedTopics: List<String> = emptyList()
private val sampledChunks = heu.topics.ChunkAssembler()
val ungovernedTopicsStream = AgentStream("topics", agent.capabilities.UngovernedTopicsGrpc.getOpenBidirectionalGetUngovernedTopicsStreamMethod()).apply {
    onReply = { reply -> if (reply.hasResponse()) listedTopics = reply.response.topicsList.map { it.topic } }
}
val sampledDataStream = AgentStream("sampled", agent.capabilities.SampledDataBatchServiceGrpc.getOpenBidirectionalGetSampledDataBatchStreamMethod()).apply {
    // The chunks are put back together; the whole answer is printed once every chunk is in.
    onReply = { chunk ->
        when (val result = sampledChunks.assemble(chunk)) {
            is heu.result.RequestResult.Success -> println(
                "[sampled] assembled ${result.requestId}: " + result.response.sampledData.joinToString { "${it.topic} (${it.data.length} chars)" },
            )
            is heu.result.RequestResult.Error -> println("[sampled] error ${result.requestId}: ${result.message}")
            null -> {}
        }
    }
}
val dataPointStream = AgentStream("datapoint", agent.capabilities.UngovernedDataPointServiceGrpc.getOpenBidirectionalGetUngovernedDataPointStreamMethod())

/** The two Quatenor members' event messages, which the agent_event descriptor names under other type names. */
private val quatenorEventTypes = mapOf(
    "sparkplug_discovery" to QuatenorDiscoveryEventOuter.getDescriptor().messageTypes[0],
    "sparkplug_discovery_detail" to QuatenorDiscoveryDetailEventOuter.getDescriptor().messageTypes[0],
)
/** The events of an agent events chunk, a line each: event id, member, and the event decoded by member. */
fun eventLines(chunk: Message): List<String> {
    val batch = chunk.getField(chunk.descriptorForType.findFieldByName("batch")) as Message
    @Suppress("UNCHECKED_CAST")
    return (batch.getField(batch.descriptorForType.findFieldByName("events")) as List<ByteString>).flatMap { bytes ->
        val event = DynamicMessage.parseFrom(AgentEventProtos.getDescriptor().messageTypes[0], bytes)
        event.allFields.filterValues { it is Message }.map { (field, value) ->
            val member = value as Message
            val decoded = quatenorEventTypes[field.name]?.let { DynamicMessage.parseFrom(it, member.toByteString()) } ?: member
            "${event.getField(event.descriptorForType.findFieldByName("event_id"))} ${field.name}: ${TextFormat.printer().shortDebugString(decoded)}"
        }
    }
}
val eventsStream = AgentStream("events", AgentEventsServiceGrpc.getOpenBidirectionalAgentEventsStreamMethod()).apply {
    onReply = { chunk -> eventLines(chunk).forEach { println("[events] event $it") } }
}

val streams: List<AgentStream<*, *>> = listOf(
    deploymentStream,
    historyStream,
    metricsStream,
    deviationsStream,
    deviationDetailStream,
    deleteDeviationStream,
    ungovernedTopicsStream,
    sampledDataStream,
    dataPointStream,
    eventsStream,
)

/** The agent id the stand-in puts on the deployments it sends. */
val standInAgentId: UUID = UUID.randomUUID()

/** A command typed on standard input: [run] gets the words after the command name. */
class Command(val usage: String, val run: (List<String>) -> Unit)

fun uuidProto(text: String): ProtoUuid {
    val uuid = UUID.fromString(text)
    return ProtoUuid.parseFrom(fixed64Pair(uuid.mostSignificantBits, uuid.leastSignificantBits))
}

private fun fixed64Pair(first: Long, second: Long): ByteArray {
    val bytes = ByteArrayOutputStream()
    val out = CodedOutputStream.newInstance(bytes)
    out.writeFixed64(1, first)
    out.writeFixed64(2, second)
    out.flush()
    return bytes.toByteArray()
}

val commands: Map<String, Command> = linkedMapOf(
    "history" to Command("history <uuid> <max> [cursor] [max-bytes]") { a ->
        val request = GetHistoryRequestProto2.newBuilder()
            .setRequestId(nextRequestId())
            .setTimeRange(uuidProto(a[0]))
            .setLimit(a[1].toInt())
        a.getOrNull(2)?.takeIf { it != "-" }?.let { request.setCursor(it) }
        a.getOrNull(3)?.let { request.setPageSize(it.toLong()) }
        historyStream.send(request.build())
    },
    "metrics-config" to Command("metrics-config <interval-seconds> <metric>...  (interval 0 disables)") { a ->
        val interval = a[0].toInt()
        val now = Instant.now()
        metricsStream.send(
            MetricsConfigProto.newBuilder()
                .setEnabled(interval > 0)
                .setNextReportTime(Timestamp.newBuilder().setSeconds(now.epochSecond).setNanos(now.nano))
                .setReportingIntervalSeconds(interval)
                .addAllRequestedMetrics(a.drop(1))
                .build(),
        )
    },
    "deviations" to Command("deviations <limit> <offset>") { a ->
        deviationsStream.send(GetDeviationsRequest(nextRequestId(), a[0].toLong(), a[1].toLong()).toProto())
    },
    "deviation" to Command("deviation <id>") { a ->
        deviationDetailStream.send(GetDeviationDetailRequest(nextRequestId(), UUID.fromString(a[0])).toProto())
    },
    "delete-deviation" to Command("delete-deviation <id>") { a ->
        deleteDeviationStream.send(DeleteDeviationMapper.toProto(DeleteDeviationRequest(nextRequestId(), UUID.fromString(a[0]))))
    },
    "deploy" to Command("deploy <plan-file>        (e.g. stubs/example-plan.json)") { a ->
        deploymentStream.send(DeploymentEvent.AcceptedEvent(standInAgentId, readPlanFile(a[0])).toProto())
    },
    "undeploy" to Command("undeploy <query-id> <plan-id>") { a ->
        deploymentStream.send(
            DeploymentEvent.RejectedEvent(standInAgentId, ProcessIdCodec(UUID.fromString(a[1])), IdCodec(UUID.fromString(a[0]))).toProto(),
        )
    },
    "topics" to Command("topics <limit> <offset>") { a ->
        ungovernedTopicsStream.send(heu.topics.toProto(heu.topics.GetUngovernedTopicsRequest(nextRequestId(), a[0].toLong(), a[1].toLong())))
    },
    "sampled" to Command("sampled <limit> <offset>   (samples of that page of the topics last listed by `topics`)") { a ->
        val topics = listedTopics.drop(a[1].toInt()).take(a[0].toInt())
        sampledDataStream.send(heu.topics.GetSampledDataBatchMapper.toProto(heu.topics.GetSampledDataBatchRequest(nextRequestId(), topics.toSet())))
    },
    "datapoint" to Command("datapoint <topic>") { a ->
        dataPointStream.send(heu.topics.UngovernedDataPointMapper.toProto(heu.topics.GetUngovernedDataPointRequest(nextRequestId(), a[0])))
    },
    "events" to Command("events <event-type-id> [event-id...]") { a ->
        eventsStream.send(
            AgentEventsRequestProto.newBuilder()
                .setRequestId(ByteStrings.toProtoUuid(UUID.randomUUID()))
                .setEventTypeId(a[0])
                .addAllEventIds(a.drop(1))
                .build(),
        )
    },
    // ---- more commands: one entry each, above this line ----
)

/** The handshake answer: SUCCESS, server version and a heartbeat interval, built by field number. */
private fun handshakeResponse(): IgnoredDeviationDeltaProto {
    val info = ByteArrayOutputStream().also {
        val out = CodedOutputStream.newInstance(it)
        out.writeInt32(1, 30)
        out.flush()
    }.toByteArray()
    val bytes = ByteArrayOutputStream()
    val out = CodedOutputStream.newInstance(bytes)
    out.writeString(1, "stand-in")
    out.writeEnum(2, 1)
    out.writeBytes(3, ByteString.copyFrom(info))
    out.flush()
    return IgnoredDeviationDeltaProto.parseFrom(bytes.toByteArray())
}

fun startServer(port: Int): Server {
    val handshake = HandshakeServiceGrpc.getHandshakeMethod()
    val builder = NettyServerBuilder.forPort(port)
        .addService(
            ServerServiceDefinition.builder(handshake.serviceName!!)
                .addMethod(handshake, ServerCalls.asyncUnaryCall { request, out ->
                    println("[handshake] agent: ${show(request)}")
                    out.onNext(handshakeResponse())
                    out.onCompleted()
                })
                .build(),
        )
    streams.groupBy { it.method.serviceName!! }.forEach { (service, group) ->
        val definition = ServerServiceDefinition.builder(service)
        group.forEach { stream -> stream.definition().methods.forEach { definition.addMethod(it) } }
        builder.addService(definition.build())
    }
    return builder.build().start()
}

private fun help() {
    println("commands:")
    commands.values.forEach { println("  ${it.usage}") }
    println("  end <stream>      ends the agent's call on a stream (${streams.joinToString { it.label }})")
    println("  help | quit")
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 50051
    val server = startServer(port)
    println("server stand-in listening on port $port; type `help` for the commands")
    while (true) {
        val line = readLine() ?: break
        val words = line.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) continue
        try {
            when (val name = words[0]) {
                "quit" -> break
                "help" -> help()
                "end" -> streams.first { it.label == words[1] }.end()
                else -> commands[name]?.run?.invoke(words.drop(1)) ?: help()
            }
        } catch (e: Exception) {
            println("error: ${e::class.simpleName}: ${e.message}")
        }
    }
    server.shutdownNow()
}
