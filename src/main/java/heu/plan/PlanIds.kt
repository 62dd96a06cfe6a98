package heu.plan

import java.util.UUID

/** Id of a query; prints as the bare id. */
@JvmInline
value class IdCodec(val value: UUID) {

    override fun toString(): String = value.toString()

    companion object {
        fun decode(uuid: UUID): IdCodec = IdCodec(uuid)

        fun format(id: IdCodec): String = id.value.toString()
    }
}

/** Id of a sub-query plan (the process that runs one part of a query); prints as the bare id. */
@JvmInline
value class ProcessIdCodec(val value: UUID) {

    override fun toString(): String = value.toString()

    companion object {
        fun decode(uuid: UUID): ProcessIdCodec = ProcessIdCodec(uuid)

        fun format(id: ProcessIdCodec): String = id.value.toString()
    }
}
