/*
 * Shared SLF4J logger for building links, registered under LinkBuilder.
 */
package agent.index

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object LinkLog {
    val logger: Logger =
        LoggerFactory.getLogger(agent.index.LinkBuilder::class.java)
}
