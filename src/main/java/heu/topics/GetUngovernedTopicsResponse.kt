package heu.topics

/**
 * Response listing ungoverned topics.
 *
 * @param ungovernedTopics List of ungoverned topics
 * @param totalCount Total number of ungoverned topics found
 */
data class GetUngovernedTopicsResponse(
    val ungovernedTopics: List<UngovernedTopic>,
    val totalCount: Int
) {
    /**
     * Information about an ungoverned topic.
     *
     * @param topic Topic name
     * @param suggestedDataTypeId Suggested data type ID
     * @param suggestedSerializationFormatId Suggested serialization format ID
     */
    data class UngovernedTopic(
        val topic: String,
        val suggestedDataTypeId: String,
        val suggestedSerializationFormatId: String
    )
}
