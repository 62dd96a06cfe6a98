package heu.predicate

import java.util.UUID

/** Id of the predicate a sub-query plan was cut along; prints as the bare id. */
@JvmInline
value class PredicateIdCodec(val value: UUID) {

    override fun toString(): String = value.toString()
}
