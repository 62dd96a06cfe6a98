package app.codegen

import com.hivemq.pulse.typesystem.SerializationFormatId

/**
 * A scalar's wire type id ([wireId]) plus an optional semantic type id
 * ([semanticId]).
 */
internal data class ScalarDispatch(val wireId: SerializationFormatId, val semanticId: SerializationFormatId?)
