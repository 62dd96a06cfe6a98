package app.codegen

import com.hivemq.pulse.typesystem.TypeName2

/**
 * A scalar's wire type id ([wireId]) plus an optional semantic type id
 * ([semanticId]).
 */
internal data class ScalarDispatch(val wireId: TypeName2, val semanticId: TypeName2?)
