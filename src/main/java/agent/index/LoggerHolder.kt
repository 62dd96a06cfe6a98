/*
 * Shared SLF4J logger registered under ProcessingBuilder's class.
 */
package agent.index

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object LoggerHolder {
    val logger: Logger =
        LoggerFactory.getLogger(agent.index.ProcessingBuilder::class.java)
}
