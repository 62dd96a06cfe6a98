/*
 * Maps an Item to a response summary, copying its topic and the raw values of both suggested IDs.
 */
package app.discovery

import heu.topics.GetUngovernedTopicsResponse

fun summarize(item: Item) = item.toSummaryEntry()

private fun Item.toSummaryEntry() =
    GetUngovernedTopicsResponse.UngovernedTopic(
        topic = topic,
        suggestedDataTypeId = dataTypeId.value,
        suggestedSerializationFormatId = serializationFormatId.value,
    )
