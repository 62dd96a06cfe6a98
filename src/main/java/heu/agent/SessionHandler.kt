package heu.agent

import app.plan.OperatorDefinition
import app.registry.PlanStore
import app.registry.RegistrationResult
import org.slf4j.LoggerFactory

private val logger = LoggerFactory.getLogger(SessionHandler::class.java)

/**
 * The plan store the compute agent reports to for the agent's whole life. Each session's
 * deployment stream is the real store; this forwards to the current one, and drops what is
 * reported while no session is open.
 */
class SessionHandler : PlanStore {

    @Volatile
    var current: PlanStore? = null

    override fun recordStatus(ref: OperatorDefinition, status: RegistrationResult) {
        val store = current
        if (store == null) {
            logger.debug("No session open; dropped {} for a sub-query plan", status)
            return
        }
        store.recordStatus(ref, status)
    }

    override fun recordAll(statuses: Map<OperatorDefinition, RegistrationResult>) {
        val store = current
        if (store == null) {
            logger.debug("No session open; dropped the report of {} sub-query plans", statuses.size)
            return
        }
        store.recordAll(statuses)
    }
}
