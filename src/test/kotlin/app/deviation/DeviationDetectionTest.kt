/*
 * Tests deviation detection in two ways: through DeviationModel's service, where a message
 * published on a tag's topic is checked against the tag's fields, and directly through
 * DeviationDetector with a hand-built rendered node tree. The cases cover a valid message, a wrong
 * type together with a missing and an extra field, a payload that is not a JSON object, and an
 * array with an inactive element.
 */
package app.deviation

import agent.index.RenderedNodeImpl
import app.codec.LevelJsonCodec
import app.data.DataPoint
import app.deviation.DeviationModel.publish
import app.model.Deviation.DeviationType.MISSING_FIELD
import app.model.Deviation.DeviationType.UNEXPECTED_FIELD
import app.model.Deviation.DeviationType.UNEXPECTED_FORMAT
import app.model.Node
import app.util.NodeIds
import com.codahale.metrics.MetricRegistry
import com.hivemq.pulse.typesystem.ProviderChain
import heu.builtin.BuiltinTypeResolver
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Instant
import java.util.UUID

class DeviationDetectionTest {

    @Test
    fun `wrong format, missing and unexpected field give three deviations and a valid message none`() {
        val registry = MetricRegistry()
        val service = DeviationModel.service(registry)
        // temp is a number and unit a string, which matches both fields, so nothing is stored.
        service.publish(1, """{"temp":21.5,"unit":"C"}""")
        assertEquals(0, service.size())

        // A string for the Decimal temp, no unit and an extra key should give one deviation each;
        // selectors are JSON-encoded, and a set is used so their order does not matter.
        service.publish(1, """{"temp":"hot","extra":1}""")
        assertEquals(
            setOf(UNEXPECTED_FORMAT to """["temp"]""", MISSING_FIELD to """["unit"]""", UNEXPECTED_FIELD to """["extra"]"""),
            service.details.map { it.deviationType to LevelJsonCodec.toJsonString(it.fieldSelector) }.toSet(),
        )
        // All three deviations belong to the node of tag t1, which was published to.
        assertEquals(DeviationModel.tags[0].id.value, service.details.map { it.nodeId }.distinct().single())
        // The counter is 1 after one deviating message, not 3, so it counts messages rather than
        // deviations.
        assertEquals(1, registry.counter("com.hivemq.pulse.agent.governor.traffic.deviating.counter").count)
    }

    @Test
    fun `a payload that is no JSON object is one unexpected format at the root`() {
        val service = DeviationModel.service()
        // An array at the top level gives a single format deviation with an empty selector.
        service.publish(2, "[1,2]")
        assertEquals(listOf(UNEXPECTED_FORMAT to "[]"), service.details.map { it.deviationType to LevelJsonCodec.toJsonString(it.fieldSelector) })
    }

    @Test
    fun `an inactive element of an expected array is left unchecked and the others are still checked`() {
        // The local node takes its type as its name and has no topic level.
        fun node(type: String, properties: String, active: Boolean = true) =
            Node(NodeIds(UUID.randomUUID()), type, type, null, properties, false, null, active, Instant.EPOCH, Instant.EPOCH)
        // Element i is a Decimal field with the selector list, i.
        fun element(index: Int, active: Boolean) = RenderedNodeImpl(
            node("hivemq.node.field", """{"dataTypeId":"com.hivemq.datatype.builtin.Decimal","selector":["list",$index]}""", active), emptyList(),
        )
        val list = RenderedNodeImpl(
            node("hivemq.node.field", """{"dataTypeId":"com.hivemq.datatype.builtin.Object","selector":["list"]}"""),
            listOf(element(0, active = true), element(1, active = false)),
        )
        val tag = RenderedNodeImpl(
            node("hivemq.node.tag", """{"dataTypeId":"com.hivemq.datatype.builtin.Object","dataSerializationFormatId":"com.hivemq.serializationformat.builtin.JsonObject"}"""),
            listOf(list),
        )
        // Both elements of the payload are strings: element 0 is active and reports "x", while the
        // inactive element 1 leaves "y" unreported.
        val deviations = DeviationDetector().detectDeviations(
            DataPoint("plant/t4", """{"list":["x","y"]}""".toByteArray()), tag, ProviderChain.of(BuiltinTypeResolver),
        )
        assertEquals(listOf(UNEXPECTED_FORMAT to """["list",0]"""), deviations.map { it.type to LevelJsonCodec.toJsonString(it.fieldSelector) })
    }
}
