/*
 * Provides one shared top-level logger for the delta-application code.
 */
package agent.index

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Named after ModelDeltaApplier, so skipped activations and bundle evictions log under that
 * class's category.
 */
val deltaLog: Logger = LoggerFactory.getLogger(ModelDeltaApplier::class.java)
