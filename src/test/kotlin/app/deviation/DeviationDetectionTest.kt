package app.deviation

import app.codec.LevelJsonCodec
import app.deviation.DeviationModel.publish
import app.model.Deviation.DeviationType.MISSING_FIELD
import app.model.Deviation.DeviationType.UNEXPECTED_FIELD
import app.model.Deviation.DeviationType.UNEXPECTED_FORMAT
import com.codahale.metrics.MetricRegistry
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DeviationDetectionTest {

    @Test
    fun `wrong format, missing and unexpected field give three deviations and a valid message none`() {
        val registry = MetricRegistry()
        val service = DeviationModel.service(registry)
        service.publish(1, """{"temp":21.5,"unit":"C"}""")
        assertEquals(0, service.size())

        service.publish(1, """{"temp":"hot","extra":1}""")
        assertEquals(
            setOf(UNEXPECTED_FORMAT to """["temp"]""", MISSING_FIELD to """["unit"]""", UNEXPECTED_FIELD to """["extra"]"""),
            service.details.map { it.deviationType to LevelJsonCodec.toJsonString(it.fieldSelector) }.toSet(),
        )
        assertEquals(DeviationModel.tags[0].id.value, service.details.map { it.nodeId }.distinct().single())
        assertEquals(1, registry.counter("com.hivemq.pulse.agent.governor.traffic.deviating.counter").count)
    }

    @Test
    fun `a payload that is no JSON object is one unexpected format at the root`() {
        val service = DeviationModel.service()
        service.publish(2, "[1,2]")
        assertEquals(listOf(UNEXPECTED_FORMAT to "[]"), service.details.map { it.deviationType to LevelJsonCodec.toJsonString(it.fieldSelector) })
    }
}
