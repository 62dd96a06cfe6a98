/*
 * Generates Kotlin source with KotlinPoet that rebuilds a WireType tree as nested
 * SerializationFormatDefinition constructor calls. The two public entry points build a FileSpec
 * and call addTypeProperty once per named type. renderType walks the tree recursively by WireType
 * subtype and hands byte arrays, formats and free-form values to the private helpers below. The ⇥
 * and ⇤ characters are KotlinPoet indent and unindent markers, so every "(⇥" opened by a builder
 * needs a matching ⇤ before its closing parenthesis, or the output is indented wrongly. A value of
 * an unsupported type anywhere in the tree makes generation throw.
 */
package app.codegen

import com.hivemq.pulse.typesystem.SerializationFormat
import com.hivemq.pulse.typesystem.WireType
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.CodeBlock
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.MemberName
import com.squareup.kotlinpoet.PropertySpec

/**
 * Types are referenced by ClassName rather than by string so KotlinPoet adds the imports; nested
 * names render qualified, for example SerializationFormatDefinition.Object.
 */
private val SerializationFormatDefinition = ClassName("com.hivemq.pulse.typesystem", "SerializationFormatDefinition")
private val objectClass = SerializationFormatDefinition.nestedClass("Object")
private val arrayClass = SerializationFormatDefinition.nestedClass("Array")
private val envelopeClass = SerializationFormatDefinition.nestedClass("Envelope")
private val sequenceClass = SerializationFormatDefinition.nestedClass("Sequence")
private val recordClass = SerializationFormatDefinition.nestedClass("Record")
private val repeatClass = SerializationFormatDefinition.nestedClass("Repeat")
private val lengthPrefixedClass = SerializationFormatDefinition.nestedClass("LengthPrefixed")
private val choiceClass = SerializationFormatDefinition.nestedClass("Choice")
private val taggedFieldSetClass = SerializationFormatDefinition.nestedClass("TaggedFieldSet")
private val optionalClass = SerializationFormatDefinition.nestedClass("Optional")
private val paddingClass = SerializationFormatDefinition.nestedClass("Padding")
private val enumMappingClass = SerializationFormatDefinition.nestedClass("EnumMapping")
private val refClass = SerializationFormatDefinition.nestedClass("Ref")
private val refinedClass = SerializationFormatDefinition.nestedClass("Refined")
private val encodedClass = SerializationFormatDefinition.nestedClass("Encoded")
private val leafClass = SerializationFormatDefinition.nestedClass("Leaf")
private val serializationFormatClass = ClassName("com.hivemq.pulse.typesystem", "SerializationFormat")
private val serializationFormatIdClass = ClassName("com.hivemq.pulse.typesystem", "SerializationFormatId")
private val taggedFieldClass = ClassName("com.hivemq.pulse.typesystem", "TaggedField")
private val cardinalityClass = ClassName("com.hivemq.pulse.typesystem", "Cardinality")

/** Render a [WireType] to a Kotlin source file String and return it. */
fun renderFile(type: WireType, name: String, packageName: String = ""): String {
    // The same name is used for both the output file and the single top-level val it contains.
    val file = FileSpec.builder(packageName, name).apply { addTypeProperty(name, type) }.build()
    return file.toString()
}

/**
 * Render a list of named [WireType]s as val properties into a single file.
 * [properties] maps val name → type; [fileName] is the output file name.
 * Returns the file contents only.
 */
fun renderPropertyFile(properties: List<Pair<String, WireType>>, packageName: String, fileName: String): String {
    val file = FileSpec.builder(packageName, fileName).apply {
        // Properties are added in list order, so the generated file declares its vals in that
        // order.
        for ((name, type) in properties) addTypeProperty(name, type)
    }.build()
    return file.toString()
}

fun FileSpec.Builder.addTypeProperty(name: String, type: WireType): FileSpec.Builder {
    // The val is typed as SerializationFormatDefinition, and its initializer is the whole rendered
    // expression tree; returning the builder allows chaining.
    addProperty(PropertySpec.builder(name, SerializationFormatDefinition).initializer(renderType(type)).build())
    return this
}

/**
 * Every branch ends on ")" with no trailing comma, so callers can append ",\n" themselves. The
 * newline after an opening collection call is added only when the collection has entries, so an
 * empty ObjectType renders as Object( fields = linkedMapOf(), ) with linkedMapOf() on one line.
 */
private fun renderType(type: WireType): CodeBlock = when (type) {
    is WireType.ObjectType -> CodeBlock.builder()
        .add("%T(⇥\n", objectClass)
        .add("fields = linkedMapOf(⇥")
        .apply { if (type.fields.isNotEmpty()) add("\n") }
        .apply {
            // Each field becomes "name" to <inner>, with %S quoting and escaping the name;
            // linkedMapOf keeps the source field order in the generated map.
            type.fields.forEach { (name, inner) ->
                add("%S to ", name).add(renderType(inner)).add(",\n")
            }
        }
        .add("⇤),\n")
        .add("⇤)")
        .build()
    is WireType.ArrayType -> CodeBlock.builder()
        .add("%T(⇥\n", arrayClass)
        .add("item = ")
        .add(renderType(type.item))
        .add(",\n⇤)")
        .build()
    is WireType.EnvelopeType -> CodeBlock.builder()
        .add("%T(⇥\n", envelopeClass)
        .add("prefix = ").add(renderByteArray(type.prefix)).add(",\n")
        .add("inner = ").add(renderType(type.inner)).add(",\n")
        .add("suffix = ").add(renderByteArray(type.suffix)).add(",\n")
        .add("⇤)")
        .build()
    is WireType.SequenceType -> CodeBlock.builder()
        .add("%T(⇥\n", sequenceClass)
        .add("parts = listOf(⇥")
        .apply { if (type.parts.isNotEmpty()) add("\n") }
        .apply {
            // Parts are emitted positionally with no keys, in the list's order.
            type.parts.forEach { part ->
                add(renderType(part)).add(",\n")
            }
        }
        .add("⇤),\n⇤)")
        .build()
    is WireType.RecordType -> CodeBlock.builder()
        .add("%T(⇥\n", recordClass)
        .add("fields = linkedMapOf(⇥")
        .apply { if (type.fields.isNotEmpty()) add("\n") }
        .apply {
            // Rendered like ObjectType, but followed by a separator byte array.
            type.fields.forEach { (name, inner) ->
                add("%S to ", name).add(renderType(inner)).add(",\n")
            }
        }
        .add("⇤),\n")
        .add("separator = ").add(renderByteArray(type.separator)).add(",\n")
        .add("⇤)")
        .build()
    is WireType.RepeatType -> CodeBlock.builder()
        .add("%T(⇥\n", repeatClass)
        .add("item = ").add(renderType(type.item)).add(",\n")
        .add("separator = ").add(renderByteArray(type.separator)).add(",\n")
        .add("⇤)")
        .build()
    is WireType.LengthPrefixedType -> CodeBlock.builder()
        .add("%T(⇥\n", lengthPrefixedClass)
        .add("length = ").add(renderType(type.length)).add(",\n")
        .add("payload = ").add(renderType(type.payload)).add(",\n")
        .add("⇤)")
        .build()
    is WireType.ChoiceType -> CodeBlock.builder()
        .add("%T(⇥\n", choiceClass)
        .add("discriminator = ").add(renderType(type.discriminator)).add(",\n")
        .add("variants = mapOf(⇥")
        .apply { if (type.variants.isNotEmpty()) add("\n") }
        .apply {
            // Variant keys go through renderValue, so a key of an unsupported type makes the whole
            // render fail.
            type.variants.forEach { (key, inner) ->
                add(renderValue(key)).add(" to ").add(renderType(inner)).add(",\n")
            }
        }
        .add("⇤),\n")
        .add("⇤)")
        .build()
    is WireType.TaggedFieldSetType -> CodeBlock.builder()
        .add("%T(⇥\n", taggedFieldSetClass)
        .add("fields = listOf(⇥")
        .apply { if (type.fields.isNotEmpty()) add("\n") }
        .apply {
            type.fields.forEach { field ->
                add("%T(⇥\n", taggedFieldClass)
                // %L writes the tag as a bare literal, not quoted.
                add("tag = %L,\n", field.tag)
                add("name = %S,\n", field.name)
                // %N emits the enum constant's name as an identifier, so the generated code refers
                // to Cardinality.<name> directly.
                add("cardinality = %T.%N,\n", cardinalityClass, field.cardinality.name)
                add("format = ").add(renderType(field.format)).add(",\n")
                add("⇤),\n")
            }
        }
        .add("⇤),\n")
        .add("⇤)")
        .build()
    is WireType.OptionalType -> {
        // Copied to a local so that the null check below smart-casts it to non-null for
        // renderType.
        val presence = type.presence
        CodeBlock.builder()
            .add("%T(⇥\n", optionalClass)
            .add("presence = ").apply {
                // An absent presence is written as a literal null argument rather than being
                // omitted.
                if (presence == null) add("null,\n")
                else add(renderType(presence)).add(",\n")
            }
            .add("inner = ").add(renderType(type.inner)).add(",\n")
            .add("⇤)")
            .build()
    }
    is WireType.PaddingType -> CodeBlock.of(
        "%T(bytes = %L, fill = %L)",
        paddingClass,
        type.bytes,
        type.fill.toHexChars(),
    )
    is WireType.EnumMappingType -> CodeBlock.builder()
        .add("%T(⇥\n", enumMappingClass)
        .add("mapping = mapOf(⇥")
        .apply { if (type.mapping.isNotEmpty()) add("\n") }
        .apply {
            // Keys are rendered as values and each mapped value as a byte array, for example "a"
            // to byteArrayOf(0x01.toByte()).
            type.mapping.forEach { (key, bytes) ->
                add(renderValue(key)).add(" to ").add(renderByteArray(bytes)).add(",\n")
            }
        }
        .add("⇤),\n")
        .add("⇤)")
        .build()
    is WireType.RefType -> CodeBlock.of(
        "%T(id = %T(%S))",
        refClass,
        serializationFormatIdClass,
        type.id,
    )
    is WireType.RefinedType -> CodeBlock.builder()
        .add("%T(⇥\n", refinedClass)
        .add("inner = ").add(renderType(type.inner)).add(",\n")
        .add("semanticId = %T(%S),\n", serializationFormatIdClass, type.semanticId)
        .add("⇤)")
        .build()
    is WireType.EncodedType -> CodeBlock.builder()
        .add("%T(⇥\n", encodedClass)
        .add("inner = ").add(renderType(type.inner)).add(",\n")
        .add("format = ").add(renderFormat(type.format)).add(",\n")
        .add("⇤)")
        .build()
    is WireType.LeafType -> CodeBlock.builder()
        .add("%T(⇥\n", leafClass)
        .add("format = ").add(renderFormat(type.format))
        .add(",\n⇤)")
        .build()
}

/**
 * Produces SerializationFormat(id = SerializationFormatId("x"), ) and adds a params map only when
 * params has entries; each argument's trailing comma is emitted before the closing parenthesis.
 */
private fun renderFormat(format: SerializationFormat): CodeBlock = CodeBlock.builder()
    .add("%T(⇥\n", serializationFormatClass)
    .add("id = %T(%S)", serializationFormatIdClass, format.id)
    .apply {
        // Empty params are left out entirely instead of rendering an empty mapOf().
        if (format.params.isNotEmpty()) {
            add(",\nparams = mapOf(⇥\n")
            format.params.forEach { (key, value) ->
                add("%S to ", key).add(renderValue(value)).add(",\n")
            }
            // Unindents the params entries; the shared ",\n⇤)" below closes both variants of the
            // call.
            add("⇤)")
        }
    }
    .add(",\n⇤)")
    .build()

/** Render a Byte as `0x0a.toByte()`. */
private fun Byte.toHexChars(): String = "0x%02x.toByte()".format(this.toInt() and 0xFF)

/**
 * Render bytes as `byteArrayOf(0x0a.toByte(), ...)`; empty arrays as `kotlin.ByteArray(0)`.
 */
private fun renderByteArray(bytes: ByteArray): CodeBlock = if (bytes.isEmpty()) {
    // An empty array becomes a zero-length ByteArray constructor call instead of an empty
    // byteArrayOf().
    CodeBlock.of("%M(0)", MemberName("kotlin", "ByteArray"))
} else {
    // For example, bytes 10 and -1 render as byteArrayOf(0x0a.toByte(), 0xff.toByte()).
    CodeBlock.of("byteArrayOf(%L)", bytes.joinToString(", ") { it.toHexChars() })
}

/** Render a free-form Kotlin value safely: strings quoted+escaped, primitives unwrapped, non-finite floats symbolic. */
private fun renderValue(value: Any?): CodeBlock = when (value) {
    // null is checked first, so the other branches and the error message can treat value as
    // non-null.
    null -> CodeBlock.of("null")
    is String -> CodeBlock.of("%S", value)
    is Boolean -> CodeBlock.of("%L", value)
    is Int -> CodeBlock.of("%L", value)
    is Long -> CodeBlock.of("%LL", value)
    // Parenthesised so a negative value is converted as a whole.
    is Short -> CodeBlock.of("(%L).toShort()", value.toInt())
    is Byte -> CodeBlock.of("(%L).toByte()", value.toInt())
    is Float -> when {
        // toString would print NaN or Infinity, which are not valid Kotlin literals, so the named
        // constants are emitted instead.
        value.isNaN() -> CodeBlock.of("%L", "Float.NaN")
        value == Float.POSITIVE_INFINITY -> CodeBlock.of("%L", "Float.POSITIVE_INFINITY")
        value == Float.NEGATIVE_INFINITY -> CodeBlock.of("%L", "Float.NEGATIVE_INFINITY")
        else -> CodeBlock.of("%Lf", value)
    }
    is Double -> when {
        value.isNaN() -> CodeBlock.of("%L", "Double.NaN")
        value == Double.POSITIVE_INFINITY -> CodeBlock.of("%L", "Double.POSITIVE_INFINITY")
        value == Double.NEGATIVE_INFINITY -> CodeBlock.of("%L", "Double.NEGATIVE_INFINITY")
        else -> CodeBlock.of("%L", value)
    }
    else -> error("Cannot render value of type ${value::class.qualifiedName} — supported: String, Boolean, Int, Long, Short, Byte, Double, Float")
}
