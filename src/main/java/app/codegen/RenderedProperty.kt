package app.codegen

/**
 * One rendered property: its [name], whether it is [nullable], and whether
 * it is rendered as a JVM array.
 */
internal data class RenderedProperty(val name: String, val nullable: Boolean, val isJvmArray: Boolean)
