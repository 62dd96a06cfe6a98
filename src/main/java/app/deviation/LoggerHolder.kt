/*
 * Declares one top-level SLF4J logger, named after MessageValidator, that MessageValidator logs
 * through.
 */
package app.deviation

import org.slf4j.Logger
import org.slf4j.LoggerFactory

val logger: Logger = LoggerFactory.getLogger(MessageValidator::class.java)
