package heu.schema

import com.hivemq.pulse.typesystem.SerializationFormatId

/** The fields of the records that flow between two operators, in order. */
data class Schema(val fields: List<Field>) {

    /** The field called [name], or `null`. */
    fun field(name: String): Field? = fields.firstOrNull { it.name == name }

    override fun toString(): String = fields.joinToString(", ", "{", "}") { "${it.name}: ${it.type}" }
}

/** One field: its name, data type and serialization format. */
data class Field(val name: String, val type: DomainDataType, val format: SerializationFormatId)

/** The data type of a field. The text of a struct leaves out the formats of its fields. */
sealed interface DomainDataType {
    data object BigIntType : DomainDataType
    data object BigDecimalType : DomainDataType
    data object BooleanType : DomainDataType
    data object StringType : DomainDataType
    data object DateTimeType : DomainDataType
    data object BytesType : DomainDataType

    data class StructType(val fields: List<Field>) : DomainDataType {
        override fun toString(): String = fields.joinToString(", ", "StructType{", "}") { "${it.name}: ${it.type}" }
    }

    data class ArrayType(val elementType: DomainDataType) : DomainDataType {
        override fun toString(): String = "ArrayType<$elementType>"
    }

    /** Not yet inferred; has no wire form. */
    data object UnknownType : DomainDataType
}
