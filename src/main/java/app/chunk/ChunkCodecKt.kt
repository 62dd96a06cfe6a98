/*
 * Converts information-model chunks to and from protobuf payloads, splits a model into chunks by
 * estimated encoded size, and reassembles chunks into a model. split walks the nodes, relations
 * and ignored deviations through three iterators in order and packs each into size-limited
 * regions. It then hands the resulting chunks to distributeTypes, which places custom types into
 * leftover space or into extra chunks. The estimatedSize helpers feed both steps, so the same byte
 * estimates decide element packing and type placement. reassemble expects chunks ordered by
 * chunkIndex, as split numbers them, and concatenates their lists back in that order.
 */
package app.chunk

import agent.capabilities.Payload
import app.model.InformationModel
import app.model.Node
import app.model.NodeRelation
import com.hivemq.pulse.typesystem.CustomTypeBytecode
import heu.convert.ByteStrings

private const val CHUNK_VERSION = 2

/**
 * Converts an [InformationModelChunk] to a protobuf [Payload].
 */
public fun InformationModelChunk.toMessage(): Payload {
    val headerBuilder = Payload.PayloadHeader.newBuilder()
        .setInformationModelIdentifier(ByteStrings.toProtoUuid(metadata.informationModelIdentifier))
        .setInformationModelName(metadata.informationModelName)

    // The description is set only when non-null, so toChunk can use hasInformationModelDescription
    // to return null for a chunk that had none.
    metadata.informationModelDescription?.let { headerBuilder.setInformationModelDescription(it) }

    return Payload.newBuilder()
        .setMetadata(headerBuilder
            .setInformationModelVersion(metadata.informationModelVersion)
            .setChunkIndex(metadata.chunkIndex)
            .setTotalChunks(metadata.totalChunks)
            .setTotalNodes(metadata.totalNodes)
            .setTotalRelations(metadata.totalRelations)
            .setTotalIgnoredDeviations(metadata.totalIgnoredDeviations)
            .setTotalCustomTypes(metadata.totalCustomTypes)
            .build())
        .addAllNodes(nodes.map { NodeCodec.toProto(it) })
        .addAllRelations(relations.map { RelationCodec.toProto(it) })
        .addAllIgnoredDeviations(ignoredDeviations.map { IgnoredDeviationMapper.toProto(it) })
        .addAllCustomTypes(customTypes.map { CustomTypeMapper.toProto(it) })
        .build()
}

/**
 * Converts a protobuf [Payload] back to an [InformationModelChunk].
 */
public fun Payload.toChunk(): InformationModelChunk {
    // hdr holds the proto header because the local val metadata below takes the same name as the
    // receiver's property.
    val hdr = metadata

    val metadata = ChunkMetadata(
        informationModelIdentifier = ByteStrings.toUuid(hdr.informationModelIdentifier),
        informationModelName = hdr.informationModelName,
        informationModelDescription = if (hdr.hasInformationModelDescription()) hdr.informationModelDescription else null,
        informationModelVersion = hdr.informationModelVersion,
        chunkIndex = hdr.chunkIndex,
        totalChunks = hdr.totalChunks,
        totalNodes = hdr.totalNodes,
        totalRelations = hdr.totalRelations,
        totalIgnoredDeviations = hdr.totalIgnoredDeviations,
        totalCustomTypes = hdr.totalCustomTypes
    )

    // Each list is mapped in order, so element order within the chunk survives the round trip.
    return InformationModelChunk(
        metadata = metadata,
        nodes = nodesList.map { NodeCodec.fromProto(it) },
        relations = relationsList.map { RelationCodec.fromProto(it) },
        ignoredDeviations = ignoredDeviationsList.map { IgnoredDeviationMapper.fromProto(it) },
        customTypes = customTypesList.map { CustomTypeMapper.toCustomType(it) },
    )
}

// ===== Sizing helpers (estimated UTF-8 encoded byte counts) =====

private fun Node.estimatedSize(): Int {
    // Sums fixed per-field amounts plus the UTF-8 length of each string, and optional strings
    // count only when non-null. For a node named "ab" of type "x" with no optional fields the
    // total is 18 + 4 + 3 + 3 + 3 + 40 = 71.
    var size = 2 + 16
    size += 2 + name.toByteArray().size
    description?.let { size += 2 + it.toByteArray().size }
    size += 2 + type.toByteArray().size
    topicLevel?.let { size += 2 + it.toByteArray().size }
    size += 1 + 2
    properties?.let { size += 2 + it.toByteArray().size }
    size += 1 + 2
    size += 40
    return size
}

private fun NodeRelation.estimatedSize(): Int {
    var size = 0
    size += 2 + 16
    size += 2 + 16
    size += 2 + 16
    size += 2 + type.toByteArray().size
    // A null properties value is sized as "{}", adding 2 + 2 = 4 bytes rather than nothing, unlike
    // the node estimate, which skips null properties.
    val propsJson = properties ?: "{}"
    size += 2 + propsJson.toByteArray().size
    size += 1 + 2
    size += 40
    return size
}

private fun app.model.IgnoredDeviation.estimatedSize(): Int {
    var size = 0
    // Only the selector string varies, so every deviation costs at least 18 + 18 + 2 + 4 = 42
    // bytes.
    size += 2 + 16
    size += 2 + 16
    size += 2 + selector.toByteArray().size
    size += 4
    return size
}

/**
 * Counts 7-bit groups: 127 gives 1, 300 gives 2 (one shift leaves 2, below 0x80), and 16384 gives
 * 3. A negative value fails the loop test at once and yields 1.
 */
private fun varintSize(value: Int): Int {
    var v = value
    var size = 1
    while (v >= 0x80) { v = v ushr 7; size++ }
    return size
}

/**
 * Adds two fixed bytes and the varint size of the length to the payload length; for 300 bytes that
 * is 1 + 1 + 2 + 300 = 304.
 */
private fun lengthPrefixedSize(bytes: Int): Int = 1 + 1 + varintSize(bytes) + bytes

/** Size estimate of the encoded custom type. */
public fun CustomTypeBytecode.estimatedSize(): Int {
    // Sizes are nested: each class entry wraps its key and byte array, the entry itself is
    // wrapped, and the total is wrapped once more. A type with one-character ids and no classes
    // gives inner 4 + 4 = 8 and a result of 1 + 1 + 1 + 8 = 11.
    var inner = 0
    inner += lengthPrefixedSize(dataTypeId.value.toByteArray().size)
    inner += lengthPrefixedSize(serializationFormatId.value.toByteArray().size)
    for ((key, value) in classes) {
        val entryInner = lengthPrefixedSize(key.toByteArray().size) + lengthPrefixedSize(value.size)
        inner += lengthPrefixedSize(entryInner)
    }
    return lengthPrefixedSize(inner)
}

// ===== Splitting =====

/**
 * Splits an [InformationModel] into one or more [InformationModelChunk]s, each
 * sized by estimate to fit within [maxChunkSize] bytes.
 *
 * - Planning: all nodes, relations, and ignored deviations are distributed across chunks first.
 * - Custom types: each type goes into the last chunk with enough remaining space,
 *   or into a new chunk if none has room.
 * - Every type that spills to a new chunk adds one more chunk.
 */
public fun InformationModel.split(
    customTypes: List<CustomTypeBytecode> = emptyList(),
    maxChunkSize: Int = 2_097_152,
): List<InformationModelChunk> {
    // One look-ahead element is kept per list, so an element that does not fit stays in nextNode,
    // nextRel or nextIgn and becomes the first candidate of the next chunk.
    val chunks = mutableListOf<InformationModelChunk>()
    val nodeIter = nodes.iterator()
    var nextNode: Node? = if (nodeIter.hasNext()) nodeIter.next() else null
    val relIter = relations.iterator()
    var nextRel: NodeRelation? = if (relIter.hasNext()) relIter.next() else null
    val ignIter = ignoredDeviations.iterator()
    var nextIgn: app.model.IgnoredDeviation? = if (ignIter.hasNext()) ignIter.next() else null

    // headerSize is the estimated metadata cost charged to every chunk, including the chunks that
    // distributeTypes opens for custom types.
    val headerSize = run {
        var size = 2 + 16 + 2 + name.toByteArray().size
        description?.let { size += 2 + it.toByteArray().size }
        size += 8 + 12
        size
    }

    // Runs while nodes or relations remain, and each pass builds one chunk, filled first with
    // nodes, then with relations, then with ignored deviations in the space left.
    while (nextNode != null || nextRel != null) {
        val nodeRegion = mutableListOf<Node>()
        val relRegion = mutableListOf<NodeRelation>()
        val ignRegion = mutableListOf<app.model.IgnoredDeviation>()
        var regionSize = headerSize

        while (nextNode != null) {
            val size = nextNode.estimatedSize()
            // The first node of a region is always taken, so a node whose estimate alone exceeds
            // maxChunkSize still gets a chunk of its own rather than stalling the loop.
            if (nodeRegion.isNotEmpty() && regionSize + size > maxChunkSize) break
            nodeRegion.add(nextNode)
            regionSize += size
            nextNode = if (nodeIter.hasNext()) nodeIter.next() else null
        }
        while (nextRel != null) {
            val size = nextRel.estimatedSize()
            // A relation may join the region after the node loop stopped if its own estimate fits
            // the leftover space; overall order is kept because each iterator only advances.
            if ((nodeRegion.isNotEmpty() || relRegion.isNotEmpty()) && regionSize + size > maxChunkSize) break
            relRegion.add(nextRel)
            regionSize += size
            nextRel = if (relIter.hasNext()) relIter.next() else null
        }
        while (nextIgn != null) {
            val size = nextIgn.estimatedSize()
            // The region already holds a node or a relation, so a deviation that does not fit waits.
            if (regionSize + size > maxChunkSize) break
            ignRegion.add(nextIgn)
            regionSize += size
            nextIgn = if (ignIter.hasNext()) ignIter.next() else null
        }

        // chunkIndex, totalChunks and totalCustomTypes are provisional here and are rewritten at
        // the end, once the final chunk count is known.
        chunks.add(
            InformationModelChunk(
                metadata = ChunkMetadata(
                    informationModelIdentifier = identifier,
                    informationModelName = name,
                    informationModelDescription = description,
                    informationModelVersion = version,
                    chunkIndex = chunks.size,
                    totalChunks = -1,
                    totalNodes = nodes.size,
                    totalRelations = relations.size,
                    totalIgnoredDeviations = ignoredDeviations.size,
                    totalCustomTypes = 0,
                ),
                nodes = nodeRegion,
                relations = relRegion,
                ignoredDeviations = ignRegion,
            )
        )
    }

    // Remaining ignored deviations go into chunks of their own
    while (nextIgn != null) {
        // Uses the same packing as the node loop: the first deviation is always taken, and later
        // ones only while the estimate stays within maxChunkSize.
        val ignRegion = mutableListOf<app.model.IgnoredDeviation>()
        var regionSize = headerSize

        while (nextIgn != null) {
            val size = nextIgn.estimatedSize()
            if (ignRegion.isNotEmpty() && regionSize + size > maxChunkSize) break
            ignRegion.add(nextIgn)
            regionSize += size
            nextIgn = if (ignIter.hasNext()) ignIter.next() else null
        }

        chunks.add(
            InformationModelChunk(
                metadata = ChunkMetadata(
                    informationModelIdentifier = identifier,
                    informationModelName = name,
                    informationModelDescription = description,
                    informationModelVersion = version,
                    chunkIndex = chunks.size,
                    totalChunks = -1,
                    totalNodes = nodes.size,
                    totalRelations = relations.size,
                    totalIgnoredDeviations = ignoredDeviations.size,
                    totalCustomTypes = 0,
                ),
                nodes = emptyList(),
                relations = emptyList(),
                ignoredDeviations = ignRegion,
            )
        )
    }

    // Ensure at least one chunk exists (model without nodes, relations or ignored deviations)
    if (chunks.isEmpty()) {
        // This chunk carries zero totals that match its empty lists, so reassemble accepts it as a
        // one-chunk model.
        chunks.add(
            InformationModelChunk(
                metadata = ChunkMetadata(
                    informationModelIdentifier = identifier,
                    informationModelName = name,
                    informationModelDescription = description,
                    informationModelVersion = version,
                    chunkIndex = 0,
                    totalChunks = 1,
                    totalNodes = 0,
                    totalRelations = 0,
                    totalIgnoredDeviations = 0,
                    totalCustomTypes = 0,
                ),
                nodes = emptyList(),
                relations = emptyList(),
                ignoredDeviations = emptyList(),
            )
        )
    }

    // Place custom types
    val elementPlacement = if (customTypes.isEmpty()) {
        // With no types, one empty list per chunk keeps elementPlacement the same length as
        // chunks.
        List(chunks.size) { emptyList<CustomTypeBytecode>() }
    } else {
        distributeTypes(chunks, customTypes, headerSize, maxChunkSize)
    }

    // Ensure enough chunks remain for any types that overflowed element chunks
    while (chunks.size < elementPlacement.size) {
        // distributeTypes may return more lists than there are chunks, so each extra list gets an
        // empty element chunk, appended in order so that its index matches its list.
        chunks.add(
            InformationModelChunk(
                metadata = ChunkMetadata(
                    informationModelIdentifier = identifier,
                    informationModelName = name,
                    informationModelDescription = description,
                    informationModelVersion = version,
                    chunkIndex = chunks.size,
                    totalChunks = -1,
                    totalNodes = nodes.size,
                    totalRelations = relations.size,
                    totalIgnoredDeviations = ignoredDeviations.size,
                    totalCustomTypes = customTypes.size,
                ),
                nodes = emptyList(),
                relations = emptyList(),
                ignoredDeviations = emptyList(),
            )
        )
    }

    // Fill metadata fields
    val finalSize = chunks.size
    val totalCustomTypes = customTypes.size
    // Every chunk, including the padding chunks, gets its final index, the real chunk count and
    // the full type count; the first chunk's totals are what reassemble checks the merged counts
    // against.
    return chunks.mapIndexed { index, chunk ->
        chunk.copy(
            metadata = chunk.metadata.copy(
                chunkIndex = index,
                totalChunks = finalSize,
                totalCustomTypes = totalCustomTypes,
            ),
            customTypes = elementPlacement.getOrElse(index) { emptyList() },
        )
    }
}

/**
 * Assigns each custom type by first fit, scanning from the last slot backward. Returns one list
 * per chunk plus one list for each extra chunk it had to open, so the result is never shorter than
 * chunks.
 */
private fun distributeTypes(
    chunks: List<InformationModelChunk>,
    customTypes: List<CustomTypeBytecode>,
    baseChunkSize: Int,
    maxChunkSize: Int,
): List<List<CustomTypeBytecode>> {
    // Free space per chunk is maxChunkSize minus the header and element estimates, floored at 0 so
    // that an overfull chunk accepts no types.
    val availableSize = chunks.map { chunk ->
        val chunkBytes = baseChunkSize +
                chunk.nodes.sumOf { it.estimatedSize() } +
                chunk.relations.sumOf { it.estimatedSize() } +
                chunk.ignoredDeviations.sumOf { it.estimatedSize() }
        maxOf(0, maxChunkSize - chunkBytes)
    }.toMutableList()

    val typeAssignments = MutableList(chunks.size) { mutableListOf<CustomTypeBytecode>() }
    for (type in customTypes) {
        val typeSize = type.estimatedSize()
        var placed = false
        // New slots are appended to typeAssignments, so a slot opened for an earlier type is
        // checked first for later ones. With a max of 100 and a base of 20, a chunk holding 70
        // element bytes has 10 free. A type of 30 then opens a slot with 50 free, and a following
        // type of 40 goes into that slot, leaving 10.
        for (index in typeAssignments.indices.reversed()) {
            if (typeSize <= availableSize[index]) {
                typeAssignments[index].add(type)
                availableSize[index] = maxOf(0, availableSize[index] - typeSize)
                placed = true
                break
            }
        }
        if (!placed) {
            // A type too large for any slot still gets its own slot; if it exceeds the limit, the
            // remaining space is recorded as 0.
            typeAssignments.add(mutableListOf(type))
            availableSize.add(maxOf(0, maxChunkSize - baseChunkSize - typeSize))
        }
    }

    return typeAssignments
}

// ===== Reassembly =====

/**
 * Reassembles an [InformationModel] from a list of [InformationModelChunk]s.
 *
 * Validates that:
 * - [chunks] is not empty
 * - The list size equals [ChunkMetadata.totalChunks] of the first chunk
 * - All chunks share the same [ChunkMetadata.informationModelIdentifier]
 * - [ChunkMetadata.chunkIndex] values are unique and match their position
 * - The reassembled node/relation/deviation/type counts match the totals in the first chunk's metadata
 */
public fun reassemble(chunks: List<InformationModelChunk>): InformationModel {
    // Chunks must arrive sorted by chunkIndex, because the loop below compares each chunk's index
    // with its list position, which also rejects duplicates and gaps.
    require(chunks.isNotEmpty()) { "Cannot reassemble from empty chunk list" }

    val first = chunks.first()
    val meta = first.metadata
    val expectedChunkCount = meta.totalChunks

    // With a totalChunks of 0 or below, this check fails for any non-empty list.
    require(chunks.size == expectedChunkCount) {
        "Expected $expectedChunkCount chunks, got ${chunks.size}"
    }

    for ((pos, chunk) in chunks.withIndex()) {
        val cm = chunk.metadata
        require(cm.informationModelIdentifier == meta.informationModelIdentifier) {
            "Chunk $pos has mismatched identifier"
        }
        require(cm.chunkIndex == pos) {
            "Chunk at position $pos has wrong chunk index ${cm.chunkIndex}"
        }
        require(cm.totalChunks == expectedChunkCount) {
            "Chunk $pos has inconsistent total chunks"
        }
    }

    // Lists are concatenated in chunk order, which restores the element order that split consumed
    // sequentially.
    val mergedNodes = chunks.flatMap { it.nodes }
    val mergedRelations = chunks.flatMap { it.relations }
    val mergedIgnores = chunks.flatMap { it.ignoredDeviations }
    val mergedTypes = chunks.flatMap { it.customTypes }

    // The expected counts come from the first chunk only; split writes the same totals into every
    // chunk.
    require(mergedNodes.size == meta.totalNodes) {
        "Expected ${meta.totalNodes} nodes, got ${mergedNodes.size}"
    }
    require(mergedRelations.size == meta.totalRelations) {
        "Expected ${meta.totalRelations} relations, got ${mergedRelations.size}"
    }
    require(mergedIgnores.size == meta.totalIgnoredDeviations) {
        "Expected ${meta.totalIgnoredDeviations} ignored deviations, got ${mergedIgnores.size}"
    }
    require(mergedTypes.size == meta.totalCustomTypes) {
        "Expected ${meta.totalCustomTypes} custom types, got ${mergedTypes.size}"
    }

    // Name, description and version also come from the first chunk, and the other chunks' values
    // for these fields are not compared.
    return InformationModel(
        identifier = meta.informationModelIdentifier,
        name = meta.informationModelName,
        description = meta.informationModelDescription,
        version = meta.informationModelVersion,
        nodes = mergedNodes,
        relations = mergedRelations,
        ignoredDeviations = mergedIgnores,
        customTypes = mergedTypes,
    )
}
