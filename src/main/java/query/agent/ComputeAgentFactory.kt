package query.agent

import heu.builder.PlanBuilder
import heu.dependencies.AgentDependencies
import heu.execution.Executor2
import app.registry.PlanCatalog
import app.registry.PlanStore
import app.registry.TaskQueue
import heu.reservation.ResourceReserver
import plan.validation.PlanValidator

/**
 * Creates a fully-wired [ComputeAgent] backed by [store], using the topic reader held by
 * [dependencies].
 */
fun create(dependencies: AgentDependencies, store: PlanStore): ComputeAgent {
    // The executor gets the same queue the agent drains, so anything it enqueues is handled in
    // order with submit and cancel requests on the processor thread.
    val requestQueue = TaskQueue()
    return ComputeAgent(
        planValidator = PlanValidator(),
        planBuilder = PlanBuilder(),
        executor = Executor2(requestQueue),
        sourcePoolReserver = ResourceReserver(),
        topicReader = dependencies.topicReader,
        requestQueue = requestQueue,
        queryCatalog = PlanCatalog(store)
    )
}
