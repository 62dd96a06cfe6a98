/*
 * Shared SLF4J logger for sampled data handling, named after SampledDataHandler.
 */
package agent.rpc

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logger for sampled data handling.
 */
internal object SampledDataLog {
    val logger: Logger = LoggerFactory.getLogger(SampledDataHandler::class.java)
}
