/*
 * Holds the shared logger for ungoverned datapoint handling and converts a ParsedSchema into the
 * response's UngovernedDataPoint.
 */
package agent.rpc

import app.discovery.ParsedSchema
import heu.topics.GetUngovernedDataPointResponse
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logger and mapping helpers for ungoverned datapoint handling.
 */
internal object UngovernedDataPointSupport {
    val logger: Logger = LoggerFactory.getLogger(UngovernedDataPointHandler::class.java)

    /**
     * Converts a parsed schema into the response's datapoint representation.
     */
    private fun ParsedSchema.buildDataPointBatch(): GetUngovernedDataPointResponse.UngovernedDataPoint {
        // topic, count, firstSeen and lastSeen are copied unchanged; only the entries are
        // reshaped.
        // Each schema entry becomes one DataTypeSuggestion in list order, with its ids and data
        // moved to the response's field names; an empty entry list gives empty dataTypeSuggestions.
        val dataTypeSuggestions =
            entries.map {
                GetUngovernedDataPointResponse.UngovernedDataPoint.DataTypeSuggestion(
                    dataTypeId = it.dataTypeId,
                    serializationFormatId = it.serializationFormatId,
                    data = it.data,
                    dataTypeDefinitionSource = it.dataTypeDefinitionSource,
                    serializationFormatDefinitionSource = it.serializationFormatDefinitionSource,
                )
            }
        return GetUngovernedDataPointResponse.UngovernedDataPoint(
            topic = topic,
            count = count,
            firstSeen = firstSeen,
            lastSeen = lastSeen,
            dataTypeSuggestions = dataTypeSuggestions,
        )
    }

    /**
     * Public entry point over the private extension, used by the datapoint handler.
     */
    fun toDataPointBatch(schema: ParsedSchema): GetUngovernedDataPointResponse.UngovernedDataPoint =
        schema.buildDataPointBatch()
}
