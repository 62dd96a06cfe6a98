/*
 * Shared SLF4J logger for ungoverned topics handling, named after UngovernedTopicsHandler.
 */
package agent.rpc

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logger for ungoverned topics handling.
 */
internal object UngovernedTopicsLog {
    val logger: Logger = LoggerFactory.getLogger(UngovernedTopicsHandler::class.java)
}
