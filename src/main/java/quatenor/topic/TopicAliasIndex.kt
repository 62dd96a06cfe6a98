package quatenor.topic

import app.model.InformationModel

/**
 * The metric aliases the model declares per Quatenor tag topic: each field of such a tag names
 * a metric, and its properties may give the metric's `alias`.
 */
class TopicAliasIndex private constructor(private val aliases: Map<String, Map<Long, String>>) {

    /** Alias to metric name; empty for a topic the model declares no aliases for. */
    fun aliasesFor(topic: String): Map<Long, String> = aliases[topic] ?: emptyMap()

    companion object {
        fun empty() = TopicAliasIndex(emptyMap())

        fun from(model: InformationModel?) = TopicAliasIndex(
            quatenorTags(model).associate { tag ->
                tag.topic to tag.fields.mapNotNull { field ->
                    val alias = propertiesOf(field)?.optNumber("alias") ?: return@mapNotNull null
                    alias.toLong() to field.name
                }.toMap()
            },
        )
    }
}
