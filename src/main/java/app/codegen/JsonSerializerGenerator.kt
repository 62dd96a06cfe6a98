package app.codegen

import heu.builtin.booleanDatatype
import heu.builtin.bytesDatatype
import heu.builtin.dateTimeDatatype
import heu.builtin.decimalDatatype
import heu.builtin.integerDatatype
import heu.builtin.iso8601Format
import heu.builtin.jsonStringFormat
import heu.builtin.objectDatatype
import heu.builtin.stringDatatype
import heu.builtin.unixTimestampInMsFormat
import heu.builtin.unixTimestampInSFormat
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.Property
import com.hivemq.pulse.typesystem.SchemaType
import com.hivemq.pulse.typesystem.WireType
import com.squareup.kotlinpoet.BYTE_ARRAY
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.CodeBlock
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.KModifier
import com.squareup.kotlinpoet.MemberName
import com.squareup.kotlinpoet.ParameterizedTypeName.Companion.parameterizedBy
import com.squareup.kotlinpoet.STRING
import com.squareup.kotlinpoet.TypeSpec

private val serializerClassName = ClassName("com.hivemq.pulse.typesystem", "Serializer")
private val jsonObjectClassName = ClassName("org.json", "JSONObject")
private val jsonArrayClassName = ClassName("org.json", "JSONArray")
private val standardCharsetsClassName = ClassName("java.nio.charset", "StandardCharsets")
private val utf8MemberName = MemberName(standardCharsetsClassName, "UTF_8")
private const val builtinPackage = "com.hivemq.datatype.builtin"
private val datetimeSerializerClassName = ClassName("com.hivemq.pulse.typesystem.builtin.serializer", "DatetimeAsIso8601")
private val integerClassName = ClassName(builtinPackage, "Integer")
private val decimalClassName = ClassName(builtinPackage, "Decimal")
private val dateTimeClassName = ClassName(builtinPackage, "DateTime")

/**
 * Name of the local that holds the nested JSON value of [fieldName]
 * inside [jsonVar]; `$` is escaped so the result is a valid identifier.
 */
private fun nestedJsonVarName(jsonVar: String, fieldName: String): String =
    (jsonVar + "NestedFor" + fieldName.capitalize()).replace("\$", "_24")

/** Kotlin expression `<valueExpr>.<fieldName>` with the field name escaped. */
private fun qualifiedMemberRef(valueExpr: String, fieldName: String): String =
    valueExpr + "." + CodeBlock.of("%N", IdentifierEscaper.escape(fieldName))

/**
 * Generates a [com.hivemq.pulse.typesystem.Serializer] implementation for
 * a DataType whose top-level Format is an Object.
 *
 * DataType and Format are parallel, so the generator walks both in
 * lockstep. Per-item scalar dispatch (string / int / decimal / datetime /
 * bool / structured) goes through a Format-driven `scalarDeserializeExpr`
 * / `scalarSerializeStatement` pair that selects the codec from the wire
 * Format id and, for refined Formats, the semantic id.
 */
fun generateObjectSerializer(
    dataType: SchemaType,
    qualifiedName: QualifiedName,
    objectId: String,
    formatTree: WireType,
): String {
    require(dataType is SchemaType.ClassType && dataType.properties.isNotEmpty()) {
        "JsonObject serializer generation requires a Class with properties; got $dataType"
    }
    require(formatTree is WireType.ObjectType) {
        "Top-level format must be Object (a JSON payload starts with `{`); got $formatTree"
    }

    val pkgName = qualifiedName.packageName
    val target = ClassName(pkgName, qualifiedName.simpleName)
    val objectName = "${qualifiedName.simpleName}As$objectId"

    val objectSpec = TypeSpec.objectBuilder(objectName)
        .addSuperinterface(serializerClassName.parameterizedBy(target))
        .addFunction(buildObjectDeserialize(dataType, formatTree, target))
        .addFunction(buildObjectSerialize(dataType, formatTree, target))
        .addFunction(buildObjectDeserializeToString())
        .build()

    val fileSpec = FileSpec.builder("$pkgName.serializer", objectName)
        .addType(objectSpec)
        .build()

    return fileSpec.toString()
}

/**
 * Sibling of [generateObjectSerializer] for DataTypes that
 * correlate with Format Arrays. The same [SchemaType.ClassType]
 * representation is used on the DataType side, but the payload on
 * the wire is a JSON array and the codec iterates by numeric index
 * rather than by string key.
 */
fun generateArraySerializer(
    dataType: SchemaType,
    qualifiedName: QualifiedName,
    objectId: String,
    formatTree: WireType,
): String {
    require(dataType is SchemaType.ClassType && dataType.properties.isNotEmpty()) {
        "JsonArray serializer generation requires a Class with properties; got $dataType"
    }
    require(formatTree is WireType.ArrayType) {
        "Top-level format must be Array (a JSON payload starts with `[`); got $formatTree"
    }

    val pkgName = qualifiedName.packageName
    val target = ClassName(pkgName, qualifiedName.simpleName)
    val objectName = "${qualifiedName.simpleName}As$objectId"

    val objectSpec = TypeSpec.objectBuilder(objectName)
        .addSuperinterface(serializerClassName.parameterizedBy(target))
        .addFunction(buildArrayDeserialize(dataType, formatTree, target))
        .addFunction(buildArraySerialize(dataType, formatTree, target))
        .addFunction(buildArrayDeserializeToString())
        .build()

    val fileSpec = FileSpec.builder("$pkgName.serializer", objectName)
        .addType(objectSpec)
        .build()

    return fileSpec.toString()
}

private fun buildArrayDeserialize(
    dataType: SchemaType.ClassType,
    formatTree: WireType.ArrayType,
    targetClass: ClassName,
): FunSpec = FunSpec.builder("deserialize")
    .addModifiers(KModifier.OVERRIDE)
    .addParameter("payload", BYTE_ARRAY)
    .returns(targetClass)
    .addStatement("val json = %T(%T(payload, %M))", jsonArrayClassName, STRING, utf8MemberName)
    .addCode(buildArrayDeserializeBody(dataType, formatTree, targetClass, "json", prefix = "return "))
    .build()

private fun buildArraySerialize(
    dataType: SchemaType.ClassType,
    formatTree: WireType.ArrayType,
    targetClass: ClassName,
): FunSpec = FunSpec.builder("serialize")
    .addModifiers(KModifier.OVERRIDE)
    .addParameter("message", targetClass)
    .returns(BYTE_ARRAY)
    .addStatement("val json = %T()", jsonArrayClassName)
    .addCode(arraySerializeBody(dataType, formatTree, "message", "json"))
    .addStatement("return json.toString().toByteArray(%M)", utf8MemberName)
    .build()

private fun buildArrayDeserializeToString(): FunSpec = FunSpec.builder("deserializeToString")
    .addModifiers(KModifier.OVERRIDE)
    .addParameter("payload", BYTE_ARRAY)
    .returns(STRING)
    .addStatement("return %T(%T(payload, %M)).toString(2)", jsonArrayClassName, STRING, utf8MemberName)
    .build()

/**
 * Build the `deserialize` body for a JSON-array-correlated
 * DataType: a constructor invocation where each property is read
 * from a JSON array index. The index is the property name when it
 * parses as a number, otherwise the property's iteration position.
 */
private fun buildArrayDeserializeBody(
    dataType: SchemaType.ClassType,
    formatTree: WireType.ArrayType,
    targetClass: ClassName,
    jsonVar: String,
    prefix: String = "",
): CodeBlock {
    val block = CodeBlock.builder()
    block.add("$prefix%T(⇥\n", targetClass)

    dataType.properties.entries.forEachIndexed { iterIdx, (name, prop) ->
        // Source the array index from the property name when it parses as
        // a number so field N is read from JSON index N regardless of
        // iteration ordering. Fall back to positional `iterIdx` for
        // non-numeric names.
        val idx = name.toIntOrNull() ?: iterIdx
        block.add("%N = ", IdentifierEscaper.escape(name))
        val expr = elementDeserializeStatement(name, prop, formatTree.item, jsonVar, idx, targetClass)
        if (prop.required) {
            block.add(expr)
        } else {
            block.add("if (%L.length() > %L && !%L.isNull(%L)) ", jsonVar, idx, jsonVar, idx)
            block.add(expr)
            block.add(" else null")
        }
        if (iterIdx < dataType.properties.size - 1) block.add(",")
        block.add("\n")
    }
    block.add("⇤)\n")
    return block.build()
}

private fun arraySerializeBody(
    dataType: SchemaType.ClassType,
    formatTree: WireType.ArrayType,
    bodyVar: String,
    jsonVar: String,
): CodeBlock {
    val block = CodeBlock.builder()
    dataType.properties.entries.forEachIndexed { iterIdx, (name, prop) ->
        val idx = name.toIntOrNull() ?: iterIdx
        block.add(elementSerializeStatement(name, prop, formatTree.item, bodyVar, jsonVar, idx))
    }
    return block.build()
}

private fun buildObjectDeserialize(
    dataType: SchemaType.ClassType,
    formatTree: WireType.ObjectType,
    targetClass: ClassName,
): FunSpec = FunSpec.builder("deserialize")
    .addModifiers(KModifier.OVERRIDE)
    .addParameter("payload", BYTE_ARRAY)
    .returns(targetClass)
    .addStatement("val json = %T(%T(payload, %M))", jsonObjectClassName, STRING, utf8MemberName)
    .addCode(buildObjectDeserializeBody(dataType, formatTree, targetClass, "json", prefix = "return "))
    .build()

private fun buildObjectSerialize(
    dataType: SchemaType.ClassType,
    formatTree: WireType.ObjectType,
    targetClass: ClassName,
): FunSpec = FunSpec.builder("serialize")
    .addModifiers(KModifier.OVERRIDE)
    .addParameter("message", targetClass)
    .returns(BYTE_ARRAY)
    .addStatement("val json = %T()", jsonObjectClassName)
    .addCode(objectSerializeBody(dataType, formatTree, "message", "json"))
    .addStatement("return json.toString().toByteArray(%M)", utf8MemberName)
    .build()

private fun buildObjectDeserializeToString(): FunSpec = FunSpec.builder("deserializeToString")
    .addModifiers(KModifier.OVERRIDE)
    .addParameter("payload", BYTE_ARRAY)
    .returns(STRING)
    .addStatement("return %T(%T(payload, %M)).toString(2)", jsonObjectClassName, STRING, utf8MemberName)
    .build()

/**
 * Build the `deserialize` body for a class and its (sub)objects.
 * Used for the top-level case (`return Foo(⇥…⇤)`) and for nested
 * Class fields (`val foo = json.getJSONObject("foo")` followed by
 * `Foo(⇥…⇤)`).
 *
 * The DataType walk lives here; per-field dispatch lives in
 * [fieldDeserializeStatement].
 */
private fun buildObjectDeserializeBody(
    dataType: SchemaType.ClassType,
    formatTree: WireType.ObjectType,
    targetClass: ClassName,
    jsonVar: String,
    prefix: String,
): CodeBlock {
    val block = CodeBlock.builder()
    block.add("$prefix%T(⇥\n", targetClass)

    dataType.properties.entries.forEachIndexed { idx, (name, prop) ->
        block.add("%N = ", IdentifierEscaper.escape(name))
        val sub = formatTree.fields[name]
            ?: error("Format tree missing field '$name' expected by DataType")
        block.add(fieldDeserializeStatement(name, prop, sub, jsonVar, targetClass))
        if (idx < dataType.properties.size - 1) block.add(",")
        block.add("\n")
    }
    block.add("⇤)\n")
    return block.build()
}

/**
 * Build the `serialize` body for a class and its (sub)objects.
 * `bodyVar` is the expression that holds the class instance
 * (`message` at top level, `message.<field>` for nested Classes);
 * `jsonVar` is the local JSONObject that receives the `put` calls.
 */
private fun objectSerializeBody(
    dataType: SchemaType.ClassType,
    formatTree: WireType.ObjectType,
    bodyVar: String,
    jsonVar: String,
): CodeBlock {
    val block = CodeBlock.builder()

    dataType.properties.forEach { (name, prop) ->
        val sub = formatTree.fields[name]
            ?: error("Format tree missing field '$name' expected by DataType")
        block.add(fieldSerializeStatement(name, prop, sub, bodyVar, jsonVar))
    }
    return block.build()
}

private fun propertyDeserializeStatement(
    fieldName: String,
    type: SchemaType,
    formatSub: WireType,
    jsonVar: String,
    targetClass: ClassName,
): CodeBlock {
    return when (type) {
        is SchemaType.ClassType -> {
            // A Class with no properties is scalar-shaped: its wire shape
            // is a primitive Format leaf and routes through the scalar path.
            if (type.properties.isEmpty()) {
                val supertype = type.supertype ?: objectDatatype
                scalarDeserializeExpr(fieldName, supertype, formatSub, jsonVar)
            } else {
                // Sub-shape: nested JSON object or array, read one level
                // deeper. Any other Format is a mismatch between the
                // DataType and Format trees.
                when (formatSub) {
                    is WireType.ObjectType -> {
                        val nestedClass = targetClass.nestedClass(fieldName.capitalize())
                        val nestedJson = nestedJsonVarName(jsonVar, fieldName)
                        CodeBlock.builder().apply {
                            add("run {\n⇥")
                            add("val %N = %L.getJSONObject(%S)\n", nestedJson, jsonVar, fieldName)
                            add(buildObjectDeserializeBody(type, formatSub, nestedClass, nestedJson, prefix = ""))
                            add("⇤}")
                        }.build()
                    }
                    is WireType.ArrayType -> {
                        val nestedClass = targetClass.nestedClass(fieldName.capitalize())
                        val nestedArr = nestedJsonVarName(jsonVar, fieldName)
                        CodeBlock.builder().apply {
                            add("run {\n⇥")
                            add("val %N = %L.getJSONArray(%S)\n", nestedArr, jsonVar, fieldName)
                            add(buildArrayDeserializeBody(type, formatSub, nestedClass, nestedArr))
                            add("⇤}")
                        }.build()
                    }
                    else -> error(
                        "Class-with-properties at '$fieldName' correlates with a Format " +
                            "Object or Array; got $formatSub"
                    )
                }
            }
        }
        is SchemaType.ArrayType -> error(
            "DataTypeDefinition.Array is not supported by the JsonObject serializer generator; " +
                "JSON arrays should be represented on the DataType side as Class-with-numeric-keys."
        )
        is SchemaType.SealedType -> error(
            "DataTypeDefinition.Sealed is not supported by the JsonObject serializer generator."
        )
    }
}

/**
 * Build the expression that reads element `index` of the JSON
 * array as a [Property]'s DataType. For scalar supertypes the
 * per-case shape parallels [propertyDeserializeStatement] but uses
 * the positional `getX(Int)` JSONArray accessors. For Class-with-
 * properties the nested `JSONObject` or `JSONArray` is materialised
 * via `getJSONObject(index)` / `getJSONArray(index)` and the
 * matching walk recurses into it.
 */
private fun elementDeserializeStatement(
    fieldName: String,
    property: Property,
    formatSub: WireType,
    jsonVar: String,
    index: Int,
    targetClass: ClassName,
): CodeBlock {
    val type = property.type
    return when (type) {
        is SchemaType.ClassType -> {
            if (type.properties.isEmpty()) {
                val supertype = type.supertype ?: objectDatatype
                elementScalarDeserializeExpr(supertype, formatSub, jsonVar, index)
            } else {
                // Sub-shape descended from one JSON level: nested Object →
                // recurse with the Object-rooted walk on the materialised
                // `JSONObject`; nested Array → ditto with `JSONArray`. Any
                // other sub-shape is a mismatch.
                when (formatSub) {
                    is WireType.ObjectType -> {
                        val nestedClass = targetClass.nestedClass(fieldName.capitalize())
                        val nestedJson = jsonVar + "Idx" + index.toString()
                        CodeBlock.builder().apply {
                            add("run {\n⇥")
                            add("val %N = %L.getJSONObject(%L)\n", nestedJson, jsonVar, index)
                            add(buildObjectDeserializeBody(type, formatSub, nestedClass, nestedJson, prefix = ""))
                            add("⇤}")
                        }.build()
                    }
                    is WireType.ArrayType -> {
                        val nestedClass = targetClass.nestedClass(fieldName.capitalize())
                        val nestedArr = jsonVar + "Idx" + index.toString()
                        CodeBlock.builder().apply {
                            add("run {\n⇥")
                            add("val %N = %L.getJSONArray(%L)\n", nestedArr, jsonVar, index)
                            add(buildArrayDeserializeBody(type, formatSub, nestedClass, nestedArr))
                            add("⇤}")
                        }.build()
                    }
                    else -> error(
                        "Class-with-properties at element [$index] correlates with a " +
                            "Format Object or Array; got $formatSub"
                    )
                }
            }
        }
        is SchemaType.ArrayType -> error(
            "DataTypeDefinition.Array is not supported by the JsonObject serializer generator."
        )
        is SchemaType.SealedType -> error(
            "DataTypeDefinition.Sealed is not supported by the JsonObject serializer generator."
        )
    }
}

private fun fieldDeserializeStatement(
    fieldName: String,
    property: Property,
    formatSub: WireType,
    jsonVar: String,
    targetClass: ClassName,
): CodeBlock {
    // Delegate to the type-level helper so Class (recurse) /
    // scalar (Format-driven dispatch) shapes are handled identically
    // at every depth. Wrap with `if (has(name)) ... else null` for
    // optional fields so absent / explicit-null JSON values land on
    // the DataType-level `null` constructor argument.
    val body = propertyDeserializeStatement(
        fieldName = fieldName,
        type = property.type,
        formatSub = formatSub,
        jsonVar = jsonVar,
        targetClass = targetClass,
    )
    if (property.required) return body
    return CodeBlock.builder().apply {
        add("if (%L.has(%S) && !%L.isNull(%S)) ", jsonVar, fieldName, jsonVar, fieldName)
        add(body)
        add(" else null")
    }.build()
}

/**
 * Emit the `<jsonVar>.put(name, value)` statement (or block)
 * for the field at [fieldName] of type [type] (with corresponding
 * format sub-shape [formatSub]). Class fields with properties become
 * a nested object or array block.
 *
 * `valueExpr` is the Kotlin expression holding the instance that owns
 * the field (`message` at depth 0, a deeper dotted chain for
 * nested Class fields).
 */
private fun propertySerializeStatement(
    fieldName: String,
    type: SchemaType,
    formatSub: WireType,
    valueExpr: String,
    jsonVar: String,
): CodeBlock {
    return when (type) {
        is SchemaType.ClassType -> {
            // Scalar-shaped DataType (no declared properties) writes a
            // primitive Format leaf directly onto the JSON object under
            // `fieldName`.
            if (type.properties.isEmpty()) {
                val supertype = type.supertype ?: objectDatatype
                scalarSerializeStatement(fieldName, supertype, formatSub, valueExpr, jsonVar)
            } else {
                // Object-shaped Class → recurse with a freshly-allocated
                // `JSONObject` and `put` it on the enclosing JSON; Array-
                // shaped Class mirrors with a `JSONArray`. Any other
                // Format on a Class-with-properties is a mismatch.
                when (formatSub) {
                    is WireType.ObjectType -> {
                        val nestedJson = nestedJsonVarName(jsonVar, fieldName)
                        val nestedBody = qualifiedMemberRef(valueExpr, fieldName)
                        CodeBlock.builder().apply {
                            beginControlFlow("run")
                            addStatement("val %N = %T()", nestedJson, jsonObjectClassName)
                            add(objectSerializeBody(type, formatSub, nestedBody, nestedJson))
                            addStatement("%L.put(%S, %N)", jsonVar, fieldName, nestedJson)
                            endControlFlow()
                        }.build()
                    }
                    is WireType.ArrayType -> {
                        val nestedJson = nestedJsonVarName(jsonVar, fieldName)
                        val nestedBody = qualifiedMemberRef(valueExpr, fieldName)
                        CodeBlock.builder().apply {
                            beginControlFlow("run")
                            addStatement("val %N = %T()", nestedJson, jsonArrayClassName)
                            add(arraySerializeBody(type, formatSub, nestedBody, nestedJson))
                            addStatement("%L.put(%S, %N)", jsonVar, fieldName, nestedJson)
                            endControlFlow()
                        }.build()
                    }
                    else -> error(
                        "Class-with-properties at '$fieldName' correlates with a Format " +
                            "Object or Array; got $formatSub"
                    )
                }
            }
        }
        is SchemaType.ArrayType -> error(
            "DataTypeDefinition.Array is not supported by the JsonObject serializer generator."
        )
        is SchemaType.SealedType -> error(
            "DataTypeDefinition.Sealed is not supported by the JsonObject serializer generator."
        )
    }
}

private fun fieldSerializeStatement(
    fieldName: String,
    property: Property,
    formatSub: WireType,
    valueExpr: String,
    jsonVar: String,
): CodeBlock {
    // Delegate to the type-level helper for the shape-dispatched body;
    // wrap with `if (value != null)` for optional fields so JSON
    // serialisation skips absent values.
    val body = propertySerializeStatement(
        fieldName = fieldName,
        type = property.type,
        formatSub = formatSub,
        valueExpr = valueExpr,
        jsonVar = jsonVar,
    )
    if (property.required) return body
    return CodeBlock.builder()
        .beginControlFlow("if (%L.%N != null)", valueExpr, IdentifierEscaper.escape(fieldName))
        .add(body)
        .endControlFlow()
        .build()
}

private fun elementTypeSerializeStatement(
    fieldName: String,
    type: SchemaType,
    formatSub: WireType,
    valueExpr: String,
    jsonVar: String,
    index: Int,
): CodeBlock {
    return when (type) {
        is SchemaType.ClassType -> {
            if (type.properties.isEmpty()) {
                val supertype = type.supertype ?: objectDatatype
                scalarElementSerializeStatement(
                    supertype = supertype,
                    formatSub = formatSub,
                    valueExpr = qualifiedMemberRef(valueExpr, fieldName),
                    jsonVar = jsonVar,
                    index = index,
                )
            } else {
                when (formatSub) {
                    is WireType.ObjectType -> {
                        // Suffix the local with the field name to keep it
                        // unique at the current array depth and avoid
                        // shadowing.
                        val nestedJson = jsonVar + "Slot" + fieldName.capitalize()
                        val nestedBody = qualifiedMemberRef(valueExpr, fieldName)
                        CodeBlock.builder().apply {
                            beginControlFlow("run")
                            addStatement("val %N = %T()", nestedJson, jsonObjectClassName)
                            add(objectSerializeBody(type, formatSub, nestedBody, nestedJson))
                            addStatement("%L.put(%L, %N)", jsonVar, index, nestedJson)
                            endControlFlow()
                        }.build()
                    }
                    is WireType.ArrayType -> {
                        val nestedJson = jsonVar + "Slot" + fieldName.capitalize()
                        val nestedBody = qualifiedMemberRef(valueExpr, fieldName)
                        CodeBlock.builder().apply {
                            beginControlFlow("run")
                            addStatement("val %N = %T()", nestedJson, jsonArrayClassName)
                            add(arraySerializeBody(type, formatSub, nestedBody, nestedJson))
                            addStatement("%L.put(%L, %N)", jsonVar, index, nestedJson)
                            endControlFlow()
                        }.build()
                    }
                    else -> error(
                        "Class-with-properties at element '$fieldName' correlates with a " +
                            "Format Object or Array; got $formatSub"
                    )
                }
            }
        }
        is SchemaType.ArrayType -> error(
            "DataTypeDefinition.Array is not supported by the JsonObject serializer generator."
        )
        is SchemaType.SealedType -> error(
            "DataTypeDefinition.Sealed is not supported by the JsonObject serializer generator."
        )
    }
}

private fun elementSerializeStatement(
    fieldName: String,
    property: Property,
    formatSub: WireType,
    valueExpr: String,
    jsonVar: String,
    index: Int,
): CodeBlock {
    val body = elementTypeSerializeStatement(
        fieldName = fieldName,
        type = property.type,
        formatSub = formatSub,
        valueExpr = valueExpr,
        jsonVar = jsonVar,
        index = index,
    )
    if (property.required) return body
    return CodeBlock.builder()
        .beginControlFlow("if (%L != null)", qualifiedMemberRef(valueExpr, fieldName))
        .add(body)
        .nextControlFlow("else")
        .addStatement("%L.put(%L, %T.NULL)", jsonVar, index, jsonObjectClassName)
        .endControlFlow()
        .build()
}

/**
 * Resolve the wire + (optional) semantic Format ids for a scalar
 * [formatSub]. [key] is an informational label used only in error
 * messages: field name for Object-shaped scalars, `"element[i]"`
 * or `"array element"` for Array-shaped ones.
 *
 * Throws if the shape is anything other than `WireType.LeafType` or
 * a depth-1 `WireType.RefinedType` over a leaf.
 */
private fun resolveScalarCodec(key: String, formatSub: WireType): ScalarDispatch = when (formatSub) {
    is WireType.RefinedType -> {
        val inner = formatSub.inner as? WireType.LeafType ?: error(
            "Scalar Refined at '$key' must wrap a Leaf; got Refined(inner = " +
                "${formatSub.inner::class.simpleName}). Chained refinements aren't supported " +
                "by the JsonObject codec picker yet."
        )
        ScalarDispatch(wireId = inner.format.id, semanticId = formatSub.semanticId)
    }
    is WireType.LeafType -> ScalarDispatch(wireId = formatSub.format.id, semanticId = null)
    else -> error(
        "Scalar DataType at '$key' correlates with a Format Leaf or Refined; got " +
            "${formatSub::class.simpleName}"
    )
}

private fun scalarDeserializeExpr(
    fieldName: String,
    supertype: DataTypeId,
    formatSub: WireType,
    jsonVar: String,
): CodeBlock {
    val (wire, semantic) = resolveScalarCodec(fieldName, formatSub)
    return when (supertype) {
        integerDatatype -> when {
            // String wire form: the payload is a numeric string.
            wire == jsonStringFormat -> CodeBlock.of("%T(%L.getString(%S))", integerClassName, jsonVar, fieldName)
            // Default: the JSON number's `toString()` is handed to [Integer].
            else -> CodeBlock.of("%T(%L.get(%S).toString())", integerClassName, jsonVar, fieldName)
        }
        decimalDatatype -> when {
            // String wire form: the payload is a JSON string.
            wire == jsonStringFormat -> CodeBlock.of("%T(%L.getString(%S))", decimalClassName, jsonVar, fieldName)
            // Default: the JSON number's `toString()` is handed to [Decimal].
            else -> CodeBlock.of("%T(%L.get(%S).toString())", decimalClassName, jsonVar, fieldName)
        }
        stringDatatype -> CodeBlock.of("%L.getString(%S)", jsonVar, fieldName)
        booleanDatatype -> CodeBlock.of("%L.getBoolean(%S)", jsonVar, fieldName)
        dateTimeDatatype -> {
            // The semantic id (or the wire id in the unrefined case) tells
            // us how to read the wire value into a DateTime.
            val semanticId = semantic ?: wire
            when (semanticId) {
                unixTimestampInMsFormat ->
                    CodeBlock.of("%T.fromEpochMilliseconds(%L.getLong(%S))", dateTimeClassName, jsonVar, fieldName)
                unixTimestampInSFormat ->
                    CodeBlock.of("%T.fromEpochSeconds(%L.getLong(%S))", dateTimeClassName, jsonVar, fieldName)
                iso8601Format ->
                    // ISO strings are parsed through the DatetimeAsIso8601
                    // serializer's `deserialize(ByteArray)`.
                    CodeBlock.of(
                        "%T.deserialize(%L.getString(%S).toByteArray(%M))",
                        datetimeSerializerClassName, jsonVar, fieldName, utf8MemberName,
                    )
                else -> error(
                    "DateTime at '$fieldName' has an ambiguous wire format " +
                        "(wire=${wire.value}, semantic=${semantic?.value}). Expected " +
                        "UnixTimestampInMs / UnixTimestampInS / Iso8601."
                )
            }
        }
        objectDatatype -> CodeBlock.of("%L.getJSONObject(%S)", jsonVar, fieldName)
        bytesDatatype -> error(
            "Bytes supertype is not supported by the JsonObject serializer generator; " +
                "no canonical JsonObject wire form is defined for byte arrays."
        )
        else -> error(
            "Unknown supertype '${supertype.value}' for JsonObject serialization. " +
                "The generator only handles the builtin scalar ids emitted by inferInSituDataType."
        )
    }
}

private fun elementScalarDeserializeExpr(
    supertype: DataTypeId,
    formatSub: WireType,
    jsonVar: String,
    index: Int,
): CodeBlock {
    val (wire, semantic) = resolveScalarCodec("element[$index]", formatSub)
    return when (supertype) {
        integerDatatype -> when {
            wire == jsonStringFormat -> CodeBlock.of("%T(%L.getString(%L))", integerClassName, jsonVar, index)
            else -> CodeBlock.of("%T(%L.get(%L).toString())", integerClassName, jsonVar, index)
        }
        decimalDatatype -> when {
            wire == jsonStringFormat -> CodeBlock.of("%T(%L.getString(%L))", decimalClassName, jsonVar, index)
            else -> CodeBlock.of("%T(%L.get(%L).toString())", decimalClassName, jsonVar, index)
        }
        stringDatatype -> CodeBlock.of("%L.getString(%L)", jsonVar, index)
        booleanDatatype -> CodeBlock.of("%L.getBoolean(%L)", jsonVar, index)
        dateTimeDatatype -> {
            val semanticId = semantic ?: wire
            when (semanticId) {
                unixTimestampInMsFormat ->
                    CodeBlock.of("%T.fromEpochMilliseconds(%L.getLong(%L))", dateTimeClassName, jsonVar, index)
                unixTimestampInSFormat ->
                    CodeBlock.of("%T.fromEpochSeconds(%L.getLong(%L))", dateTimeClassName, jsonVar, index)
                iso8601Format ->
                    // Same DatetimeAsIso8601 route as in [scalarDeserializeExpr].
                    CodeBlock.of(
                        "%T.deserialize(%L.getString(%L).toByteArray(%M))",
                        datetimeSerializerClassName, jsonVar, index, utf8MemberName,
                    )
                else -> error(
                    "DateTime at element [$index] has an ambiguous wire format " +
                        "(wire=${wire.value}, semantic=${semantic?.value}). Expected " +
                        "UnixTimestampInMs / UnixTimestampInS / Iso8601."
                )
            }
        }
        objectDatatype -> CodeBlock.of("%L.getJSONObject(%L)", jsonVar, index)
        bytesDatatype -> error(
            "Bytes supertype is not supported by the JsonObject serializer generator."
        )
        else -> error("Unknown supertype '${supertype.value}' for JsonObject serialization.")
    }
}

/**
 * Emit a `<jsonVar>.put(key, value)` statement for a scalar
 * DataType field. Dispatches the codec by supertype, then by the
 * concrete wire Format id (or wire+semantic pair when
 * [formatSub] is a [WireType.RefinedType]).
 */
private fun scalarSerializeStatement(
    fieldName: String,
    supertype: DataTypeId,
    formatSub: WireType,
    valueExpr: String,
    jsonVar: String,
): CodeBlock {
    val (wire, semantic) = resolveScalarCodec(fieldName, formatSub)
    return when (supertype) {
        dateTimeDatatype -> {
            val semanticId = semantic ?: wire
            when (semanticId) {
                unixTimestampInMsFormat ->
                    CodeBlock.of("%L.put(%S, %L.%N.toEpochMilliseconds())\n", jsonVar, fieldName, valueExpr, IdentifierEscaper.escape(fieldName))
                unixTimestampInSFormat ->
                    CodeBlock.of("%L.put(%S, %L.%N.epochSeconds)\n", jsonVar, fieldName, valueExpr, IdentifierEscaper.escape(fieldName))
                iso8601Format ->
                    CodeBlock.of("%L.put(%S, %L.%N.toString())\n", jsonVar, fieldName, valueExpr, IdentifierEscaper.escape(fieldName))
                else -> error(
                    "DateTime at '$fieldName' has an ambiguous wire format " +
                        "(wire=${wire.value}, semantic=${semantic?.value}). Expected " +
                        "UnixTimestampInMs / UnixTimestampInS / Iso8601."
                )
            }
        }
        bytesDatatype -> error(
            "Bytes supertype is not supported by the JsonObject serializer generator."
        )
        integerDatatype, decimalDatatype ->
            when {
                // Mirror the deserialize branch: a string wire form writes
                // the number as a JSON string, otherwise it is put as is.
                wire == jsonStringFormat -> CodeBlock.of("%L.put(%S, %L.toString())\n", jsonVar, fieldName, qualifiedMemberRef(valueExpr, fieldName))
                else -> CodeBlock.of("%L.put(%S, %L)\n", jsonVar, fieldName, qualifiedMemberRef(valueExpr, fieldName))
            }
        else -> CodeBlock.of("%L.put(%S, %L)\n", jsonVar, fieldName, qualifiedMemberRef(valueExpr, fieldName))
    }
}

/**
 * Element-position twin of [scalarSerializeStatement]: same
 * supertype / format-id dispatch, but writes through
 * `JSONArray.put(int, X)` instead of `put(name, X)`. Used by
 * the array-rooted serializer ([generateArraySerializer]) for
 * scalar `SchemaType.ClassType`-with-no-properties nodes at
 * element position.
 */
private fun scalarElementSerializeStatement(
    supertype: DataTypeId,
    formatSub: WireType,
    valueExpr: String,
    jsonVar: String,
    index: Int,
): CodeBlock {
    val (wire, semantic) = resolveScalarCodec("array element", formatSub)
    return when (supertype) {
        dateTimeDatatype -> {
            val semanticId = semantic ?: wire
            when (semanticId) {
                unixTimestampInMsFormat ->
                    CodeBlock.of("%L.put(%L, %L.toEpochMilliseconds())\n", jsonVar, index, valueExpr)
                unixTimestampInSFormat ->
                    CodeBlock.of("%L.put(%L, %L.epochSeconds)\n", jsonVar, index, valueExpr)
                iso8601Format ->
                    CodeBlock.of("%L.put(%L, %L.toString())\n", jsonVar, index, valueExpr)
                else -> error(
                    "DateTime at array element has an ambiguous wire format " +
                        "(wire=${wire.value}, semantic=${semantic?.value}). Expected " +
                        "UnixTimestampInMs / UnixTimestampInS / Iso8601."
                )
            }
        }
        bytesDatatype -> error(
            "Bytes supertype is not supported by the JsonObject serializer generator."
        )
        integerDatatype, decimalDatatype ->
            when {
                wire == jsonStringFormat -> CodeBlock.of("%L.put(%L, %L.toString())\n", jsonVar, index, valueExpr)
                else -> CodeBlock.of("%L.put(%L, %L)\n", jsonVar, index, valueExpr)
            }
        else -> CodeBlock.of("%L.put(%L, %L)\n", jsonVar, index, valueExpr)
    }
}
