package heu.quatenor2

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId

/**
 * Matched by equality in QuatenorTypeResolver, so the exact strings decide which ids resolve.
 */
val quatenorPayloadDatatype = DataTypeId("com.hivemq.datatype.quatenor.QuatenorBv1_0Payload")
val quatenorPayloadFormat =
    SerializationFormatId("com.hivemq.serializationformat.quatenor.QuatenorBv1_0PayloadAsProtobuf")
