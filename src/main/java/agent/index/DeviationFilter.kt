package agent.index

import app.chunk.InformationModelDelta
import app.computation.ComputationNode
import app.model.DataModelRelations
import app.model.IgnoredDeviation
import app.model.InformationModel
import app.model.Node
import app.util.NodeIds
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.ProviderChain
import heu.quatenor2.quatenorPayloadDatatype
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rallatec.CustomTypeLoader

/**
 * The agent's model index. It holds the current information model, renders it into a
 * [RenderedAgentIndex] (nodes by id and topic, parent to children, governed topics, the model's
 * computations) and tells its listeners after every change.
 *
 * A tag's topic is the topic levels of its ancestors (parent relations, then the origin of a node
 * without parent) joined with its own level. Active tags are governed; those whose origin is
 * another agent than [agentId] are governed elsewhere and excluded here. Topics of inactive tags
 * are ignored. Topics starting with '$' are reserved for the broker.
 */
class DeviationFilter(
    private val agentId: NodeIds,
    private val baseTypeSystem: ProviderChain = ProviderChain.empty(),
) {
    /**
     * The rendered model and what is derived from it, swapped as a whole on every change.
     */
    private class State(
        val index: RenderedAgentIndex,
        val computations: List<ComputationNode>,
        val governedTopics: Set<String>,
        val excludedTopics: Set<String>,
        val governedIds: Set<NodeIds>,
    ) {
        val renderedNodes = ConcurrentHashMap<NodeIds, RenderedNode>()
    }

    @Volatile
    private var state: State? = null
    private val listeners = CopyOnWriteArrayList<AgentIndex.ChangeListener>()
    private val customTypeLoader = CustomTypeLoader()

    /**
     * Replaces the model, renders it and tells every listener. The future completes when all
     * listeners are done and fails when one of them fails.
     */
    fun applyModel(model: InformationModel): CompletableFuture<Void> {
        synchronized(this) {
            state = render(model)
        }
        return notifyListeners()
    }

    /**
     * Applies [delta] to the current model, then proceeds as [applyModel].
     */
    fun applyDelta(delta: InformationModelDelta): CompletableFuture<Void> {
        synchronized(this) {
            val current = state?.index?.informationModel
                ?: return CompletableFuture.failedFuture(IllegalStateException("No information model to apply a delta to"))
            state = render(ModelDeltaApplier.applyDelta(current, delta))
        }
        return notifyListeners()
    }

    /**
     * Drops the model, so nothing is governed any more, and tells every listener.
     */
    fun disconnect(): CompletableFuture<Void> {
        synchronized(this) {
            state = null
        }
        return notifyListeners()
    }

    fun shutdown() {
        listeners.clear()
    }

    fun addChangeListener(listener: AgentIndex.ChangeListener) {
        listeners.add(listener)
    }

    fun removeChangeListener(listener: AgentIndex.ChangeListener) {
        listeners.remove(listener)
    }

    fun getInformationModel(): InformationModel? = state?.index?.informationModel

    /**
     * The base type system plus the custom types of the current model.
     */
    fun getTypeSystem(): ProviderChain = state?.index?.typeSystem ?: baseTypeSystem

    val governedTopics: Set<String>
        get() = state?.governedTopics ?: emptySet()

    val ignoredTopics: Set<String>
        get() = state?.index?.ignoredTopics ?: emptySet()

    val excludedTopics: Set<String>
        get() = state?.excludedTopics ?: emptySet()

    fun isGoverned(topic: String): Boolean = topic in governedTopics

    fun isIgnored(topic: String): Boolean = topic in ignoredTopics

    fun isExcluded(topic: String): Boolean = topic in excludedTopics

    fun isReserved(topic: String): Boolean = topic.startsWith("$")

    /**
     * The active tag publishing on [topic], whichever agent governs it.
     */
    fun getNode(topic: String): Node? = state?.index?.governedTopicsMap?.get(topic)

    fun getNode(id: NodeIds): Node? = state?.index?.nodeLookupMap?.get(id)

    fun getNodeName(id: NodeIds): String? = getNode(id)?.name

    /**
     * The node with its field nodes below it; null for an unknown node.
     */
    fun getRenderedNode(id: NodeIds): RenderedNode? {
        val current = state ?: return null
        val node = current.index.nodeLookupMap[id] ?: return null
        return current.renderedNodes.computeIfAbsent(id) { renderNode(current.index, node, HashSet()) }
    }

    /**
     * The computations that take the node's data as an input.
     */
    fun getComputationsOf(id: NodeIds): Set<ComputationNode> = state?.index?.nodeComputationMap?.get(id) ?: emptySet()

    fun currentComputations(): List<ComputationNode> = state?.computations ?: emptyList()

    /**
     * True when the deviation of [typeOrdinal] at [selectorJson] in the tag [nodeId] is ignored by
     * the model.
     */
    fun isDeviationIgnored(nodeId: UUID, selectorJson: String, typeOrdinal: Int): Boolean =
        ignoredEntries().any { it.tagId == nodeId && it.selector == selectorJson && it.type.ordinal == typeOrdinal }

    /**
     * True unless the node is an active tag governed by this agent.
     */
    fun isIgnored(nodeId: NodeIds): Boolean = nodeId !in (state?.governedIds ?: emptySet())

    /**
     * The tags governed by this agent.
     */
    fun governedNodes(): Set<Node> = state?.index?.governedNodes ?: emptySet()

    fun ignoredEntries(): List<IgnoredDeviation> = state?.index?.ignoredDeviations ?: emptyList()

    private fun notifyListeners(): CompletableFuture<Void> {
        val futures = listeners.map { listener ->
            try {
                listener.onInformationModelChanged()
            } catch (e: Exception) {
                CompletableFuture.failedFuture(e)
            }
        }
        return CompletableFuture.allOf(*futures.toTypedArray())
    }

    private fun renderNode(index: RenderedAgentIndex, node: Node, visited: MutableSet<NodeIds>): RenderedNode {
        visited.add(node.id)
        val children = index.parentToChildrenMap[node].orEmpty()
            .filter { it.type == FIELD && it.id !in visited }
            .map { renderNode(index, it, visited) }
        return RenderedNodeImpl(node, children)
    }

    private fun render(model: InformationModel): State {
        val nodes = model.nodes.associateBy { it.id }
        val parentRelations = model.relations.filter { it.type == PARENT }

        // child to parent; a node without a parent points at its origin
        val nodeTopics = HashMap<NodeIds, NodeIds>()
        for (relation in model.relations.filter { it.type == ORIGINATES }) {
            nodeTopics[relation.sourceId] = relation.targetId
        }
        for (relation in parentRelations) {
            nodeTopics[relation.targetId] = relation.sourceId
        }

        val parentToChildren = LinkedHashMap<Node, MutableList<Node>>()
        for (relation in parentRelations) {
            val parent = nodes[relation.sourceId] ?: continue
            val child = nodes[relation.targetId] ?: continue
            parentToChildren.getOrPut(parent) { ArrayList() }.add(child)
        }

        val relationIndex = RelationIndex(model.relations)
        val topicLookup = LinkedHashMap<NodeIds, String>()
        val governedTopicsMap = LinkedHashMap<String, Node>()
        val quatenorTopics = LinkedHashMap<String, Node>()
        val ignoredTopics = HashSet<String>()
        val foreignIds = HashSet<NodeIds>()
        for (tag in model.nodes.filter { it.type == TAG }) {
            val level = tag.topicLevel ?: continue
            val prefix = TopicResolver.resolve(nodeTopics, nodes, tag)
            if (prefix == null) {
                log.debug("No topic for tag {}", tag.id)
                continue
            }
            val topic = "$prefix/$level"
            topicLookup[tag.id] = topic
            if (!tag.active) {
                ignoredTopics.add(topic)
                continue
            }
            governedTopicsMap[topic] = tag
            if (dataTypeOf(tag) == quatenorPayloadDatatype) {
                quatenorTopics[topic] = tag
            }
            val origin = relationIndex.resolveOrigin(tag.id.value)
            if (origin != null && origin != agentId.value) {
                foreignIds.add(tag.id)
            }
        }

        val typeSystem = if (model.customTypes.isEmpty()) {
            baseTypeSystem
        } else {
            baseTypeSystem.withProvider(customTypeLoader.buildProvider(model.customTypes))
        }

        val computations = ArrayList<ComputationNode>()
        val processingIds = model.relations.filter { it.type == INPUT }.map { it.targetId }.distinct()
        for (id in processingIds) {
            val processing = nodes[id] ?: continue
            if (!processing.active) continue
            build(processing) {
                ProcessingBuilder.createProcessing(processing, nodes, nodeTopics, model.relations, typeSystem)
            }?.let { computations.add(it) }
        }
        for (link in model.relations.filter { it.type == DataModelRelations.modelledFrom }) {
            build(link) {
                LinkBuilder.createLink(link, nodes, nodeTopics, model.relations, typeSystem)
            }?.let { computations.add(it) }
        }
        val nodeComputations = HashMap<NodeIds, MutableSet<ComputationNode>>()
        for (computation in computations) {
            for (inputId in computation.inputIds) {
                nodeComputations.getOrPut(inputId) { LinkedHashSet() }.add(computation)
            }
        }

        val index = RenderedAgentIndex(
            informationModel = model,
            nodeComputationMap = nodeComputations,
            governedTopicsMap = governedTopicsMap,
            quatenorGovernedTopics = quatenorTopics,
            nodeLookupMap = nodes,
            topicLookupMap = topicLookup,
            parentToChildrenMap = parentToChildren,
            ignoredTopics = ignoredTopics,
            ignoredDeviations = model.ignoredDeviations,
            foreignOriginGovernedNodeIds = foreignIds,
            typeSystem = typeSystem,
        )
        val governed = index.governedNodes
        return State(
            index,
            computations,
            governed.mapNotNullTo(HashSet()) { topicLookup[it.id] },
            foreignIds.mapNotNullTo(HashSet()) { topicLookup[it] },
            governed.mapTo(HashSet()) { it.id },
        )
    }

    /**
     * A computation the model describes wrongly is left out and logged; the rest of the model
     * still applies.
     */
    private fun build(source: Any, builder: () -> ComputationNode): ComputationNode? = try {
        builder()
    } catch (e: Exception) {
        log.warn("Could not build computation for {}: {}", source, e.message)
        null
    }

    private fun dataTypeOf(node: Node): DataTypeId? = try {
        JSONObject(node.properties ?: return null).optString("dataTypeId").takeIf { it.isNotEmpty() }?.let { DataTypeId(it) }
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val TAG = "hivemq.node.tag"
        const val FIELD = "hivemq.node.field"
        const val PARENT = "hivemq.relation.parent"
        const val ORIGINATES = "hivemq.relation.originates"
        const val INPUT = "hivemq.relation.input"
        val log: Logger = LoggerFactory.getLogger(DeviationFilter::class.java)
    }
}
