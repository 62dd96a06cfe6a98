package rallatec

/**
 * ClassLoader that loads classes directly from raw bytecode arrays
 * Cross-references between types within the same load work because
 * all bytecode is loaded in a single classloader
 */
class BytecodeClassLoader(
    bytecode: Map<String, ByteArray>,
    parent: ClassLoader = BytecodeClassLoader::class.java.classLoader
) : ClassLoader(parent) {

    /**
     * Copied so later changes to the caller's map do not change what this loader can define.
     */
    private val bytecode: Map<String, ByteArray> = bytecode.toMap()

    /**
     * Reached only after the parent fails to find the name, so classes visible to the parent are
     * never defined from this bytecode.
     */
    override fun findClass(name: String): Class<*> {
        val bytes = bytecode[name] ?: throw ClassNotFoundException(name)
        return defineClass(name, bytes, 0, bytes.size)
    }

    /**
     * Loads all bytecode classes and returns them mapped by class name
     */
    fun loadAllClasses(): Map<String, Class<*>> {
        return bytecode.keys.associateWith { loadClass(it) }
    }
}
