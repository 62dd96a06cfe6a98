package heu.execution

import app.compile.BuiltPlan
import app.exec.ExecutorListener
import app.plan.OperatorDefinition
import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

private val logger = LoggerFactory.getLogger(Executor::class.java)

/**
 * Runs built plans on a pool of worker threads, one task a plan, and reports through [listener]
 * when a plan runs or fails.
 */
class Executor(private val listener: ExecutorListener) : AutoCloseable {

    private val threadCount = AtomicInteger()

    private val pool: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()) { task ->
        Thread(task, "pulse-agent-compute-worker-${threadCount.incrementAndGet()}").apply { isDaemon = true }
    }

    private val tasks = ConcurrentHashMap<OperatorDefinition, Future<*>>()

    /** Faults of plans that failed while running; [stop] reports them. */
    private val faults = ConcurrentHashMap<OperatorDefinition, Throwable>()

    /** Starts [plan]; the listener hears that it runs, or that it failed. */
    fun start(plan: BuiltPlan) {
        val ref = plan.planRef
        tasks[ref] = pool.submit {
            try {
                listener.markRunning(ref)
            } catch (t: Throwable) {
                faults[ref] = t
                listener.markFailed(ref, t.message ?: t.javaClass.name)
            }
        }
    }

    /** Stops the plan [ref]; throws if it had faulted. */
    fun stop(ref: OperatorDefinition) {
        tasks.remove(ref)?.cancel(true)
        faults.remove(ref)?.let { throw IllegalStateException("Sub-query plan $ref faulted: ${it.message}", it) }
    }

    /** Stops every plan and the worker threads. */
    override fun close() {
        tasks.values.forEach { it.cancel(true) }
        tasks.clear()
        pool.shutdownNow()
        if (!pool.awaitTermination(5, TimeUnit.SECONDS)) {
            logger.warn("Compute worker threads did not stop within 5 s")
        }
    }
}
