package query.agent

import heu.error.PlanException
import heu.execution.Executor
import app.compile.PlanBuilder
import heu.plan.IdCodec
import app.plan.OperatorDefinition
import heu.plan.ProcessIdCodec
import app.plan.SubQueryPlan
import app.registry.PlanCatalog
import app.registry.RegistrationResult
import app.registry.TaskQueue
import app.registry.TaskQueue.QueueCommand
import app.buffer.ResourceReserver
import heu.node.SourceNode
import heu.storage.KeyUtil
import app.state.TopicReader
import heu.io.TopicNode
import plan.validation.PlanValidator
import java.util.concurrent.TimeUnit

/**
 * Data Intelligence's compute agent, which starts and stops sub-query plans.
 *
 * Lifecycle requests are enqueued onto [requestQueue] (via [submit], [cancel] and [reconcile]) and
 * handled one at a time by a background thread, which owns every state transition: a submitted
 * plan is validated, its source pools are reserved by [sourcePoolReserver], it is registered in
 * [queryCatalog], built into a pipeline and handed to [executor]; a stopped plan is torn down and
 * its resources released. Once the queue yields no more requests, the executor is closed and the
 * source pools of every query left in the catalog are released.
 *
 * @param planValidator Validates a sub-query plan before it is started.
 * @param planBuilder Builds executable pipelines from sub-query plans.
 * @param executor Runs built pipelines.
 * @param sourcePoolReserver Reserves and releases the source pools referenced by each sub-query
 *   plan.
 * @param topicReader Registers and deregisters a query's interest in the topics it reads.
 * @param requestQueue Queue of lifecycle requests handled by the background thread.
 * @param queryCatalog Catalog of the registered and running sub-query plans.
 */
class ComputeAgent(
    private val planValidator: PlanValidator,
    private val planBuilder: PlanBuilder,
    private val executor: Executor,
    private val sourcePoolReserver: ResourceReserver,
    private val topicReader: TopicReader,
    private val requestQueue: TaskQueue,
    private val queryCatalog: PlanCatalog
) : AutoCloseable {

    /** Set during shutdown so a stuck processor can still terminate. */
    @Volatile
    private var closed = false

    /**
     * The thread is created and started during construction, so requests can be handled as soon as
     * the constructor returns.
     */
    private val processorThread = Thread(::drainQueue, AgentLogging.threadName)

    init {
        processorThread.start()
    }

    /** Queues a request to start [subQueryPlan]. */
    fun submit(subQueryPlan: SubQueryPlan): Boolean =
        requestQueue.offer(QueueCommand.StartCommand(subQueryPlan))

    /** Queues a request to stop the sub-query plan identified by [ref]. */
    fun cancel(ref: OperatorDefinition) {
        requestQueue.offer(QueueCommand.StopCommand(ref))
    }

    /** Queues a request to reconcile the [queryCatalog] on the processor thread. */
    fun reconcile() {
        requestQueue.offer(QueueCommand.ReconcileCommand)
    }

    /** Background thread that owns all query request handling. */
    private fun drainQueue() {
        // The closed flag is only checked between commands; a blocked take() is woken by the
        // interrupt in close().
        while (!closed) {
            // A null command ends the loop.
            val command = requestQueue.take() ?: break
            handleRequest(command)
        }
        // Runs on the processor thread whichever way the loop ends, so executor shutdown and pool
        // release never race with request handling.
        shutdownAll()
    }

    private fun handleRequest(command: QueueCommand) {
        // Every Throwable is caught so that one bad command cannot kill the processor thread; the
        // next command is still handled.
        try {
            when (command) {
                is QueueCommand.StartCommand -> startPlan(command.subQueryPlan)
                is QueueCommand.StopCommand -> stopPlan(command.ref)
                is QueueCommand.RunningCommand -> markRunning(command.ref)
                is QueueCommand.FailedCommand -> failPlan(command.ref, command.diagnostic)
                is QueueCommand.ReconcileCommand -> queryCatalog.flush()
            }
        } catch (t: Throwable) {
            if (command is QueueCommand.RefCommand) {
                AgentLogging.logger.error(
                    "Data Intelligence could not process the {} request for sub-query plan {} of " +
                        "query {}",
                    command::class.simpleName,
                    ProcessIdCodec.format(command.ref.planId),
                    IdCodec.format(command.ref.queryId),
                    t
                )
            } else {
                AgentLogging.logger.error(
                    "Data Intelligence could not process the {} request",
                    command::class.simpleName,
                    t
                )
            }
        }
    }

    /** Validates, reserves sources, registers and begins executing [subQueryPlan]. */
    private fun startPlan(subQueryPlan: SubQueryPlan) {
        // Key for every catalog, reserver and executor lookup of this plan.
        val ref = OperatorDefinition(subQueryPlan.queryId, subQueryPlan.planId, null)

        // A duplicate start only records AlreadyPresent; it never reserves or registers a second
        // time.
        if (queryCatalog.find(ref) != null) {
            queryCatalog.setStatus(ref, RegistrationResult.AlreadyPresent)
            return
        }

        // Validation comes before reservation, so a rejected plan never holds source pools.
        // PlanException is an expected rejection and is logged without a stack trace.
        try {
            planValidator.validate(subQueryPlan.graph)
        } catch (e: PlanException) {
            AgentLogging.logger.warn(
                "Data Intelligence rejected sub-query plan {} of query {}: {}",
                ProcessIdCodec.format(ref.planId),
                IdCodec.format(ref.queryId),
                e.message
            )
            queryCatalog.setStatus(ref, RegistrationResult.Rejected(e.messageOf()))
            return
        } catch (e: Exception) {
            AgentLogging.logger.error(
                "Data Intelligence rejected sub-query plan {} of query {}: it could not be validated",
                ProcessIdCodec.format(ref.planId),
                IdCodec.format(ref.queryId),
                e
            )
            queryCatalog.setStatus(ref, RegistrationResult.Rejected(e.messageOf()))
            return
        }

        // Nothing has been registered yet, so a failed reservation only needs a Rejected status.
        try {
            sourcePoolReserver.reserve(subQueryPlan)
        } catch (e: Exception) {
            AgentLogging.logger.error(
                "Data Intelligence rejected sub-query plan {} of query {}: its source pools cannot be " +
                    "reserved",
                ProcessIdCodec.format(ref.planId),
                IdCodec.format(ref.queryId),
                e
            )
            queryCatalog.setStatus(ref, RegistrationResult.Rejected(e.messageOf()))
            return
        }

        // If register succeeded, failStart undoes topic reads, pools and the catalog entry. If it
        // did not, the pools are released here and the error is rethrown for handleRequest to log.
        try {
            queryCatalog.register(subQueryPlan)
            val built = planBuilder.compile(subQueryPlan)
            queryCatalog.attachCompiled(ref, built)

            val cacheName = buildCacheKey(subQueryPlan)
            for (topic in collectTopics(subQueryPlan)) {
                topicReader.grantAccess(topic, cacheName)
            }

            // The executor starts last, so a failure here is undone by the same catch as the
            // earlier steps.
            executor.start(built)
        } catch (t: Throwable) {
            val entry = queryCatalog.find(ref)
            if (entry != null) {
                failStart(entry, t)
            } else {
                sourcePoolReserver.release(ref)
                throw t
            }
        }
    }

    private fun stopPlan(ref: OperatorDefinition) {
        val entry = queryCatalog.find(ref)
        if (entry == null) {
            // Stopping an unknown plan still records StoppedState, so a repeated or early stop is
            // harmless.
            queryCatalog.setStatus(ref, RegistrationResult.StoppedState)
            return
        }
        var terminal: RegistrationResult = RegistrationResult.StoppedState
        try {
            executor.stop(ref)
        } catch (e: Exception) {
            AgentLogging.logger.error(
                "Data Intelligence sub-query plan {} of query {} faulted before it stopped",
                ProcessIdCodec.format(ref.planId),
                IdCodec.format(ref.queryId),
                e
            )
            // A faulting stop changes only the terminal status; teardown still runs.
            terminal = RegistrationResult.FailedState(e.messageOf())
        }
        finishPlan(entry, terminal)
    }

    /** Moves a registered plan to the running state. */
    private fun markRunning(ref: OperatorDefinition) {
        val entry = queryCatalog.find(ref) ?: return
        // Only Registered moves to Running, so a late running report cannot overwrite a terminal
        // or repeated status.
        if (entry.status == RegistrationResult.Registered) {
            queryCatalog.setStatus(ref, RegistrationResult.RunningState)
        }
    }

    private fun failPlan(ref: OperatorDefinition, diagnostic: String) {
        // Failures reported for plans no longer in the catalog are ignored.
        val entry = queryCatalog.find(ref) ?: return
        AgentLogging.logger.error(
            "Data Intelligence sub-query plan {} of query {} failed: {}",
            ProcessIdCodec.format(ref.planId),
            IdCodec.format(ref.queryId),
            diagnostic
        )
        finishPlan(entry, RegistrationResult.FailedState(diagnostic))
    }

    private fun failStart(entry: PlanCatalog.CatalogEntry, t: Throwable) {
        AgentLogging.logger.error(
            "Data Intelligence sub-query plan {} of query {} failed to start",
            ProcessIdCodec.format(entry.ref.planId),
            IdCodec.format(entry.ref.queryId),
            t
        )
        finishPlan(entry, RegistrationResult.FailedState(t.messageOf()))
    }

    /** Tears down [entry], releases its resources, and records its terminal [status]. */
    private fun finishPlan(entry: PlanCatalog.CatalogEntry, status: RegistrationResult) {
        // Stop retaining the completed query's records and release its source pools, then remove it
        // from the catalog and record its terminal status.
        stopReading(entry.subQueryPlan)
        // Pools are released before removal, so the catalog entry, and with it the ref, is still
        // there to release against.
        sourcePoolReserver.release(entry.ref)
        queryCatalog.remove(entry.ref, status)
    }

    /** Closes the executor and releases the source pools of every query left in the catalog. */
    private fun shutdownAll() {
        try {
            executor.close()
        } catch (e: Exception) {
            AgentLogging.logger.error("Data Intelligence could not stop the queries running on this agent", e)
        }
        // This runs even if the executor could not be closed.
        for (entry in queryCatalog.drain()) {
            sourcePoolReserver.release(entry.ref)
        }
    }

    /** Stops retaining the records of each topic that [subQueryPlan] reads. */
    private fun stopReading(subQueryPlan: SubQueryPlan) {
        val cacheName = buildCacheKey(subQueryPlan)
        for (topic in collectTopics(subQueryPlan)) {
            // Each topic is guarded separately so one failure neither skips the other topics nor
            // stops finishPlan from releasing pools.
            try {
                topicReader.revokeAccess(topic, cacheName)
            } catch (e: Exception) {
                AgentLogging.logger.error(
                    "Data Intelligence sub-query plan {} of query {} could not stop reading stored " +
                        "topic {}; its data stays retained",
                    ProcessIdCodec.format(subQueryPlan.planId),
                    IdCodec.format(subQueryPlan.queryId),
                    topic,
                    e
                )
            }
        }
    }

    /** Every distinct topic read by the source and topic nodes of [subQueryPlan]'s graph. */
    private fun collectTopics(subQueryPlan: SubQueryPlan): Set<String> {
        // A set, so a topic read by both a SourceNode and a TopicNode is started and stopped only
        // once; insertion order is kept.
        val topics = LinkedHashSet<String>()
        subQueryPlan.graph.operators
            .filterIsInstance<SourceNode>()
            .toList()
            .forEach { topics.add(it.topic) }
        subQueryPlan.graph.operators
            .filterIsInstance<TopicNode>()
            .toList()
            .forEach { topics.add(it.topic) }
        return topics
    }

    private fun buildCacheKey(subQueryPlan: SubQueryPlan): String {
        // Start and stop must build the same key. A queryId printing as 7 and planId as 3 give
        // "di-query-7-3" before normalizing.
        return KeyUtil.normalize("${AgentLogging.cacheKeyPrefix}${subQueryPlan.queryId}-${subQueryPlan.planId}")
    }

    /** The throwable's message, or its class name when it has none. */
    private fun Throwable.messageOf() = message ?: javaClass.name

    override fun close() {
        // Closing the queue first lets the processor finish the queued requests within the
        // timeout.
        requestQueue.close()
        try {
            // Waits up to 10 s (10,000 ms).
            processorThread.join(TimeUnit.SECONDS.toMillis(AgentLogging.timeoutSeconds))
            // Only a thread still running after the wait is flagged and interrupted.
            if (processorThread.isAlive) {
                closed = true
                processorThread.interrupt()
            }
        } catch (e: InterruptedException) {
            // If the caller is interrupted while waiting, the processor is still told to stop, and
            // the caller's interrupt flag is restored.
            closed = true
            processorThread.interrupt()
            Thread.currentThread().interrupt()
        }
    }
}
