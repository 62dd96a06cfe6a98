/*
 * Provides the shared SLF4J logger, named after DeviationDetector, for the detector's warnings.
 */
package app.deviation

import org.slf4j.Logger
import org.slf4j.LoggerFactory

val logger: Logger = LoggerFactory.getLogger(DeviationDetector::class.java)
