package app.codegen

/**
 * One rendered property: its [name], whether it is [isNullable], and whether
 * it is rendered as a JVM array.
 */
internal data class RenderedProperty(val name: String, val isNullable: Boolean, val isJvmArray: Boolean)
