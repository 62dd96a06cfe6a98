package app.discovery

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId

/**
 * One sampled topic in a listing, with the data type and serialization format suggested for it.
 */
data class Item(
    val topic: String,
    val dataTypeId: DataTypeId,
    val serializationFormatId: SerializationFormatId,
    val data: String? = null,
)
