/*
 * Checks that an information model split into size-limited chunks survives protobuf encoding and
 * reassembles to the same model. Reassembly must reject a chunk set with a chunk missing, a chunk
 * repeated or a chunk from another model.
 */
package app.chunk

import agent.capabilities.Payload
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.UUID

class ChunkCodecTest {

    private val types = listOf(bundle("com.example.A"), bundle("com.example.B"))

    /**
     * A 12-node model with two custom types and a cap of 600 per chunk; each chunk is encoded to
     * protobuf bytes and parsed back, so the tests see wire chunks.
     */
    private fun chunksOf(id: UUID = UUID(9, 9)) =
        model(nodes = 12, id = id).split(customTypes = types, maxChunkSize = 600)
            .map { Payload.parseFrom(it.toMessage().toByteArray()).toChunk() }

    @Test
    fun `split model reassembles from its wire chunks`() {
        val chunks = chunksOf()
        assertTrue(chunks.size > 2, "expected several chunks, got ${chunks.size}")
        // Custom types are sorted by id before comparing, so the result does not depend on the
        // order in which reassembly returns them.
        assertEquals(model(nodes = 12, customTypes = types), reassemble(chunks).let { it.copy(customTypes = it.customTypes.sortedBy { t -> t.dataTypeId.value }) })
    }

    @Test
    fun `reassembly refuses missing, repeated and foreign chunks`() {
        val chunks = chunksOf()
        // Dropping the first chunk leaves one missing; prepending chunk 0 while dropping the last
        // keeps the count but repeats a chunk; the last case swaps in a chunk from a model with
        // another id.
        assertThrows<IllegalArgumentException> { reassemble(chunks.drop(1)) }
        assertThrows<IllegalArgumentException> { reassemble(listOf(chunks[0]) + chunks.dropLast(1)) }
        val foreign = chunksOf(UUID(8, 8))
        assertThrows<IllegalArgumentException> { reassemble(chunks.dropLast(1) + foreign.last()) }
    }
}
