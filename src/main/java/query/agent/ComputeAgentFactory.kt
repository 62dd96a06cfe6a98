/*
 * Builds a ComputeAgent whose executor shares the agent's request queue; other collaborators are
 * created fresh, except the topic reader taken from the config.
 */
package query.agent

import app.compile.PlanBuilder
import app.worker.ComputeWorkerConfig
import heu.execution.Executor
import app.registry.PlanCatalog
import app.registry.PlanStore
import app.registry.TaskQueue
import app.buffer.ResourceReserver
import plan.validation.PlanValidator

/**
 * Creates a fully-wired [ComputeAgent] backed by [store], using the topic reader held by
 * [dependencies].
 */
fun create(dependencies: ComputeWorkerConfig, store: PlanStore): ComputeAgent {
    // Shared with the executor, so anything it offers here is handled on the agent's processor
    // thread.
    val requestQueue = TaskQueue()
    // Construction starts the processor thread at once.
    return ComputeAgent(
        planValidator = PlanValidator(),
        planBuilder = PlanBuilder(),
        executor = Executor(requestQueue),
        sourcePoolReserver = ResourceReserver(),
        topicReader = dependencies.storedTopicSetup,
        requestQueue = requestQueue,
        queryCatalog = PlanCatalog(store)
    )
}
