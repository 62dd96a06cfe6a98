package quatenor

import agent.config.DeviationConfig
import agent.index.DeviationFilter
import app.config.DiscoveryConfig
import app.data.DataPoint
import app.deviation.DeviationService
import app.discovery.DiscoveryFactory
import app.discovery.TopicCache
import app.discovery2.AgentEventQuery
import app.discovery2.EventSourceRegistry
import app.legacy.NoOpQueueDistributor
import app.legacy.QueueDistributor
import app.metrics.SamplingMetrics
import app.model.InformationModel
import app.model.Node
import app.model.NodeRelation
import app.subscriptions.SubscriptionRegistry
import app.util.NodeIds
import app.util.RelationIds
import com.codahale.metrics.MetricRegistry
import com.hivemq.pulse.typesystem.ProviderChain
import heu.builtin.BuiltinTypeResolver
import heu.payload.SparkplugPayload
import heu.quatenor2.QuatenorTypeResolver
import heu.serializer.quatenor.QuatenorPayloadSerializer
import quatenor.dispatch.ConsumerChain
import quatenor.handler.DataPublisher
import quatenor.handler.FanoutPublisher
import quatenor.handler.MessageHandler
import quatenor.handler.MessageHandlerDefaults
import quatenor.handler.MessageHandlerQuery
import quatenor.handler.MessageHandlerStatsQuery
import quatenor.publishing.MessagePublisher
import quatenor.publishing.QueueManager
import quatenor.publishing.RebirthHandler
import quatenor.queries.DiscoveryQuery
import quatenor.queries.DiscoveryStatsQuery
import quatenor.queries.SenderQuery
import quatenor.queries.SenderStatsQuery
import quatenor.scheduling.Scheduler
import quatenor.topic.FanoutConsumer
import quatenor.topic.FanoutTargets
import quatenor.topic.MessageType
import quatenor.topic.QuatenorTopic
import quatenor.topic.TopicAliasIndex
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** The message path wired as QuatenorAgent's constructor wires it, with recording host queues. */
class QuatenorPath(custom: Boolean) {
    val agent = NodeIds(UUID.randomUUID())
    val metrics = MetricRegistry()
    val dispatcher = DeviationFilter(agent, ProviderChain.of(QuatenorTypeResolver, BuiltinTypeResolver))
    val distributed = CopyOnWriteArrayList<DataPoint>()
    val queued = CopyOnWriteArrayList<DataPoint>()
    private val queues = object : QueueManager {
        override fun publish(message: DataPoint): CompletableFuture<Void> = CompletableFuture.completedFuture<Void>(null).also { queued.add(message) }
        override fun close() = Unit
    }
    private val recording = object : QueueDistributor {
        override fun distributeToQueues(dataPoint: DataPoint): CompletableFuture<Void> = CompletableFuture.completedFuture<Void>(null).also { distributed.add(dataPoint) }
    }
    val pipeline = EventSourceRegistry()
    val router = AgentEventQuery(pipeline)
    val publisher: MessagePublisher
    val dataPublisher: DataPublisher

    init {
        val samplingMetrics = SamplingMetrics(metrics)
        val settings = DiscoveryConfig.CacheSettings(10_000, 100, 1_000_000, Duration.ofHours(1))
        val topicService = TopicCache(settings, samplingMetrics, 0, agent.value, TopicCache.createFilter(dispatcher))
        val registry = SubscriptionRegistry()
        val topicAliases = AtomicReference(TopicAliasIndex.empty())
        val fanoutTargets = AtomicReference(FanoutTargets.empty())
        // the host's distributor is recorded either way; "custom" makes it count as a non-default one
        val fanout = FanoutPublisher({ fanoutTargets.get() }, { dispatcher.getNodeName(it) }, { dispatcher.isGoverned(it) },
            { recording.distributeToQueues(it) }, metrics.counter("com.hivemq.pulse.agent.quatenor.fanout.published.counter"))
        val distributor: QueueDistributor = if (custom) recording else NoOpQueueDistributor
        val dataHandled = distributor !== NoOpQueueDistributor
        dataPublisher = DataPublisher.create(metrics, { true }, { fanout.publish(it.topic, it.payload) }, dataHandled)
        val handler = MessageHandler(MessageHandlerDefaults.settings(), metrics, { true }, dataPublisher, { topicAliases.get().aliasesFor(it) })
        registry.addSorted(handler)
        pipeline.register(MessageHandlerQuery(handler)).register(MessageHandlerStatsQuery(handler))
            .register(DiscoveryQuery(topicService)).register(DiscoveryStatsQuery(topicService))
        registry.addSorted(topicService)
        val discovery = DiscoveryFactory(DiscoveryConfig(settings), samplingMetrics, dispatcher, registry).service
        dispatcher.addChangeListener {
            topicAliases.set(TopicAliasIndex.from(dispatcher.getInformationModel()))
            fanoutTargets.set(FanoutTargets.from(dispatcher.getInformationModel()))
            handler.refresh()
            CompletableFuture.completedFuture(null)
        }
        val sender = DeviationService(metrics, DeviationConfig(DeviationConfig.SamplingLimits(Duration.ofMinutes(1), 1_000_000, 10_000, 100), 0), dispatcher)
        pipeline.register(SenderQuery(sender)).register(SenderStatsQuery(sender))
        val chain = ConsumerChain(listOf(
            FanoutConsumer({ handler.handle(it) }, { dataPublisher.publish(it.topic, it.payload) }, { point ->
                val isData = setOf(MessageType.NDATA, MessageType.DDATA).contains(QuatenorTopic.parse(point.topic)?.messageType)
                if (!isData || !dataHandled) fanout.publish(point)
            }, { true }),
            RebirthHandler(Scheduler(), sender, queues),
        ))
        publisher = MessagePublisher(metrics, dispatcher, discovery, chain, queues)
        dispatcher.applyModel(model()).get(10, TimeUnit.SECONDS)
    }

    fun publish(topic: String, vararg metrics: SparkplugPayload.Metric) =
        publisher.publish(DataPoint(topic, QuatenorPayloadSerializer.serialize(SparkplugPayload(timestamp = 1, metrics = metrics.toList(), seq = 0)))).get(5, TimeUnit.SECONDS)

    /**
     * spBv1.0/G1/{NBIRTH,NDATA}/E1 with field "temp" each; spBv1.0/G1/{DBIRTH,DDATA}/E1/D1 without fields
     * (every metric of D1); all Quatenor payload tags.
     */
    private fun model(): InformationModel {
        val nodes = ArrayList<Node>()
        val relations = ArrayList<NodeRelation>()
        fun node(type: String, level: String?, name: String = level ?: type, properties: String? = null) =
            Node(NodeIds(UUID.randomUUID()), type, name, null, properties, false, level, true, Instant.EPOCH, Instant.EPOCH).also { nodes.add(it) }
        fun rel(type: String, source: NodeIds, target: NodeIds) =
            relations.add(NodeRelation(RelationIds(UUID.randomUUID()), type, source, target, null, true, Instant.EPOCH, Instant.EPOCH))
        val quatenor = """{"dataTypeId":"com.hivemq.datatype.quatenor.QuatenorBv1_0Payload","dataSerializationFormatId":"com.hivemq.serializationformat.quatenor.QuatenorBv1_0PayloadAsProtobuf"}"""
        val root = node("hivemq.node.asset", "spBv1.0")
        rel("hivemq.relation.originates", root.id, agent)
        val group = node("hivemq.node.asset", "G1").also { rel("hivemq.relation.parent", root.id, it.id) }
        for (type in listOf("NBIRTH", "NDATA", "DBIRTH", "DDATA")) {
            val level = node("hivemq.node.asset", type).also { rel("hivemq.relation.parent", group.id, it.id) }
            if (type.startsWith("N")) {
                val tag = node("hivemq.node.tag", "E1", properties = quatenor).also { rel("hivemq.relation.parent", level.id, it.id) }
                node("hivemq.node.field", null, "temp", """{"selector":["temp"]}""").also { rel("hivemq.relation.parent", tag.id, it.id) }
            } else {
                val edge = node("hivemq.node.asset", "E1").also { rel("hivemq.relation.parent", level.id, it.id) }
                node("hivemq.node.tag", "D1", properties = quatenor).also { rel("hivemq.relation.parent", edge.id, it.id) }
            }
        }
        return InformationModel(UUID.randomUUID(), "m", null, 1, nodes, relations, emptyList(), emptyList())
    }
}
