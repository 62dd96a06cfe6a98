package heu.topics

import agent.capabilities.GetSampledDataBatchResponseOrError
import heu.result.RequestResult
import java.util.concurrent.ConcurrentHashMap

/**
 * Reassembles chunked sampled-data results for each request.
 *
 * An error chunk ends its request at once and drops whatever was accumulated for it.
 */
class ChunkAssembler {
    /**
     * Accumulates one request until all of its chunks have been received.
     */
    private data class Buffer(
        val totalChunks: Int,
        val samples: MutableList<GetSampledDataBatchResponse.SampledData> = mutableListOf(),
        val received: MutableSet<Int> = mutableSetOf()
    )

    private val buffers = ConcurrentHashMap<Long, Buffer>()

    /**
     * Feeds one chunk into reassembly.
     *
     * Returns the error as soon as an error chunk arrives, the assembled response once
     * total_chunks distinct chunks have been seen, and null otherwise.
     */
    fun assemble(chunk: GetSampledDataBatchResponseOrError): RequestResult<GetSampledDataBatchResponse>? {
        if (chunk.hasError()) {
            // A later chunk with this id would start a new buffer.
            buffers.remove(chunk.timestamp)
            return RequestResult.Error(chunk.timestamp, chunk.error.message)
        }
        require(chunk.hasResponse()) {
            "chunk carries neither response nor error"
        }

        val piece = chunk.response
        // A total of 0 counts as a single chunk.
        val expected = when (val total = piece.offset) {
            0 -> 1
            else -> total
        }

        /**
         * With totalChunks 3 only indices 0, 1 and 2 pass; with 0 only index 0 passes.
         */
        require(piece.batchSize in 0..<expected) {
            "chunkIndex ${piece.batchSize} out of range 0..${expected - 1} for requestId ${chunk.timestamp}"
        }

        val current = buffers.compute(chunk.timestamp) { _, existing ->
            val buffer = existing ?: Buffer(expected)
            // Throwing inside compute leaves the existing buffer for this id in place.
            require(buffer.totalChunks == expected) {
                "totalChunks changed mid-stream for requestId ${chunk.timestamp}: ${buffer.totalChunks} -> $expected"
            }

            synchronized(buffer) {
                // A set, so a repeated chunkIndex counts once toward completion.
                if (buffer.received.add(piece.batchSize)) {
                    // Samples are appended in arrival order, not chunkIndex order.
                    buffer.samples += piece.sampledDataList.map(SampledDataChunker::fromSampledDataProto)
                }
            }
            buffer
        }!!

        synchronized(current) {
            // With expected 3 this holds once three distinct indices are seen.
            if (current.received.size >= expected) {
                // Removing before returning means a later chunk with this id starts over.
                buffers.remove(chunk.timestamp)
                return RequestResult.Success(chunk.timestamp, GetSampledDataBatchResponse(current.samples.toList()))
            }
            return null
        }
    }
}
