/*
 * Runs each computation node from the information model in the computation engine and turns every
 * incoming datapoint into an output datapoint. On a model change, onInformationModelChanged
 * compares the known nodes with the current ones by identifier. It stops removed and updated
 * nodes, then starts updated and new ones, and each start registers a ComputationListener whose
 * callbacks run on the executor the provider returns for that identifier. A message passes through
 * processDatapoint, which checks that the node is still wired in the model, then processMessage
 * buffers the value, deserializes the inputs, runs a function or parsed expression and serializes
 * the result, possibly into an existing payload at a selector. Code synchronizes on the
 * computations list itself, while parsed expressions and between-states sit in concurrent maps
 * keyed by identifier that are filled after a successful start and cleared on stop.
 */
package app.legacy

import app.computation.Computation
import app.computation.ComputationInput
import app.computation.ComputationNode
import app.computation.Expression
import app.data.DataPoint
import app.errors.ComputationError
import app.expression.CompiledExpression
import app.filter.FilteredOut
import agent.index.DeviationFilter
import agent.index.AgentIndex.ChangeListener
import agent.index.constructFreshWithOverride
import agent.index.readPath
import agent.index.resolveTypeClass
import agent.index.writeValueAtSelector
import app.legacy.ComputationEngine.ComputationObserver
import app.legacy.ComputationEngine.ComputationObserver.ProcessResult
import app.model.Selector
import app.util.NodeIds
import app.scope.BetweenStates
import app.scope.BetweenStates.BetweenState
import app.scope.ContextScope
import heu.builtin.objectDatatype
import com.codahale.metrics.MetricRegistry
import com.google.protobuf.InvalidProtocolBufferException
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.ProviderChain
import com.hivemq.pulse.typesystem.serialize
import org.jetbrains.annotations.VisibleForTesting
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.function.BiConsumer

// Keeps the computation engine in sync with the information model and processes the datapoints
// of each computation.
@Suppress("LargeClass", "LongParameterList", "NestedBlockDepth")
class ComputationManager(
        private val metricRegistry: MetricRegistry,
        private val executorProvider: ExecutorProvider,
        private val expressionParser: EventSink,
        private val informationModel: DeviationFilter,
        private val computationEngine: ComputationEngine
) : ChangeListener {

    /**
     * Nodes this manager considers running; read and replaced only inside
     * synchronized(computations) blocks, and replaced as a whole with the model's snapshot once
     * the stops of a change have completed.
     */
    private val computations: MutableList<ComputationNode> = mutableListOf()
    /**
     * Parsed expression per Expression identifier; written in onComputationCreated, removed in
     * stopComputation and read through compiledFor, which throws IllegalStateException when the
     * entry is absent.
     */
    private val expressionAsts: ConcurrentHashMap<String, CompiledExpression> = ConcurrentHashMap()
    /**
     * Between-state per Expression identifier, created only when the parsed expression reports
     * usesBetweenState; executeComputation restores it before evaluation.
     */
    private val betweenStates: ConcurrentHashMap<String, BetweenState> = ConcurrentHashMap()

    /**
     * A [ComputationListener] handles the start, stop, initialization and incoming messages of a
     * single computation on the executor of that computation.
     */
    inner class ComputationListener(
            val computation: ComputationNode,
            val executor: Executor
    ) : ComputationObserver {

        // Only logs; the topic list repeats a topic once for each input that uses it.
        override fun onStart() {
            val topics = computation.inputs.map { computationInput -> computationInput.topic }
            LegacyLog.logger.debug(
                    "Starting computation '{}' for topics '{}'",
                    computation.identifier,
                    topics
            )
        }

        override fun onStop() {
            val topics = computation.inputs.map { computationInput -> computationInput.topic }
            LegacyLog.logger.debug(
                    "Stopped computation '{}' for topics '{}'",
                    computation.identifier,
                    topics
            )
        }

        // The returned future completes with null once every initial datapoint has been added, or
        // exceptionally if addValue throws on the executor.
        override fun initialize(
                initialDatapoints: Map<String, List<DataPoint>>
        ): CompletableFuture<Void> {
            LegacyLog.logger.debug(
                    "Initializing computation: {} with initial datapoints for topics: {}",
                    computation.identifier,
                    initialDatapoints.keys
            )
            // supplyAsync needs a result value, so applyInitialDatapoints returns null typed as
            // Void.
            return CompletableFuture.supplyAsync<Void>(
                    { applyInitialDatapoints(this@ComputationListener, initialDatapoints) },
                    executor
            )
        }

        override fun onMessage(message: DataPoint): CompletableFuture<ProcessResult> {
            LegacyLog.logger.trace(
                    "Received message for computation: {} on topic: {}",
                    computation.identifier,
                    message.topic
            )
            // Exceptions from processMessage are turned into a Skipped result inside
            // processDatapoint rather than failing this future.
            return CompletableFuture.supplyAsync({ processDatapoint(message) }, executor)
        }

        private fun applyInitialDatapoints(
                computationListener: ComputationListener,
                initialDatapoints: Map<String, List<DataPoint>>
        ): Void? {
            // Topics absent from the map are skipped; every input on the same topic receives all
            // of that topic's initial datapoints in list order.
            for (computationInput in computationListener.computation.inputs) {
                val dataPointsForInput =
                        initialDatapoints[computationInput.topic] ?: continue

                for (initialDataPoint in dataPointsForInput) {
                    computationInput.addValue(initialDataPoint)
                }
            }
            return null
        }

        // Checks in order that the message topic still maps to a model node, that the node still
        // lists this computation, and that the computation is not INACTIVE, before any processing.
        // The timer is stopped in finally, so it also measures the rejected and skipped paths.
        private fun processDatapoint(message: DataPoint): ProcessResult {
            val timerContext =
                    metricRegistry
                            .timer(
                                    "com.hivemq.pulse.agent.computation.incoming_datapoint.processing.timer"
                            )
                            .time()
            metricRegistry.counter("com.hivemq.pulse.agent.computation.incoming_datapoint.counter")
                    .inc()
            try {
                val dataPointNode = informationModel.getNode(message.topic)
                // With no node for the topic the computation no longer consumes it, so the
                // computation is marked INACTIVE and the message is Rejected rather than Skipped.
                if (dataPointNode == null) {
                    computation.runningMode = ComputationNode.RunningMode.INACTIVE
                    metricRegistry
                            .counter(
                                    "com.hivemq.pulse.agent.computation.processing.missing.counter"
                            )
                            .inc()
                    return ProcessResult.Rejected("computation removed or updated to different inputs")
                }
                val nodeComputations =
                        informationModel.getComputationsOf(dataPointNode.id)
                // contains compares by ComputationNode equality, the same comparison
                // onInformationModelChanged uses to detect updates, so a listener holding a node
                // that no longer equals any of the node's computations is rejected here.
                if (!nodeComputations.contains(computation)) {
                    computation.runningMode = ComputationNode.RunningMode.INACTIVE
                    metricRegistry
                            .counter(
                                    "com.hivemq.pulse.agent.computation.processing.missing.counter"
                            )
                            .inc()
                    return ProcessResult.Rejected("computation removed or updated")
                }
                // This check comes after the wiring checks, so an INACTIVE computation that is
                // still wired is only skipped; a FAILED one is still processed and becomes ACTIVE
                // again on the next success.
                if (computation.runningMode == ComputationNode.RunningMode.INACTIVE) {
                    metricRegistry
                            .counter(
                                    "com.hivemq.pulse.agent.computation.processing.inactive.counter"
                            )
                            .inc()
                    return ProcessResult.Skipped("computation is inactive")
                }
                try {
                    val result =
                            processMessage(dataPointNode.id.value, message, computation)
                    if (result is ProcessResult.Success) {
                        metricRegistry
                                .counter(
                                        "com.hivemq.pulse.agent.computation.processing.success.counter"
                                )
                                .inc()
                        // Setting ACTIVE on each Success also brings back a computation left
                        // FAILED by an earlier message.
                        computation.runningMode = ComputationNode.RunningMode.ACTIVE
                    }
                    return result
                } catch (e: Exception) {
                    // IllegalStateException includes the cases where the parsed expression or
                    // between-state for this identifier is missing, for example after
                    // stopComputation removed them; it is only logged at debug and marks FAILED,
                    // while other exceptions go through reportFailure, which logs an error and
                    // also sets FAILED.
                    if (e is IllegalStateException) {
                        LegacyLog.logger.debug(
                                "Stored topic message processing failed for computation '{}' and nodeId '{}'",
                                computation.identifier,
                                dataPointNode.id
                        )
                        computation.runningMode = ComputationNode.RunningMode.FAILED
                    } else {
                        reportFailure(
                                computation,
                                dataPointNode.id.value,
                                e,
                                "Error running computation"
                        )
                    }
                    metricRegistry
                            .counter(
                                    "com.hivemq.pulse.agent.computation.processing.failed.counter"
                            )
                            .inc()
                    // Failures return Skipped, so the engine always receives a normal result
                    // rather than an exceptionally completed future.
                    return ProcessResult.Skipped("computation failed exceptionally")
                }
            } finally {
                timerContext.stop()
            }
        }
    }

    /**
     * The listener is registered while the constructor runs; property initializers above run
     * before this block in declaration order, so the maps and list already exist when a change
     * arrives.
     */
    init {
        informationModel.addChangeListener(this)
    }

    /**
     * Compares the current computations of the information model with the known ones. Removed and
     * updated computations are stopped first, then updated and new computations are started with
     * a [ComputationListener] each. The returned future completes when all computations have been
     * started.
     */
    override fun onInformationModelChanged(): CompletableFuture<Void> {
        // Read outside the lock; this snapshot is both diffed below and later stored as the new
        // computations list.
        val currentComputations = informationModel.currentComputations()

        val removedComputations: LinkedList<ComputationNode> = LinkedList()
        val newComputations: LinkedList<ComputationNode> = LinkedList()
        val updatedComputations: LinkedList<ComputationNode> = LinkedList()

        val result: CompletableFuture<Void> = CompletableFuture<Void>()
        // Only the diff runs under the lock; stops and starts happen after it is released, so the
        // futures of two changes can overlap.
        synchronized(computations) {
            val previousComputationMap = computations.associateBy { it.identifier }
            val currentComputationMap = currentComputations.associateBy { it.identifier }

            // Find removed and existing computations
            for (computationNode in computations) {
                val computationId = computationNode.identifier
                val updatedNode = currentComputationMap[computationId]
                // Nodes are matched by identifier; a node with the same identifier that is not
                // equal counts as updated and the new node is queued, so it is stopped and
                // restarted under that identifier.
                if (updatedNode == null) {
                    LegacyLog.logger.debug("Processing removed: {}", computationId)
                    removedComputations.add(computationNode)
                } else if (updatedNode != computationNode) {
                    LegacyLog.logger.debug("Processing updated: {}", computationId)
                    updatedComputations.add(updatedNode)
                } else {
                    LegacyLog.logger.debug("Processing unchanged: {}", computationId)
                }
            }

            // Find new computations
            for (currentComputation in currentComputations) {
                // Example: previous {a, b}, current {b', c} with b' not equal to b gives removed
                // [a], updated [b'] and new [c].
                if (!previousComputationMap.containsKey(currentComputation.identifier)) {
                    LegacyLog.logger.debug("Processing created: {}", currentComputation.identifier)
                    newComputations.add(currentComputation)
                }
            }
        }
        val removeFuture = stopComputations(removedComputations)
        // handle discards a removal failure so the updated computations are still stopped;
        // composing removeFuture again afterwards lets that removal failure reach whenComplete, as
        // does a failure while stopping updated nodes.
        val createFuture =
                removeFuture.handle<Void?> { _: Void?, _: Throwable? -> null }
                        .thenCompose { _: Void? -> stopComputations(updatedComputations) }
                        .thenCompose { _: Void? -> removeFuture }
        // Runs even after a failed stop: the error is only logged, and the list is still replaced
        // and the starts still go ahead.
        createFuture.whenComplete { _: Void?, error: Throwable? ->
            if (error != null) {
                LegacyLog.logger.error("Error clearing computations", error)
            }
            // The list is replaced before any start finishes, so it reflects the model's snapshot
            // rather than what has actually started.
            synchronized(computations) {
                computations.clear()
                computations.addAll(currentComputations)
            }
            // Updated and new nodes are started together, each on the executor for its own
            // identifier.
            val startFutures =
                    (updatedComputations + newComputations).map { computationNode ->
                        startComputation(computationNode)
                    }
            // With nothing to start allOf completes at once; if any start fails, result fails with
            // that error while the other computations still start.
            CompletableFuture.allOf(*startFutures.toTypedArray()).whenComplete {
                _: Void?, startError: Throwable? ->
                if (startError != null) {
                    result.completeExceptionally(startError)
                } else {
                    result.complete(null)
                }
            }
        }
        return result
    }

    /**
     * An empty list yields a future that is already complete.
     */
    private fun stopComputations(
            computationNodes: List<ComputationNode>
    ): CompletableFuture<Void> {
        val stopComputationFutures: MutableList<CompletableFuture<Void>> = LinkedList()
        for (computationNode in computationNodes) {
            stopComputationFutures.add(stopComputation(computationNode))
        }

        return CompletableFuture.allOf(*stopComputationFutures.toTypedArray())
    }

    /**
     * Creates a future which further orchestrates the state transition of an existing computation.
     * This allows the computation to be terminated neatly.
     *
     * @param computationNode The removed or updated computation node
     * @return The future, completed when the computation is finished
     */
    private fun stopComputation(computationNode: ComputationNode): CompletableFuture<Void> {
        val stopFuture: CompletableFuture<Void> = CompletableFuture<Void>()
        // The work runs as a task on the executor the provider returns for this identifier, the
        // same call startComputation uses to choose the listener's executor.
        val computationExecutor: Executor = executorProvider.executorFor(computationNode.identifier)
        computationExecutor.execute {
            // Parsed expression and between-state are dropped before the engine stop is requested;
            // a message for this identifier processed afterwards would get IllegalStateException
            // from compiledFor.
            if (computationNode is Expression) {
                expressionAsts.remove(computationNode.identifier)
                betweenStates.remove(computationNode.identifier)
            }
            // stopFuture mirrors the engine's result, completing on whichever thread completes the
            // engine's future.
            computationEngine.stop(computationNode.identifier).whenComplete {
                _: Void?, error: Throwable? ->
                if (error != null) {
                    stopFuture.completeExceptionally(error)
                } else {
                    stopFuture.complete(null)
                }
            }
        }
        return stopFuture
    }

    /**
     * Creates a future which further orchestrates the state transition of a new computation.
     * A [ComputationListener] is created and registered at the computation engine, subscribed to
     * each input topic with the largest window size of the inputs on that topic.
     *
     * @param updatedNode The updated or new computation node
     * @return The future, completed when the computation has been started
     */
    private fun startComputation(updatedNode: ComputationNode): CompletableFuture<Void> {
        val startFuture: CompletableFuture<Void> = CompletableFuture<Void>()
        val computationIdentifier: String = updatedNode.identifier
        val computationExecutor: ExecutorService = executorProvider.executorFor(computationIdentifier)

        // The outer catch covers execute itself throwing, such as a rejected task; the inner catch
        // covers failures while building windows or calling start.
        try {
            computationExecutor.execute {
                try {
                    // One subscription per topic, using the largest window among its inputs.
                    // Example: inputs (t1, 1), (t1, 5), (t2, 3) give t1 = 5 and t2 = 3. maxBy
                    // cannot throw here because groupBy never creates an empty group.
                    val inputsByTopic =
                            updatedNode.inputs
                                    .groupBy { computationInput -> computationInput.topic }
                                    .mapValues { (_, topicInputs) ->
                                        topicInputs.maxBy { computationInput ->
                                            computationInput.windowSize
                                        }
                                    }
                    val topicWindows =
                            inputsByTopic.map { (topic, computationInput) ->
                                ComputationEngine.TopicWindow(topic, computationInput.windowSize)
                            }
                    // The listener receives the same executor, so its initialize and onMessage
                    // work is submitted there.
                    val listener = ComputationListener(updatedNode, computationExecutor)
                    computationEngine
                            .start(
                                    computationIdentifier,
                                    topicWindows,
                                    updatedNode.output.topic,
                                    listener
                            )
                            .whenCompleteAsync(
                                    onComputationCreated(updatedNode, startFuture),
                                    computationExecutor
                            )
                } catch (exception: Exception) {
                    startFuture.completeExceptionally(exception)
                }
            }
        } catch (exception: Exception) {
            startFuture.completeExceptionally(exception)
        }
        return startFuture
    }

    /** Completes the lifecycle future once the computation engine has started the computation */
    private fun onComputationCreated(
            updatedNode: ComputationNode,
            lifecycleFuture: CompletableFuture<Void>
    ): BiConsumer<Void?, Throwable?> {
        // On a start failure reportFailure sets FAILED, which is then overwritten with INACTIVE so
        // processDatapoint skips this computation's messages.
        return BiConsumer { _, throwable ->
            if (throwable != null) {
                reportFailure(
                        updatedNode,
                        updatedNode.output.nodeId.value,
                        throwable,
                        "Error creating computation"
                )
                updatedNode.runningMode = ComputationNode.RunningMode.INACTIVE
                metricRegistry
                        .counter("com.hivemq.pulse.agent.computation.creation.failed.counter")
                        .inc()
                lifecycleFuture.completeExceptionally(throwable)
            } else {
                // Only an Expression is parsed. On a parse failure the lifecycle future fails
                // while the engine has already started the computation, and runningMode stays
                // FAILED as set by reportFailure.
                if (updatedNode is Expression) {
                    try {
                        val expressionAst = expressionParser.parse(updatedNode)
                        expressionAsts[updatedNode.identifier] = expressionAst
                        // A between-state is allocated only when the expression needs one;
                        // executeComputation throws IllegalStateException if it is needed and
                        // missing.
                        if (expressionAst.usesBetweenState()) {
                            betweenStates[updatedNode.identifier] = BetweenState()
                        }
                        metricRegistry
                                .counter(
                                        "com.hivemq.pulse.agent.computation.expression.parsing.success.counter"
                                )
                                .inc()
                    } catch (exception: Exception) {
                        reportFailure(
                                updatedNode,
                                updatedNode.output.nodeId.value,
                                exception,
                                "Error parsing expression"
                        )
                        metricRegistry
                                .counter(
                                        "com.hivemq.pulse.agent.computation.expression.parsing.failed.counter"
                                )
                                .inc()
                        lifecycleFuture.completeExceptionally(exception)
                        return@BiConsumer
                    }
                }
                // ACTIVE is set only after all per-computation state is in place.
                updatedNode.runningMode = ComputationNode.RunningMode.ACTIVE
                lifecycleFuture.complete(null)
            }
        }
    }

    /** Method which will process the messages for / forward to computations engine */
    @Throws(InvalidProtocolBufferException::class)
    private fun processMessage(
            originatingNodeId: UUID,
            datapoint: DataPoint,
            computation: ComputationNode
    ): ProcessResult {
        // Only inputs whose originating node equals the message's node receive the value, so one
        // message can feed several inputs of this computation.
        val matchingInputs =
                computation.inputs.filter { input ->
                    input.originatingNodeId.value == originatingNodeId
                }
        for (input in matchingInputs) {
            input.addValue(datapoint)
        }

        // Nothing is computed until every input, with or without an index, has at least one
        // buffered value. Example: with inputs a and b, the first message on a is Skipped, and the
        // first one on b after it is computed.
        if (computation.inputs.any { input -> input.lastValues.isEmpty() }) {
            LegacyLog.logger.debug(
                    "{}: Not all initial computation inputs received yet. Skipping",
                    datapoint.nodeId
            )
            metricRegistry
                    .counter(
                            "com.hivemq.pulse.agent.computation.skipped.missing_datapoints.counter"
                    )
                    .inc()
            return ProcessResult.Skipped("Not all initial computation inputs received yet.")
        }

        // Only inputs with an index become arguments, in the order of computation.inputs; the
        // others only have to be present for the check above.
        val inputValues: Array<Any?> =
                computation.inputs
                        .filter { input -> input.index != null }
                        .map { input ->
                            if (input.windowSize == 1) {
                                deserializePayload(
                                        input.selector,
                                        input,
                                        input.lastValues.last(),
                                        computation.serializerProvider
                                )
                            } else if (input.windowSize <= 0) {
                                throw ComputationError("Window cannot be smaller than 1")
                            } else {
                                // The window is handed over as an array of the input's value type
                                input.lastValues
                                        .stream()
                                        .map { dataPoint: DataPoint ->
                                            deserializePayload(
                                                    input.selector,
                                                    input,
                                                    dataPoint,
                                                    computation.serializerProvider
                                            )
                                        }
                                        .toArray { size ->
                                            @Suppress("UNCHECKED_CAST")
                                            (java.lang.reflect.Array.newInstance(
                                                    resolveTypeClass(
                                                            computation.serializerProvider,
                                                            input
                                                    ),
                                                    size
                                            ) as Array<Any?>)
                                        }
                            }
                        }
                        .toTypedArray()

        // Every way out of the try below, return or throw, is paired with the exit in finally.
        ContextScope.enter(datapoint.contextId)
        return try {
            // A null result, whether from a node type other than Computation and Expression or
            // from a function or expression that returns null, is reported, marks FAILED and
            // throws ComputationError.
            val transformedValue =
                    executeComputation(datapoint, computation, inputValues)
                            ?: run {
                                reportFailure(
                                        computation,
                                        originatingNodeId,
                                        null,
                                        "Unknown processing type: ${computation.javaClass}"
                                )
                                throw ComputationError(
                                        "Unknown processing type with id: " +
                                                "${computation.identifier}: ${computation.javaClass}"
                                )
                            }

            // FilteredOut yields Skipped, so no datapoint is emitted and processDatapoint does not
            // mark the computation ACTIVE.
            if (transformedValue is FilteredOut) {
                if (LegacyLog.logger.isTraceEnabled) {
                    LegacyLog.logger.trace(
                            "{}: Skipping emission for '{}': predicate not met",
                            datapoint.nodeId,
                            computation.identifier
                    )
                }
                return ProcessResult.Skipped("Predicate not met")
            }

            val outputInformation = computation.output
            val outputSerializer =
                    computation
                            .serializerProvider
                            .findSerializer(
                                    outputInformation.dataTypeId,
                                    outputInformation.dataSerializationFormatId
                            )

            // An empty output selector serializes the value as the whole payload; otherwise the
            // value is written at the selector inside a payload object.
            val payload: ByteArray =
                    if (outputInformation.selector.steps.isEmpty()) {
                        serialize(outputSerializer, transformedValue)
                    } else {
                        // Outputs of objectDatatype are handled as JSON through LegacyJsonPath;
                        // other types go through writeValueAtSelector.
                        val asJson =
                                outputInformation.dataTypeId == objectDatatype

                        // A size mismatch means at least one input has no index and is not an
                        // argument; the latest payload of the last input is then decoded with the
                        // output serializer as the object to enrich. Example: inputs [temp with
                        // index 0, event without index] give 1 argument against 2 inputs, so
                        // event's last payload is enriched.
                        val payloadObj: Any? =
                                if (inputValues.size != computation.inputs.size) {
                                    val existingEvent =
                                            outputSerializer.deserialize(
                                                    computation.inputs.last().lastValues.last().payload
                                            )

                                    if (asJson)
                                            LegacyJsonPath.writeValue(
                                                    existingEvent,
                                                    outputInformation.selector,
                                                    transformedValue
                                            )
                                    else
                                            writeValueAtSelector(
                                                    existingEvent,
                                                    outputInformation.selector,
                                                    transformedValue
                                            )
                                } else {
                                    // Without such an input a JSON output has no object to write
                                    // into and is refused; typed outputs get a newly constructed
                                    // instance of the output class with the value set at the
                                    // selector.
                                    if (asJson) {
                                        throw LegacyPayloadException(
                                                "Cannot write to a nested position of the " +
                                                        "builtin-typed output Tag without a payload " +
                                                        "to enrich — add an enrichment input carrying " +
                                                        "the existing payload.",
                                        )
                                    }

                                    constructFreshWithOverride(
                                            computation
                                                    .serializerProvider
                                                    .findClass(outputInformation.dataTypeId),
                                            outputInformation.selector, transformedValue
                                    )
                                }

                        serialize(outputSerializer, payloadObj)
                    }

            val resultDataPoint =
                    DataPoint(topic = outputInformation.topic, payload = payload)

            LegacyLog.logger.debug(
                    "{}: Finish function: {}",
                    datapoint.nodeId,
                    computation.identifier
            )
            ProcessResult.Success(resultDataPoint)
        } finally {
            ContextScope.exit()
        }
    }

    /**
     * Computation nodes call their function with the input values followed by their fixed
     * arguments; Expression nodes evaluate the parsed expression with the input values only.
     * Example: inputs [2, 3] and arguments [10] give [2, 3, 10].
     */
    private fun executeComputation(datapoint: DataPoint, computation: ComputationNode, inputValues: Array<Any?>): Any? {
        return when (computation) {
            is Computation -> {
                if (LegacyLog.logger.isDebugEnabled) {
                    LegacyLog.logger.debug(
                            "{}: Executing function: {}",
                            datapoint.nodeId,
                            computation.identifier
                    )
                }
                val allInputs =
                        if (computation.arguments.isEmpty()) {
                            inputValues
                        } else {
                            (inputValues.toList() + computation.arguments).toTypedArray()
                        }
                computation.function.invoke(allInputs)
            }
            is Expression -> {
                // Records whether this branch entered a scope, so finally exits only that one; the
                // scope entered in processMessage is exited there.
                var contextEntered = false
                try {
                    if (LegacyLog.logger.isDebugEnabled) {
                        LegacyLog.logger.debug(
                                "{}: Executing expression: {} = {}",
                                datapoint.nodeId,
                                computation.identifier,
                                computation.expression
                        )
                    }

                    val expressionAst = compiledFor(computation)
                    if (expressionAst.usesContext()) {
                        ContextScope.enter(datapoint.contextId)
                        contextEntered = true
                    }
                    if (expressionAst.usesBetweenState()) {
                        val betweenState =
                                betweenStates[computation.identifier]
                                        ?: throw IllegalStateException(
                                                "BetweenState data not found for: ${computation.identifier}"
                                        )
                        // The stored state is loaded into the shared BetweenStates just before
                        // evaluation on this thread.
                        BetweenStates.restore(betweenState)
                    }

                    expressionParser.evaluate(expressionAst, inputValues)
                } finally {
                    if (contextEntered) ContextScope.exit()
                    // clear runs after every evaluation, including for expressions that never
                    // restored a between-state.
                    BetweenStates.clear()
                }
            }
            else -> null
        }
    }

    /**
     * Throws IllegalStateException when no parsed expression is stored, for example after
     * stopComputation or a failed parse; processDatapoint handles that type by marking FAILED
     * without an error log.
     */
    private fun compiledFor(expression: Expression): CompiledExpression {
        return expressionAsts[expression.identifier]
                ?: throw IllegalStateException(
                        "Expression AST not found for expression: ${expression.identifier}"
                )
    }

    companion object {
        // A cancellation arrives wrapped in a CompletionException and is only logged at debug level.
        private fun reportFailure(
                computation: ComputationNode,
                originatingNodeId: UUID,
                error: Throwable?,
                message: String
        ) {
            // Other errors are logged at error level with the throwable and again at debug with
            // the stack trace; a null error logs only the message.
            if (error is CompletionException && error.cause is CancellationException) {
                if (LegacyLog.logger.isDebugEnabled) {
                    LegacyLog.logger.debug(
                            "Computation '{}' for nodeId '{}' was cancelled",
                            computation.identifier,
                            originatingNodeId
                    )
                }
            } else if (error != null) {
                LegacyLog.logger.error(
                        "{} for computation '{}' and nodeId '{}':",
                        message,
                        computation.identifier,
                        originatingNodeId,
                        error
                )
                if (LegacyLog.logger.isDebugEnabled) {
                    LegacyLog.logger.debug("Stacktrace: ", error)
                }
            } else {
                LegacyLog.logger.error(
                        "{} for computation '{}' and nodeId '{}'",
                        message,
                        computation.identifier,
                        originatingNodeId
                )
            }
            // Every branch, including cancellation, ends with FAILED; onComputationCreated
            // overwrites this with INACTIVE after a failed start.
            computation.runningMode = ComputationNode.RunningMode.FAILED
        }

        /**
         * Tries to deserialize the value, extracts the relevant part from the resulting structure
         * and converts the values into the declared field type.
         */
        @VisibleForTesting
        fun deserializePayload(
                path: Selector,
                computationInput: ComputationInput,
                dataPoint: DataPoint,
                serializerProvider: ProviderChain
        ): Any {
            // The serializer is chosen from the input's declared data type and format, not from
            // the datapoint; a decode failure becomes LegacyPayloadException naming the topic and
            // the expected type.
            val serializer =
                    serializerProvider.findSerializer(
                            computationInput.dataTypeId,
                            computationInput.dataSerializationFormatId
                    )
            val rawEvent =
                    try {
                        serializer.deserialize(dataPoint.payload)
                    } catch (e: Exception) {
                        throw LegacyPayloadException(
                                "Payload on topic '${dataPoint.topic}' does not match data type '${computationInput.dataTypeId}'",
                                e
                        )
                    }

            // An empty selector returns the whole decoded event.
            if (path.steps.isEmpty()) return rawEvent

            val fieldTypes = computationInput.legacyFieldTypes
            // Without legacyFieldTypes the value at the path is returned as read by readPath; with
            // them, LegacyJsonPath reads it and converts it to the declared field types.
            return if (fieldTypes == null) {
                readPath(rawEvent, path)
            } else {
                LegacyJsonPath.readCoerced(rawEvent, path, fieldTypes)
            }
        }
    }
}
