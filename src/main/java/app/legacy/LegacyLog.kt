package app.legacy

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Named after ComputationManager, so these messages appear under that logger's category.
 */
val LOGGER: Logger = LoggerFactory.getLogger(ComputationManager::class.java)
