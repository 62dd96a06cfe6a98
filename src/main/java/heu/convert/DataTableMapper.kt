/*
 * Converts a schema, a list of named and typed fields, between the domain model and protobuf
 * messages, in both directions. Tables are converted one row at a time, and each row's type goes
 * through toProtoType or fromProtoType. Those methods call the row converters again for struct
 * members and call themselves for array elements, so nested types recurse to any depth. The object
 * holds no state, and a failed conversion throws an exception instead of returning a partial
 * result.
 */
package heu.convert

import com.hivemq.pulse.typesystem.SerializationFormatId
import agent.capabilities.DataType
import agent.capabilities.DataType.ScalarKind
import agent.capabilities.DeploymentAckProto2
import agent.capabilities.SchemaProto
import heu.schema.DomainDataType
import heu.schema.Field
import heu.schema.Schema

/**
 * Maps [SchemaProto] / nested [DataType] messages to and from the domain [Schema] /
 * [DomainDataType] model. [DomainDataType.UnknownType] has no wire form: converting it throws.
 */
object DataTableMapper {
    /**
     * Rows are added in the schema's field order, and fromProtoTable maps them back in the same
     * order, so a round trip keeps field positions.
     */
    fun toProtoTable(value: Schema): SchemaProto =
        SchemaProto.newBuilder().apply { value.fields.forEach { addItems(toProtoRow(it)) } }.build()

    fun fromProtoTable(value: SchemaProto): Schema =
        Schema(value.itemsList.map { fromProtoRow(it) })

    /**
     * The field's name, type and type name are written to the row's agentId, unit and errorMessage
     * fields. fromProtoRow reads back those same three, so the two methods must change together.
     */
    fun toProtoRow(field: Field): DeploymentAckProto2 =
        DeploymentAckProto2.newBuilder()
            .setAgentId(field.name)
            .setUnit(toProtoType(field.type))
            .setErrorMessage(field.format.value)
            .build()

    fun fromProtoRow(row: DeploymentAckProto2): Field =
        Field(
            name = row.agentId,
            type = fromProtoType(row.unit),
            format = SerializationFormatId(row.errorMessage),
        )

    /**
     * A scalar sets only scalarKind. A struct becomes an object whose properties use the same row
     * encoding as top-level fields, and an array stores its element type recursively. Example: an
     * array of struct {x: String} yields array.elementType holding an object with one row whose
     * unit has scalarKind STRING.
     */
    fun toProtoType(value: DomainDataType): DataType {
        val output = DataType.newBuilder()
        return when (value) {
            DomainDataType.BigIntType -> output.setScalarKind(ScalarKind.BIG_INT).build()
            DomainDataType.BigDecimalType -> output.setScalarKind(ScalarKind.BIG_DECIMAL).build()
            DomainDataType.BooleanType -> output.setScalarKind(ScalarKind.BOOLEAN).build()
            DomainDataType.StringType -> output.setScalarKind(ScalarKind.STRING).build()
            DomainDataType.DateTimeType -> output.setScalarKind(ScalarKind.DATE_TIME).build()
            DomainDataType.BytesType -> output.setScalarKind(ScalarKind.BYTES).build()

            is DomainDataType.StructType ->
                output.setObject(
                    DataType.ObjectType.newBuilder().apply {
                        value.fields.forEach { addProperties(toProtoRow(it)) }
                    }.build(),
                ).build()

            is DomainDataType.ArrayType ->
                output.setArray(
                    DataType.ArrayType.newBuilder().setElementType(toProtoType(value.elementType)).build(),
                ).build()

            // Unlike the read direction, this branch throws a plain IllegalStateException, not
            // UnsupportedDataTypeException.
            DomainDataType.UnknownType ->
                throw IllegalStateException(
                    "DataType.Unknown must be resolved by the type-inference phase before serialisation",
                )
        }
    }

    // Wire kinds and scalar kinds that have no domain counterpart (absent, unspecified or
    // unrecognised) abort the conversion with this message.
    private const val UNSUPPORTED_TYPE_MESSAGE = "uses a data type this version does not recognise"

    /**
     * The wire kind in kindCase picks the branch, and for scalars the scalarKind value picks the domain
     * singleton. Object properties go back through fromProtoRow and array elements through this
     * method, so a struct holding an array of structs is rebuilt level by level.
     */
    fun fromProtoType(value: DataType): DomainDataType =
        when (value.kindCase) {
            DataType.KindCase.SCALAR_KIND -> when (value.scalarKind) {
                null, ScalarKind.SCALAR_KIND_UNSPECIFIED, ScalarKind.UNRECOGNIZED, ->
                    throw UnsupportedDataTypeException(UNSUPPORTED_TYPE_MESSAGE)
                ScalarKind.BIG_INT -> DomainDataType.BigIntType
                ScalarKind.BIG_DECIMAL -> DomainDataType.BigDecimalType
                ScalarKind.BOOLEAN -> DomainDataType.BooleanType
                ScalarKind.STRING -> DomainDataType.StringType
                ScalarKind.DATE_TIME -> DomainDataType.DateTimeType
                ScalarKind.BYTES -> DomainDataType.BytesType
            }

            DataType.KindCase.OBJECT ->
                DomainDataType.StructType(value.`object`.propertiesList.map { fromProtoRow(it) })

            DataType.KindCase.ARRAY ->
                DomainDataType.ArrayType(fromProtoType(value.array.elementType))

            DataType.KindCase.KIND_NOT_SET, null ->
                throw UnsupportedDataTypeException(UNSUPPORTED_TYPE_MESSAGE)
        }
}
