/*
 * Read-only accessors shared by a deviation message and its builder: two Limit values, a status
 * enum, message text, an optional topic, a count and an optional timestamp. The has methods tell
 * whether a message-typed or optional field was set, while the plain getters return defaults when
 * it was not.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface DeviationEventsOrBuilder extends
        MessageOrBuilder {

    /**
     * @return Whether the newValue field is set.
     */
    boolean hasNewValue();
    /**
     * @return The newValue.
     */
    Limit getNewValue();

    /**
     * Reads the nested Limit through its OrBuilder view, so a caller holding a builder can inspect
     * it without building it.
     */
    LimitOrBuilder getNewValueOrBuilder();

    /**
     * @return Whether the currentValue field is set.
     */
    boolean hasCurrentValue();
    /**
     * @return The currentValue.
     */
    Limit getCurrentValue();

    LimitOrBuilder getCurrentValueOrBuilder();

    /**
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * @return The status.
     */
    DeviationEvents.Type getStatus();

    /**
     * @return The message.
     */
    String getMessage();
    /**
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
            getMessageBytes();

    /**
     * @return Whether the topic field is set.
     */
    boolean hasTopic();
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
     * @return The count.
     */
    int getCount();

    /**
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * @return The timestamp.
     */
    com.google.protobuf.Timestamp getTimestamp();

    com.google.protobuf.TimestampOrBuilder getTimestampOrBuilder();
}
