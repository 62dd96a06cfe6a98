/*
 * Wires together an agent around one model index: metrics, topic cache, message handler, fanout
 * and data publishers, a consumer chain, sender and computation manager, all exposed through the
 * Agent interface. Incoming data points go through a consumer chain that holds a FanoutConsumer
 * (given lambdas for the message handler, data publisher and fanout publisher) followed by a
 * RebirthHandler. Model changes replace shared alias and fanout-target snapshots that the
 * publishers read at call time. A discovery flag, seeded from config and updated from the
 * handshake, is read lazily by each component. The expected order is construction, start(),
 * optional pause(), then close().
 */
package quatenor.agent

import com.codahale.metrics.Counter
import com.codahale.metrics.MetricFilter
import com.hivemq.pulse.typesystem.ProviderChain
import quatenor.agent.QuatenorSupport.DATA_MESSAGE_TYPES
import quatenor.agent.QuatenorSupport.logger
import quatenor.api.Agent
import quatenor.commands.CommandHandler
import config.AgentConfig
import app.discovery.DiscoveryFactory
import app.discovery.DiscoveryService
import app.discovery.TopicCache
import agent.index.AgentIndex
import quatenor.dispatch.ConsumerChain
import agent.index.AgentIndexImpl
import agent.index.DeviationFilter
import quatenor.features.DistributionFeature
import quatenor.handler.DataMessage
import quatenor.handler.DataPublisher
import quatenor.handler.FanoutPublisher
import quatenor.handler.MessageHandler
import quatenor.handler.MessageHandlerDefaults
import quatenor.handler.MessageHandlerQuery
import quatenor.handler.MessageHandlerStatsQuery
import quatenor.handshake.InitialServerToAgentHandshakeResponse
import app.util.NodeIds
import app.data.DataPoint
import app.model.InformationModel
import quatenor.monitoring.DispatcherMetrics
import heu.quatenor2.QuatenorTypeResolver
import quatenor.publishing.MessagePublisher
import quatenor.publishing.QueueManager
import quatenor.publishing.RebirthHandler
import quatenor.queries.DiscoveryQuery
import quatenor.queries.DiscoveryStatsQuery
import quatenor.queries.SenderQuery
import quatenor.queries.SenderStatsQuery
import app.discovery2.AgentEventQuery
import app.discovery2.EventSourceRegistry
import app.discovery2.EventQuery
import app.legacy.ComputationEngine
import app.legacy.NoOpQueueDistributor
import app.legacy.EventSink
import app.legacy.ExecutorProvider
import app.legacy.QueueDistributor
import app.legacy.ComputationManager
import app.query.QueryRequest
import app.metricentry.MetricEntry
import app.metrics.SamplingMetrics
import quatenor.scheduling.Scheduler
import app.deviation.DeviationService
import quatenor.session.AgentSession
import heu.agent.SessionHandler
import heu.builtin.BuiltinTypeResolver
import app.subscriptions.SubscriptionRegistry
import query.agent.ComputeAgent
import query.agent.create
import quatenor.topic.FanoutConsumer
import quatenor.topic.FanoutTargets
import quatenor.topic.QuatenorTopic
import quatenor.topic.TopicAliasIndex
import heu.command.CommandContext
import quatenor.tracking.FanoutTracker
import quatenor.tracking.FanoutTrackingListener
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class QuatenorAgent(
    private val config: AgentConfig,
    changeListener: AgentIndex.ChangeListener?,
    commandContext: CommandContext,
    informationModel: InformationModel?,
    computationEngine: ComputationEngine,
    private val store: ExecutorProvider,
    eventSink: EventSink,
    private val queues: QueueManager,
    queueDistributor: QueueDistributor = NoOpQueueDistributor,
) : Agent {

    /**
     * Created only when fanout is enabled; when null, the tracking listener is never registered
     * and close() has nothing to close.
     */
    private val fanoutTracker = if (config.isFanoutEnabled) FanoutTracker() else null
    private val planStore = SessionHandler()
    /**
     * Present only when config supplies dependencies; it shares planStore with every session built
     * in start().
     */
    private val computeAgent = config.dependencies()?.let { create(it, planStore) }
    private val typeSystem = ProviderChain.of(QuatenorTypeResolver, BuiltinTypeResolver)
    /**
     * Central model index: nearly every component below takes it, and its change listeners drive
     * alias and fanout refreshes.
     */
    private val modelIndex = DeviationFilter(config.namespace(), typeSystem)
    private val metrics = config.metricsFactory().createRegistry()
    /**
     * Lambdas read this on each call, so a later handshake change reaches already-built components
     * without rebuilding them.
     */
    private val discoveryEnabled = AtomicBoolean(config.featureFlags().quatenorEnabled())
    /**
     * Records that pause() already stopped the session, so close() does not stop it a second time.
     */
    private val paused = AtomicBoolean(false)
    private val pipeline: EventSourceRegistry
    private val router: EventQuery
    private val subscriptions: DiscoveryService
    private val computationManager: ComputationManager
    private val commandRouter: AgentIndex
    private val sender: DeviationService
    private val scheduler: Scheduler
    private val publisher: MessagePublisher
    private val dataPublisher: DataPublisher
    private val commandHandler: CommandHandler

    /**
     * Null until start() runs; each start() replaces it with a new session.
     */
    private var session: AgentSession? = null

    init {
        DispatcherMetrics.bind(metrics, modelIndex)
        val samplingMetrics = SamplingMetrics(metrics)
        val topicFilter = TopicCache.createFilter(modelIndex)
        val topicCache = TopicCache(config.discovery().service, samplingMetrics, config.topicLimits(), config.namespace().value, topicFilter)
        pipeline = EventSourceRegistry()
        val subscriptionRegistry = SubscriptionRegistry()
        // Both references start empty and are replaced wholesale by the change listener below.
        // Until the first model is applied, readers see empty alias and target sets.
        val topicAliases = AtomicReference(TopicAliasIndex.empty())
        val fanoutTargets = AtomicReference(FanoutTargets.empty())
        // The counter name falls under the prefix that close() removes.
        val publishedCounter: Counter = metrics.counter("com.hivemq.pulse.agent.quatenor.fanout.published.counter")
        // Receives suppliers rather than values, so targets, node names and governance checks
        // resolve against the current model at publish time; distribution goes to
        // queueDistributor.
        val fanoutPublisher = FanoutPublisher(
            { fanoutTargets.get() },
            { id: NodeIds -> modelIndex.getNodeName(id) },
            { topic: String -> modelIndex.isGoverned(topic) },
            { message: DataPoint -> queueDistributor.distributeToQueues(message) },
            publishedCounter,
        )
        // NDATA/DDATA fanout is left to a non-default distributor or when distribution is switched on
        val dataHandledByDistributor = queueDistributor !== NoOpQueueDistributor || DistributionFeature.enabled()
        // The callback routes each DataMessage through publishFanout, so publish failures are
        // logged rather than thrown back into the DataPublisher.
        dataPublisher = DataPublisher.create(
            metrics,
            { discoveryEnabled.get() },
            { publishDataMessage(fanoutPublisher, it) },
            dataHandledByDistributor,
        )
        // The aliases lambda looks up the current alias snapshot per topic on each call.
        val messageHandler = MessageHandler(
            MessageHandlerDefaults.settings(),
            metrics,
            { discoveryEnabled.get() },
            dataPublisher,
            aliasesForTopic = { topic: String -> topicAliases.get().aliasesFor(topic) },
        )
        // The message handler and the topic cache both join the subscription registry, which
        // DiscoveryFactory receives below.
        subscriptionRegistry.addSorted(messageHandler)
        // Queries registered here are what queryMetrics, getMetricCounts, checkMetric and the
        // default AgentEventQuery read.
        pipeline
            .register(MessageHandlerQuery(messageHandler))
            .register(MessageHandlerStatsQuery(messageHandler))
            .register(DiscoveryQuery(topicCache))
            .register(DiscoveryStatsQuery(topicCache))
        subscriptionRegistry.addSorted(topicCache)
        // A feature flag may supply its own EventQuery. Even then, queryMetrics and related
        // methods still read pipeline directly.
        router = config.featureFlags().eventQuery()
            ?: AgentEventQuery(pipeline)
        subscriptions = DiscoveryFactory(
            config.discovery(), samplingMetrics, modelIndex, subscriptionRegistry,
        ).service
        // Both snapshots are rebuilt from the freshly applied model before refresh() runs. The
        // listener returns an already-completed future, so its work finishes inside the call.
        modelIndex.addChangeListener {
            topicAliases.set(TopicAliasIndex.from(modelIndex.getInformationModel()))
            fanoutTargets.set(FanoutTargets.from(modelIndex.getInformationModel()))
            messageHandler.refresh()
            CompletableFuture.completedFuture(null)
        }

        sender = DeviationService(metrics, config.sender(), modelIndex)
        // Sender queries are registered only now, because sender must exist first.
        pipeline
            .register(SenderQuery(sender))
            .register(SenderStatsQuery(sender))
        scheduler = Scheduler()
        // Holds two consumers in this order: the fanout consumer, then the rebirth handler.
        val consumerChain = ConsumerChain(
            buildList {
                add(
                    FanoutConsumer(
                        { message: DataPoint -> messageHandler.handle(message) },
                        { message: DataPoint -> publishData(dataPublisher, message) },
                        { message: DataPoint -> publishUnlessFiltered(dataHandledByDistributor, fanoutPublisher, message) },
                        { discoveryEnabled.get() },
                    ),
                )
                add(RebirthHandler(scheduler, sender, queues))
            },
        )
        publisher = MessagePublisher(metrics, modelIndex, subscriptions, consumerChain, queues)
        // The caller's listener is optional; null simply skips registration.
        changeListener?.let { modelIndex.addChangeListener(it) }
        computationManager = ComputationManager(metrics, store, eventSink, modelIndex, computationEngine)
        commandRouter = AgentIndexImpl(modelIndex, config.namespace())
        fanoutTracker?.let {
            modelIndex.addChangeListener(FanoutTrackingListener(modelIndex, commandContext, it))
        }
        commandHandler = CommandHandler(modelIndex, commandContext)
        // Applied synchronously after every listener is registered, so the first model populates
        // the alias and fanout snapshots. get() blocks construction for up to 10 seconds, throwing
        // TimeoutException if slower or ExecutionException if applying fails.
        informationModel?.let { modelIndex.applyModel(it).get(10, TimeUnit.SECONDS) }
    }


    /**
     * Under the instance lock, this clears paused, builds a fresh session with the handshake
     * callback, and returns that session's start future with a 30-second limit.
     */
    override fun start(): CompletableFuture<Void> {
        synchronized(this) {
            paused.set(false)
            session = AgentSession(
                config, modelIndex, subscriptions, commandHandler, sender, router,
                computeAgent, planStore,
                { discoveryEnabled.get() },
                ::applyHandshakeFeatureFlags,
                metrics,
            )
            return session!!.start(30, TimeUnit.SECONDS)
        }
    }

    /**
     * The config flag wins when true; otherwise the handshake's feature list decides. For example,
     * with the config flag false, a response listing the feature turns discovery on and logs it,
     * and a later response without it turns it off and logs again. getAndSet returns the old
     * value, so the log line is written only when the value changes.
     */
    private fun applyHandshakeFeatureFlags(response: InitialServerToAgentHandshakeResponse) {
        val enabled = config.featureFlags().quatenorEnabled() || response.features.contains("di-quatenor-feature")
        if (discoveryEnabled.getAndSet(enabled) != enabled) {
            logger.debug("Quatenor discovery is now {} for this agent.", if (enabled) "enabled" else "disabled")
        }
    }

    /**
     * With no session this does nothing; otherwise it marks paused and stops the session. Both
     * paths return an already-completed future.
     */
    override fun pause(): CompletableFuture<Void> {
        synchronized(this) {
            if (session != null) {
                paused.set(true)
                session!!.stop()
                return CompletableFuture.completedFuture(null)
            }
        }
        return CompletableFuture.completedFuture(null)
    }

    /**
     * The session is stopped first, then the modelIndex and the remaining components. Metrics go
     * last, and the prefix covers every agent metric, including the fanout counter.
     */
    override fun close() {
        // Stops the session only if pause() has not already done so.
        if (!paused.get() && session != null) {
            session!!.stop()
        }
        computeAgent?.close()
        modelIndex.shutdown()
        subscriptions.clearStore()
        sender.shutdown()
        dataPublisher.shutdown()
        store.close()
        queues.close()
        fanoutTracker?.close()
        metrics.removeMatching(MetricFilter.startsWith("com.hivemq.pulse.agent."))
    }

    override fun getPublisher(): MessagePublisher = publisher
    override fun getCommandRouter(): AgentIndex = commandRouter
    /**
     * Goes through modelIndex, so every registered change listener fires for the new model.
     */
    override fun updateModel(model: InformationModel): CompletableFuture<Void> = modelIndex.applyModel(model)
    /**
     * False before start(), since no session exists yet.
     */
    override fun isConnected(): Boolean = session?.isConnected() ?: false
    override fun getNamespace(): String = config.namespace().toString()
    override fun disconnect(): CompletableFuture<Void> = modelIndex.disconnect()
    override fun getSubscriptions(): DiscoveryService = subscriptions
    override fun getSender(): DeviationService = sender

    override fun queryMetrics(query: QueryRequest): List<MetricEntry>? {
        val eventNames = query.eventNames
        // An empty name list returns all events for the source; otherwise only the named events
        // are returned.
        return if (eventNames.isEmpty()) pipeline.findEvents(query.sourceId)
        else pipeline.findEventsWhere(query.sourceId, eventNames)
    }

    override fun getMetricCounts(): Map<String, Long> = pipeline.getCounts()
    /**
     * Passes the names through as given; an empty list is not special-cased here.
     */
    override fun checkMetric(query: QueryRequest): Boolean? = pipeline.matchesAll(query.sourceId, query.eventNames)

    fun getTelemetry(): ComputeAgent? = computeAgent

    /**
     * Catches a synchronous exception from action and logs a failed future through whenComplete;
     * neither reaches the caller. Only Exception is caught.
     */
    private fun publishFanout(topic: String, action: () -> CompletableFuture<Void>) {
        try {
            action().whenComplete { _, e ->
                logPublishFailure(topic, e)
            }
        } catch (e: Exception) {
            logger.debug("Quatenor fanout publish failed for {}", topic, e)
        }
    }

    private fun publishDataMessage(fanoutPublisher: FanoutPublisher, message: DataMessage) {
        publishFanout(message.topic) { fanoutPublisher.publish(message.topic, message.payload) }
    }

    private fun publishData(output: DataPublisher, point: DataPoint) {
        output.publish(point.topic, point.payload)
    }

    /**
     * Publishes unless the point is a data message that the distributor handles. For example, a
     * topic that parses to NDATA with dataHandledByDistributor true is skipped. A topic that fails
     * to parse yields a null type, which is not in the set, so that point is published.
     */
    private fun publishUnlessFiltered(dataHandledByDistributor: Boolean, fanoutPublisher: FanoutPublisher, point: DataPoint)  {
        val isDataMessage = DATA_MESSAGE_TYPES.contains(QuatenorTopic.parse(point.topic)?.messageType)
        if (!isDataMessage || !dataHandledByDistributor) {
            publishFanout(point.topic) { fanoutPublisher.publish(point) }
        }
    }

    /**
     * A null error means the publish succeeded, so nothing is logged.
     */
    private fun logPublishFailure(topic: String, error: Throwable?) {
        if (error != null) {
            logger.debug("Quatenor fanout publish failed for {}", topic, error)
        }
    }

}
