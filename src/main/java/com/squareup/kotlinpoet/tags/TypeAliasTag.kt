package com.squareup.kotlinpoet.tags

import com.squareup.kotlinpoet.TypeName

/**
 * Attaches the referenced aliased type to a type.
 *
 * @param abbreviatedType the original type to which this alias references (i.e. typealias X = Y would apply Y to X)
 */
public class TypeAliasTag(public val abbreviatedType: TypeName)
