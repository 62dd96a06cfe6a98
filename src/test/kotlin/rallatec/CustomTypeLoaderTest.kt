/*
 * Tests CustomTypeLoader with class bytes produced at test time. Java sources for a Point type and
 * its JSON serializer are compiled in memory with the system compiler, and the bytes are keyed by
 * binary name and given to buildProvider. The provider is chained after BuiltinTypeResolver and
 * must then meet four checks: define the class through BytecodeClassLoader, round-trip a JSON
 * payload, return null for a format with no shipped serializer, and return the same provider for
 * identical bytes but a new one for changed bytes.
 */
package rallatec

import com.hivemq.pulse.typesystem.CustomTypeBytecode
import com.hivemq.pulse.typesystem.DataTypeId
import com.hivemq.pulse.typesystem.ProviderChain
import com.hivemq.pulse.typesystem.Serializer
import com.hivemq.pulse.typesystem.serialize
import heu.builtin.BuiltinTypeResolver
import heu.builtin.jsonObjectFormat
import heu.builtin.utf8Format
import org.json.JSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import javax.tools.FileObject
import javax.tools.ForwardingJavaFileManager
import javax.tools.JavaFileManager
import javax.tools.JavaFileObject
import javax.tools.SimpleJavaFileObject
import javax.tools.ToolProvider

class CustomTypeLoaderTest {

    /**
     * The id matches the binary name of the Point source below.
     */
    private val pointId = DataTypeId("custom.model.Point")

    @Test
    fun `loads shipped class bytes and round-trips a payload through the custom serializer`() {
        val loader = CustomTypeLoader()
        // The map holds the bytes of both classes, keyed by binary name, for example
        // custom.model.Point.
        val bytecode = compile(POINT, POINT_AS_JSON_OBJECT)
        val provider = loader.buildProvider(listOf(CustomTypeBytecode(pointId, jsonObjectFormat, bytecode)))
        val chain = ProviderChain.of(BuiltinTypeResolver).withProvider(provider)

        // The classes are not on the test classpath, so only the bytecode loader can define them.
        val pointClass = chain.findClass(pointId)
        assertTrue(pointClass.classLoader is BytecodeClassLoader)
        val serializer = chain.findSerializer(pointId, jsonObjectFormat)
        assertEquals("custom.model.serializer.PointAsJsonObject", serializer.javaClass.name)
        val payload = """{"x":3,"y":-4}""".toByteArray()
        val point = serializer.deserialize(payload)
        assertEquals(pointClass, point.javaClass)
        // Comparing with JSONObject.similar ignores key order and formatting in the re-serialised
        // bytes.
        assertTrue(JSONObject(String(payload)).similar(JSONObject(String(serialize(serializer, point)))))
        // No PointAsUtf8 was shipped.
        assertNull(provider.findSerializer(pointId, utf8Format))

        // The same types again reuse the provider; changed bytes give a new one.
        assertSame(provider, loader.buildProvider(listOf(CustomTypeBytecode(pointId, jsonObjectFormat, compile(POINT, POINT_AS_JSON_OBJECT)))))
        // Adding the field z changes only the class bytes, while the id and format stay the same,
        // yet a different provider comes back.
        val changed = compile(POINT.replace("int y;", "int y; public int z;"), POINT_AS_JSON_OBJECT)
        assertNotSame(provider, loader.buildProvider(listOf(CustomTypeBytecode(pointId, jsonObjectFormat, changed))))
    }

    /** Compiles Java sources in memory against the main classes; returns class bytes by binary name. */
    private fun compile(vararg sources: String): Map<String, ByteArray> {
        // This needs a JDK: without a system compiler the call returns null and compilation cannot
        // proceed.
        val compiler = ToolProvider.getSystemJavaCompiler()
        // Class outputs are stored here by class name, in the order the compiler opens them.
        val out = LinkedHashMap<String, ByteArrayOutputStream>()
        val std = compiler.getStandardFileManager(null, null, null)
        // Only class output is redirected into memory; every other request goes to the standard
        // file manager.
        val manager = object : ForwardingJavaFileManager<JavaFileManager>(std) {
            override fun getJavaFileForOutput(
                location: JavaFileManager.Location, className: String, kind: JavaFileObject.Kind, sibling: FileObject?,
            ): JavaFileObject = object : SimpleJavaFileObject(URI.create("mem:///$className.class"), kind) {
                // The stream is registered when opened, and its bytes are collected after the
                // compile task finishes.
                override fun openOutputStream() = ByteArrayOutputStream().also { out[className] = it }
            }
        }
        val units = sources.map { src ->
            val name = Regex("""package ([\w.]+);[\s\S]*?class (\w+)""").find(src)!!.destructured.let { (p, c) -> "$p.$c" }
            object : SimpleJavaFileObject(URI.create("string:///${name.replace('.', '/')}.java"), JavaFileObject.Kind.SOURCE) {
                override fun getCharContent(ignoreEncodingErrors: Boolean) = src
            }
        }
        // The classpath lists the locations the Serializer, JSONObject and protobuf classes were
        // loaded from, so the sources can compile against them.
        val classpath = listOf(Serializer::class.java, JSONObject::class.java, com.google.protobuf.InvalidProtocolBufferException::class.java)
            .joinToString(File.pathSeparator) { File(it.protectionDomain.codeSource.location.toURI()).path }
        // A failed compilation makes check throw IllegalStateException; with no writer given, the
        // compiler's diagnostics go to standard error.
        check(compiler.getTask(null, manager, null, listOf("-classpath", classpath), null, units).call())
        return out.mapValues { it.value.toByteArray() }
    }

    private companion object {
        /**
         * Point is an immutable class whose public fields the serializer reads directly.
         */
        val POINT = """
            package custom.model;
            public final class Point {
                public final int x; public final int y;
                public Point(int x, int y) { this.x = x; this.y = y; }
            }
        """.trimIndent()

        /**
         * The serializer reads and writes the keys x and y as UTF-8 JSON, and deserializeToString
         * returns the payload text unchanged.
         */
        val POINT_AS_JSON_OBJECT = """
            package custom.model.serializer;
            import custom.model.Point;
            import org.json.JSONObject;
            import java.nio.charset.StandardCharsets;
            public final class PointAsJsonObject implements com.hivemq.pulse.typesystem.Serializer<Point> {
                public static final PointAsJsonObject INSTANCE = new PointAsJsonObject();
                public Point deserialize(byte[] payload) {
                    JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                    return new Point(json.getInt("x"), json.getInt("y"));
                }
                public byte[] serialize(Point p) {
                    return new JSONObject().put("x", p.x).put("y", p.y).toString().getBytes(StandardCharsets.UTF_8);
                }
                public String deserializeToString(byte[] payload) { return new String(payload, StandardCharsets.UTF_8); }
            }
        """.trimIndent()
    }
}
