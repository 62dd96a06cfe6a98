/*
 * Looks up custom type classes from a fixed map and finds their serializers by naming convention.
 * findSerializer checks a concurrent cache keyed by type id and format id. On a miss,
 * createSerializer builds a class name from both ids, loads it and reads its static INSTANCE
 * field. Results are cached, including absent ones.
 */
package rallatec

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.Serializer
import com.hivemq.pulse.typesystem.SerializationFormatId
import com.hivemq.pulse.typesystem.TypeProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves custom type classes and their serializers at runtime
 */
class SerializerProvider(
    private val classes: Map<DataTypeId, Class<*>>
) : TypeProvider {

    /**
     * Entries are wrapped in Optional so that a missing serializer can be stored, because
     * ConcurrentHashMap rejects null values.
     */
    private val serializerCache = ConcurrentHashMap<Pair<DataTypeId, SerializationFormatId>, Optional<Serializer<*>>>()

    override fun findClass(dataTypeId: DataTypeId): Class<*>? {
        return classes[dataTypeId]
    }

    override fun findSerializer(dataTypeId: DataTypeId, serializationFormatId: SerializationFormatId): Serializer<*>? {
        val key = dataTypeId to serializationFormatId
        // A cached empty entry means no serializer exists, so it is not looked up again
        serializerCache[key]?.let { return it.value }
        val serializer = createSerializer(dataTypeId, serializationFormatId)
        // If two threads compute the same pair at once, putIfAbsent keeps the first stored result.
        serializerCache.putIfAbsent(key, Optional(serializer))
        return serializer
    }

    private fun createSerializer(dataTypeId: DataTypeId, serializationFormatId: SerializationFormatId): Serializer<*>? {
        val clazz = classes[dataTypeId] ?: return null
        // For id "a.b.Point" and format id "p.Json" this gives "a.b.serializer.PointAsJson"; an id
        // without a dot gives "PointAsJson".
        val modelPackage = dataTypeId.value.substringBeforeLast('.', "")
        val simpleName = dataTypeId.value.substringAfterLast('.')
        val formatSimpleName = serializationFormatId.value.substringAfterLast('.')
        val className = if (modelPackage.isEmpty()) {
            "${simpleName}As${formatSimpleName}"
        } else {
            "${modelPackage}.serializer.${simpleName}As${formatSimpleName}"
        }
        return try {
            // The class is loaded through the loader that defined the type class, so serializers
            // in the same bytecode set can be found.
            val serializerClass = clazz.classLoader.loadClass(className)
            val instanceField = try {
                serializerClass.getDeclaredField("INSTANCE")
            } catch (e: NoSuchFieldException) {
                // A class without an INSTANCE field gives no serializer.
                return null
            }
            instanceField.isAccessible = true
            // INSTANCE is static, hence the null receiver; a value that is not a Serializer gives
            // null.
            instanceField.get(null) as? Serializer<*>
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    private data class Optional<T>(val value: T?)
}
