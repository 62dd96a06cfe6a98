package app.codegen

/**
 * A fully-qualified type identity: a package plus a simple name.
 *
 * Equality and hashing are on the full identity (package + simple name),
 * not the fq-name string.
 */
data class QualifiedName(
    val packageName: String,
    val simpleName: String,
) {
    /** The fully qualified name, with no leading package when
     *  [packageName] is empty (root package). */
    val fqName: String = if (packageName.isEmpty()) simpleName else "$packageName.$simpleName"

    /**
     * Prints the dotted name, e.g. package "a.b" and name "C" give "a.b.C"; an empty package gives
     * "C".
     */
    override fun toString(): String = fqName
}
