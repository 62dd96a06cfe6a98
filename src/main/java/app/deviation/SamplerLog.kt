/*
 * Holds the top-level SLF4J logger that DeviationSampler uses to warn about skipped malformed
 * ignored deviations.
 */
package app.deviation

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Keyed to DeviationSampler's class, so these messages appear under that logger name.
 */
val samplerLog: Logger = LoggerFactory.getLogger(DeviationSampler::class.java)
