package query.agent

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** Logging, worker-thread, and timeout conventions for [ComputeAgent]. */
object AgentLogging {

    /** slf4j logger for the [ComputeAgent]. */
    val logger: Logger = LoggerFactory.getLogger(ComputeAgent::class.java)

    /** Name of the background thread the [ComputeAgent] uses to process queued lifecycle commands. */
    const val threadName = "pulse-agent-compute-request-processor"

    /** Seconds to wait for the processor thread to finish on shutdown before interrupting it. */
    const val timeoutSeconds = 10L

    /** Prefix of the cache key built for a sub-query plan. */
    const val cacheKeyPrefix: String = "di-query-"
}
