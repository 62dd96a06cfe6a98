package app.chunk

import java.util.UUID

/**
 * Metadata appearing on every chunk of a chunked [InformationModelChunk]
 * transfer. Identifies the transfer, the model version, and the total
 * counts the receiver should expect across all chunks.
 */
data class ChunkMetadata(
    val informationModelIdentifier: UUID,
    val informationModelName: String,
    val informationModelDescription: String?,
    val informationModelVersion: Long,
    val chunkIndex: Int,
    val totalChunks: Int,
    val totalNodes: Int,
    val totalRelations: Int,
    val totalIgnoredDeviations: Int,
    val totalCustomTypes: Int
)
