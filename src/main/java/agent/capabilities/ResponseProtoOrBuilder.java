/*
 * Read-only view of a history response: a truncation flag, a topic, a list of QueryDatapointProto
 * entries, an optional limit and interval in milliseconds, and optional start and end timestamps.
 * GetHistoryResponseOrErrorProto returns GetHistoryResponse through this view, so callers there
 * get read access only.
 */
package agent.capabilities;

public interface ResponseProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * @return The truncated.
     */
    boolean isTruncated();

    /**
     * @return The topic.
     */
    String getTopic();

    /**
     * @return The bytes for topic.
     */
    com.google.protobuf.ByteString
    getTopicBytes();

    /**
     * Entries are addressed by position; getEntries and getEntriesOrBuilder take indexes from 0 up
     * to getEntriesCount minus one.
     */
    java.util.List<QueryDatapointProto>
    getEntriesList();

    QueryDatapointProto
    getEntries(int index);

    int getEntriesCount();

    java.util.List<? extends QueryDatapointProtoOrBuilder>
    getEntriesOrBuilderList();

    QueryDatapointProtoOrBuilder getEntriesOrBuilder(
            int index);

    /**
     * @return Whether the limit field is set.
     */
    boolean hasLimit();

    /**
     * @return The limit.
     */
    int getLimit();

    /**
     * @return Whether the intervalMs field is set.
     */
    boolean hasIntervalMs();

    /**
     * @return The intervalMs.
     */
    long getIntervalMs();

    /**
     * @return Whether the startTime field is set.
     */
    boolean hasStartTime();

    /**
     * @return The startTime.
     */
    com.google.protobuf.Timestamp getStartTime();

    com.google.protobuf.TimestampOrBuilder getStartTimeOrBuilder();

    /**
     * @return Whether the endTime field is set.
     */
    boolean hasEndTime();

    /**
     * @return The endTime.
     */
    com.google.protobuf.Timestamp getEndTime();

    com.google.protobuf.TimestampOrBuilder getEndTimeOrBuilder();

}
