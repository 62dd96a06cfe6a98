/*
 * Declares the string ids of the builtin data types and serialization formats as shared constants.
 * BuiltinTypeResolver matches incoming ids against these values by equality, so changing a string
 * here changes which ids resolve. Data type ids use the form com.hivemq.datatype.builtin.X, and
 * format ids use com.hivemq.serializationformat.builtin.X.
 */
package heu.builtin

import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SerializationFormatId

/**
 * There are seven data types, and each maps to a JVM class in BuiltinTypeResolver.findClass; for
 * example, integerDatatype maps to BigInteger.
 */
val bytesDatatype = DataTypeId("com.hivemq.datatype.builtin.Bytes")
val integerDatatype = DataTypeId("com.hivemq.datatype.builtin.Integer")
val decimalDatatype = DataTypeId("com.hivemq.datatype.builtin.Decimal")
val booleanDatatype = DataTypeId("com.hivemq.datatype.builtin.Boolean")
val stringDatatype = DataTypeId("com.hivemq.datatype.builtin.String")
val objectDatatype = DataTypeId("com.hivemq.datatype.builtin.Object")
val dateTimeDatatype = DataTypeId("com.hivemq.datatype.builtin.DateTime")

/**
 * A format id is not tied to one data type: BuiltinTypeResolver pairs each format with the types
 * that support it, so int32Format serves both integers and decimals.
 */
val bytesFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.Bytes")
val int8Format = SerializationFormatId("com.hivemq.serializationformat.builtin.Int8")
val int16Format = SerializationFormatId("com.hivemq.serializationformat.builtin.Int16")
val int32Format = SerializationFormatId("com.hivemq.serializationformat.builtin.Int32")
val int64Format = SerializationFormatId("com.hivemq.serializationformat.builtin.Int64")
val uint8Format = SerializationFormatId("com.hivemq.serializationformat.builtin.UInt8")
val uint16Format = SerializationFormatId("com.hivemq.serializationformat.builtin.UInt16")
val uint32Format = SerializationFormatId("com.hivemq.serializationformat.builtin.UInt32")
val uint64Format = SerializationFormatId("com.hivemq.serializationformat.builtin.UInt64")
val floatDecimalFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.FloatDecimal")
val doubleDecimalFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.DoubleDecimal")
/**
 * Serves as the JSON format for integer, decimal, boolean and string values as well as for
 * objects.
 */
val jsonObjectFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.JsonObject")
val jsonArrayFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.JsonArray")
val jsonNumberFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.JsonNumber")
val jsonStringFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.JsonString")
val jsonBooleanFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.JsonBoolean")
val jsonNullFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.JsonNull")
val utf8Format = SerializationFormatId("com.hivemq.serializationformat.builtin.Utf8")
val iso88591Format = SerializationFormatId("com.hivemq.serializationformat.builtin.Iso88591")
/**
 * These are the epoch-based date-time formats, one in milliseconds and one in seconds, and both
 * are paired only with dateTimeDatatype.
 */
val unixTimestampInMsFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.UnixTimestampInMs")
val unixTimestampInSFormat = SerializationFormatId("com.hivemq.serializationformat.builtin.UnixTimestampInS")
val iso8601Format = SerializationFormatId("com.hivemq.serializationformat.builtin.Iso8601")
