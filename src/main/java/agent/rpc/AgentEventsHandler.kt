/*
 * Answers the server's agent event requests on the agent events stream through the event router.
 * The events of the requested source become AgentEventProtos whose member is named like the
 * source, each mapped field by field from the source's event object; they go out in batches of at
 * most SampledDataChunker.MAX_BATCH_BYTES, one chunk each, tagged with the request's id and event
 * type. A source the router does not know is answered with the chunk's error.
 */
package agent.rpc

import agent.capabilities.AgentEventProtos
import agent.capabilities.AgentEventsBatch
import agent.capabilities.AgentEventsChunk
import agent.capabilities.AgentEventsRequestProto
import agent.capabilities.AgentEventsServiceGrpc
import agent.capabilities.DefaultDeviationEventFile
import agent.capabilities.DefaultDeviationEventProto
import agent.capabilities.DefaultDiscoveryDataTypeSuggestionProto
import agent.capabilities.DefaultDiscoveryDetailEventProto
import agent.capabilities.DefaultDiscoveryEventOuterClass
import agent.capabilities.QuatenorDiscoveryDetailEventProto
import agent.capabilities.QuatenorDiscoveryEventOuter
import agent.capabilities.QuatenorMetricSchemaProto
import agent.capabilities.StatusProto
import app.codec.LevelJsonCodec
import app.deviation.DeviationDetail
import app.discovery.Item
import app.discovery.ParsedSchema
import app.discovery2.EventQuery
import app.metricentry.MetricEntry
import app.model.Deviation
import app.query.QueryRequest
import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors.Descriptor
import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.DynamicMessage
import com.google.protobuf.Message
import heu.convert.ByteStrings
import heu.metrics.MetricsRecorder
import heu.topics.SampledDataChunker
import io.grpc.stub.StreamObserver
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import quatenor.handler.QuatenorDiscoveryDetailEvent
import quatenor.handler.QuatenorDiscoveryEvent
import java.util.concurrent.ScheduledExecutorService

/**
 * Log output from every function in this file goes through this one logger, including the
 * top-level helpers below the class.
 */
private val logger: Logger = LoggerFactory.getLogger(AgentEventsHandler::class.java)

/**
 * Each descriptor is the first message type declared in its proto file, so these lookups depend on
 * the order of messages in those files; fields are then found by name at runtime.
 */
private val chunkType: Descriptor = AgentEventsChunk.getFileDescriptor().messageTypes[0]
private val batchType: Descriptor = AgentEventsBatch.getDescriptor().messageTypes[0]
private val eventType: Descriptor = AgentEventProtos.getDescriptor().messageTypes[0]

/**
 * Serves one stream per handler: each incoming request triggers an asynchronous event fetch, and
 * its result is answered with one or more chunks built as dynamic messages.
 */
class AgentEventsHandler(
    private val agentEventsService: AgentEventsServiceGrpc.AgentEventsServiceStub,
    private val router: EventQuery,
    metrics: MetricsRecorder,
    service: ScheduledExecutorService,
) : StreamHandler<AgentEventsRequestProto, DynamicMessage>(service, metrics) {

    /**
     * The observer from the base class is passed in so that requests arriving on this
     * bidirectional stream reach handleRequest.
     */
    override fun openStream(): StreamObserver<DynamicMessage> =
        agentEventsService.openBidirectionalAgentEventsStream(createRequestObserver())

    override fun handleRequest(request: AgentEventsRequestProto) {
        logger.debug("Received agent events request for {}", request.eventTypeId)
        // Event ids go in as a set, so a repeated id is queried once; whenComplete hands both
        // success and failure to onEvents.
        router.fetchEvents(QueryRequest(request.eventTypeId, request.eventIdsList.toSet()))
            .whenComplete { events, error -> onEvents(request, events, error) }
    }

    override val name: String
        get() = "Agent Events"

    private fun onEvents(request: AgentEventsRequestProto, events: List<MetricEntry>?, error: Throwable?) {
        // The event type id must equal a field name of the agent event message; that field later
        // carries each event's payload.
        val member = eventType.findFieldByName(request.eventTypeId)
        if (error != null || events == null || member == null) {
            error?.let { logger.error("Error while retrieving agent events", it) }
            // A fetch error is turned into its status; otherwise the only remaining cause is an
            // unknown member, which gets a plain message.
            val status = error?.let { toErrorResponse(it) }
                ?: StatusProto.newBuilder().setMessage("Unknown event type ${request.eventTypeId}").build()
            // An error is always a single chunk, index 0 of 1, with no batch.
            sendResponse(chunk(request, 0, 1).setField(chunkType.findFieldByName("error"), status).build())
            return
        }
        // An event is never split: one larger than the limit sits alone in its batch.
        val batches = mutableListOf(mutableListOf<ByteString>())
        var size = 0
        for (bytes in events.map { encode(member, it) }) {
            // A new batch starts only when the current one is non-empty and would overflow. With a
            // limit of 100 and sizes 40, 50, 30, the batches are [40, 50] then [30]; an event of
            // 120 after them also gets a batch of its own.
            if (batches.last().isNotEmpty() && size + bytes.size() > SampledDataChunker.MAX_BATCH_BYTES) {
                batches.add(mutableListOf())
                size = 0
            }
            batches.last().add(bytes)
            size += bytes.size()
        }
        // Every batch becomes one chunk carrying its index and the total batch count, so the
        // receiver can tell when it has them all.
        sendChunkedResponses(
            batches.mapIndexed { index, batch ->
                val batchMessage = DynamicMessage.newBuilder(batchType).setField(batchType.findFieldByName("events"), batch).build()
                chunk(request, index, batches.size).setField(chunkType.findFieldByName("batch"), batchMessage).build()
            },
        )
    }

    /**
     * Only the shared header fields are set here; the caller adds either "error" or "batch" and
     * builds the message.
     */
    private fun chunk(request: AgentEventsRequestProto, index: Int, total: Int): DynamicMessage.Builder =
        DynamicMessage.newBuilder(chunkType)
            .setField(chunkType.findFieldByName("request_id"), request.requestId)
            .setField(chunkType.findFieldByName("event_type_id"), request.eventTypeId)
            .setField(chunkType.findFieldByName("chunk_index"), index)
            .setField(chunkType.findFieldByName("total_chunks"), total)

    // The member's type is read from the event message's bytes, so a member whose type the
    // agent_event descriptor names differently from its declaring file still carries them.
    private fun encode(member: FieldDescriptor, entry: MetricEntry): ByteString =
        DynamicMessage.newBuilder(eventType)
            .setField(eventType.findFieldByName("event_id"), entry.eventId)
            .setField(member, DynamicMessage.parseFrom(member.messageType, eventMessage(entry.event).toByteString()))
            .build()
            .toByteString()
}

/**
 * The mapping follows the event's runtime class; any class not listed here throws, so every event
 * kind the router returns must appear in this list.
 */
private fun eventMessage(event: Any): Message = when (event) {
    is QuatenorDiscoveryEvent -> message(
        QuatenorDiscoveryEventOuter.getDescriptor().messageTypes[0],
        "topic" to event.topic, "birth_timestamp" to event.birthTimestamp,
    )
    is QuatenorDiscoveryDetailEvent -> QuatenorDiscoveryDetailEventProto.newBuilder()
        .setTopic(event.topic)
        .setBirthTimestamp(event.birthTimestamp)
        .addAllMetrics(
            event.metrics.map { metric ->
                QuatenorMetricSchemaProto.newBuilder().apply {
                    // A null name or datatype leaves that proto field unset instead of writing a
                    // default.
                    metric.name?.let { setName(it) }
                    metric.datatype?.let { setScalar(QuatenorMetricSchemaProto.ScalarProto.newBuilder().setQuatenorDataType(it)) }
                }.build()
            },
        )
        .build()
    is Item -> message(
        DefaultDiscoveryEventOuterClass.getDescriptor().messageTypes[0],
        "suggested_data_type_id" to event.dataTypeId.value,
        "suggested_serialization_format_id" to event.serializationFormatId.value,
    )
    // The detail event's three scalars carry the topic's count and its first and last sighting.
    is ParsedSchema -> DefaultDiscoveryDetailEventProto.newBuilder()
        .setDataTypeId(event.count)
        .setSerializationFormatId(event.firstSeen.toEpochMilli())
        .setSequence(event.lastSeen.toEpochMilli())
        .addAllDetails(
            event.entries.map {
                // Each entry of the parsed schema becomes one data type suggestion, in the same
                // order as the entries.
                DefaultDiscoveryDataTypeSuggestionProto.newBuilder()
                    .setDataTypeId(it.dataTypeId.value)
                    .setSerializationFormatId(it.serializationFormatId.value)
                    .build()
            },
        )
        .build()
    is Deviation -> message(
        DefaultDeviationEventFile.getDescriptor().messageTypes[0],
        "node_id" to ByteStrings.toProtoUuid(event.nodeId),
        "deviation_type" to event.deviationType,
        "field_selector" to LevelJsonCodec.toJsonString(event.fieldSelector),
        "data_type" to event.dataTypeId?.value,
        "count" to event.count,
        "last_occurrence_epoch_millis" to event.lastOccurrence.toEpochMilli(),
    )
    is DeviationDetail -> DefaultDeviationEventProto.newBuilder()
        .setNodeId(ByteStrings.toProtoUuid(event.deviation.nodeId))
        .setFieldSelector(LevelJsonCodec.toJsonString(event.deviation.fieldSelector))
        .apply { event.deviation.dataTypeId?.let { setDataType(it.value) } }
        .build()
    else -> throw IllegalArgumentException("No agent event message for ${event::class.simpleName}")
}

/** A message of [type] from its fields by name; null values stay unset, enums go by constant name. */
private fun message(type: Descriptor, vararg fields: Pair<String, Any?>): Message =
    DynamicMessage.newBuilder(type).apply {
        // Fields are set in the order given; the pairs name proto fields, not Kotlin properties.
        for ((name, value) in fields) {
            val field = type.findFieldByName(name)
            // Kotlin enums are matched to the proto enum value of the same constant name, so the
            // two sets of names must agree.
            value?.let { setField(field, if (it is Enum<*>) field.enumType.findValueByName(it.name) else it) }
        }
    }.build()
