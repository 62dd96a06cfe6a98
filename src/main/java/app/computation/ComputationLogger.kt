/*
 * Shared logger named after ComputationNode, used for running-mode switch messages.
 */
package app.computation

import org.slf4j.Logger
import org.slf4j.LoggerFactory

val logger : Logger = LoggerFactory.getLogger(ComputationNode::class.java)
