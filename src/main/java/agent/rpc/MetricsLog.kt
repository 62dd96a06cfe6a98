/*
 * Shared SLF4J logger for metrics handling, named after MetricsHandler.
 */
package agent.rpc

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logger for metrics handling.
 */
internal object MetricsLog {
    val logger: Logger = LoggerFactory.getLogger(MetricsHandler::class.java)
}
