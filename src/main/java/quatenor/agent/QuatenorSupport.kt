package quatenor.agent

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import quatenor.topic.MessageType

internal object QuatenorSupport{
    /**
     * Bound to QuatenorAgent so support log lines appear under that class.
     */
    val logger: Logger = LoggerFactory.getLogger(QuatenorAgent::class.java)


    /**
     * Data message types. Fanout skips these when a distributor handles them.
     */
    val DATA_MESSAGE_TYPES = setOf(MessageType.NDATA, MessageType.DDATA)
}
