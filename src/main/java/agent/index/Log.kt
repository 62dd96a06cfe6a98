/*
 * Package-wide logger; its entries appear under AgentIndexImpl's class name.
 */
package agent.index

import org.slf4j.Logger
import org.slf4j.LoggerFactory

val logger: Logger = LoggerFactory.getLogger(AgentIndexImpl::class.java)
