/*
 * Shared package logger, named after the custom type loader class.
 */
package rallatec

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal val log: Logger = LoggerFactory.getLogger(CustomTypeLoader::class.java)
