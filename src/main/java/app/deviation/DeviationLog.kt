/*
 * Shares one SLF4J logger, named for the sampling manager, across deviation tasks.
 */
package app.deviation

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object DeviationLog {
    val logger: Logger = LoggerFactory.getLogger(DeviationSamplingManager::class.java)
}
