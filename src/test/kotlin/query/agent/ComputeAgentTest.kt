/*
 * Checks two behaviours of the compute side. In the first, a valid plan is submitted and the test
 * waits until the plan store has seen the running state. The agent is then closed, and the test
 * confirms by thread name that the processor and worker threads have exited and that a later
 * submit returns false. The second test builds a diamond of Merge operators and expects the
 * validator to reject it with a message and operator id that name the shared source and the merge
 * point.
 */
package query.agent

import app.plan.OperatorDefinition
import app.registry.PlanStore
import app.registry.RegistrationResult
import heu.error.PlanException
import heu.io.TopicNode
import heu.node.SchemaNode
import heu.operator.Operator
import heu.operator.OperatorId
import heu.schema.Schema
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import plan.validation.PlanValidator
import java.util.concurrent.CopyOnWriteArrayList

class ComputeAgentTest {

    @Test
    fun `close ends the processor thread and the executor's workers`() {
        // Agent threads add to this list from recordStatus while the test thread reads it in
        // awaitTrue, so a copy-on-write list is used.
        val statuses = CopyOnWriteArrayList<RegistrationResult>()
        val agent = create(RecordingTopics().config(), object : PlanStore {
            override fun recordStatus(ref: OperatorDefinition, status: RegistrationResult) { statuses.add(status) }
            override fun recordAll(statuses: Map<OperatorDefinition, RegistrationResult>) {}
        })
        agent.submit(Plans.valid())
        // Closing only after RunningState means close acts on a plan that was really started, so
        // the thread check below sees workers that existed.
        awaitTrue { RegistrationResult.RunningState in statuses }
        agent.close()
        // Threads are matched by name: the processor by AgentLogging.threadName and the workers by
        // the name prefix. The wait gives them time to end after close returns, bounded by
        // awaitTrue's 5 s.
        awaitTrue { Thread.getAllStackTraces().keys.none { it.name == AgentLogging.threadName || it.name.startsWith("pulse-agent-compute-worker") } }
        assertFalse(agent.submit(Plans.valid()))
    }

    /** A kind that merges several inputs; none of the wire kinds does, so only a model plan reaches this rule. */
    class Merge(id: OperatorId, out: Schema) : Operator(id, out)

    @Test
    fun `an operator reached along two paths is rejected`() {
        val s = Plans.schema()
        /**
         * The edges 1→2, 1→3, 2→4 and 3→4 give operator 4 two routes from operator 1. That is why
         * the message names operator 1 as origin and operator 4 as the target, while 4→5 gives the
         * merge a sink.
         */
        val plan = Plans.plan(1 to 2, 1 to 3, 2 to 4, 3 to 4, 4 to 5) {
            listOf(TopicNode(Plans.id(1), "t", s), Merge(Plans.id(2), s), Merge(Plans.id(3), s), Merge(Plans.id(4), s), SchemaNode(Plans.id(5), s, s))
        }
        /**
         * The validator runs on plan.graph alone, so no agent or plan store takes part.
         */
        val e = assertThrows<PlanException> { PlanValidator().validate(plan.graph) }
        assertEquals("Operator 4 (Merge) receives the records of operator 1 (TopicNode) along more than one path", e.message)
        assertEquals(Plans.id(4), e.operatorId)
    }
}
