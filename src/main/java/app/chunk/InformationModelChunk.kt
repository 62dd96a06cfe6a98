package app.chunk

import app.model.IgnoredDeviation
import app.model.Node
import app.model.NodeRelation
import com.hivemq.pulse.typesystem.CustomTypeBytecode

/**
 * One chunk of an information model transfer: its metadata plus the nodes,
 * relations, ignored deviations and custom types carried in this chunk.
 */
data class InformationModelChunk(
    val metadata: ChunkMetadata,
    val nodes: List<Node>,
    val relations: List<NodeRelation>,
    val ignoredDeviations: List<IgnoredDeviation>,
    val customTypes: List<CustomTypeBytecode> = emptyList()
)
