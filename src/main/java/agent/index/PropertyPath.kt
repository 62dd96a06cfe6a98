package agent.index

import app.codegen.IdentifierEscaper
import app.model.Selector
import java.lang.reflect.Modifier

/**
 * Walks a [Selector]'s full path over the declared field types, starting at [cls].
 *
 * Returns the type at the end of the path.
 *
 * Note: strict about the type graph. The type walk is pure reflection on the
 * class — independent of any runtime instance. Cycle-safe by construction
 * (walks a finite list of steps, not the data shape).
 */
fun resolveType(cls: Class<*>, selector: Selector): Class<*> {
    // With no steps the loop never runs and cls itself is returned.
    var current: Class<*> = cls
    selector.steps.forEach { step ->
        val name = segmentName(step)
        val field = try {
            // getDeclaredField sees only this class's own fields, so a property inherited from a
            // superclass fails here.
            current.getDeclaredField(name)
        } catch (cause: NoSuchFieldException) {
            // Re-thrown with the path context and the listed field names; the original exception
            // is kept as cause.
            throw NoSuchFieldException(
                "No property '$name' on ${current.name} while walking $selector from ${cls.name} " +
                    "(declared: ${declaredPropertyNames(current)})"
            ).also { it.initCause(cause) }
        }
        // This is the declared, erased field type: a List<String> field yields List, so the next
        // step resolves against List.
        current = field.type
    }
    return current
}

/**
 * Resolves a selector step to the escaped property name to read at the
 * current level. Key steps use their key; index steps use their index as
 * the name.
 */
private fun segmentName(step: Selector.PathStep): String = when (step) {
    is Selector.PathStep.KeyLevel -> IdentifierEscaper.escape(step.key)
    is Selector.PathStep.IndexLevel -> IdentifierEscaper.escape(step.index.toString())
}

/**
 * Reads the leaf property addressed by [selector] on [value]. Pure reflection
 * walk: each step names a property on the current object, its getter is
 * invoked (see [readProperty]) and the walk descends.
 *
 * A null value at any step is surfaced loudly.
 */
fun readPath(value: Any, selector: Selector): Any {
    // With no steps the input value itself is returned unchanged.
    var current: Any = value
    selector.steps.forEach { step ->
        val property = segmentName(step)
        // A null read stops the walk, including at the final step, so the result is never null.
        val next = readProperty(current, property)
            ?: throw IllegalStateException(
                "Property '$property' on ${current.javaClass.simpleName} is null; " +
                    "cannot continue walking selector $selector"
            )
        current = next
    }
    return current
}

/**
 * Invokes the getter for [property]: `get<Property>()` first, then a method
 * named exactly like the property.
 */
private fun readProperty(value: Any, property: String): Any? {
    val cls = value.javaClass
    // Only the first character is upper-cased: "name" gives getName; an empty name stays empty and
    // yields "get".
    val capitalised = if (property.isEmpty()) property else property[0].uppercase() + property.substring(1)
    val getter = try {
        // getMethod finds public methods only, inherited ones included; the bare-name fallback
        // covers accessors without a get prefix.
        cls.getMethod("get$capitalised")
    } catch (cause: NoSuchMethodException) {
        try {
            cls.getMethod(property)
        } catch (secondCause: NoSuchMethodException) {
            throw NoSuchFieldException(
                "No getter found on ${cls.simpleName} for property '$property' " +
                    "(tried 'get$capitalised' and '$property')"
            )
        }
    }
    // Exceptions thrown by the getter arrive wrapped in InvocationTargetException.
    return getter.invoke(value)
}

/**
 * Builds a new instance of [value]'s class with the leaf addressed by [selector]
 * overridden to [newValue]. Every other property is copied verbatim via the
 * existing getter.
 *
 * Symmetric to the read side ([readPath]): both walk the selector's step list,
 * one reads, one rebuilds.
 */
fun writeValueAtSelector(value: Any, selector: Selector, newValue: Any): Any {
    // Same empty-steps guard as constructFreshWithOverride: empty means
    // "the value IS the output", so callers should return newValue directly.
    require(selector.steps.isNotEmpty()) {
        "writeValueAtSelector requires a non-empty selector; empty means 'the " +
            "value IS the output' — the caller should return `value` directly " +
            "instead of calling this helper."
    }
    return rebuildWithOverride(value, selector.steps, 0, newValue)
}

/**
 * Constructs a *fresh* instance of [cls] whose property at [selector]'s leaf
 * is [value], recursing into intermediate selector levels and filling every
 * non-path property with `null`.
 *
 * Loud-failure cases:
 *  - a path step names a property missing from the class's declared fields;
 *  - `cls` has no public constructor whose arity matches the declared field
 *    count;
 *  - a non-path property is a primitive, which cannot be left `null`.
 */
fun constructFreshWithOverride(cls: Class<*>, selector: Selector, value: Any): Any {
    // Empty steps means "the value IS the output"; callers should return
    // `value` directly rather than reach for this helper.
    require(selector.steps.isNotEmpty()) {
        "constructFreshWithOverride requires a non-empty selector; empty means " +
            "'the value IS the output' — the caller should return `value` directly " +
            "instead of calling this helper."
    }
    return buildFresh(cls, selector.steps, 0, value)
}

private fun buildFresh(
    cls: Class<*>,
    steps: List<Selector.PathStep>,
    index: Int,
    value: Any,
): Any {
    // Only the property for this step is built; its siblings are left null.
    val pathProperty = segmentName(steps[index])
    val properties = declaredPropertyNames(cls)
    if (pathProperty !in properties) {
        throw NoSuchFieldException(
            "No property '$pathProperty' on ${cls.simpleName} (declared: $properties)",
        )
    }
    // Matched on parameter count alone, first public hit; arguments are then passed in
    // declared-field order, so that must also be the constructor's parameter order.
    val constructor = cls.constructors
        .firstOrNull { it.parameterCount == properties.size }
        ?: throw IllegalStateException(
            "No public constructor on ${cls.simpleName} matches the " +
                "${properties.size} declared fields — class may have properties " +
                "outside the primary constructor.",
        )
    val parameterTypes = constructor.parameterTypes
    val args = properties.mapIndexed { i, name ->
        when {
            // For selector a.b on Outer(a: Inner, x: String?) with Inner(b: Int), this yields
            // Outer(Inner(value), null).
            name == pathProperty && index == steps.size - 1 -> value
            // Intermediate levels recurse using the constructor parameter type, not the field
            // type.
            name == pathProperty -> buildFresh(parameterTypes[i], steps, index + 1, value)
            // Properties off the path are left `null`; primitives cannot be.
            parameterTypes[i].isPrimitive -> error(
                "Cannot construct fresh instance of ${cls.simpleName}: property " +
                    "'$name' is a non-nullable primitive (${parameterTypes[i].simpleName}) " +
                    "with no default. Add an enrichment input carrying an existing " +
                    "payload, or mark '$name' optional in the Tag schema.",
            )
            else -> null
        }
    }
    return constructor.newInstance(*args.toTypedArray())
}

/**
 * Rebuild [value] recursively along the selector's step list, substituting
 * the leaf property with [newValue].
 *
 * The constructor is invoked positionally with args in the order returned
 * by [declaredPropertyNames]. All non-leaf-on-path components are read via
 * the existing getter and passed through unchanged, then the recursion
 * continues on the single child component that contains the next selector
 * step.
 *
 * Loud-failure cases:
 *  - A path step references a property missing from the class's declared
 *    field list.
 *  - The class has no constructor whose arity matches its declared field
 *    count.
 *  - An intermediate component along the selector path is `null`.
 */
private fun rebuildWithOverride(
    value: Any,
    steps: List<Selector.PathStep>,
    index: Int,
    newValue: Any,
): Any {
    val pathProperty = segmentName(steps[index])
    val cls = value.javaClass
    val properties = declaredPropertyNames(cls)
    if (pathProperty !in properties) {
        throw NoSuchFieldException(
            "No property '$pathProperty' on ${cls.simpleName} (declared: $properties)",
        )
    }
    // Every property, the leaf included, is read through its getter, so a missing getter fails
    // even where the value is replaced.
    val args = properties.map { name ->
        val current = readProperty(value, name)
        when {
            // Off-path values are passed on as the same references; outside the path the rebuild
            // is shallow.
            name != pathProperty -> current
            index == steps.size - 1 -> newValue
            current == null -> error(
                "Property '$pathProperty' on ${cls.simpleName} is null; cannot descend " +
                    "to selector's leaf position (remaining levels: ${steps.drop(index + 1)})",
            )
            else -> rebuildWithOverride(current, steps, index + 1, newValue)
        }
    }
    // Chosen by arity as in buildFresh; args are already in declared-field order.
    val constructor = cls.constructors
        .firstOrNull { it.parameterCount == properties.size }
        ?: throw IllegalStateException(
            "No public constructor on ${cls.simpleName} matches the " +
                "${properties.size} declared fields — class may have properties " +
                "outside the primary constructor, which rebuildWithOverride doesn't support",
        )
    return constructor.newInstance(*args.toTypedArray())
}

/** Names of the non-static, non-synthetic declared fields of [cls]. */
private fun declaredPropertyNames(cls: Class<*>): List<String> =
    cls.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        .map { it.name }
