package rallatec

import com.hivemq.pulse.typesystem.CustomTypeBytecode
import com.hivemq.pulse.typesystem.DataTypeId
import java.security.MessageDigest

/**
 * Loads custom type definitions from bytecode and builds a resolver
 *
 * Keeps loaded classes cached across calls as long as the type definitions
 * don't change
 */
class CustomTypeLoader {

    /**
     * Identifies one type by its id and the hash of the class set
     * that defines it
     *
     * If any class changes, the type id stays the same but the digest
     * changes, so the cache treats it as a new type and loads it again
     */
    private data class TypeKey(val dataTypeId: DataTypeId, val digest: String)

    /**
     * Synchronized because classCache, lastDigest and lastProvider are plain fields read and
     * replaced in this method.
     */
    @Synchronized
    fun buildProvider(customTypes: List<CustomTypeBytecode>): SerializerProvider {
        val typesById = LinkedHashMap<DataTypeId, LinkedHashMap<String, ByteArray>>()
        for (type in customTypes) {
            // Entries sharing a dataTypeId merge into one class map; a class name repeated later
            // in the list overwrites the earlier bytes.
            typesById.getOrPut(type.dataTypeId) { LinkedHashMap() }.putAll(type.classes)
        }

        val typeKeys = typesById.mapValues { (typeId, bytecode) -> TypeKey(typeId, digestBytecode(bytecode)) }
        val keyDigest = digestKey(typeKeys.values)
        val lastProvider = lastProvider

        /**
         * A matching whole-set digest returns the same provider instance, so the serializers it
         * has already cached carry over.
         */
        if (lastProvider != null && keyDigest == lastDigest) {
            log.debug("Custom types unchanged ({} type(s)) — reusing the loaded provider", typesById.size)
            return lastProvider
        }

        val resolved = LinkedHashMap<DataTypeId, Class<*>>(typesById.size)
        val untracked = LinkedHashMap<DataTypeId, Map<String, ByteArray>>()
        for ((typeId, bytecode) in typesById) {
            val primary = typeId.value
            // A type whose class map has no class named exactly by its id is left out of the
            // provider and the cache.
            if (primary !in bytecode) continue
            val key = typeKeys.getValue(DataTypeId(primary))
            val clazz = classCache[key]
            if (clazz != null) {
                resolved[DataTypeId(primary)] = clazz
            } else {
                untracked[DataTypeId(primary)] = bytecode
            }
        }

        // One classloader for all missing types so that references
        // between them resolve in that single classloader
        // Types found in the class cache are not loaded again
        if (untracked.isNotEmpty()) {
            val allBytecode = LinkedHashMap<String, ByteArray>()
            untracked.values.forEach { allBytecode.putAll(it) }
            val batchLoader = BytecodeClassLoader(allBytecode)
            for (typeId in untracked.keys) {
                val clazz = batchLoader.loadClass(typeId.value)
                classCache[typeKeys.getValue(typeId)] = clazz
                resolved[typeId] = clazz
            }
        }

        // Evict entries for types that are no longer in the given list
        classCache.keys.retainAll(typeKeys.values.toSet())

        val provider = SerializerProvider(resolved)
        lastDigest = keyDigest
        this.lastProvider = provider
        log.debug(
            "Custom types: {} type(s), {} reused, {} loaded",
            resolved.size,
            resolved.size - untracked.size,
            untracked.size
        )
        return provider
    }

    private var lastDigest: String? = null
    private var lastProvider: SerializerProvider? = null

    private val classCache = HashMap<TypeKey, Class<*>>()

    private fun digestBytecode(typeBytecode: Map<String, ByteArray>): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // Sort before hashing so the digest is the same regardless of map iteration order
        for (className in typeBytecode.keys.sorted()) {
            digest.update(className.toByteArray(Charsets.UTF_8))
            digest.update(typeBytecode.getValue(className))
        }
        // Lowercase hex of the 32-byte SHA-256 result, so always 64 characters.
        return digest.digest().joinToString("") { byte -> "%02x".format(byte) }
    }

    private fun digestKey(keys: Collection<TypeKey>): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // Sorted by raw id so the order of the input list does not change the digest.
        for (key in keys.sortedBy { it.dataTypeId.value }) {
            digest.update(key.dataTypeId.value.toByteArray(Charsets.UTF_8))
            digest.update(key.digest.toByteArray(Charsets.UTF_8))
        }
        return digest.digest().joinToString("") { byte -> "%02x".format(byte) }
    }
}
