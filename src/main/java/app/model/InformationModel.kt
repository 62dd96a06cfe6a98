/*
 * Bundles a versioned information model: its nodes, the relations between them, ignored deviations
 * and custom type bytecode.
 */
package app.model

import com.hivemq.pulse.typesystem.CustomTypeBytecode
import java.util.UUID

data class InformationModel(
    val identifier: UUID,
    val name: String,
    val description: String?,
    val version: Long,
    val nodes: List<Node>,
    val relations: List<NodeRelation>,
    val ignoredDeviations: List<IgnoredDeviation>,
    val customTypes: List<CustomTypeBytecode>,
)
