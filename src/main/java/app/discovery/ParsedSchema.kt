package app.discovery

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId
import java.time.Instant

/**
 * What is known about one sampled topic: how often and when it was seen, and one entry per data
 * type and serialization format that reads its sample.
 */
data class ParsedSchema(
    val topic: String,
    val count: Int,
    val firstSeen: Instant,
    val lastSeen: Instant,
    val entries: List<Entry>,
) {
    /**
     * The definition sources are set only for in-situ types, which are not builtin.
     */
    data class Entry(
        val dataTypeId: DataTypeId,
        val serializationFormatId: SerializationFormatId,
        val data: String,
        val dataTypeDefinitionSource: String? = null,
        val serializationFormatDefinitionSource: String? = null,
    )
}
