/*
 * Turns a link relation between two tag or field nodes into an identity Computation. createLink
 * checks both ends, builds the output from the node at the link's sourceId through buildOutput,
 * and then builds the inputs from the node at targetId through buildInputs. A second, rerouting
 * input is added when the sink is a field whose selector path fans out. Both builders resolve a
 * field node to its nearest non-field ancestor through findRootTag. They take the topic and data
 * types from that ancestor and read the selector from the field's own JSON properties. The output
 * must be built first, because the reroute decision and the input flags read its topic, selector
 * and types.
 */
package agent.index

import app.computation.Computation
import app.computation.ComputationInput
import app.computation.ComputationOutput
import app.computation.LegacyFieldTypes
import app.model.Node
import app.model.NodeRelation
import app.model.Selector
import app.model.Selector.PathStep
import app.util.NodeIds
import com.hivemq.pulse.im.functions.Function
import com.hivemq.pulse.typesystem.SerializationFormatId
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.ProviderChain
import app.errors.ComputationError
import heu.builtin.objectDatatype
import java.util.LinkedList
import org.json.JSONArray
import org.json.JSONObject

object LinkBuilder {

    /**
     * Builds the computation for one link: the node at link.targetId supplies the data and the
     * node at link.sourceId receives it. The returned Computation is keyed by the sink's id. An id
     * missing from nodes fails with a NullPointerException from the !! lookups.
     */
    fun createLink(
        link: NodeRelation,
        nodes: Map<NodeIds, Node>,
        nodeOriginMap: Map<NodeIds, NodeIds>,
        connections: List<NodeRelation>,
        typeSystem: ProviderChain
    ): Computation {
        val sourceNode = nodes[link.targetId]!!
        // Only tag and field nodes pass this check, and any other type raises ComputationError
        // before any topic is resolved.
        if (sourceNode.type != "hivemq.node.tag" && sourceNode.type != "hivemq.node.field") {
            throw ComputationError("Link source must be fields, tags or assets")
        }

        val sinkNode = nodes[link.sourceId]!!
        if (sinkNode.type != "hivemq.node.tag" && sinkNode.type != "hivemq.node.field") {
            throw ComputationError("Link sink must be field, tag or asset")
        }

        // Every link is an identity computation, and this one name serves as the computation name,
        // the function name and the logged name.
        val computationType = "hivemq.computation.basic.identity"
        val output = buildOutput(sinkNode, nodes, nodeOriginMap, connections)

        // This must run after buildOutput, because it walks the parsed output selector.
        val hasAmbiguousParent = hasMultipleParents(nodes, connections, sinkNode, output)

        // Rerouting needs both conditions, and isReroutedTopic is true only for field sinks, so a
        // tag sink never gets the extra input.
        val inputs = buildInputs(
            sourceNode,
            output,
            nodes,
            nodeOriginMap,
            connections,
            output.rerouted.and(hasAmbiguousParent)
        )

        LinkLog.logger.debug("Initializing link named: {}", computationType)
        // This is logging only; each input prints as ('id'@topic:selector: type - format).
        LinkLog.logger.debug(
            "has {} inputs typed: {}",
            inputs.size,
            inputs.joinToString(
                separator = ", ",
                transform = { input: ComputationInput ->
                    "('" + input.nodeId.toString() + "'@" + input.topic + ":" + input.selector + ": " + input.dataTypeId.toString() + " - " + input.dataSerializationFormatId.toString() + ")"
                })
        )
        LinkLog.logger.debug("has output typed: {} - {}", output.dataTypeId, output.dataSerializationFormatId)

        // Only inputs with a non-null index count as function parameters. The reroute input has a
        // null index, so a link with 2 inputs still yields a signature of 1 Any parameter.
        val inputTypes = inputs.filter { i -> i.index != null }.map<ComputationInput, Class<*>> { _ -> Any::class.java }.toTypedArray()

        val function = Function(computationType, inputTypes)

        return Computation(
            link.sourceId.toString(),
            computationType,
            inputs.toList(),
            output,
            function,
            serializerProvider = typeSystem
        )
    }

    // true when a step of the sink field's selector leads to more than one parent node
    private fun hasMultipleParents(
        nodes: Map<NodeIds, Node>,
        connections: List<NodeRelation>,
        sinkNode: Node,
        output: ComputationOutput
    ): Boolean {
        if (sinkNode.type == "hivemq.node.field") {
            // The walk starts at the sink's root tag, not at the field itself, and takes one
            // relation hop per selector step, so a selector of 3 steps inspects 3 levels.
            var current = findRootTag(sinkNode, nodes, connections)

            output.selector.steps.forEach {
                // Collects the targets of parent relations whose source is the current node. They
                // are deduplicated, so repeated relations to the same node do not count twice.
                val parents = connections.filter { i -> i.type == "hivemq.relation.parent" }
                    .filter { i -> i.sourceId == current.id }
                    .map { nodes[it.targetId]!! }.distinct().toHashSet()

                if (parents.size > 1) {
                    return true
                }

                // With exactly one match the walk moves on to it; first() throws
                // NoSuchElementException when a step has no matching relation.
                current = parents.first()
            }
        }
        return false
    }

    private fun buildInputs(
        sourceNode: Node,
        output: ComputationOutput,
        nodes: Map<NodeIds, Node>,
        nodeOriginMap: Map<NodeIds, NodeIds>,
        connections: List<NodeRelation>,
        needsReroute: Boolean
    ): Array<ComputationInput> {
        // Slot 0 always holds the source input, and the second slot exists only when rerouting
        // fills it, so requireNoNulls at the end always finds every slot set.
        val size = 1 + (if (needsReroute) 1 else 0)
        val inputs = arrayOfNulls<ComputationInput>(size)

        if (needsReroute) {
            // The reroute input mirrors the output itself, with the same node, topic, selector and
            // types. It is flagged as rerouted and given a null index, so createLink leaves it out
            // of the function signature.
            inputs[inputs.size - 1] = ComputationInput(
                output.originatingNodeId,
                output.nodeId,
                output.topic,
                true,
                output.selector,
                output.dataTypeId,
                output.dataSerializationFormatId,
                null,
                LinkedList(),
                1
            )
        }

        var properties: JSONObject? = null
        // The source's JSON properties are needed on both branches below: fields read their
        // selector from them and tags read their types.
        if (sourceNode.properties == null) {
            throw ComputationError("Input tag node " + sourceNode.name + " has no properties")
        } else {
            properties = JSONObject(sourceNode.properties)
        }

        val originatingNodeId: NodeIds
        val nodeId: NodeIds
        val topic: String
        val selector: JSONArray
        val dataTypeId: DataTypeId
        val dataSerializationFormatId: SerializationFormatId
        var legacy: LegacyFieldTypes? = null
        if (sourceNode.type == "hivemq.node.field") {
            // A field source takes its topic and types from its nearest non-field ancestor, not
            // from its own properties.
            val rootTag = findRootTag(sourceNode, nodes, connections)
            LinkLog.logger.debug("Found parent tag of field node: {}", rootTag)

            if (rootTag.properties == null) {
                throw ComputationError(
                    "Parent tag node " + rootTag.name + " of input tag node " + sourceNode.name + " has no properties"
                )
            } else {
                originatingNodeId = rootTag.id

                val jsonObject = JSONObject(rootTag.properties)

                val originTopic = TopicResolver.resolve(nodeOriginMap, nodes, rootTag)
                    ?: throw IllegalStateException("Could not extract topic")

                // The topic is the resolved origin topic plus the root tag's topicName, so
                // 'plant/line1' and 'temp' give 'plant/line1/temp'.
                topic = originTopic + "/" + rootTag.topicLevel

                // The selector comes from the field's own properties, so getJSONArray throws when
                // the field has no selector array.
                selector = properties.getJSONArray("selector")
                nodeId = sourceNode.id

                val parentDataTypeId = jsonObject.getString("dataTypeId")
                val parentDataFormat = jsonObject.getString("dataSerializationFormatId")
                dataTypeId = DataTypeId(parentDataTypeId)
                dataSerializationFormatId = SerializationFormatId(parentDataFormat)

                // object-typed parents keep the field's own declared types
                if (dataTypeId == objectDatatype) {
                    legacy = LegacyFieldTypes(
                        DataTypeId(properties.getString("dataTypeId")),
                        properties.optString("dataSerializationFormatId").takeIf { it.isNotBlank() }
                            ?.let { SerializationFormatId(it) }
                    )
                }
            }
        } else {
            originatingNodeId = sourceNode.id
            val originTopic = TopicResolver.resolve(nodeOriginMap, nodes, sourceNode)
                ?: throw IllegalStateException("Could not extract topic")
            topic = originTopic + "/" + sourceNode.topicLevel
            // A tag is read whole, so its selector is empty.
            selector = JSONArray()

            nodeId = sourceNode.id

            dataTypeId = DataTypeId(properties.getString("dataTypeId"))
            dataSerializationFormatId = SerializationFormatId(properties.getString("dataSerializationFormatId"))
        }

        // Marks the input as rerouted when the source and the sink resolve to the same topic, for
        // example two fields under one root tag.
        val isRerouted = output.topic == topic

        inputs[0] = ComputationInput(
            originatingNodeId,
            nodeId,
            topic,
            isRerouted,
            parseSelector(selector),
            dataTypeId,
            dataSerializationFormatId,
            0,
            LinkedList(),
            1,
            legacy
        )

        return inputs.requireNoNulls()
    }

    /**
     * Strings become key steps and Ints become index steps, kept in order, so ['a', 0] yields key
     * a and then index 0. Any other element type, such as a decimal or a nested object, is dropped
     * without error.
     */
    private fun parseSelector(selector: JSONArray): Selector {
        val selectors = ArrayList<PathStep>()
        for (o in selector) {
            if (o is String) {
                selectors.add(PathStep.KeyLevel(o))
            } else if (o is Int) {
                selectors.add(PathStep.IndexLevel(o))
            }
        }
        return Selector(selectors)
    }


    private fun buildOutput(
        node: Node,
        nodes: Map<NodeIds, Node>,
        nodeOriginMap: Map<NodeIds, NodeIds>,
        connections: List<NodeRelation>
    ): ComputationOutput {

        var properties: JSONObject? = null
        if (node.properties == null) {
            throw ComputationError("Output tag node " + node.name + " has no properties")
        } else {
            properties = JSONObject(node.properties)
        }


        val originatingNodeId: NodeIds
        val nodeId: NodeIds
        val topic: String
        val isReroutedTopic: Boolean
        val selector: JSONArray
        val dataTypeId: DataTypeId
        val dataSerializationFormatId: SerializationFormatId
        // A field sink, like a field input, takes the root tag's topic and types and is always
        // marked isReroutedTopic; a tag sink never is.
        if (node.type == "hivemq.node.field") {
            val rootTag = findRootTag(node, nodes, connections)

            if (rootTag.properties == null) {
                throw ComputationError(
                    "Parent tag node " + rootTag.name + " of input tag node " + node.name + " has no properties"
                )
            } else {
                originatingNodeId = rootTag.id

                val jsonObject = JSONObject(rootTag.properties)

                val originTopic = TopicResolver.resolve(nodeOriginMap, nodes, rootTag)
                    ?: throw IllegalStateException("Could not extract topic")
                topic = originTopic + "/" + rootTag.topicLevel

                isReroutedTopic = true
                selector = properties.getJSONArray("selector")
                nodeId = node.id

                val parentDataTypeId = jsonObject.getString("dataTypeId")
                val parentDataFormat = jsonObject.getString("dataSerializationFormatId")
                dataTypeId = DataTypeId(parentDataTypeId)
                dataSerializationFormatId = SerializationFormatId(parentDataFormat)
            }
        } else {
            originatingNodeId = node.id
            val originTopic = TopicResolver.resolve(nodeOriginMap, nodes, node)
                ?: throw IllegalStateException("Could not extract topic")
            topic = originTopic + "/" + node.topicLevel
            isReroutedTopic = false
            selector = JSONArray()

            nodeId = node.id

            dataTypeId = DataTypeId(properties.getString("dataTypeId"))
            dataSerializationFormatId = SerializationFormatId(properties.getString("dataSerializationFormatId"))
        }

        return ComputationOutput(
            originatingNodeId,
            nodeId,
            topic,
            isReroutedTopic,
            parseSelector(selector),
            dataTypeId,
            dataSerializationFormatId
        )
    }

    // walks parent relations upwards until the first node that is not a field
    private fun findRootTag(
        node: Node,
        nodes: Map<NodeIds, Node>,
        connections: Collection<NodeRelation>
    ): Node {
        if (node.type != "hivemq.node.field") {
            return node
        }

        // Takes the first parent relation whose target is this node, so when several exist the
        // earliest one in connections wins.
        val found =
            connections.filter { c -> c.type == "hivemq.relation.parent" }.firstOrNull { c -> c.targetId == node.id }
                ?: throw IllegalStateException("Could not find parent node for '" + node.name + "'")

        val parent = nodes[found.sourceId]
        // Climbs nested fields one level per call, so field, field, tag returns the tag after two
        // lookups. A parent id missing from nodes raises IllegalStateException.
        return if (parent != null && parent.type != "hivemq.node.field") {
            parent
        } else {
            findRootTag(
                parent
                    ?: throw IllegalStateException("Could not find parent node for '" + node.name + "'"),
                nodes,
                connections
            )
        }
    }
}
