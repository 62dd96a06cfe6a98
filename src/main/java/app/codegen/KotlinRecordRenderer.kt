/*
 * Turns SchemaType descriptions into Kotlin source text with KotlinPoet. renderFile and
 * renderFileFromPairs create a FileSpec and pass each named type to addDeclaration, which emits a
 * type alias, a record class, or a sealed interface with one class per variant. buildRecordType
 * creates a record's constructor properties through toPropertyType, which calls back into a
 * factory whenever a property holds an inline record, so those records become nested classes (or
 * top-level "Item" classes for array elements). Every generated record gets its own equals and
 * hashCode, which use contentEquals/contentHashCode for properties whose referenced supertype is
 * in BUILTIN_TYPE_IDS.
 */
package app.codegen

import heu.builtin.bytesDatatype
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.SchemaType
import com.squareup.kotlinpoet.ANY
import com.squareup.kotlinpoet.BOOLEAN
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.CodeBlock
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.INT
import com.squareup.kotlinpoet.KModifier
import com.squareup.kotlinpoet.LIST
import com.squareup.kotlinpoet.ParameterSpec
import com.squareup.kotlinpoet.ParameterizedTypeName.Companion.parameterizedBy
import com.squareup.kotlinpoet.PropertySpec
import com.squareup.kotlinpoet.TypeAliasSpec
import com.squareup.kotlinpoet.TypeName
import com.squareup.kotlinpoet.TypeSpec

/**
 * Name of the single constructor property in wrapper classes built for property-less records that
 * have a supertype.
 */
private const val VALUE_NAME = "value"

/**
 * Data type ids whose generated values are compared with contentEquals / contentHashCode.
 */
private val BUILTIN_TYPE_IDS: Set<DataTypeId> = setOf(
    bytesDatatype,
)

/** Splits a fully-qualified data type id into its package and simple name. */
private fun String.toClassName(): ClassName {
    val lastDot = lastIndexOf('.')
    // Rejects ids with no dot, a leading dot or a trailing dot, so both package and simple name
    // are non-empty; "a.b.Foo" gives package "a.b" and name "Foo".
    require(lastDot > 0 && lastDot < length - 1) {
        "DataTypeId '$this' must be a fully-qualified '<package>.<Name>'"
    }
    return ClassName(substring(0, lastDot), substring(lastDot + 1))
}

/**
 * Delegates to the String overload using the id's underlying value.
 */
private fun DataTypeId.toClassName(): ClassName = value.toClassName()

fun String.capitalize(): String {
    // The escaped label is used from here on, so any rule below applies to the escaped text, not
    // the raw label.
    val identifierSafe = IdentifierEscaper.escape(this)
    // If the escaped text starts with a letter, that letter is uppercased; otherwise "N" is
    // prepended so the class name begins with a letter.
    return if (identifierSafe[0].isLetter()) {
        identifierSafe.replaceFirstChar { it.uppercase() }
    } else {
        "N$identifierSafe"
    }
}

fun renderFile(type: SchemaType, fileName: QualifiedName): String {
    val builder = FileSpec.builder(fileName.packageName, fileName.simpleName)
    // The single declaration takes the file's simple name, so the main type and the file share a
    // name.
    builder.addDeclaration(fileName.simpleName, type)
    return builder.build().toString()
}

fun renderFileFromPairs(
    pairs: List<Pair<String, SchemaType>>,
    packageName: String,
    simpleName: String,
): String {
    val builder = FileSpec.builder(packageName, simpleName)
    // Declarations are added in list order, and all of them share one package.
    for ((localName, type) in pairs) {
        builder.addDeclaration(localName, type)
    }
    return builder.build().toString()
}

fun FileSpec.Builder.addDeclaration(name: String, type: SchemaType): FileSpec.Builder = apply {
    when (type) {
        is SchemaType.ClassType -> {
            val supertype = type.supertype
            // A record with no properties but a supertype becomes a plain alias at file level,
            // whereas buildRecordType turns the same shape into a wrapper class holding one value.
            if (type.properties.isEmpty() && supertype != null) {
                addTypeAlias(TypeAliasSpec.builder(name, supertype.toClassName()).build())
            } else {
                // This class name is used by the generated equals type check and as the parent of
                // any nested classes.
                val className = ClassName(packageName, name)
                addType(buildRecordType(type, name, null, className))
            }
        }
        is SchemaType.ArrayType -> {
            // Inline records found as array items become a top-level class named after the alias,
            // e.g. "Orders" gives "OrdersItem".
            val itemClassName = ClassName(packageName, "${name}Item")
            val nestedFactory: (SchemaType.ClassType) -> ClassName =
                { record -> addTopLevelClass(itemClassName, record) }
            // Passing false keeps list elements non-nullable; only the whole list can be nullable
            // elsewhere.
            val itemTypeName = type.itemType.toPropertyType(false, nestedFactory)
            addTypeAlias(
                TypeAliasSpec.builder(name, LIST.parameterizedBy(itemTypeName))
                    .build()
            )
        }

        is SchemaType.SealedType -> {
            // The sealed interface has no members; each variant class below implements it as its
            // superinterface.
            val sealedInterface = TypeSpec.interfaceBuilder(name)
            addType(sealedInterface.addModifiers(KModifier.SEALED).build())

            val sealedClassName = ClassName(packageName, name)
            for ((variantName, recordType) in type.variants) {
                // Variants are top-level classes named by concatenation, e.g. "Shape" plus
                // "Circle" gives "ShapeCircle".
                val childName = name + variantName
                val childClassName = ClassName(packageName, childName)
                val variant = buildRecordType(recordType, childName, sealedClassName, childClassName)
                addType(variant)
            }
        }
    }
}

private fun buildRecordType(
    type: SchemaType.ClassType,
    name: String,
    superName: ClassName?,
    className: ClassName,
): TypeSpec {
    val builder = TypeSpec.classBuilder(name)
    if (superName != null) {
        builder.addSuperinterface(superName)
    }

    val constructorBuilder = FunSpec.constructorBuilder()
    val properties = mutableListOf<RenderedProperty>()
    val supertype = type.supertype

    // A property-less record with a supertype is wrapped in one "value" property; with neither
    // properties nor supertype the loop below adds nothing, giving an empty constructor, equals
    // that checks only the type, and hashCode 0.
    if (type.properties.isEmpty() && supertype != null) {
        val wrapped = supertype.toClassName()
        val wrappedIsBuiltin = isBuiltinName(supertype)
        constructorBuilder.addParameter(ParameterSpec.builder(VALUE_NAME, wrapped).build())
        builder.addProperty(
            PropertySpec.builder(VALUE_NAME, wrapped)
                .initializer(VALUE_NAME)
                .build(),
        )
        properties.add(RenderedProperty(name = VALUE_NAME, isNullable = false, isJvmArray = wrappedIsBuiltin))
    } else {
        for ((label, property) in type.properties) {
            val identifierSafe = IdentifierEscaper.escape(label)
            val nestedName = label.capitalize()
            // Optional properties get a nullable type, and inline records in them are added as
            // nested classes of this one, named from the capitalized label.
            val rendered = property.type.toPropertyType(!property.required) { record ->
                addNestedClass(className, nestedName, builder, record)
            }
            val parameterSpec = ParameterSpec.builder(identifierSafe, rendered)
            if (!property.required) {
                // Optional parameters default to null, so callers may omit them.
                parameterSpec.defaultValue("null")
            }
            constructorBuilder.addParameter(parameterSpec.build())
            builder.addProperty(
                PropertySpec.builder(identifierSafe, rendered)
                    .initializer(identifierSafe)
                    .build(),
            )
            properties.add(
                RenderedProperty(
                    name = identifierSafe,
                    isNullable = !property.required,
                    isJvmArray = isBuiltinReference(property.type),
                )
            )
        }
    }

    builder.primaryConstructor(constructorBuilder.build())

    // equals and hashCode read the same property list in declaration order, which keeps them
    // consistent with each other.
    builder.addFunction(buildEqualsFunction(className, properties))

    builder.addFunction(buildHashCodeFunction(properties))

    return builder.build()
}

private fun addNestedClass(className: ClassName, simpleName: String, builder: TypeSpec.Builder, record: SchemaType.ClassType): ClassName {
    // The returned name is qualified by the enclosing class, so property types render as
    // Outer.Inner.
    val nestedClassName = className.nestedClass(simpleName)
    builder.addType(buildRecordType(record, simpleName, null, nestedClassName))
    return nestedClassName
}

private fun FileSpec.Builder.addTopLevelClass(name: ClassName, record: SchemaType.ClassType): ClassName {
    // Returning the name lets toPropertyType reference the class it just added to the file.
    addType(buildRecordType(record, name.simpleName, null, name))
    return name
}

private fun isBuiltinName(id: DataTypeId): Boolean =
    id in BUILTIN_TYPE_IDS

private fun isBuiltinReference(t: SchemaType): Boolean = when (t) {
    is SchemaType.ClassType -> t.supertype?.let(::isBuiltinName) ?: false
    is SchemaType.ArrayType -> false
    is SchemaType.SealedType -> false
}

private fun buildEqualsFunction(className: ClassName, properties: List<RenderedProperty>): FunSpec {
    val body = CodeBlock.builder()
    for (prop in properties) {
        val n = prop.name
        when {
            // Nullable arrays: both null counts as equal, exactly one null as unequal, otherwise
            // contents are compared.
            prop.isJvmArray && prop.isNullable -> {
                body
                    .beginControlFlow("if (this.%N != null)", n)
                    .addStatement("if (other.%N == null) return false", n)
                    .addStatement("if (!this.%N.contentEquals(other.%N)) return false", n, n)
                    .nextControlFlow("else")
                    .addStatement("if (other.%N != null) return false", n)
                    .endControlFlow()
            }
            prop.isJvmArray ->
                body.addStatement("if (!this.%N.contentEquals(other.%N)) return false", n, n)
            else ->
                body.addStatement("if (this.%N != other.%N) return false", n, n)
        }
    }

    // The type check against className smart-casts other, which lets the property comparisons read
    // other's fields.
    return FunSpec.builder("equals")
        .addModifiers(KModifier.OVERRIDE)
        .addParameter("other", ANY.copy(nullable = true))
        .returns(BOOLEAN)
        .addStatement("if (this === other) return true")
        .addStatement("if (other !is %T) return false", className)
        .addCode(body.build())
        .addStatement("return true")
        .build()
}

private fun buildHashCodeFunction(properties: List<RenderedProperty>): FunSpec {
    val body = CodeBlock.builder()
    // With three properties a, b and c the body becomes result = h(a), then result = 31 * result +
    // h(b), then result = 31 * result + h(c).
    when (properties.size) {
        0 -> body.addStatement("return 0")
        1 -> body.addStatement("return %L", hashCodeTerm(properties[0]))
        else -> {
            properties.forEachIndexed { i, prop ->
                if (i == 0) {
                    body.addStatement("var result = %L", hashCodeTerm(prop))
                } else {
                    body.addStatement("result = 31 * result + %L", hashCodeTerm(prop))
                }
            }
            body.addStatement("return result")
        }
    }

    return FunSpec.builder("hashCode")
        .addModifiers(KModifier.OVERRIDE)
        .returns(INT)
        .addCode(body.build())
        .build()
}

private fun hashCodeTerm(prop: RenderedProperty): CodeBlock = when {
    // A null property contributes 0 to the hash, matching equals, which treats two nulls as equal.
    prop.isJvmArray && prop.isNullable -> CodeBlock.of("(%N?.contentHashCode() ?: 0)", prop.name)
    prop.isJvmArray                    -> CodeBlock.of("%N.contentHashCode()", prop.name)
    prop.isNullable                    -> CodeBlock.of("(%N?.hashCode() ?: 0)", prop.name)
    else                               -> CodeBlock.of("%N.hashCode()", prop.name)
}

/**
 * Nullability applies only to the outer type; a record with properties needs nestedFactory, a
 * property-less record needs a supertype, and sealed types are rejected, each failure throwing
 * IllegalStateException.
 */
private fun SchemaType.toPropertyType(
    nullable: Boolean,
    nestedFactory: ((SchemaType.ClassType) -> ClassName)?,
): TypeName = when (this) {
    is SchemaType.ClassType -> {
        if (properties.isNotEmpty()) {
            checkNotNull(nestedFactory) {
                "Nested record in property position requires a nesting context (nestedFactory)"
            }
            nestedFactory(this).copy(nullable = nullable)
        } else {
            val supertype = checkNotNull(supertype) {
                "Cannot render Class without supertype or properties in property position"
            }
            supertype.toClassName().copy(nullable = nullable)
        }
    }
    is SchemaType.ArrayType ->
        LIST.parameterizedBy(itemType.toPropertyType(false, nestedFactory))
            .copy(nullable = nullable)
    is SchemaType.SealedType ->
        error("Sealed sums cannot appear in property position \u2014 wrap as a named DataType and reference it by id")
}
