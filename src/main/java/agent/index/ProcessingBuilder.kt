/*
 * Turns a processing node and the graph around it into a runnable Computation or Expression.
 * createProcessing scans the relations for the node's input and output links, builds the output
 * first, and then builds the inputs, which need the output's topic and selector. Field nodes are
 * resolved through parent relations to the tag that owns them, which supplies the topic, the data
 * type and the serialization format. Every type and format pair is checked against the provider
 * chain before use. The processingType property then decides whether a function signature is built
 * for a Computation or an expression string is validated for an Expression.
 */
package agent.index

import app.computation.Computation
import app.computation.ComputationInput
import app.computation.ComputationNode
import app.computation.ComputationOutput
import app.computation.Expression
import app.computation.LegacyFieldTypes
import app.model.Node
import app.model.NodeRelation
import app.model.Selector
import app.model.Selector.PathStep
import app.model.Selector.PathStep.IndexLevel
import app.model.Selector.PathStep.KeyLevel
import com.hivemq.pulse.im.functions.Function
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.ProviderChain
import com.hivemq.pulse.typesystem.SerializationFormatId
import heu.expression.ExpressionValidator
import heu.properties.PropertyMapper
import app.errors.ComputationError
import app.util.NodeIds
import heu.builtin.objectDatatype
import java.util.LinkedList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds evaluatable [ComputationNode] instances from supplied [Node]s.
 */
object ProcessingBuilder {

    /**
     * Create an entity of type [ComputationNode] (i.e. [Computation] or [Expression]).
     */
    fun createProcessing(
        newProcessing: Node,
        nodes: Map<NodeIds, Node>,
        nodeTopics: Map<NodeIds, NodeIds>,
        allRelations: List<NodeRelation>,
        providerChain: ProviderChain,
    ): ComputationNode {
        if (LoggerHolder.logger.isDebugEnabled) {
            LoggerHolder.logger.debug("Creating processing for node: {}", newProcessing.id)
        }

        // Input and output links are found in one pass over all relations. Input order here is
        // relation order; createInputs may reorder by parameterOrder later.
        val inputRelations: MutableList<Pair<Node, NodeRelation>> = ArrayList()
        var outputRelationAndNode: Pair<Node, NodeRelation>? = null
        for (nodeRelation in allRelations) {
            if (nodeRelation.targetId == newProcessing.id && nodeRelation.type == "hivemq.relation.input") {
                // Any source id missing from nodes fails here with a NullPointerException, before
                // the type check.
                val inputNode = nodes[nodeRelation.sourceId]!!

                if (inputNode.type == "hivemq.node.tag" || inputNode.type == "hivemq.node.field") {
                    inputRelations.add(Pair(inputNode, nodeRelation))
                    continue
                }

                throw ComputationError("Computation inputs must be fields, tags or assets")
            }

            if (nodeRelation.sourceId == newProcessing.id && nodeRelation.type == "hivemq.relation.output") {
                // A second output relation is rejected at once, so at most one output is ever
                // kept.
                if (outputRelationAndNode != null) {
                    throw ComputationError("Computation with multiple outputs is not valid")
                }

                val outputNode = nodes[nodeRelation.targetId]!!
                if (outputNode.type == "hivemq.node.tag" || outputNode.type == "hivemq.node.field") {
                    outputRelationAndNode = Pair(outputNode, nodeRelation)
                    continue
                }

                throw ComputationError("Computation output must be field, tag or asset")
            }
        }

        // At least one input and exactly one output are required.
        if (outputRelationAndNode == null || inputRelations.isEmpty()) {
            throw ComputationError("Computation without inputs/output is not valid")
        }

        // The output is built before the inputs because createInputs compares each input's topic
        // with the output's topic and may copy the output into an extra input.
        val output = createOutput(outputRelationAndNode, nodes, nodeTopics, allRelations, providerChain)
        val hasAmbiguousParent = hasAmbiguousParent(nodes, allRelations, outputRelationAndNode, output)
        // The self input is added only when the output is a field (so rerouted is true) and the
        // walk below the output's tag branches. Example: a field output whose second level has two
        // linked nodes gives true and true, so one extra input.
        val useSelfAsInput = output.rerouted && hasAmbiguousParent

        val inputs = createInputs(inputRelations, output, nodes, nodeTopics, allRelations, useSelfAsInput, providerChain)

        // The guard keeps the joined input description from being built when debug logging is off.
        if (LoggerHolder.logger.isDebugEnabled) {
            LoggerHolder.logger.debug(
                "has {} inputs typed: {}",
                inputs.size,
                inputs.joinToString(separator = ", ") {
                    "('${it.nodeId}'@${it.topic}:${it.selector}: ${
                        it.dataTypeId
                    } - ${it.dataSerializationFormatId})"
                },
            )
            LoggerHolder.logger.debug(
                "has output typed: {} - {}",
                output.dataTypeId,
                output.dataSerializationFormatId,
            )
        }

        val type = getProcessingType(newProcessing)
        if (type == "processing.type.computation") {
            // The self input has a null index, so it is left out of the function signature. Each
            // other input adds its resolved class, or the array type of that class when it has a
            // window. Example: windows 1 and 5 give [T, T[]].
            val inputClasses = inputs
                .filter { it.index != null }
                .map { input ->
                    val clazz = resolveTypeClass(providerChain, input)
                    if (input.windowSize == 1) {
                        clazz
                    } else {
                        clazz.arrayType()
                    }
                }

            // Each parameter adds a primitive int slot after the input classes, and its value goes
            // into arguments in the same sorted order. Example: properties {b=2, a=5} give slots
            // [..., int, int] and arguments [5, 2].
            val parameters = getSortedParameters(newProcessing)

            return createComputation(newProcessing,
                (inputClasses + parameters.map { Integer.TYPE })
                    .toTypedArray(),
                inputs,
                output,
                parameters.map { it.second },
                providerChain,
            )
        }
        if (type == "processing.type.expression") {
            return createExpression(newProcessing, inputs, output, providerChain)
        }

        throw ComputationError("Processing node ${newProcessing.name} has no valid processing type")
    }

    private fun createExpression(
        newProcessing: Node,
        inputs: Array<ComputationInput>,
        output: ComputationOutput,
        providerChain: ProviderChain,
    ): Expression {
        // Only the expression key is read from the properties. The string must pass
        // ExpressionValidator before an Expression is created.
        val properties = JSONObject(newProcessing.properties)

        if (!properties.has("expression")) {
            throw IllegalArgumentException("Missing expression property: expression")
        }

        val expression: String = properties.getString("expression")
        val validationErrors = ExpressionValidator.validate(expression)
        if (validationErrors.isNotEmpty()) {
            // All validation messages are joined into one error, so every problem is reported
            // together.
            throw ComputationError("Expression validation failed for ${newProcessing.id}: "
                    + validationErrors.joinToString(", "))
        }

        return Expression(
            identifier = newProcessing.id.toString(),
            inputs = inputs.toList(),
            output = output,
            expression = expression,
            serializerProvider = providerChain,
        )
    }

    private fun createComputation(
        computationNode: Node,
        inputClasses: Array<Class<*>>,
        inputs: Array<ComputationInput>,
        output: ComputationOutput,
        parameters: List<Int>,
        providerChain: ProviderChain,
    ): Computation {
        val computationType = getComputationType(computationNode)

        LoggerHolder.logger.debug("Initializing computation named: {}", computationType)

        // The function is looked up by the computationType name together with the exact signature
        // built in createProcessing. Input order and parameter order therefore both shape the
        // signature.
        val function = Function(computationType, inputClasses)

        return Computation(
            identifier = computationNode.id.toString(),
            computationType = computationType,
            inputs = inputs.toList(),
            output = output,
            function = function,
            arguments = parameters,
            serializerProvider = providerChain,
        )
    }

    /**
     * Sorting by property name gives a fixed argument order. The same list feeds both the int
     * signature slots and the argument values.
     */
    private fun getSortedParameters(computationNode: Node): List<Pair<String, Int>> =
        PropertyMapper.propertiesOf(computationNode).toSortedMap().toList()

    private fun hasAmbiguousParent(
        nodes: Map<NodeIds, Node>,
        relations: List<NodeRelation>,
        outputRelationAndNode: Pair<Node, NodeRelation>,
        output: ComputationOutput,
    ): Boolean {
        // Only a field output can be ambiguous. For tag outputs this returns false without
        // walking.
        if (outputRelationAndNode.first.type == "hivemq.node.field") {
            // The walk starts at the tag that owns the output field and moves one level per
            // selector step.
            var current: Node =
                findTagNode(
                    node = outputRelationAndNode.first,
                    nodes = nodes,
                    relations = relations,
                )

            // At each step, the targets of parent relations whose source is the current node are
            // gathered. Only their count is checked, not the step's key or index.
            output.selector.steps.forEach { nodePathStep ->
                val currentParents = mutableSetOf<Node>()
                relations.forEach {
                    if (it.type == "hivemq.relation.parent" && it.sourceId == current.id) {
                        val parent: Node = nodes[it.targetId]!!
                        currentParents.add(parent)
                    }
                }

                // More than one linked node at any level means a write through the selector cannot
                // be tied to one path.
                if (currentParents.size > 1) {
                    return true
                }

                // With exactly one linked node the walk moves on to it. A level with none makes
                // next() throw NoSuchElementException.
                current = currentParents.iterator().next()
            }
        }

        return false
    }

    private fun getComputationType(computationNode: Node): String {
        val properties = computationNode.properties
            ?: throw ComputationError("Computation node ${computationNode.name} has no properties")
        val propertiesJson = JSONObject(properties)
        // getString throws a JSONException when computationType is absent.
        return propertiesJson.getString("computationType")
    }

    private fun createInputs(
        inputRelations: List<Pair<Node, NodeRelation>>,
        output: ComputationOutput,
        nodes: Map<NodeIds, Node>,
        nodeTopics: Map<NodeIds, NodeIds>,
        relations: List<NodeRelation>,
        useSelfAsInput: Boolean,
        providerChain: ProviderChain,
    ): Array<ComputationInput> {
        // The array has one slot per input relation, plus a final slot for the self input when it
        // is needed.
        val inputs: Array<ComputationInput?> = arrayOfNulls(inputRelations.size + if (useSelfAsInput) 1 else 0)

        if (useSelfAsInput) {
            // The self input mirrors the output (topic, selector, types) with window 1 and a null
            // index. This way the computation also receives the current value it writes into.
            inputs[inputs.size - 1] =
                ComputationInput(
                    originatingNodeId = output.originatingNodeId,
                    nodeId = output.nodeId,
                    topic = output.topic,
                    rerouted = true,
                    selector = output.selector,
                    dataTypeId = output.dataTypeId,
                    dataSerializationFormatId = output.dataSerializationFormatId,
                    index = null,
                    lastValues = LinkedList(),
                    windowSize = 1,
                )
        }

        // inputNum is the implicit slot for inputs without an explicit parameterOrder.
        // useExplicitIndex records whether an explicit order has been seen so far.
        var inputNum = 0
        var useExplicitIndex = false
        for ((inputNode, inputRelation) in inputRelations) {
            val inputTagProperties = JSONObject(inputNode.properties
                ?: throw ComputationError("Input tag node ${inputNode.name} has no properties"))

            val uuid: NodeIds
            val topic: String
            val selectorAsList: JSONArray
            val dataType: DataTypeId
            val serializationType: SerializationFormatId
            var objectMetadata: LegacyFieldTypes? = null
            // A field input reads its topic and types from its owning tag, but its selector from
            // the field's own properties.
            if (inputNode.type == "hivemq.node.field") {
                val tagNode =
                    findTagNode(
                        node = inputNode,
                        nodes = nodes,
                        relations = relations,
                    )

                LoggerHolder.logger.debug("Found parent tag of field node: {}", tagNode)

                val tagProperties = JSONObject(tagNode.properties
                    ?: throw ComputationError(
                        "Parent tag node ${tagNode.name} of input tag node ${inputNode.name} has no properties"
                    ))

                uuid = tagNode.id
                // The topic is the resolved base of the tag plus its topicLevel. Example: base
                // plant/line1 and level temp give plant/line1/temp. A null base throws
                // IllegalStateException.
                topic = "${TopicResolver.resolve(nodeTopics, nodes, tagNode) ?: throw IllegalStateException("Could not extract topic")}/${tagNode.topicLevel}"
                selectorAsList = inputTagProperties.getJSONArray("selector")
                val tagDataTypeId = tagProperties.getString("dataTypeId")
                dataType = DataTypeId(tagDataTypeId)
                val tagSerializationFormat = tagProperties.getString("dataSerializationFormatId")
                serializationType = SerializationFormatId(tagSerializationFormat)
                validateDataType(dataType, serializationType, tagNode, providerChain)

                // object-type tags take the data type and format from the field properties
                if (dataType == objectDatatype) {
                    val fieldDataType = DataTypeId(inputTagProperties.getString("dataTypeId"))
                    val fieldSerializationFormat = inputTagProperties.optString("dataSerializationFormatId")
                    val fieldSerializationFormatId = if (fieldSerializationFormat.isNotBlank()) {
                        SerializationFormatId(fieldSerializationFormat)
                    } else {
                        null
                    }
                    objectMetadata = LegacyFieldTypes(fieldDataType, fieldSerializationFormatId)
                }
            } else {
                uuid = inputNode.id
                topic = "${TopicResolver.resolve(nodeTopics, nodes, inputNode) ?: throw IllegalStateException("Could not extract topic")}/${inputNode.topicLevel}"
                selectorAsList = JSONArray()
                val tagDataTypeId = inputTagProperties.getString("dataTypeId")
                dataType = DataTypeId(tagDataTypeId)
                val tagSerializationFormat = inputTagProperties.getString("dataSerializationFormatId")
                serializationType = SerializationFormatId(tagSerializationFormat)
                validateDataType(dataType, serializationType, inputNode, providerChain)
            }

            // An input on the same topic as the output is marked rerouted.
            val isSelfTagNode = output.topic == topic
            val relationProperties = JSONObject(inputRelation.properties
                ?: throw ComputationError("Input relation from tag node ${inputNode.name} has no properties"))
            // A missing parameterOrder is stored as -1, which counts as no explicit order.
            val parameterOrder = if (relationProperties.has("parameterOrder")) {
                relationProperties.getInt("parameterOrder")
            } else {
                -1
            }

            val hasExplicitOrder = parameterOrder > -1
            // After any input with an explicit order, a later input without one throws.
            if (useExplicitIndex && !hasExplicitOrder) {
                throw ComputationError("Some input relations had parameter orders, but some haven't")
            }
            useExplicitIndex = useExplicitIndex || hasExplicitOrder

            // An explicit order is used directly as the array slot. It must lie within the array,
            // and duplicate orders overwrite each other and leave a null slot. Example: three
            // inputs without orders take slots 0, 1 and 2.
            val orderOfInput = if (hasExplicitOrder) {
                parameterOrder
            } else {
                inputNum
            }

            inputNum++

            val windowSize = if (relationProperties.has("window")) {
                val window = relationProperties.getJSONObject("window")
                (if (window.has("size")) {
                    window.getInt("size")
                } else {
                    1
                })
            } else {
                1
            }

            inputs[orderOfInput] =
                ComputationInput(
                    originatingNodeId = uuid,
                    nodeId = inputNode.id,
                    topic = topic,
                    rerouted = isSelfTagNode,
                    selector = parseSelector(selectorAsList),
                    dataTypeId = dataType,
                    dataSerializationFormatId = serializationType,
                    index = orderOfInput,
                    lastValues = LinkedList(),
                    windowSize = windowSize,
                    legacyFieldTypes = objectMetadata,
                )
        }

        // requireNoNulls throws IllegalArgumentException if any slot was never filled, for example
        // when explicit orders skip a number.
        return inputs.requireNoNulls()
    }

    /**
     * Strings become key steps and integers become index steps. Elements of any other JSON type
     * are dropped silently. Example: ["a", 0, "b"] gives key a, index 0, key b.
     */
    private fun parseSelector(selector: JSONArray): Selector {
        val selectorList = ArrayList<PathStep>()
        for (selectorObj in selector) {
            if (selectorObj is String) {
                selectorList.add(KeyLevel(selectorObj))
            } else if (selectorObj is Int) {
                selectorList.add(IndexLevel(selectorObj))
            }
        }

        return Selector(selectorList)
    }

    private fun createOutput(
        outputRelationAndNode: Pair<Node, NodeRelation>,
        nodes: Map<NodeIds, Node>,
        nodeTopics: Map<NodeIds, NodeIds>,
        relations: List<NodeRelation>,
        providerChain: ProviderChain,
    ): ComputationOutput {
        val outputTagNode = outputRelationAndNode.first

        val outputTagProperties = JSONObject(outputTagNode.properties
            ?: throw ComputationError("Output tag node ${outputTagNode.name} has no properties"))

        val uuid: NodeIds
        val topic: String
        val rerouted: Boolean
        val selector: JSONArray
        val dataType: DataTypeId
        val serializationType: SerializationFormatId
        // A field output writes into its owning tag's topic at the field's selector, so it is
        // marked rerouted. A tag output publishes whole to its own topic with an empty selector.
        if (outputTagNode.type == "hivemq.node.field") {
            val tagNode =
                findTagNode(
                    node = outputTagNode,
                    nodes = nodes,
                    relations = relations,
                )
            val properties = tagNode.properties
                ?: throw ComputationError(
                    "Parent tag node ${tagNode.name} of input tag node ${outputTagNode.name} has no properties"
                )
            uuid = tagNode.id
            val tagProperties = JSONObject(properties)
            topic = "${TopicResolver.resolve(nodeTopics, nodes, tagNode) ?: throw IllegalStateException("Could not extract topic")}/${tagNode.topicLevel}"
            rerouted = true
            selector = outputTagProperties.getJSONArray("selector")
            val tagDataTypeId = tagProperties.getString("dataTypeId")
            dataType = DataTypeId(tagDataTypeId)
            val tagSerializationFormat = tagProperties.getString("dataSerializationFormatId")
            serializationType = SerializationFormatId(tagSerializationFormat)
            validateDataType(dataType, serializationType, tagNode, providerChain)
        } else {
            uuid = outputTagNode.id
            topic = "${TopicResolver.resolve(nodeTopics, nodes, outputTagNode) ?: throw IllegalStateException("Could not extract topic")}/${outputTagNode.topicLevel}"
            rerouted = false
            selector = JSONArray()
            val outputDataTypeId = outputTagProperties.getString("dataTypeId")
            dataType = DataTypeId(outputDataTypeId)
            val outputSerializationFormat = outputTagProperties.getString("dataSerializationFormatId")
            serializationType = SerializationFormatId(outputSerializationFormat)
            validateDataType(dataType, serializationType, outputTagNode, providerChain)
        }

        return ComputationOutput(
            originatingNodeId = uuid,
            nodeId = outputTagNode.id,
            topic = topic,
            rerouted = rerouted,
            selector = parseSelector(selector),
            dataTypeId = dataType,
            dataSerializationFormatId = serializationType,
        )
    }

    /**
     * Checks that the provider chain supports the data type and serialization format of the node.
     */
    private fun validateDataType(dataType: DataTypeId, serializationFormat: SerializationFormatId, node: Node, providerChain: ProviderChain) {
        // findSerializer is called only for its check. Its result is ignored.
        try {
            providerChain.findSerializer(dataType, serializationFormat)
        } catch (e: UnsupportedOperationException) {
            // The library message is appended only when it is present. Example: a message x adds "
            // Reason: x". Exceptions of other types are not caught and pass through unchanged.
            val detail = e.message?.let { " Reason: $it" }.orEmpty()
            throw ComputationError(
                "'${node.type}' node '${node.id}' has unsupported data type" +
                        " '${dataType}' or serialization format" +
                        " '${serializationFormat}'.$detail",
            )
        }
    }

    /**
     * The walk climbs parent relations, in which the source is the parent and the target is the
     * child, until it reaches a node that is not a field. Non-field nodes are returned unchanged.
     */
    private fun findTagNode(node: Node, nodes: Map<NodeIds, Node>, relations: Collection<NodeRelation>): Node {
        if (node.type != "hivemq.node.field") {
            return node
        }

        // single() throws when a field has no parent relation or more than one, so every field
        // must have exactly one parent.
        val relation = relations
            .filter { it.type == "hivemq.relation.parent" }
            .single { it.targetId == node.id }

        val parentNode = nodes[relation.sourceId]
            ?: throw IllegalStateException("Could not find parent node for '${node.name}'")

        // Nested fields recurse until a non-field ancestor, normally the tag, is reached.
        if (parentNode.type != "hivemq.node.field") {
            return parentNode
        }

        // recursively iterate
        return findTagNode(
            node = parentNode,
            nodes = nodes,
            relations = relations,
        )
    }

    private fun getProcessingType(newProcessing: Node): String {
        val properties = JSONObject(newProcessing.properties)
        // A null default makes a missing processingType return null, which turns into a
        // ComputationError rather than an empty type.
        return properties.optString("processingType", null)
            ?: throw ComputationError("Processing node ${newProcessing.name} has no valid processing type")
    }

}
