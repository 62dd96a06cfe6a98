package agent.index

import app.computation.ComputationNode
import app.model.IgnoredDeviation
import app.model.InformationModel
import app.model.Node
import app.util.NodeIds
import com.hivemq.pulse.typesystem.ProviderChain

data class RenderedAgentIndex(
    val informationModel: InformationModel,
    val nodeComputationMap: Map<NodeIds, Set<ComputationNode>>,
    val governedTopicsMap: Map<String, Node>,
    val quatenorGovernedTopics: Map<String, Node>,
    val nodeLookupMap: Map<NodeIds, Node>,
    val topicLookupMap: Map<NodeIds, String>,
    val parentToChildrenMap: Map<Node, List<Node>>,
    val ignoredTopics: Set<String>,
    val inactiveTopics: Set<String> = emptySet(),
    val ignoredDeviations: List<IgnoredDeviation>,

    /**
     * Governed node IDs whose origin belongs to a different agent.
     * These are left out of [governedNodes].
     */
    val foreignOriginGovernedNodeIds: Set<NodeIds> = emptySet(),
    val subtopicOrigins: Map<String, NodeIds> = emptyMap(),

    /**
     * The combined type system provider chain.
     * [ProviderChain.empty] if none is given.
     */
    val typeSystem: ProviderChain = ProviderChain.empty()
) {
    /**
     * Computed once on first access. Being a body property, it is left out of equals, hashCode and
     * copy, and a copy recomputes it. Duplicate nodes among the map values collapse into one
     * entry.
     */
    val governedNodes: Set<Node> by lazy {
        if (foreignOriginGovernedNodeIds.isEmpty()) {
            governedTopicsMap.values.toSet()
        } else {
            governedTopicsMap.values
                .filterTo(HashSet()) { it.id !in foreignOriginGovernedNodeIds }
        }
    }
}
