/*
 * Runs the agent's connection to the server. The constructor opens the gRPC channel and a
 * scheduled pool. start runs the handshake on that pool, and a successful handshake builds and
 * starts the stream handlers, which share the channel, the pool and the metrics registry. stopped
 * is checked before each handshake attempt, before streams connect, and by stop itself, which
 * shuts down handlers, the metrics reporter, the channel and the pool in that order.
 */
package quatenor.session

import agent.capabilities.AgentCapabilities
import agent.capabilities.AgentEventsServiceGrpc
import agent.capabilities.CompletionCapability
import agent.capabilities.DeleteDeviationServiceGrpc
import agent.capabilities.DeploymentServiceGrpc
import agent.capabilities.DeviationEventsCapabilityProto
import agent.capabilities.DeviationDetailServiceGrpc
import agent.capabilities.DeviationsServiceGrpc
import agent.capabilities.ElicitationCapability
import agent.capabilities.HandshakeServiceGrpc
import agent.capabilities.HistoryServiceGrpc
import agent.capabilities.IgnoredDeviationDeltaProto
import agent.capabilities.InitialAgentToServerHandshakeRequest
import agent.capabilities.LoggingCapability
import agent.capabilities.MetricsServiceGrpc
import agent.capabilities.PromptsCapability
import agent.capabilities.QuatenorCapability
import agent.capabilities.SampledDataBatchServiceGrpc
import agent.capabilities.ToolsCapability
import agent.capabilities.TrafficDiscoveryCapability
import agent.capabilities.TypeSystemCapability
import agent.capabilities.UngovernedDataPointServiceGrpc
import agent.capabilities.UngovernedTopicsGrpc
import agent.index.DeviationFilter
import agent.rpc.AgentEventsHandler
import agent.rpc.DeleteDeviationsHandler
import agent.rpc.DeploymentHandler
import agent.rpc.DeviationDetailHandler
import agent.rpc.DeviationsHandler
import agent.rpc.HistoryHandler
import agent.rpc.MetricsHandler
import agent.rpc.SampledDataHandler
import agent.rpc.StreamHandler
import agent.rpc.UngovernedDataPointHandler
import agent.rpc.UngovernedTopicsHandler
import app.deviation.DeviationService
import app.discovery.DiscoveryService
import app.discovery2.EventQuery
import com.codahale.metrics.MetricRegistry
import config.AgentConfig
import heu.agent.SessionHandler
import heu.convert.ByteStrings
import heu.metrics.MetricsRecorder
import heu.metrics.MetricsReportScheduler
import io.grpc.ConnectivityState
import io.grpc.Grpc
import io.grpc.InsecureChannelCredentials
import io.grpc.ManagedChannel
import io.grpc.TlsChannelCredentials
import io.grpc.stub.StreamObserver
import org.slf4j.LoggerFactory
import quatenor.commands.CommandHandler
import quatenor.handshake.InitialServerToAgentHandshakeResponse
import query.agent.ComputeAgent
import java.io.FileInputStream
import java.security.KeyStore
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.TrustManagerFactory

private val logger = LoggerFactory.getLogger(AgentSession::class.java)

/**
 * One session with the server: a gRPC channel to the configured address, the handshake, and then
 * one open stream per request kind the server sends (agent/rpc handlers), each reconnecting on its
 * own when its call ends. A failed handshake is tried again after the configured reconnect delay
 * until [start]'s timeout.
 */
class AgentSession(
    private val config: AgentConfig,
    private val modelIndex: DeviationFilter,
    private val discovery: DiscoveryService,
    private val commandHandler: CommandHandler,
    private val sender: DeviationService,
    private val router: EventQuery,
    private val computeAgent: ComputeAgent?,
    private val planStore: SessionHandler,
    private val discoveryEnabled: () -> Boolean,
    private val onHandshake: (InitialServerToAgentHandshakeResponse) -> Unit,
    private val metrics: MetricRegistry,
) {
    // Pool size comes from the settings. Handshake retries, every stream handler and the metrics
    // report scheduler all share this pool.
    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(config.settings.threadPoolSize, daemonThreads())
    // Opened in the constructor, so a missing or unreadable trust store file makes construction
    // throw; building the channel does not connect it, since gRPC connects on the first call.
    private val channel: ManagedChannel = openChannel()
    private val metricsScheduler = MetricsReportScheduler(metrics, executor)
    // Set only by stop and never cleared; after that, every handshake attempt returns at once.
    private val stopped = AtomicBoolean(false)
    private val handshakeDone = AtomicBoolean(false)

    // Written in connectStreams on a gRPC callback thread and read by stop on the caller's thread.
    @Volatile
    private var handlers: List<StreamHandler<*, *>> = emptyList()

    /** Completes once the handshake succeeded and every stream is being opened. */
    fun start(timeout: Long, unit: TimeUnit): CompletableFuture<Void> {
        // The handshake's retry loop ends once this future is done, whether it succeeded, was
        // refused or timed out.
        val started = CompletableFuture<Void>()
        executor.execute { handshake(started) }
        // orTimeout fails the future with a TimeoutException. With a 10 s timeout and a 2 s
        // reconnect delay, attempts whose calls run to their 2 s deadline start at about 0, 4 and
        // 8 s.
        return started.orTimeout(timeout, unit)
    }

    /** Connected while the handshake is done, the session is not stopped and the channel is up. */
    fun isConnected(): Boolean =
        handshakeDone.get() && !stopped.get() && channel.getState(false) == ConnectivityState.READY

    fun stop() {
        // A second call returns at once, so shutdown runs only once.
        if (!stopped.compareAndSet(false, true)) {
            return
        }
        // Handlers are shut down before the pool, while their pending work can still run on it.
        handlers.forEach { it.shutdown() }
        // Clears planStore only if it still holds this session's DeploymentHandler, compared by
        // identity, so a handler set by someone else is kept.
        handlers.firstOrNull { it is DeploymentHandler }?.let { deployment ->
            if (planStore.current === deployment) planStore.current = null
        }
        metricsScheduler.shutdown()
        // Graceful shutdown first; any calls still open after 2 s are cancelled with shutdownNow.
        channel.shutdown()
        if (!channel.awaitTermination(2, TimeUnit.SECONDS)) {
            channel.shutdownNow()
        }
        // Last, so any scheduled handshake retries and stream reconnects are dropped.
        executor.shutdownNow()
        logger.debug("Session with {}:{} stopped", config.serverHost, config.serverPort)
    }

    private fun handshake(started: CompletableFuture<Void>) {
        if (stopped.get() || started.isDone) {
            return
        }
        HandshakeServiceGrpc.newAsyncStub(channel)
            .withDeadlineAfter(config.settings.reconnectDelayMillis.coerceAtLeast(1000), TimeUnit.MILLISECONDS)
            .handshake(handshakeRequest(), object : StreamObserver<IgnoredDeviationDeltaProto> {
                override fun onNext(value: IgnoredDeviationDeltaProto) {
                    val response = InitialServerToAgentHandshakeResponse.fromProto(value)
                    // A refusal ends the attempts: once the future is failed, a later onError
                    // schedules nothing.
                    if (response.status != IgnoredDeviationDeltaProto.StatusCode.SUCCESS) {
                        started.completeExceptionally(
                            IllegalStateException("The server refused the handshake: ${response.failedMessage}"),
                        )
                        return
                    }
                    logger.debug("Handshake with server {} done; features {}", response.serverVersion, response.features)
                    // Runs on the gRPC callback thread before the streams open, and this call does
                    // not check stopped.
                    onHandshake(response)
                    // Streams open only if the session is not stopped at this point, and
                    // handshakeDone is set together with them.
                    synchronized(this@AgentSession) {
                        if (!stopped.get()) {
                            handshakeDone.set(true)
                            connectStreams()
                        }
                    }
                    started.complete(null)
                }

                override fun onError(t: Throwable) {
                    logger.debug("Handshake with {}:{} failed: {}", config.serverHost, config.serverPort, t.message)
                    // Retries only while the session runs and start's future is still pending.
                    if (!stopped.get() && !started.isDone) {
                        executor.schedule({ handshake(started) }, config.settings.reconnectDelayMillis, TimeUnit.MILLISECONDS)
                    }
                }

                // The handshake gets a single response, so completion needs no action.
                override fun onCompleted() {}
            })
    }

    private fun connectStreams() {
        // The deployment handler is registered in planStore before any handler starts.
        val deployment = DeploymentHandler(DeploymentServiceGrpc.newStub(channel), computeAgent, executor, recorder("deployment"))
        planStore.current = deployment
        // The scheduler and MetricsHandler point at each other: the handler passes what it gets to
        // accept, and the scheduler reports through the handler.
        val metricsHandler = MetricsHandler(MetricsServiceGrpc.newStub(channel), recorder("metrics"), executor, metricsScheduler::accept)
        metricsScheduler.reporter = metricsHandler
        // The order of this list is the order in which handlers start here and shut down in stop.
        handlers = listOf(
            deployment,
            metricsHandler,
            HistoryHandler(HistoryServiceGrpc.newStub(channel), commandHandler, recorder("history"), executor),
            DeviationsHandler(DeviationsServiceGrpc.newStub(channel), sender, recorder("deviations"), executor),
            DeviationDetailHandler(DeviationDetailServiceGrpc.newStub(channel), sender, recorder("deviation_detail"), executor),
            DeleteDeviationsHandler(DeleteDeviationServiceGrpc.newAsyncStub(channel), sender, recorder("delete_deviation"), executor),
            UngovernedTopicsHandler(UngovernedTopicsGrpc.newStub(channel), discovery, recorder("ungoverned_topics"), executor),
            SampledDataHandler(SampledDataBatchServiceGrpc.newStub(channel), discovery, recorder("sampled_data"), executor),
            UngovernedDataPointHandler(UngovernedDataPointServiceGrpc.newStub(channel), discovery, recorder("ungoverned_datapoint"), executor),
            AgentEventsHandler(AgentEventsServiceGrpc.newStub(channel), router, recorder("agent_events"), executor),
        )
        handlers.forEach { it.start() }
    }

    // Each stream gets its own metric names, ending in the stream name given here.
    private fun recorder(stream: String) = MetricsRecorder(metrics, "com.hivemq.pulse.agent.grpc.$stream")

    private fun handshakeRequest(): InitialAgentToServerHandshakeRequest {
        // Carries this agent's switches in the handshake fields: stored topics, discovery, traffic
        // discovery, governance and fanout. The other four flags are always sent as true.
        // discoveryEnabled is read each time a request is built, so a retry sends its current
        // value.
        val features = AgentCapabilities.Features.newBuilder()
            .setTools(ToolsCapability.newBuilder().setSupported(config.storedTopics.supported))
            .setResources(QuatenorCapability.newBuilder().setSupported(discoveryEnabled()))
            .setPrompts(PromptsCapability.newBuilder().setSupported(true))
            .setSampling(DeviationEventsCapabilityProto.newBuilder().setEnabled(true))
            .setLogging(LoggingCapability.newBuilder().setSupported(true))
            .setRoots(TrafficDiscoveryCapability.newBuilder().setEnabled(config.traffic.discoverySupported))
            .setElicitation(ElicitationCapability.newBuilder().setSupported(config.traffic.governanceSupported))
            .setCompletion(CompletionCapability.newBuilder().setSupported(config.isFanoutEnabled))
            .setTasks(TypeSystemCapability.newBuilder().setEnabled(true))
        return InitialAgentToServerHandshakeRequest.newBuilder()
            .setAgentUuid(ByteStrings.toProtoUuid(config.namespace().value))
            .setCapabilities(AgentCapabilities.newBuilder().setFeatures(features))
            .build()
    }

    private fun openChannel(): ManagedChannel {
        val path = config.trustStore.trustStorePath
        // With no trust store path the channel is plaintext; otherwise TLS trusts the certificates
        // in that store.
        val credentials = if (path == null) {
            InsecureChannelCredentials.create()
        } else {
            val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // The store is opened with no password.
            FileInputStream(path).use { trustStore.load(it, null) }
            val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(trustStore) }.trustManagers
            TlsChannelCredentials.newBuilder().trustManager(*trustManagers).build()
        }
        return Grpc.newChannelBuilderForAddress(config.serverHost, config.serverPort, credentials).build()
    }

    private fun daemonThreads(): ThreadFactory {
        val count = AtomicInteger()
        // Threads are named quatenor-session-1, quatenor-session-2 and so on, and run as daemons
        // so they do not keep the JVM alive.
        return ThreadFactory { runnable -> Thread(runnable, "quatenor-session-${count.incrementAndGet()}").apply { isDaemon = true } }
    }
}
