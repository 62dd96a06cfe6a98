package app.cache

import app.codegen.InSituInference
import app.codegen.InSituNames
import app.codegen.inferFormat
import app.discovery.ParsedSchema
import org.jetbrains.annotations.TestOnly
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Thread-safe, process-scoped cache: (projectId, topic) → ParsedSchema.Entry. */
object SchemaCache {

    private val cache = ConcurrentHashMap<CacheKey, ParsedSchema.Entry>()

    /**
     * Returns a cached [ParsedSchema.Entry], or builds and stores one from [rawSchema]
     * using InSituInference + InSituFormatInference. Returns null if decoding or inference fails (skip silently).
     *
     * Uses putIfAbsent so concurrent calls for the same key are safe — the first stored
     * Entry wins and all callers share the same dataTypeId.
     */
    fun getOrCreate(projectId: UUID, topic: String, rawSchema: ByteArray): ParsedSchema.Entry? {
        // A cached entry skips decoding and inference entirely.
        cache[CacheKey(projectId, topic)]?.let { return it }

        // Malformed UTF-8 is replaced rather than thrown, so failures mostly come from the
        // inference calls.
        val schemaText = try { rawSchema.toString(StandardCharsets.UTF_8) } catch (e: Exception) { return null }
        val parsedSchema = try { InSituInference.infer(schemaText) } catch (e: Exception) { return null }
        val formatDetected = try { inferFormat(schemaText) } catch (e: Exception) { return null }

        // The IDs are fresh per build, so two racing builds produce different entries.
        val schemaVersionId = UUID.randomUUID()
        val formatVersionId = UUID.randomUUID()
        val built = InSituNames.buildTypeEntry(projectId, schemaVersionId, formatVersionId, parsedSchema, formatDetected)

        val entry = ParsedSchema.Entry(
            dataTypeId = built.dataTypeId,
            serializationFormatId = built.serializationFormatId,
            data = "",
            dataTypeDefinitionSource = built.dataTypeDefinitionSource,
            serializationFormatDefinitionSource = built.serializationFormatDefinitionSource,
        )

        // If another thread stored first, its entry is returned and this one is dropped, so every
        // caller sees one dataTypeId.
        return cache.putIfAbsent(CacheKey(projectId, topic), entry) ?: entry
    }

    /** Evict the cache entries for [projectId] whose topic is in [topics]. */
    fun evict(projectId: UUID, topics: Set<String>) {
        // Topics with no entry are a no-op, and an empty set evicts nothing.
        topics.forEach { cache.remove(CacheKey(projectId, it)) }
    }

    /** Test-only: wipe all entries. */
    @TestOnly
    fun clear() = cache.clear()

    /** Test-only: number of cached entries. */
    @TestOnly
    fun size() = cache.size
}
