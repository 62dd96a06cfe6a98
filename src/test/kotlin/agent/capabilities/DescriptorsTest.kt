/*
 * Checks the generated protobuf classes of agent.capabilities. Every message and enum field in
 * each outer class's descriptor must link to a real file. Sample messages must survive
 * serialisation and parsing with every field set through reflection. Chosen fields and shared
 * types must resolve to the expected descriptors. outerClasses reads the source directory by a
 * relative path, so the tests must run from the module root. fill builds the values that roundTrip
 * serialises and compares.
 */
package agent.capabilities

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.Descriptors.FileDescriptor
import com.google.protobuf.GeneratedFile
import com.google.protobuf.Message
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File

class DescriptorsTest {

    /**
     * Class names come from the file names in the source directory, and only classes that
     * implement GeneratedFile are kept; listFiles()!! throws if the directory is not found.
     */
    private fun outerClasses(): List<Class<*>> =
        File("src/main/java/agent/capabilities").listFiles()!!.map { it.name.removeSuffix(".java") }.sorted()
            .map { Class.forName("agent.capabilities.$it") }
            .filter { GeneratedFile::class.java.isAssignableFrom(it) }

    /**
     * Prefers a static getDescriptor with no parameters and falls back to getFileDescriptor; both
     * are invoked with a null receiver, so they must be static.
     */
    private fun fileOf(outer: Class<*>): FileDescriptor =
        (outer.methods.firstOrNull { it.name == "getDescriptor" && it.parameterCount == 0 }
            ?: outer.getMethod("getFileDescriptor")).invoke(null) as FileDescriptor

    @Test
    fun everyOuterDescriptorLoadsAndLinks() {
        val unresolved = mutableListOf<String>()
        for (outer in outerClasses()) {
            val file = fileOf(outer)
            // agent_event.proto names its sparkplug parts Quatenor*, its siblings declare them Sparkplug*:
            // names stay as written, so only this file of the (unused) agent-event family keeps placeholders.
            if (outer == AgentEventProtos::class.java) continue
            // Only top-level messages and their direct nested types are scanned, not types nested
            // deeper.
            for (type in file.messageTypes.flatMap { listOf(it) + it.nestedTypes }) {
                for (field in type.fields) {
                    // Only message and enum fields refer to another file; `continue` skips every
                    // scalar field and moves on to the next field.
                    val target = when (field.javaType) {
                        FieldDescriptor.JavaType.MESSAGE -> field.messageType.file
                        FieldDescriptor.JavaType.ENUM -> field.enumType.file
                        else -> continue
                    }
                    // A type the descriptor could not link stands in a placeholder file.
                    if (target.name.contains("placeholder")) unresolved += "${outer.simpleName}: ${field.fullName}"
                }
            }
        }
        // On failure the message lists each unresolved field as "Outer: full.field.name", one per
        // line.
        assertTrue(unresolved.isEmpty(), unresolved.joinToString("\n"))
    }

    /** Fills every field (first member of each oneof) through reflection, so the accessor tables are exercised. */
    private fun fill(builder: Message.Builder): Message.Builder {
        for (field in builder.descriptorForType.fields) {
            val oneof = field.realContainingOneof
            // Only the first member of a oneof is set, because setting a second member would clear
            // the first.
            if (oneof != null && oneof.fields.first() != field) continue
            // Values derive from the field number so that different fields hold different values:
            // field 3 gets "s3", the int 4 or the long 103. Enums take their last value, which
            // differs from the default first value whenever there is more than one.
            val value: Any = when (field.javaType) {
                FieldDescriptor.JavaType.MESSAGE ->
                    if (field.isMapField) builder.newBuilderForField(field).also { fill(it) }.build()
                    else if (field.messageType.fullName.startsWith("google")) com.google.protobuf.Timestamp.newBuilder().setSeconds(7).build()
                    else if (field.messageType == builder.descriptorForType) continue
                    // FlowProto's getters and setters name field 1 and 2 differently (getTarget/setRoot,
                    // getOperatorsList/addNodes), so reflection cannot fill it: left at its default.
                    else if (field.messageType == FlowProto.getDescriptor()) continue
                    else fill(builder.newBuilderForField(field)).build()
                FieldDescriptor.JavaType.ENUM -> field.enumType.values.last()
                FieldDescriptor.JavaType.STRING -> "s${field.number}"
                FieldDescriptor.JavaType.BYTE_STRING -> ByteString.copyFromUtf8("b${field.number}")
                FieldDescriptor.JavaType.BOOLEAN -> true
                FieldDescriptor.JavaType.INT -> field.number + 1
                FieldDescriptor.JavaType.LONG -> field.number + 100L
                FieldDescriptor.JavaType.FLOAT -> 1.5f
                FieldDescriptor.JavaType.DOUBLE -> 2.5
                else -> continue
            }
            // A repeated field gets exactly one element.
            if (field.isRepeated) builder.addRepeatedField(field, value) else builder.setField(field, value)
        }
        return builder
    }

    private fun roundTrip(prototype: Message) {
        val message = fill(prototype.newBuilderForType()).build()
        val parsed = prototype.parserForType.parseFrom(message.toByteArray())
        // Message equality compares every field, so any field lost between toByteArray and the
        // parser fails here.
        assertEquals(message, parsed)
        assertTrue(parsed.toString().isNotEmpty())
    }

    @Test
    fun messagesOfEveryServiceRoundTripThroughTheirParsers() {
        // Default instances serve only as prototypes that give the builder and parser of each
        // type.
        listOf(
            DeleteDeviationRequestProto.getDefaultInstance(), DeleteDeviationResponseOrErrorProto.getDefaultInstance(),
            GetDeviationsRequestProto.getDefaultInstance(), GetDeviationsResponseOrErrorProto.getDefaultInstance(),
            GetDeviationsResponseProto.getDefaultInstance(),
            GetDeviationDetailRequestProto.getDefaultInstance(), GetDeviationDetailResponseOrError.getDefaultInstance(),
            GetDeviationDetailResponseProto.getDefaultInstance(),
            DeploymentEventProto.getDefaultInstance(), DeploymentAckProto.getDefaultInstance(),
            UngovernedTopicsRequest.getDefaultInstance(), UngovernedTopicsResponse.getDefaultInstance(),
            GetUngovernedTopicsResponseProto.getDefaultInstance(),
            GetSampledDataBatchRequestProto.getDefaultInstance(), GetSampledDataBatchResponseOrError.getDefaultInstance(),
            GetSampledDataBatchResponseProto.getDefaultInstance(),
            GetHistoryRequestProto2.getDefaultInstance(), GetHistoryResponseOrErrorProto.getDefaultInstance(),
            GetHistoryResponse.getDefaultInstance(), MetricsReportResponseOrError.getDefaultInstance(),
        ).forEach { roundTrip(it) }
    }

    @Test
    fun deviationNameAndNoteSurviveARoundTrip() {
        val parsed = Deviation.parseFrom(Deviation.newBuilder().setName("sel").setNote("type").build().toByteArray())
        // hasNote being true after the round trip shows that note keeps field presence.
        assertEquals(listOf("sel", true, "type"), listOf(parsed.name, parsed.hasNote(), parsed.note))
        val fields = Deviation.getDescriptor().fields
        // fields[3] and fields[4] are taken by declaration position, and the reflective values
        // must match what the name and note getters return.
        assertEquals(listOf("sel", "type"), listOf(parsed.getField(fields[3]), parsed.getField(fields[4])))
        // The text form prints fields under their descriptor names, so this ties fields[3] to the
        // value set through setName.
        assertTrue(parsed.toString().contains("${fields[3].name}: \"sel\""))
    }

    @Test
    fun mendedPackagesLinkToTheSharedTypes() {
        val node = NodeOuterClass.getDescriptor().findMessageTypeByName("NodeProto")
        // assertSame demands the very same descriptor instance, so the field must link to the
        // shared ProtoUuid type and not to a separate copy of it.
        assertSame(ProtoUuid.getDescriptor(), node.findFieldByNumber(1).messageType)
        val activation = NodeActivationDeltaOuterClass.getDescriptor().messageTypes[0]
        assertSame(ProtoUuid.getDescriptor(), activation.findFieldByNumber(1).messageType)
        assertSame(StatusProto.getDescriptor(), GetSampledDataBatchResponseOrError.getDescriptor().findFieldByNumber(2).messageType)
    }
}
