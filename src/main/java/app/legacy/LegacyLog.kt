/*
 * Holds one shared SLF4J logger, named after the ComputationManager class.
 */
package app.legacy

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object LegacyLog {
    val logger: Logger = LoggerFactory.getLogger(ComputationManager::class.java)
}
