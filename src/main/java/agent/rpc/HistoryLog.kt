/*
 * Shared SLF4J logger for history handling, named after HistoryHandler.
 */
package agent.rpc

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logger for history handling.
 */
internal object HistoryLog {
    val logger: Logger = LoggerFactory.getLogger(HistoryHandler::class.java)
}
